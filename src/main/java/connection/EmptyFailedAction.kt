package connection

/**
 * Shared no-op, the default failure callback of launchTask.
 */
object EmptyFailedAction : () -> Unit {
    /** No-op failed action */
    override fun invoke() {}
}
