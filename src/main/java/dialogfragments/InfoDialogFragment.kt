/*
 * Shows an event as a dialog: a header styled by the event type, the event's description and its
 * answer buttons, plus a sound chosen from the same type. onCreateView lays out the view and calls
 * buildEventAnswers, which may move one random answer to the front and draw it as a VIP button
 * that opens the become-VIP flow instead of running that answer. A broadcast on
 * "became.vip.filter" clears the buttons and calls buildEventAnswers again; the receiver is
 * registered in onCreateView and unregistered in onDestroy. actionsEnabled and the dismiss
 * override work together so an answer button's action runs at most once and the buttons are
 * disabled as the dialog closes.
 */
package dialogfragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.obvivio.simulator.DisplayFragmentActivity
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R

import custom.CustomAnswerButton
import custom.CustomDialogHeader
import custom.CustomVipButton

import kotlin.random.Random

import managers.ChanceRoll
import managers.VipManager

import models.Answer
import models.Event

import utils.AppUtils

/**
 * info dialog fragment
 */
class InfoDialogFragment : BaseDialogFragment() {
    /**
     * Must be set, directly or through setParams, before onCreateView runs; while null the dialog
     * shows no description and builds no answer buttons.
     */
    var event: Event? = null
    /**
     * When true, an answer-button tap dismisses the dialog before the answer's action runs; when
     * false the dialog stays open after the action.
     */
    var isAutomaticallyDismissible: Boolean = true
    /**
     * Cleared by the first answer-button tap so later taps return without running another action;
     * nothing in this class sets it back to true, so a rebuild after the VIP broadcast still
     * ignores taps.
     */
    var actionsEnabled = true
        get() = field
        set(value) {
            field = value
        }

    val mParam = Bundle()

    fun setParams(event: Event) {
        this.event = event
    }

