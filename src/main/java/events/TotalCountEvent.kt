package events

/** The user's record counts; a count below 0 is not known. */
class TotalCountEvent(
    @JvmField val bloodPressureCount: Int = -1,
    @JvmField val bloodSugarCount: Int = -1,
)
