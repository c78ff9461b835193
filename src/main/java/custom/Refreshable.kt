/*
 * Declares a single update callback for objects that can refresh themselves.
 */
package custom

interface Refreshable {
    fun update()
}
