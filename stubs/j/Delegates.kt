package j

/** A library's delegate under shrunk names: k_2 (A its handler; a takes a message), y_2 a state, f the message of a state for a delegate. */
class y_2

class f(@JvmField val state: y_2, @JvmField val delegate: k_2)

class k_2 {
    @JvmField val A = Handler()

    class Handler {
        @JvmField val messages = ArrayList<Any?>()

        fun a(message: Any?) { messages.add(message) }
    }
}
