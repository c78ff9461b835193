/*
 * Shows the non-cancelable result dialog after a game or event, with a description, a progress
 * loader and one or two action buttons. setParams stores the event, texts, eventType, difference
 * level and listener, and onCreateView reads them, so setParams must run before the view is
 * created. onCreateView fills the layout from those fields and the current user's stats. onStart
 * then sizes the window from the number of buttons that were added. Any exception during setup
 * dismisses the dialog instead of showing it half built.
 */
package dialogfragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obvivio.simulator.R
import custom.CustomAnswerButton
import custom.CustomDialogHeader
import custom.CustomGameEventLoader
import managers.CurrentUserHolder
import models.Event
import utils.AppUtils

open class GameResultWithConsequencesDialogFragment : BaseDialogFragment() {
    private var event: Event? = null
    private var title: String? = null
    private var description: String? = null
    /**
     * Passed to the progress loader; a null value throws during view creation and closes the
     * dialog.
     */
    private var differenceLevel: Int? = null
    private var gameResultWithConsequencesDialogFragmentActions: GameResultActions? = null

    fun setParams(event: Event, title: String?, differenceLevel: Int? = null, description: String, eventType: String, gameResultWithConsequencesDialogFragmentActions: GameResultActions) {
        this.event = event
        this.description = description
        this.eventType = eventType
        this.differenceLevel = differenceLevel
        this.gameResultWithConsequencesDialogFragmentActions = gameResultWithConsequencesDialogFragmentActions

        // A null title keeps any title set earlier rather than clearing it.
        title?.let {
            this.title = title
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var contentView = inflater.inflate(R.layout.dialog_game_result, null)
        try {
            setBackgroundView(contentView.findViewById<RelativeLayout>(R.id.backgroundView))
            setDialogView(contentView.findViewById<FrameLayout>(R.id.dialogView))
            setCustomDialogHeader(contentView.findViewById<CustomDialogHeader>(R.id.customDialogHeader))
            title?.let { setCategoryName(it) }
            isCancelable = false

            val context = getContext()
            if (context != null) {
                contentView.findViewById<TextView>(R.id.description)?.let {
                    it.text = description
                }

                playSound(eventType)

                // An event with zero happiness shows the user's smarts, with false as the first
                // argument; any other value, including a null event, shows happiness with true.
                if (event?.happiness == 0) {
                    contentView.findViewById<CustomGameEventLoader>(R.id.gameEventLoader)?.let {
                        it.updateProgress(false, CurrentUserHolder.instance.getCurrentUser()?.smarts!!.toInt(), differenceLevel!!)
                    }
                } else {
                    contentView.findViewById<CustomGameEventLoader>(R.id.gameEventLoader)?.let {
                        it.updateProgress(true, CurrentUserHolder.instance.getCurrentUser()?.happiness!!.toInt(), differenceLevel!!)
                    }
                }

                val primaryButton = CustomAnswerButton(context)
                var secondaryButton: CustomAnswerButton? = null
                // A game result gets Retry, which leaves the dialog open, and Not for now, which
                // dismisses and calls onDismiss. Any other event type gets one button that
                // dismisses and then calls onRetry.
                if (eventType == "game") {
                    secondaryButton = CustomAnswerButton(context)
                    // Both buttons are set not to disable on click, so Retry can be pressed again
                    // while the dialog stays open.
                    primaryButton.setDisableOnClick(false)
                    secondaryButton.setDisableOnClick(false)
                    primaryButton.setButtonAction(getString(R.string.retry)) {
                        gameResultWithConsequencesDialogFragmentActions?.onRetry()
                    }
                    secondaryButton.setButtonAction(getString(R.string.not_for_now)) {
                        dismiss()
                        gameResultWithConsequencesDialogFragmentActions?.onDismiss()
                    }
                } else {
                    primaryButton.setButtonAction(getString(R.string.awesome)) {
                        dismiss()
                        gameResultWithConsequencesDialogFragmentActions?.onRetry()
                    }
                }

                contentView.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(primaryButton)
                if (secondaryButton != null) {
                    contentView.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(secondaryButton)
                }
            }
        } catch (exeption: Exception) {
            // Reached, for example, when there is no current user or differenceLevel is null,
            // since the !! calls throw.
            dismiss()
        }

        return contentView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            dialog.window?.setWindowAnimations(R.style.ResultDialogAnimation)
            // The dialog grows with the number of answer buttons
            var height = resources.getDimension(R.dimen.result_dialog_height) + AppUtils.dpToPx(80)
            // Read after onCreateView has added the buttons; with no view the count is 0 and only
            // the base height is used.
            val childRows = view?.findViewById<LinearLayout>(R.id.buttonsLayout)?.childCount ?: 0
            // Example: a game result has two buttons, so the height is the base dimension plus 80
            // dp plus 2 × 55 = 110 dp, all in pixels.
            height += childRows * AppUtils.dpToPx(55)

            dialog.window!!.setLayout(resources.getDimension(R.dimen.result_dialog_width).toInt(), height.toInt())
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    interface GameResultActions {
        fun onRetry()
        fun onDismiss()
    }

    companion object {
        fun create() = GameResultWithConsequencesDialogFragment()
    }
}
