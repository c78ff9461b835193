/*
 * Shows a non-cancelable dialog that asks one randomly chosen driving question and reports whether
 * the player picked its answer. onCreateView sets up the shared dialog frame and starts
 * LoadDrivingQuestionsTask. When the questions arrive, QuestionLoadCallback fills in the text and
 * image and adds an answer button for every question that has an answer. Each button's
 * AnswerSelectAction sends the result to the listener given through setParams and closes the
 * dialog.
 */
package dialogfragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obvivio.simulator.R
import custom.CustomAnswerButton
import custom.CustomDialogHeader
import managers.LoadDrivingQuestionsTask
import models.DrivingQuestion
import utils.AppUtils
import java.util.Collections

class DrivingTestDialogFragment : BaseDialogFragment() {

    /**
     * Listener told of the result; while it is null, answering still closes the dialog but nothing
     * is reported.
     */
    private var drivingTestDialogFragmentActions: DrivingTestDialogFragment.DrivingTestActions? = null

    companion object {
        fun create() = DrivingTestDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.dialog_driving_test, null)
        setBackgroundView(contentView.findViewById<RelativeLayout>(R.id.backgroundView))
        setDialogView(contentView.findViewById<FrameLayout>(R.id.dialogView))
        setCustomDialogHeader(contentView.findViewById<CustomDialogHeader>(R.id.customDialogHeader))
        eventType = "driving_license"
        setCategoryName(getString(R.string.driving_test_category))
        isCancelable = false

        val context = getContext()
        if (context != null) {
            playSound("event")
            
            // Loading only starts when the fragment has a context; the callback keeps the inflated
            // view so it can fill it once the questions arrive.
            LoadDrivingQuestionsTask(context, QuestionLoadCallback(context, this, contentView)).execute()
        }

        return contentView
    }

    fun setParams(drivingTestDialogFragmentActions: DrivingTestDialogFragment.DrivingTestActions) {
        this.drivingTestDialogFragmentActions = drivingTestDialogFragmentActions
    }

    interface DrivingTestActions {
        fun onAnswer(answerResult: Boolean)
    }

    class QuestionLoadCallback(private val context: Context, private val fragment: DrivingTestDialogFragment, private val view: View): LoadDrivingQuestionsTask.DrivingQuestionsListener {
        override fun onDrivingQuestionsLoaded(drivingQuestions: List<DrivingQuestion>) {
            // An empty list makes random() throw, so at least one question is needed.
            val randomQuestion = drivingQuestions.random()
            view.findViewById<TextView>(R.id.description)?.let {
                it.text = randomQuestion.question
            }
            randomQuestion.image?.let { image ->
                view.findViewById<ImageView>(R.id.image)?.let {
                    it.setImageResource(AppUtils.getDrawableId(context, image))
                }
            }
            // The question is picked before the shuffle, so the shuffle only changes the button
            // order; the correct answer is among the buttons whenever the picked question's answer
            // is non-null.
            Collections.shuffle(drivingQuestions)
            for (drivingQuestion in drivingQuestions) {
                // Questions without an answer add no button; for example, three questions with one
                // null answer give two buttons.
                drivingQuestion.answer?.let { drivingQuestionButton ->
                    val answerButton = CustomAnswerButton(context)
                    answerButton.setButtonAction(drivingQuestionButton, AnswerSelectAction(drivingQuestionButton, this, randomQuestion))
                    view.findViewById<LinearLayout>(R.id.buttonsLayout)?.addView(answerButton)
                }
            }
        }

        class AnswerSelectAction(private val answer: String, private val callback: QuestionLoadCallback, private val question: DrivingQuestion): () -> Unit {
            override fun invoke() {
                // Correctness is plain text equality, so another question with the same answer
                // text also counts as correct.
                callback.fragment.drivingTestDialogFragmentActions?.onAnswer(answer == question.answer)
                callback.fragment.dismiss()
            }
        }
    }
}
