/*
 * A shared callback that does nothing when invoked, for use wherever a () -> Unit is required.
 */
package managers

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
