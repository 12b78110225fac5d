package events

/** Posted when records or the signed-in user change: the pages that show them reload. */
class BloodPressureSugarEvent
