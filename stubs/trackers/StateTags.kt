package trackers

/** The log tag of WorkManager's constraint trackers. */
object StateTags {
    const val TAG = "WM-ConstraintTracker"
}
