/*
 * Shows a non-cancelable message dialog whose buttons are added in code: a positive button that is
 * always present, and a negative one only when negativeText is given. Each button calls the
 * matching ButtonActions method and then dismisses the dialog. setParams must be called before the
 * view is created, because onCreateView reads the stored text and labels. show drops a new dialog
 * when one with the same eventActionType is already in the FragmentManager. A share button makes a
 * watermark visible while the host activity takes a screenshot.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.obvivio.simulator.DisplayFragmentActivity
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R

import custom.CustomAnswerButton

class AppDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance() = AppDialogFragment()
    }

    /**
     * Both actions do nothing by default, so implementers handle only the buttons they need.
     */
    interface ButtonActions {
        fun onPositive() {}
        fun onNegative() {}
    }

    /**
     * ButtonActions for callers that handle only the positive button.
     */
    interface AppDialogListener : ButtonActions {
        override fun onNegative() {}
    }

    /**
     * Called after the matching button is pressed, just before the dialog dismisses itself.
     */
    private var appDialogFragmentActions: ButtonActions? = null
    private var description: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var shareBtn: ImageView? = null
    /**
     * This is the key for the duplicate check in show; null turns the check off for this dialog.
     */
    private var eventActionType: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_app_dialog, null)
        backgroundView = view.findViewById(R.id.backgroundView)
        dialogView = view.findViewById(R.id.dialogView)
        customDialogHeader = view.findViewById(R.id.customDialogHeader)
        shareBtn = view.findViewById(R.id.share_btn)
        // setParams may store null here, so it falls back to "event" when the view is built.
        eventType = eventType ?: "event"
        isCancelable = false
        context?.let { context ->
            val customAnswerButton = CustomAnswerButton(context)
            view.findViewById<TextView>(R.id.description)?.apply {
                text = description
            }
            // The sound is always "event", whatever eventType holds.
            playSound("event")
            // Without a positiveText, the label falls back to the localized OK string.
            customAnswerButton.setButtonAction(positiveText ?: getString(R.string.ok)) {
                appDialogFragmentActions?.onPositive()
                dismiss()
            }

            view.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(customAnswerButton)

            // A null negativeText means no negative button, so a dialog can have one or two
            // buttons.
            negativeText?.let {
                val customAnswerButtonNegative = CustomAnswerButton(context)
                customAnswerButtonNegative.setButtonAction(it) {
                    appDialogFragmentActions?.onNegative()
                    dismiss()
                }
                view.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(customAnswerButtonNegative)
            }
            shareBtn?.apply {
                // The watermark is visible only during the takeScreenshot call. Hosts other than
                // the two activity types get no screenshot.
                setOnClickListener {
                    view.findViewById<TextView>(R.id.waterMark)?.visibility = VISIBLE
                    if (activity is DisplayFragmentActivity) {
                        (activity as? DisplayFragmentActivity)?.takeScreenshot()
                    } else if (activity is MainActivity) {
                        (activity as? MainActivity)?.takeScreenshot("app dialog fragment")
                    }
                    view.findViewById<TextView>(R.id.waterMark)?.visibility = INVISIBLE
                }
            }
        }

        return view
    }

    /**
     * This overwrites eventType even when the argument is null, and onCreateView then falls back
     * to the default.
     */
    fun setParams(
            description: String,
            appDialogFragmentActions: AppDialogFragment.ButtonActions,
            positiveText: String? = null,
            negativeText: String? = null,
            eventType: String? = null,
            eventActionType: String? = null) {
        this.description = description
        this.appDialogFragmentActions = appDialogFragmentActions
        this.positiveText = positiveText
        this.negativeText = negativeText
        this.eventType = eventType
        this.eventActionType = eventActionType
    }

    // Skip showing when a dialog with the same event action type is already displayed
    override fun show(manager: FragmentManager, tag: String?) {
        // Example: an open dialog with type "job" blocks a new dialog with type "job". A dialog
        // whose type is null, on either side, is never blocked.
        for (childFragmentManagerFragment in manager.fragments) {
            if (childFragmentManagerFragment is AppDialogFragment){
                if (childFragmentManagerFragment.eventActionType != null && this.eventActionType != null) {
                    if (childFragmentManagerFragment.eventActionType == this.eventActionType)
                        return
                }
            }
        }
        super.show(manager, tag)
    }
}
