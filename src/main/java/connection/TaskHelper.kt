package connection

import android.content.Context

object TaskHelper {
    /**
     * Both callbacks default to the shared no-op objects, so callers may omit either one.
     */
    fun launchTask(
        context: Context,
        onTaskCompletedSuccessfully: () -> Unit = EmptyCompletedAction,
        onTaskFailed: () -> Unit = EmptyFailedAction
    ) {
    }

    fun launchTaskChecked(
        context: Context,
        onTaskCompletedSuccessfully: () -> Unit,
        onTaskFailed: () -> Unit
    ) {
    }
}
