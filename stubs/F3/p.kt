package F3

/**
 * Stands in for the job library's singleton under a shrunk name: B the instance, c its registry,
 * g the ads SDK's state whose d() gives the settings a watched preference's change marks stale.
 */
class p(@JvmField val c: J3.J_2) {
    @JvmField val g = State()

    class State {
        private val settings = Settings()

        fun d(): Settings = settings
    }

    class Settings {
        @Volatile @JvmField var current = true

        fun d(current: Boolean) {
            this.current = current
        }
    }

    companion object {
        @JvmField val B = p(J3.J_2())
    }
}
