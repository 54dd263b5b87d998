package state

/** Where the stats library's initialisation stands. */
enum class SdkState { NOT_INITIALISED, WAITING_FOR_CDO_ID, INITIALISED }
