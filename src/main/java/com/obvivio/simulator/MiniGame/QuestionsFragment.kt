/*
 * Runs a timed quiz round for one category that arrives as JSON in the fragment arguments. The
 * category is first saved through the view model, and only in that save callback are the target
 * score set, the first question shown and the timer started. Each tap or timer expiry marks the
 * answers, waits 1200 ms, then shows the next question and restarts the timer, with
 * viewModel.position serving as the running score. After the last question a result popup decides
 * between the VIP offer and going back to the quiz list. A broadcast receiver also closes the quiz
 * when the user becomes VIP.
 */
package com.obvivio.simulator.MiniGame

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.obvivio.simulator.MiniGames.MiniGameListener
import com.obvivio.simulator.MiniGames.MiniGameResultPopups
import com.obvivio.simulator.MiniGames.audio.SoundEffects
import com.obvivio.simulator.MiniGames.quiz.dao.QuizAnswer
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import com.obvivio.simulator.MiniGames.quiz.repository.QuizRepository
import com.obvivio.simulator.MiniGames.quiz.repository.QuizRepository.OnQuizesResultListener
import com.obvivio.simulator.MiniGames.quizgame.ui.QuizSounds
import com.obvivio.simulator.MiniGames.quizgame.ui.QuizViewModel
import com.obvivio.simulator.MiniGames.quizgame.ui.questions.AnswerAdapter
import com.obvivio.simulator.MiniGames.quizgame.ui.quizes.QuizesFragment
import com.obvivio.simulator.R

import custom.CustomLoaderTarget

import database.AppDatabase

import fragments.MainFragment

import managers.VipManager

import utils.AppUtils

import kotlin.math.ceil

class QuestionsFragment: Fragment() {
    companion object {
        /**
         * Serializes the category with Gson under ARG_QUIZ_CATEGORY; onCreate reads it back, so a
         * fragment built without this method leaves currentQuizCategory uninitialized and the
         * first access to it throws.
         */
        fun newInstance(quizCategory: QuizCategory): QuestionsFragment {
            val fragment = QuestionsFragment()
            val args = Bundle()
            val gson = Gson()
            args.putString(fragment.ARG_QUIZ_CATEGORY, gson.toJson(quizCategory))
            fragment.arguments = args
            return fragment
        }
    }

    val ARG_QUIZ_CATEGORY = "quiz_category"

    private lateinit var currentQuizCategory: QuizCategory

    lateinit var db: AppDatabase

    private lateinit var repository: QuizRepository
    private lateinit var viewModel: QuizViewModel

