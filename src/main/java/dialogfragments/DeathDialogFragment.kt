/*
 * Shows a dialog with the cause of death and an okay button, which is the only way to close it.
 * The caller passes the text and an optional action to setParams before showing. onCreateView
 * inflates the layout, fills in the title and cause, and plays a sound. Okay runs the action and
 * then dismisses. onStart sets the window's animation, size and transparent background.
 */
package dialogfragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.obvivio.simulator.R

import utils.AppUtils.dpToPx

class DeathDialogFragment : BaseDialogFragment() {

    // Factory
    companion object

    // Components
    private var onDismissAction: () -> Unit = {}
    /**
     * Empty until setParams runs, so a dialog shown without it displays an empty description.
     */
    private var causeOfDeath: String = ""

    // Life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated through the activity's inflater; with no activity, contentView and the returned
        // view are null.
        val contentView: View? = activity?.layoutInflater?.inflate(R.layout.fragment_death_dialog, null)

        // Custom UI components
        backgroundView = contentView?.findViewById<RelativeLayout>(R.id.backgroundView)
        dialogView = contentView?.findViewById<RelativeLayout>(R.id.dialogView)

        // Back presses and outside taps cannot close the dialog, so okay is the only way out.
        isCancelable = false

        context?.let {
            playSound("myDeath")
            contentView?.findViewById<TextView?>(R.id.category)?.text = getString(R.string.Death_finalPage_title)
            contentView?.findViewById<TextView?>(R.id.description)?.text = causeOfDeath
            // The action runs before dismiss, while the dialog is still shown.
            contentView?.findViewById<Button?>(R.id.okay)?.setOnClickListener {
                onDismissAction.invoke()
                dismiss()
            }
        }
        return contentView
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (null != dialog) {
            dialog.window?.setWindowAnimations(R.style.cust_dialog_animation)
            // The height is the content dimension plus dpToPx(120) and dpToPx(100), truncated to
            // Int for setLayout.
            val height = resources.getDimension(R.dimen.death_decision_dialog_content) + dpToPx(120) + dpToPx(100)
            dialog.window!!.setLayout(
                resources.getDimension(R.dimen.death_dialog_width).toInt(),
                height.toInt()
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // Getters and setters
    fun setParams(
        causeOfDeath: String,
        onDismissAction: () -> Unit = {}
    ) {
        // causeOfDeath is read only in onCreateView, so calling setParams later leaves the shown
        // text unchanged, while the action is read at click time.
        this.onDismissAction = onDismissAction
        this.causeOfDeath = causeOfDeath
    }

}
