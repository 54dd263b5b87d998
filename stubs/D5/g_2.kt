package D5

/** Stands in for a Tink primitive class under a shrunk name (only its class is named). */
class g_2
