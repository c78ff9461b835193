package connection

/**
 * Shared no-op, the default success callback of launchTask.
 */
object EmptyCompletedAction : () -> Unit {
    /** No-op completed action */
    override fun invoke() {}
}
