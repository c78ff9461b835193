/*
 * A file-private function object whose invoke does nothing, usable as an empty no-argument
 * callback.
 */
package stories.ui

private object NoOpAction : (() -> Unit) {
    override fun invoke() {}
}
