package app.events

/** Posted when the profile learns whether the user is a VIP. */
class VipStatusEvent(@JvmField val isVip: Boolean)
