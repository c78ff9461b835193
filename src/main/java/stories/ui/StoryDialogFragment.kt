/*
 * Shows a story event as a dialog: onCreateView fills the description, caller name and images from
 * the StoryEvent, then buildEventAnswers adds the answer buttons. setParams must provide the event
 * and view model before the view is created. Each answer button runs its action at most once, and
 * for non-VIP users one answer may become a VIP upsell button. A receiver registered in
 * onCreateView and unregistered in onDestroy rebuilds the buttons when the user becomes VIP, and
 * dismiss disables every button before closing.
 */
package stories.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obvivio.simulator.R

import custom.CustomAnswerButton
import custom.CustomVipButton

import dialogfragments.BaseDialogFragment

import app.story.data.StoryAnswer
import app.story.data.StoryEvent
import app.story.state.StoryViewModel


import kotlin.random.Random

import managers.ChanceRoll
import managers.VipManager

import utils.AppUtils

class StoryDialogFragment: BaseDialogFragment() {

    /**
     * Only setParams assigns this, so onCreateView throws UninitializedPropertyAccessException for
     * an event with an image if setParams was not called first.
     */
    private lateinit var storiesViewModel: StoryViewModel
    var storyEvent: StoryEvent? = null
    /**
     * When false, tapping an answer runs its action but leaves the dialog open.
     */
    var isAutomaticallyDismissible: Boolean = true
    /**
     * The first answer tap clears this so later taps on any button do nothing; nothing here sets
     * it back.
     */
    var actionsEnabled = true
    var onBackPressed: () -> Unit = {}

    companion object {
        fun create(): StoryDialogFragment = StoryDialogFragment()
    }

