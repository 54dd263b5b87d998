package host

/** The screen an AppUtils subclass's onAttach hook is handed: an activity. */
typealias HostScreen = android.app.Activity
