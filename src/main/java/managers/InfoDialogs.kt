package managers

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.R
import dialogfragments.InfoDialogFragment
import models.Answer
import models.Event

/**
 * Manager class for handling informational dialogs within the app.
 * Responsible for showing a dialog that informs or asks for user acknowledgment.
 */
object InfoDialogs {
    /**
     * Mutates the passed event. The default description is read from the context on each call.
     */
    fun showInfoDialog(
        context: Context,
        description: String? = context.getString(R.string.ok),
        fragmentManager: FragmentManager?,
        event: Event,
        automaticallyDismissible: Boolean = true,
        infoAction: () -> Unit = {}
    ): InfoDialogFragment {
        val infoDialog = InfoDialogFragment.createInstance()
        infoDialog.isCancelable = false

        // Set whether this dialog can be dismissed automatically
        infoDialog.isAutomaticallyDismissible = automaticallyDismissible

        // If no answers exist, create a single answer that runs the provided infoAction
        if (event.answers.size == 0) {
            val answerOk = Answer()
            answerOk.description = description
            answerOk.action = {
                infoAction()
            }
            event.answers.add(answerOk)
        }

        // Finally, set 'isCancelable' to true so the dialog can be canceled
        infoDialog.isCancelable = true
        infoDialog.setParams(event)
        try {
            infoDialog.show(fragmentManager!!, "infoDialogFragment")
        } catch (e: IllegalStateException) {
            Log.e("DialogFragmentManager", "IllegalState: " + e.message)
        }
        return infoDialog
    }

    /**
     * The same dialog as [showInfoDialog], for callers that keep it to dismiss it later.
     */
    fun createInfoDialog(
        context: Context,
        description: String? = context.getString(R.string.ok),
        fragmentManager: FragmentManager?,
        event: Event,
        automaticallyDismissible: Boolean = true,
        infoAction: () -> Unit = {}
    ): InfoDialogFragment = showInfoDialog(context, description, fragmentManager, event, automaticallyDismissible, infoAction)
}
