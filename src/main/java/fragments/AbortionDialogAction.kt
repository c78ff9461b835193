/*
 * Handles the player's answer to an abortion event. A negative answer first asks for confirmation
 * in a dialog; any other answer is recorded at once. On confirmation, the partner's pregnancy
 * fields are cleared and saved, the answer is recorded through the fragment, and the info dialog
 * held in dialogRef is dismissed. Cancelling hands control back to callback instead.
 */
package fragments

import androidx.fragment.app.FragmentActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.InfoDialogFragment
import kotlin.jvm.internal.Ref
import managers.SaveUserTask
import models.Answer
import models.Event
import models.User

internal class AbortionDialogAction(
    private val answer: Answer,
    private val activity: FragmentActivity,
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val callback: () -> Unit,
    private val fragment: MainFragment,
    private val user: User,
    private val event: Event
) : () -> Unit {
    override fun invoke() {
        // The comparison with false is explicit, so a null isPositive takes the else branch, just
        // as true does.
        if (answer.isPositive == false) {
            val dialog = AppDialogFragment.newInstance()
            dialog.setDimBackground(true)
            val message = fragment.getString(R.string.abortion_confirm_message)
            dialog.setParams(message, object : AppDialogFragment.ButtonActions {
                override fun onPositive() {
                    val partner = user.partner
                    // With no partner, the pregnancy data is left alone, but the answer is still
                    // recorded.
                    if (partner != null) {
                        partner.dateToHaveBaby = null
                        partner.pregnancyDurationMonths = null
                        SaveUserTask(activity, partner).execute()
                    }
                    fragment.addRedundantAnswerAction(activity, user, event, answer)
                    // A null element in dialogRef means there is no dialog to dismiss.
                    val infoDialog = dialogRef.element as InfoDialogFragment?
                    infoDialog?.dismiss()
                }

                override fun onNegative() {
                    // The info dialog stays open, and the caller decides what happens next.
                    callback.invoke()
                }

            }, fragment.getString(R.string.dialog_yes),
                fragment.getString(com.tapjoy.android.R.string.cancel))
            dialog.show(fragment.fragmentManager!!, "abortionDialogFragment")
        } else {
            // Only this branch re-enables interaction here; the confirmation path does not call
            // it.
            LifeScreenHelper.setInteractionEnabled(activity, true)
            fragment.addRedundantAnswerAction(activity, user, event, answer)
            val infoDialog = dialogRef.element as InfoDialogFragment?
            infoDialog?.dismiss()
        }
    }

}
