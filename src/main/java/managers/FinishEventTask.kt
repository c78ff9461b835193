/*
 * Names the user-saving task and its callback for callers that finish an event.
 */
package managers

import android.content.Context
import models.User

/**
 * Saves the user once an event is done, as [SaveUserTask] does; [callback] gets the saved user,
 * or null when nothing was saved.
 */
class FinishEventTask(
    context: Context,
    user: User?,
    callback: FinishCallback? = null
) : SaveUserTask(context, user, callback) {

    /**
     * Adds nothing to SaveCallback.
     */
    interface FinishCallback : SaveCallback
}
