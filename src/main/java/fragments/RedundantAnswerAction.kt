/*
 * Re-enables interaction, then records the chosen answer for the event through the fragment. There
 * is no confirmation step.
 */
package fragments

import androidx.fragment.app.FragmentActivity
import models.Answer
import models.Event
import models.User

internal class RedundantAnswerAction(
    private val activity: FragmentActivity,
    private val answer: Answer,
    private val fragment: MainFragment,
    private val user: User,
    private val event: Event
) : () -> Unit {

    override fun invoke() {
        LifeScreenHelper.setInteractionEnabled(activity, true)
        fragment.addRedundantAnswerAction(activity, user, event, answer)
    }

}
