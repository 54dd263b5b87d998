package k5

/** Stands in for Firebase's ComponentFactory under a shrunk name: e creates the component. */
interface x_2 {
    fun e(request: C5.q): Any?
}
