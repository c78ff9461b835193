/*
 * Wraps a timeline event's action so that closing its dialog first turns interaction back on, and
 * names two other event actions.
 */
package fragments

import androidx.fragment.app.FragmentActivity

/**
 * Runs when a timeline event's dialog closes: interaction is restored first, then the event's own
 * action runs.
 */
internal class EventProcessAction(
    private val activity: FragmentActivity,
    private val action: () -> Any?
) : () -> Unit {

    override fun invoke() {
        // Enabled before the action, so interaction is back even if the action throws; the
        // action's return value is dropped.
        LifeScreenHelper.setInteractionEnabled(activity, true)
        action.invoke()
    }
}

// An ordinary timeline event: it is added to the current age and saved, any jail time is applied,
// then the screen is refreshed and the next event is shown.
typealias DefaultEventAction = JailEventTask

// After the orientation dialog closes, interaction is restored and the next event is shown.
internal typealias SexualOrientationSelectedAction = ProcessEventAction