    /**
     * Rebuilds the buttons so a VIP slot is dropped once VipManager.isSupported reads true; when
     * it stays false the roll is made again, and another answer may be moved to the front of
     * event.answers.
     */
    private val becameVipBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            view?.findViewById<LinearLayout>(R.id.buttonsLayout)?.removeAllViews()
            if (context != null && event != null) {
                buildEventAnswers(context, view, event!!)
            }
        }
    }

    /**
     * inflate content view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.dialogue_info, null)

        backgroundView = contentView.findViewById<RelativeLayout>(R.id.backgroundView)
        dialogView = contentView.findViewById<FrameLayout>(R.id.dialogView)
        customDialogHeader = contentView.findViewById<CustomDialogHeader>(R.id.customDialogHeader)

        // The title uses the real type, while styling and sound use "error" for negative events: a
        // non-positive event of type "event" gets the "event" title but the "error" look and
        // sound.
        var eventType = event?.type
        categoryName = getDialogTitleFromEventType(eventType)

        if (event?.isPositive == false) {
            eventType = "error"
        }
        setEventType(eventType)

        contentView.findViewById<TextView>(R.id.description)?.text = event?.description

        playSound(eventType)

        val context = context
        if (context != null) {
            if (event != null) {
                buildEventAnswers(context, contentView, event!!)
            }

            contentView.findViewById<ImageView>(R.id.share_btn)
                    ?.setOnClickListener {
                        // The watermark is made visible only for the span of the takeScreenshot
                        // call and hidden again afterwards.
                        contentView.findViewById<TextView>(R.id.waterMark)?.visibility = View.VISIBLE
                        val activity = activity
                        when (activity) {
                            is DisplayFragmentActivity -> {
                                activity.takeScreenshot()
                            }

                            is MainActivity -> {
                                activity.takeScreenshot("story choices")
                            }
                        }

                        contentView.findViewById<TextView>(R.id.waterMark)?.visibility = View.INVISIBLE
                    }
        }

        context?.apply {
            registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
        }

        return contentView
    }

    /**
     * A VIP slot is offered only when VipManager.isSupported is false, there are at least three
     * answers and ChanceRoll.roll(true, 20) returns true. The chosen answer is moved to index 0 of
     * event.answers itself. Example: [A, B, C] with Random picking 2 becomes [C, A, B]; C gets the
     * VIP button and A and B get normal buttons.
     */
    private fun buildEventAnswers(context: Context, contentView: View?, event: Event) {
        val answers = event.answers
        // VipManager.isSupported must be non-null here.
        val isVip = VipManager.isSupported!!
        val vipAnswerIndex: Int = if (!isVip && answers.size >= 3) {
            var shouldBeVip = false
            if (ChanceRoll.roll(true, 20)) {
                shouldBeVip = true
            }

            if (shouldBeVip) {
                val chosenAnswerIndex = Random.nextInt(0, answers.size)
                val chosenAnswer = answers[chosenAnswerIndex]
                answers.removeAt(chosenAnswerIndex)
                answers.add(0, chosenAnswer)
                0
            } else {
                -1
            }
        } else {
            -1
        }

        // Both bars are shown only for zero or one answer and hidden otherwise.
        contentView?.findViewById<View>(R.id.bar1)?.visibility = if (answers.size > 1) View.GONE else View.VISIBLE
        contentView?.findViewById<View>(R.id.bar2)?.visibility = if (answers.size <= 1) View.VISIBLE else View.GONE

        if (answers.size > 1) {
            if (vipAnswerIndex >= 0) {
                val vipAnswer: Answer = answers[vipAnswerIndex]
                val customVipButton = CustomVipButton(context)
                customVipButton.tag = "eventAnswer"
                // The VIP answer must have a description; its own action is never run from this
                // button.
                customVipButton.setLabelAndAction(vipAnswer.description!!) {
                    VipManager.openBecomeVip(context, "Info Dialog Fragment")
                }
                contentView?.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(customVipButton)
            }

            for (i in 0 until answers.size) {
                if (i == vipAnswerIndex) {
                    continue
                }

                val answer: Answer = answers[i]
                val customAnswerButton = CustomAnswerButton(context)
                customAnswerButton.tag = "eventAnswer"
                val buttonText: String? = answer.description
                // An answer with a null description still gets a button added, but this code gives
                // it no label or action.
                buttonText?.let {
                    customAnswerButton.setButtonAction(buttonText) {
                        if (!actionsEnabled) {
                            return@setButtonAction
                        }

                        // Cleared before dismiss and the action so a second tap arriving meanwhile
                        // finds it false.
                        actionsEnabled = false

                        if (isAutomaticallyDismissible) {
                            dismiss()
                        }

                        answer.action()
                    }
                }
                contentView?.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(customAnswerButton)
            }
        } else {
            contentView?.findViewById<TextView>(R.id.description)?.setPadding(AppUtils.dpToPx(20), AppUtils.dpToPx(30), AppUtils.dpToPx(20), AppUtils.dpToPx(30))

            // with a single answer, tapping the background runs it
            backgroundView?.setOnClickListener {
                // With no answers a background tap only dismisses; this path does not check
                // actionsEnabled.
                if (answers.size > 0) {
                    answers.first().action()
                }
                dismiss()
            }
        }
    }

    /**
     * Expects buttonsLayout to hold only CustomAnswerButton and CustomVipButton children, as
     * buildEventAnswers adds; each loses its listener and is disabled.
     */
    private fun disableAllAnswers() {
        val buttonsLayout: LinearLayout? = view?.findViewById(R.id.buttonsLayout)

        buttonsLayout?.let {
            for (i in 0 until it.childCount) {
                val child: View? = it.getChildAt(i)

                if (child is CustomAnswerButton) {
                    child.setOnClickListener(null)
                    child.setButtonEnabled(false)
                } else {
                    val customVipButton: CustomVipButton = child as CustomVipButton
                    customVipButton.setOnClickListener(null)
                    customVipButton.setButtonEnabled(false)
                }
            }
        }
    }

    /**
     * Answers are disabled first so a tap landing while the dialog closes finds no listener.
     */
    override fun dismiss() {
        disableAllAnswers()
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()

        val context = context
        if (context != null) {
            context.unregisterReceiver(becameVipBroadcastReceiver)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    companion object {
        fun createInstance(): InfoDialogFragment = InfoDialogFragment()
    }
}
