/*
 * Holds the player's sheet and the computer's sheet from R.layout.bingo_view and runs the turns
 * between them. When the player selects a number, the computer sheet marks the same value and then
 * auto-picks, and its listener marks that pick on the player sheet; checkGameResult runs after
 * each step. The selection flags are switched around each turn. The sheets are looked up in
 * onFinishInflate, so the public methods need inflation to be done first.
 */
package com.valtavik.bingo.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.valtavik.R
import com.valtavik.bingo.GameResult

class BingoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?=null, defStyleAttr: Int=0, defStyleRes: Int=0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    init {
        inflate(context, R.layout.bingo_view, this)
    }

    /**
     * Set when a result is reported; it blocks any later result until reset clears it.
     */
    private var gameEnded = false

    private lateinit var playerSheetView:BingoSheetView
    private lateinit var aiSheetView:BingoSheetView
    private var gameResultListener: ((GameResult)->Unit)? = null
    private var scoreChangedListener:((Int)->Unit)? = null

    /**
     * The computer's score is tested first, so when both reach five in the same check, for example
     * player 5 and ai 5, the result is LOSS. When both are below five, it returns without
     * reporting.
     */
    private fun checkGameResult() {
        if (gameEnded) return

        val playerScore = playerSheetView.totalLineCount
        val aiScore = aiSheetView.totalLineCount

        val scoreSummary = "player: $playerScore, ai: $aiScore"

        onGameResult(when {
            aiScore >= 5 -> GameResult.LOSS
            playerScore >= 5 -> GameResult.WIN
            else -> return
        })
    }

    private fun onGameResult(result: GameResult) {
        gameEnded = true
        gameResultListener?.invoke(result)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupView()
    }

    /**
     * Both sheets start with selection off, and the computer's numbers start hidden.
     */
    private fun setupView() {
        playerSheetView = findViewById(R.id.player_sheet)
        aiSheetView = findViewById(R.id.ai_sheet)

        playerSheetView.apply {
            isSelectionEnabled = false

            // Set up line count listener
            bindLineCountListener { lineCount ->
                scoreChangedListener?.invoke(lineCount)
            }
        }
        aiSheetView.apply {
            isSelectionEnabled = false
            setItemVisibility(false)
        }

        // Player sheet listener
        playerSheetView.bindNumberSelectedListener {
            playerSheetView.isSelectionEnabled = false
            aiSheetView.isSelectionEnabled = true

            checkGameResult()

            // AI marks the number the player picked
            aiSheetView.markCalledNumber(this)
            checkGameResult()

            // AI's turn
                aiSheetView.autoPickNumber()
                checkGameResult()
                aiSheetView.isSelectionEnabled = false
                playerSheetView.isSelectionEnabled = true
        }

        // ai sheet listener
        aiSheetView.bindNumberSelectedListener {
            // Copies the computer's pick onto the player sheet; markCalledNumber calls no
            // listener, so this does not start a loop.
            playerSheetView.markCalledNumber(this)
            checkGameResult()
        }
    }


    fun onGameResult(listener: ((GameResult) -> Unit)?) {
        gameResultListener = listener
    }

    fun onScoreChanged(listener: ((Int) -> Unit)?) {
        scoreChangedListener = listener
    }

    /**
     * Also hides the computer's numbers again and turns off selection on both sheets, so a new
     * game needs startGame.
     */
    fun reset() {
        gameEnded = false
        playerSheetView.reset()
        aiSheetView.reset()

        aiSheetView.setItemVisibility(false)
        playerSheetView.isSelectionEnabled = false
        aiSheetView.isSelectionEnabled = false
    }

    fun startGame() {
        // Does nothing until every player number is visible.
        if (!playerSheetView.isFinished) return
        playerSheetView.isSelectionEnabled = true
    }

    fun startNumberAssignment() {
        // Clears the player sheet through the board's start, ready for numbers to be assigned
        // again.
        playerSheetView.clearAssignments()
    }
}
