/*
 * Draws a four-quadrant Simon board and drives it from a MemoryGame: the game supplies the
 * sequence to show and judges each tap, while the view plays that sequence as timed highlights.
 * Buttons are disabled during playback and after a result, and re-enabled once playback finishes.
 * Score is an observable property whose every assignment goes to scoreListener, and outcomes go to
 * gameResultListener. The host starts play with startRound, or with resetGame followed by
 * startRound.
 */
package com.obvivio.simulator.MiniGames.simonsays.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvivio.simulator.MiniGames.memory.model.SimonColor
import com.obvivio.simulator.MiniGames.memory.model.Difficulty
import com.obvivio.simulator.MiniGames.memory.model.MemoryGame
import com.obvivio.simulator.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SimonSaysView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val game = MemoryGame()
    private lateinit var topLeftView: View
    private lateinit var topRightView: View
    private lateinit var bottomLeftView: View
    private lateinit var bottomRightView: View
    private val buttonViews = mutableListOf<View>()

    /**
     * Read from the game once at construction; later difficulty changes do not update it.
     */
    var targetScore: Int = game.targetLength
    /**
     * Delegates to the game; reading throws NullPointerException while the game holds no
     * difficulty value.
     */
    var difficulty: Difficulty
        get() = game.difficultyValue!!
        set(value) {
            game.setDifficulty(value)
        }


    /**
     * Callback for when game is either win or over
     */
    var gameResultListener: ((i: MemoryGame.Outcome) -> Unit)? = null


    /**
     * Callback for score value, invoked right away when assigned
     */
    var scoreListener: ((newScore: Int) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(score)
        }

    private class ScoreProperty(initValue: Int, private val view: SimonSaysView) :
        ObservableProperty<Int>(initValue) {
        /**
         * ObservableProperty calls this after every assignment, even one that keeps the same
         * value, so score = 0 in resetGame always notifies.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            view.scoreListener?.invoke(newValue)
        }
    }

    private val scoreDelegate = ScoreProperty(0, this)
    var score by scoreDelegate

    private fun onColorPressed(color: SimonColor) {
        game.onTileSelected(color)
        val result = game.gameOutcome
        // A result disables all buttons and adds a point only for WIN, after the result listener
        // has already run. With no result, a game position back at 0 adds a point and replays the
        // whole shown list after 1000 ms; any other position waits for the next tap.
        if (result != null) {
            gameResultListener?.invoke(result)
            setButtonsClickable(false)

            if (game.gameOutcome == MemoryGame.Outcome.WIN) {
                score++
            }
        } else if (game.gamePosition == 0) {
            score++
            postDelayed({ playSequence(game.shownTiles) }, 1000)
        }
    }


    private fun getButtonFor(color: SimonColor): View {
        return when (color) {
            // Must match bindClickListeners, which sends the same colour for each quadrant.
            SimonColor.RED -> topLeftView
            SimonColor.YELLOW -> topRightView
            SimonColor.GREEN -> bottomRightView
            SimonColor.BLUE -> bottomLeftView
        }
    }

    fun highlightButton(color: SimonColor, onDone: (() -> Unit)?) {
        val view = getButtonFor(color)
        // The quadrant stays selected for 800 ms and is cleared before onDone runs.
        view.isSelected = true
        postDelayed({
            view.isSelected = false
            onDone?.invoke()
        }, 800)
    }

    fun playSequence(colors: List<SimonColor>, onDone: (() -> Unit)? = null) {
        setButtonsClickable(false)

        // The copy is consumed by removeAt during playback, leaving the game's list untouched.
        val tilesSubList = colors.subList(0, colors.size)
        // Mutable copy, consumed step by step while playing
        val mutableColorList = tilesSubList.toMutableList()

        // Each colour takes 800 ms lit plus a 300 ms gap, so three colours re-enable the buttons
        // about 3.3 s later; an empty list re-enables them at once.
        playSequenceStep(mutableColorList, { setButtonsClickable(true) })
    }

    private fun playSequenceStep(
        colors: MutableList<SimonColor>,
        onDone: (() -> Unit)?
    ) {
        if (colors.isEmpty()) {
            onDone?.invoke()
            return
        }

        val nextColor = colors.removeAt(0)
        highlightButton(nextColor) {
            postDelayed({ playSequenceStep(colors, onDone) }, 300)
        }
    }

    private fun initViews(context: Context) {
        inflate(context, R.layout.view_simon_says, this)
        topLeftView = findViewById(R.id.ss_top_left)
        topRightView = findViewById(R.id.ss_top_right)
        bottomLeftView = findViewById(R.id.ss_bottom_left)
        bottomRightView = findViewById(R.id.ss_bottom_right)
        buttonViews.add(topLeftView)
        buttonViews.add(topRightView)
        buttonViews.add(bottomLeftView)
        buttonViews.add(bottomRightView)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        topLeftView.setOnClickListener {
            onColorPressed(SimonColor.RED)
        }

        topRightView.setOnClickListener {
            onColorPressed(SimonColor.YELLOW)
        }

        bottomLeftView.setOnClickListener {
            onColorPressed(SimonColor.BLUE)
        }

        bottomRightView.setOnClickListener {
            onColorPressed(SimonColor.GREEN)
        }
    }

    private fun setButtonsClickable(isClickable: Boolean) {
        buttonViews.forEach {
            it.isClickable = isClickable
        }
    }

    fun resetGame() {
        score = 0
        game.reset()
    }

    fun startRound() {
        playSequence(game.shownTiles)
    }

    /**
     * Placed after all property initializers so that game and buttonViews exist before initViews
     * fills them.
     */
    init {
        initViews(context)
    }

}