    /**
     * Clears buttonsLayout and rebuilds it so the VIP check runs again; if the context or
     * storyEvent is null the layout stays empty.
     */
    private  val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            view?.findViewById<LinearLayout>(R.id.buttonsLayout)?.removeAllViews()
            context?.let {
                storyEvent?.let { story -> buildEventAnswers(context, view, story) }
            }
        }
    }

    /**
     * Children must be answer or VIP buttons; any other view type throws ClassCastException at the
     * cast.
     */
    private fun disableAllAnswers() = view?.let {
        it.findViewById<LinearLayout>(R.id.buttonsLayout)?.let {
            linearLayout -> (0 until linearLayout.childCount).forEach {
                when (val button = linearLayout.getChildAt(it)) {
                    is CustomAnswerButton -> {
                        button.setOnClickListener(null)
                        button.setButtonEnabled(false)

                    }
                    else -> {
                        button as CustomVipButton
                        button.setOnClickListener(null)
                        button.setButtonEnabled(false)

                    }
                }
            }

        }
    }


    /**
     * Buttons lose their listeners first so no tap can fire while the dialog closes.
     */
    override fun dismiss() {
        disableAllAnswers()
        super.dismiss()
    }


    /**
     * The reorder changes event.answers in place, so a rebuild starts from the moved order.
     * Example with four answers and rand 2: [a, b, c, d] becomes [c, a, b, d], c becomes the VIP
     * button that opens the become-VIP screen instead of running its action, and a, b and d become
     * normal buttons.
     */
    fun buildEventAnswers(context: Context, view: View?, event: StoryEvent) {
        var vipAnswerInserted = 0
        val IS_VIP = VipManager.isSupported()
        val eventAnswers = event.answers
        val n = eventAnswers.size
        // For non-VIP users a random answer is sometimes moved to the top and shown as a VIP-only button
        if (!IS_VIP!! && n >= 3 && ChanceRoll.roll(true, 20)) {
            val rand = Random.nextInt(0, n)
            val answer1 = eventAnswers.get(rand)
            eventAnswers.removeAt(rand)
            eventAnswers.add(0, answer1)
            // The moved answer is at index 0, which the VIP button shows and the loop skips.
            vipAnswerInserted = 0
        } else {
            vipAnswerInserted = -1
        }
        // The bars appear only when there is at most one answer.
        view?.findViewById<View>(R.id.bar1)?.visibility = if (n > 1) View.GONE else View.VISIBLE
        view?.findViewById<View>(R.id.bar2)?.visibility = if (n > 1) View.GONE else View.VISIBLE
        if (n > 1) {
            if (vipAnswerInserted >= 0) {
                val eventAnswer = eventAnswers[vipAnswerInserted]
                val btnVip = CustomVipButton(context)
                btnVip.tag = "eventAnswer"
                btnVip.setLabelAndAction(eventAnswer.answer!!) { VipManager.openBecomeVip(context, "Story Dialog events") }
                view?.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(btnVip)
            }
            for (i in 0 until n) {
                if (i == vipAnswerInserted)
                    continue
                val finalEventAnswer: StoryAnswer = eventAnswers[i]
                val btn = CustomAnswerButton(context)
                btn.tag = "eventAnswer"
                // An answer with null text still adds a button, but setButtonAction is never
                // called on it.
                finalEventAnswer.answer?.let {
                    btn.setButtonAction(it) {
                        if (actionsEnabled == false)
                            return@setButtonAction
                        // Cleared before dismiss and the action so a second tap, even on another
                        // button, is ignored.
                        actionsEnabled = false
                        if (isAutomaticallyDismissible) dismiss()
                        finalEventAnswer.action()
                    }
                }
                view?.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(btn)
            }
        } else {
            // With zero or one answer no buttons are added, and a tap on the background runs a
            // randomly picked answer, then dismisses.
            view?.findViewById<RelativeLayout>(R.id.descriptionLayout)?.setPadding(
                    AppUtils.dpToPx(20), AppUtils.dpToPx(30), AppUtils.dpToPx(20), AppUtils.dpToPx(30)
            )
            val descriptionLayout = backgroundView
            descriptionLayout?.setOnClickListener {
                // random() throws on an empty list, so with zero answers the tap only dismisses.
                if (event.answers.size > 0) {
                    event.answers.random().action()
                }
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_story_dialog, null)
        backgroundView = view.findViewById<RelativeLayout>(R.id.backgroundView)
        dialogView = view.findViewById<FrameLayout>(R.id.dialogView)
        setCategoryName(getDialogTitleFromEventType("category"))
        storyEvent?.let { storyEvent ->
            if(storyEvent.description != null) {
                // A null or empty description leaves the layout's own text in place.
                if (storyEvent.description != "") {
                    view.findViewById<TextView>(R.id.description)?.text = storyEvent.description
                }
            }
            if (storyEvent.isCallingMe == true) {
                view.findViewById<TextView>(R.id.person_name)?.visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.person_name)?.text = storyEvent.person
            }
            // Own events use other backgrounds and only the status image, and others show the
            // person image and status image.
            if (storyEvent.isMe == true) {
                view.findViewById<RelativeLayout>(R.id.categoryView)!!.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.roundbgvariant))
                view.findViewById<FrameLayout>(R.id.dialogView)!!.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_bg))
                storyEvent.statusImage?.let {
                    view.findViewById<ImageView>(R.id.me_status_image)!!.setImageResource(storiesViewModel.getImageResourceId(requireContext(), it))
                }
            } else {
                storyEvent.personImage?.let {
                    view.findViewById<ImageView>(R.id.imageview_character)!!.setImageResource(storiesViewModel.getImageResourceId(requireContext(), it))
                }
                storyEvent.statusImage?.let {
                    view.findViewById<ImageView>(R.id.status_image)!!.setImageResource(storiesViewModel.getImageResourceId(requireContext(), it))
                }
            }
        }
        context?.let { context ->
            storyEvent?.let { buildEventAnswers(context, view, it) }
        }

        context?.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))

        val popupDialog = view.findViewById<RelativeLayout>(R.id.popup_dialog)
        // Runs after layout: the popup takes the full display width in pixels, and the container's
        // top padding is a quarter of the display height, for example 480 px on a 1920 px display.
        popupDialog!!.post {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val heightDp = displayMetrics.heightPixels;
            val widthDp = displayMetrics.widthPixels;
            val lp = LinearLayout.LayoutParams(widthDp, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.findViewById<RelativeLayout>(R.id.popup_dialog)!!.setPadding(resources.getDimension(R.dimen.dialog_padding).toInt(), 0, resources.getDimension(R.dimen.dialog_padding).toInt(), 0)

            lp.gravity = Gravity.CENTER
            popupDialog.layoutParams = lp
            view.findViewById<LinearLayout>(R.id.linear_container)!!.setPadding(0, heightDp / 4, 0, 0)
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(becameVipBroadcastReceiver)
    }

    fun setParams(storyEvent: StoryEvent?, storyViewModel: StoryViewModel) {
        this.storyEvent = storyEvent
        this.storiesViewModel = storyViewModel
    }
}
