package K7

/**
 * Stands in for a page indicator's pager under a shrunk name: f/g add and remove its page listener,
 * a the current page, e selects a page, m whether it has pages.
 */
interface b {
    fun f(listener: D2.b?)
    fun g()
    fun a(): Int
    fun getCount(): Int
    fun e(i: Int)
    fun isEmpty(): Boolean
    fun m(): Boolean
}
