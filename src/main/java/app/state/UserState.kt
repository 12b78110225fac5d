package app.state

/** Whether the user is a VIP, as the last user info from the server said. */
object UserState {
    @JvmField
    var isVip = false
}
