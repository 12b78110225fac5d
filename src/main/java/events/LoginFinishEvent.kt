package events

/** Posted when sign-in has finished and its page closes. */
class LoginFinishEvent
