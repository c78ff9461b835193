/*
 * Runs a pair-matching card game as an Android screen. newGame builds a shuffled deck and one
 * TextView per card, four to a row, and taps go to onCardTapped. onCardTapped turns cards, counts
 * moves and, after a pair, calls checkEnd. A mismatch is turned back by a delayed task on the
 * main-thread handler, and firstPick and secondPick hold off further taps until then. endGame
 * shows the result popup, whose onWin callback starts a new game and whose onLose closes the
 * screen.
 */
package com.obvivio.simulator.MiniGames.memoryGame

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.obvivio.simulator.MiniGames.MiniGameListener
import com.obvivio.simulator.MiniGames.MiniGameResultPopups
import com.obvivio.simulator.MiniGames.memory.model.Difficulty
import com.obvivio.simulator.R
import managers.CurrentUserHolder
import models.getAgeInMonths

/**
 * The memory game: face-down cards in pairs. Two cards are turned per move; a pair stays face up,
 * two different cards turn back. Finding every pair within the move limit wins. The number of
 * pairs follows the user's age.
 */
class MemoryGameActivity : AppCompatActivity() {

    /**
     * Card faces; pairCount of them are taken from the front, and each is used twice.
     */
    private val faces = arrayOf(
        "\uD83C\uDF4E", "\uD83C\uDF4C", "\uD83C\uDF47", "\uD83C\uDF52", "\uD83C\uDF53",
        "\uD83C\uDF4B", "\uD83C\uDF49", "\uD83C\uDF4D", "\uD83E\uDD5D", "\uD83C\uDF51"
    )
    private val columns = 4
    /**
     * Main-looper handler for the delayed turn-back of a mismatch; onDestroy and newGame drop its
     * pending tasks.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var difficulty: Difficulty
    private lateinit var board: LinearLayout
    private lateinit var movesText: TextView

    /**
     * Face of each card by board index; cardViews holds the views in the same order.
     */
    private var cards = listOf<String>()
    private val cardViews = mutableListOf<TextView>()
    /**
     * Board indices of cards whose pair has been found; taps on them are ignored.
     */
    private val matched = mutableSetOf<Int>()
    /**
     * Index of the first card turned in the current move, or null.
     */
    private var firstPick: Int? = null
    /**
     * Set once two cards are up; while it is non-null, every tap is ignored until the pair is
     * resolved.
     */
    private var secondPick: Int? = null
    private var moves = 0
    /**
     * Set by endGame; it blocks taps until newGame clears it.
     */
    private var over = false

    /** EASY 6 pairs, MEDIUM 8, HARD 10. */
    private val pairCount: Int
        get() = difficulty.value + 4

    /**
     * Three moves per pair, so 8 pairs give a limit of 24.
     */
    private val moveLimit: Int
        get() = pairCount * 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.memory_activity)

        // A missing user counts as age 0, which gives EASY.
        difficulty = difficultyFor(CurrentUserHolder.currentUser?.getAgeInMonths() ?: 0)
        board = findViewById(R.id.game_board)
        movesText = findViewById(R.id.score)
        findViewById<TextView>(R.id.difficulty_level).text = getString(
            when (difficulty) {
                Difficulty.EASY -> R.string.mini_game_easy
                Difficulty.MEDIUM -> R.string.mini_game_medium
                Difficulty.HARD -> R.string.mini_game_hard
            }
        )
        findViewById<View>(R.id.exit_memory_game).setOnClickListener { finish() }

        newGame()
    }

    override fun onDestroy() {
        // Drops a pending turn-back so it does not run after the screen is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Up to 14 years EASY, up to 18 MEDIUM, older HARD. */
    private fun difficultyFor(ageInMonths: Int): Difficulty = when {
        // For example, 200 months gives MEDIUM, and exactly 216 already gives HARD.
        ageInMonths <= 168 -> Difficulty.EASY
        ageInMonths < 216 -> Difficulty.MEDIUM
        else -> Difficulty.HARD
    }

    private fun newGame() {
        // Without this, a turn-back still pending from the last game would flip cards of the new
        // deck.
        handler.removeCallbacksAndMessages(null)
        // Each face appears twice before the shuffle, so 6 pairs give 12 cards.
        cards = faces.take(pairCount).flatMap { listOf(it, it) }.shuffled()
        matched.clear()
        firstPick = null
        secondPick = null
        moves = 0
        over = false

        board.removeAllViews()
        cardViews.clear()
        // Each card gets a quarter of the screen width: a 1080-pixel width gives 270-pixel cells,
        // drawn 262 wide inside 4-pixel margins.
        val cardSize = resources.displayMetrics.widthPixels / columns
        var row: LinearLayout? = null
        cards.indices.forEach { index ->
            if (index % columns == 0) {
                row = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
                board.addView(row)
            }
            val card = TextView(this).apply {
                gravity = Gravity.CENTER
                // The cell width in pixels is divided by the density and then by 2.5: 270 px at
                // density 3 gives 36.
                textSize = cardSize / resources.displayMetrics.density / 2.5f
                setOnClickListener { onCardTapped(index) }
            }
            val params = LinearLayout.LayoutParams(cardSize - 8, cardSize - 8)
            params.setMargins(4, 4, 4, 4)
            row?.addView(card, params)
            cardViews.add(card)
            // Every card starts face down.
            showCard(index, false)
        }
        updateMoves()
    }

    private fun showCard(index: Int, faceUp: Boolean) {
        val card = cardViews[index]
        card.text = if (faceUp) cards[index] else getString(R.string.memory_card_back)
        card.setTextColor(ContextCompat.getColor(this, R.color.mainTextColor))
        card.setBackgroundColor(
            ContextCompat.getColor(this, if (faceUp) R.color.textColorUltralight else R.color.colorPrimary)
        )
    }

    private fun onCardTapped(index: Int) {
        // Ignores taps after the game ends, while two unmatched cards wait to turn back, on found
        // pairs, and on the card that is already up.
        if (over || secondPick != null || index in matched || index == firstPick) return
        showCard(index, true)
        val first = firstPick
        // The first card of a move stays up and waits for the second.
        if (first == null) {
            firstPick = index
            return
        }
        // Only the second card of a move counts toward the move total.
        secondPick = index
        moves++
        updateMoves()
        // Equal faces stay up at once; different faces stay visible for 700 ms before turning
        // back, and secondPick blocks taps meanwhile.
        if (cards[first] == cards[index]) {
            matched.add(first)
            matched.add(index)
            firstPick = null
            secondPick = null
            checkEnd()
        } else {
            handler.postDelayed({
                showCard(first, false)
                showCard(index, false)
                firstPick = null
                secondPick = null
                // The last allowed move can end in a mismatch, so the loss check also runs here.
                checkEnd()
            }, 700)
        }
    }

    private fun checkEnd() {
        when {
            // Win is tested first, so finding the last pair on the last allowed move still wins.
            matched.size == cards.size -> endGame(true)
            moves >= moveLimit -> endGame(false)
        }
    }

    private fun updateMoves() {
        movesText.text = getString(R.string.memory_moves, moves, moveLimit)
    }

    private fun endGame(win: Boolean) {
        over = true
        // over stays true until the popup's onWin callback runs newGame.
        MiniGameResultPopups.showMemoryResult(win, this, supportFragmentManager, object : MiniGameListener {
            override fun onWin() {
                // Retry leaves the result dialog open, so it is closed here.
                MiniGameResultPopups.dismissResultDialog()
                newGame()
            }

            override fun onLose() {
                finish()
            }
        })
    }
}
