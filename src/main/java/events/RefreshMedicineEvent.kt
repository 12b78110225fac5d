package events

/** Posted when a medication reminder is added: the reminder list reloads. */
class RefreshMedicineEvent