    private var adapter: AnswerAdapter? = null
    private lateinit var listView: ListView
    private lateinit var answersList: List<QuizAnswer>
    private var target_progress: CustomLoaderTarget? = null
    /**
     * Index of the next question to show. setAnswerList increments it even past the end, so with 4
     * questions it reaches 5 on the finishing call, and startTimer's check 5 <= 4 then stops any
     * further timer.
     */
    private var questionCount = 0
    private var answerTextList = ArrayList<QuizAnswer>()
    /**
     * Index of the last answer whose correct field is non-null. It is not reset between questions,
     * so a question with no marked answer keeps the previous question's index.
     */
    private var correctAnswerIndex: Int? = null
    var targetScore = 0
    private var timer: CountDownTimer? = null
    private var isPaused: Boolean = false
    /**
     * Integer division gives 11 for the first label, and onTick shows whole seconds minus one.
     */
    private val countDownTime: Long = 11999
    /**
     * Blocks further taps while an answer is being marked and during the 1200 ms delay before the
     * next question.
     */
    private var isItemEnabled: Boolean = true
    var tetrisSoundManger: SoundEffects? = null


    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val gson = Gson()
            val json = it.getString(ARG_QUIZ_CATEGORY)
            currentQuizCategory = gson.fromJson(json, QuizCategory::class.java)
        }


        // Each fragment builds its own repository and view model; position starts at 0 because it
        // doubles as the correct-answer count.
        db = AppDatabase.getDatabase(requireContext())

        repository = QuizRepository(db)
        viewModel = QuizViewModel(repository)
        viewModel.position = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = inflater.inflate(R.layout.main_quiz_layout, container, false)
        // Paired with the unregister call in onDestroy.
        context?.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))

        target_progress = b.findViewById(R.id.target_progress)


        QuizSounds.playBackgroundMusic(requireContext())
        listView = b.findViewById(R.id.answers_list)

        b.findViewById<ImageView>(R.id.exit)?.setOnClickListener {
            cancelTimer()
            fragmentManager?.popBackStack()
        }
        // Everything that needs the saved category waits for onSaved: for 5 questions targetScore
        // is ceil(2.5) = 3, for 4 it is 2.
        viewModel.saveQuizCategory(currentQuizCategory, object : OnQuizesResultListener {

            override fun onSaved(quizCategory: QuizCategory) {
                currentQuizCategory = quizCategory
                targetScore = ceil(currentQuizCategory.questions.size.toDouble() / 2).toInt()
                target_progress?.updateProgress(0, targetScore)
                startTimer()
                setList()
            }
        })

        b.findViewById<TextView>(R.id.category_name)?.text = currentQuizCategory.name

        // Only true when an adapter already exists with an empty list; while adapter is still null
        // the comparison is null == 0, which is false, so the click listener is attached.
        if (adapter?.answers?.size == 0) {
            return b
        }


        listView.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, position, _ ->

            if (isItemEnabled) {
                isItemEnabled = false
                timer?.cancel()



                // The view model's check on the tapped answer decides whether it counts as
                // correct, and only then is position, the score, increased.
                if (viewModel.hasDescription(answersList[position])) {
                    adapter?.showCorrect(view)
                    viewModel.position++
                    QuizSounds.playCorrectSound(requireContext())
                } else {
                    correctAnswerIndex?.let {
                        try {
                            // getChildAt indexes the visible rows of the list, and any exception
                            // here is swallowed so the wrong-answer marking still runs.
                            adapter?.showCorrect(adapterView.getChildAt(it))
                        }catch (e: Exception){

                        }
                    }
                    adapter?.showWrong(view)
                    QuizSounds.playWrongSound(requireContext())

                }


                b.findViewById<TextView>(R.id.score_value)?.text = "${viewModel.position}"
                target_progress?.updateProgress(viewModel.position,targetScore)




                // Shared with the timeout path, so both ways of ending a question advance the same
                // way.
                showAnswersAndUpdateList()


            }

        }

        return b

    }

    /**
     * Marks every visible row as right or wrong at timeout, then advances like a tap does; rows
     * scrolled off screen return null and are skipped.
     */
    private fun onTimeUpSetViews() {
        if (context != null) {
            if (!isPaused) {
                QuizSounds.playCorrectSound(requireContext())
            }
            adapter?.answers?.forEachIndexed { index, quizAnswer ->
                val view = listView.getChildAt(index)
                if(view != null) {
                    if (index != correctAnswerIndex) {
                        adapter?.showWrong(listView.getChildAt(index))
                    } else {
                        adapter?.showCorrect(listView.getChildAt(index))
                    }
                }
            }
            isItemEnabled = false
            showAnswersAndUpdateList()
        }
    }

    /**
     * Loads the question at questionCount into the question text, answersList and answerTextList.
     * Once all questions are used, it instead stops the timer and shows the result popup.
     */
    private fun setAnswerList() {
        if (questionCount < currentQuizCategory.questions.size) {
            view?.findViewById<TextView>(R.id.question)?.text = currentQuizCategory.questions[questionCount].description
            answersList = currentQuizCategory.questions[questionCount].answers

            questionCount++
            answerTextList = arrayListOf()

            for (i in answersList.indices) {
                val answer = answersList[i]
                answerTextList.add(answer)
                if (answer.correct != null) {
                    correctAnswerIndex = i
                }
            }
        } else {
            questionCount++
            cancelTimer()
            // The popup needs an attached context and fragment manager; without them the round
            // ends silently.
            if (context != null && fragmentManager != null) {
                isItemEnabled=  false
                QuizSounds.stopAll()
                MiniGameResultPopups.showQuizResult(viewModel.position,targetScore,requireContext(),requireFragmentManager(), object : MiniGameListener{
                    override fun onWin() {
                        // A player who is not VIP only gets the VIP offer. A VIP player has the
                        // event logged, the popup dismissed and two back-stack entries popped
                        // before the list reopens.
                        var isVipEnabled = VipManager.isSupported()!!
                        if (!isVipEnabled) {
                            VipManager.openBecomeVip(context,"quiz restart game")
                        } else {
                            val bundle = Bundle()
                            bundle.apply {
                                putString("Game_restart","quiz")
                            }
                            AppUtils.logFirebaseEvent("Game_Event",bundle,context!!)

                            MiniGameResultPopups.dismissResultDialog()
                            this@QuestionsFragment.fragmentManager?.popBackStack()
                            this@QuestionsFragment.fragmentManager?.popBackStack()

                            when (val parent = this@QuestionsFragment.parentFragment) {
                                is MainFragment -> parent.callQuizesFragment()
                                // From the Profile tab the list reopens in the questions' place.
                                else -> this@QuestionsFragment.parentFragmentManager.beginTransaction().addToBackStack("quizFragment")
                                    .replace(R.id.mainView, QuizesFragment(), "callQuizFragment").commit()
                            }

                        }
                    }

                    // Losing just pops two back-stack entries without reopening the list.
                    override fun onLose() {
                        fragmentManager?.popBackStack()
                        fragmentManager?.popBackStack()
                    }
                })
            }
        }
    }


    /**
     * Builds the adapter for the first question only; later questions reuse it through
     * showAnswersAndUpdateList. With zero questions answersList is never assigned and the
     * resulting exception is swallowed here.
     */
    private fun setList() {
        setAnswerList()
        try {
            adapter = AnswerAdapter(requireContext(), answersList)
            listView.adapter = adapter
        } catch (e: Exception) {

        }

    }

    /**
     * Handler() posts to the calling thread's looper. After the delay taps are re-enabled and the
     * next question is loaded. On the finishing call answerTextList is left unchanged, so the old
     * answers stay listed while the result popup shows.
     */
    private fun showAnswersAndUpdateList() {
        Handler().postDelayed({
            isItemEnabled = true
            setAnswerList()
            adapter?.answers = answerTextList
            adapter?.notifyDataSetChanged()
            startTimer()
        }, 1200)
    }

    /**
     * Background music resumes only while questions remain.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false

        if (questionCount < currentQuizCategory.questions.size && context != null) {
            QuizSounds.playBackgroundMusic(requireContext())
        }
    }

    override fun onPause() {
        super.onPause()
        QuizSounds.stopAll()

        isPaused = true
    }


    /**
     * Nothing is written to the bundle and super is not called, so no state is saved here.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * A fresh CountDownTimer is created on each call and its reference replaces the previous one
     * in timer.
     */
    private fun startTimer() {
        if (questionCount <= currentQuizCategory.questions.size) {
            view?.findViewById<TextView>(R.id.timer_text)?.text = "00:${countDownTime / 1000}"
            timer = object : CountDownTimer(countDownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (context != null) {
                        // Example: 9500 ms left gives 9 - 1 = 8, shown as "00:08" by the padding
                        // branch below.
                        val timeLeft = (millisUntilFinished / 1000) - 1


                        if (timeLeft.toInt() < 10) {
                            view?.findViewById<TextView>(R.id.timer_text)?.text = "00:0${timeLeft}"

                        } else {
                            view?.findViewById<TextView>(R.id.timer_text)?.text = "00:${timeLeft}"
                        }
                    }
                }
                // Clears the reference before marking, so cancelTimer elsewhere has nothing stale
                // to cancel.
                override fun onFinish() {
                    cancelTimer()
                    onTimeUpSetViews()
                }
            }
            timer?.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that onCreateView registered.
        context?.unregisterReceiver(becameVipBroadcastReceiver)
    }

    // Once the user becomes VIP, closes this quiz and reopens the quiz list.
    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {



                // After 100 ms the popup is dismissed and one back-stack entry is popped. The quiz
                // list reopens only when the parent is MainFragment; any exception in scheduling
                // is swallowed.
                Handler().postDelayed( {

                    MiniGameResultPopups.dismissResultDialog()

                    fragmentManager?.popBackStack()

                    val previousFragment = this@QuestionsFragment.parentFragment as? MainFragment
                    previousFragment?.callQuizesFragment()

                }, 100)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stops the countdown so ticks and onFinish do not run against a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelTimer()
    }
}
