/*
 * Names the event-saving task and its listener for callers that apply an event.
 */
package managers

import android.content.Context
import models.Event
import models.User

/**
 * Applies an event to the user and stores it, as [EventSaveTask] does; [callback] hears when it
 * is saved. With [checkForDupes] false an event already in the current age is not stored twice.
 */
class ApplyEventTask(
    context: Context,
    user: User?,
    event: Event,
    callback: ActionCallback? = null,
    checkForDupes: Boolean = true
) : EventSaveTask(context, user, event, callback, checkForDupes) {

    /**
     * Adds nothing to OnEventSavedListener, so an ActionCallback is passed straight to
     * EventSaveTask.
     */
    interface ActionCallback : OnEventSavedListener
}
