/*
 * Renders a ChessGame as an 8 x 8 grid of TextViews and drives the turns. A tap selects a white
 * piece and highlights its legal targets, and a tap on a target plays it. The computer's black
 * reply is posted to the main-thread handler half a second later and played through the same play
 * method. selected, targets and lastMove hold display state only; the position itself lives in
 * game. After every move checkEnd asks the game for its status; once the game is over, taps are
 * ignored and the result popup decides between a new game and closing.
 */
package com.obvivio.simulator.MiniGames.chessgame

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obvivio.simulator.MiniGames.MiniGameListener
import com.obvivio.simulator.MiniGames.MiniGameResultPopups
import com.obvivio.simulator.R

/**
 * A game of chess against the computer. The user plays white: tap a piece, then one of the
 * marked squares. The computer's strength follows the age in months passed as "user_age": up to
 * 14 years it plays any legal move, up to 18 it takes the most material it can, older it also
 * looks at the best reply. Mate or a draw ends the game through showChessResult.
 */
class ChessActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var game: ChessGame
    private lateinit var statusText: TextView
    private lateinit var board: LinearLayout
    private val squares = mutableListOf<TextView>()
    private var level = 0
    private var selected = -1
    private var targets = emptyList<ChessGame.Move>()
    private var lastMove: ChessGame.Move? = null
    private var over = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chess_activity)

        // A missing or non-Int extra counts as age 0, the easiest level. An age of 200 months
        // gives level 1.
        val age = intent.getSerializableExtra("user_age") as? Int ?: 0
        level = when {
            age <= 168 -> 0
            age < 216 -> 1
            else -> 2
        }
        statusText = findViewById(R.id.text)
        board = findViewById(R.id.game_board)
        findViewById<TextView>(R.id.txtDifficulty).text = getString(
            when (level) {
                0 -> R.string.mini_game_easy
                1 -> R.string.mini_game_medium
                else -> R.string.mini_game_hard
            }
        )
        findViewById<View>(R.id.exitButton).setOnClickListener { finish() }

        buildBoard()
        newGame()
    }

    override fun onDestroy() {
        // Drops a pending computer move, so it does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun buildBoard() {
        // Each square is an eighth of the screen width. textSize takes sp, so the pixels are
        // divided by density: at 1080 px and density 3, squares are 135 px and glyphs 27 sp.
        val size = resources.displayMetrics.widthPixels / 8
        for (row in 0..7) {
            val line = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
            for (col in 0..7) {
                val square = TextView(this).apply {
                    gravity = Gravity.CENTER
                    textSize = size / resources.displayMetrics.density * 0.6f
                    setTextColor(Color.BLACK)
                    // row * 8 + col matches ChessGame's square numbering, so black's back rank,
                    // row 0, is drawn at the top and white plays up the screen.
                    setOnClickListener { onSquareTapped(row * 8 + col) }
                }
                line.addView(square, LinearLayout.LayoutParams(size, size))
                squares.add(square)
            }
            board.addView(line)
        }
    }

    private fun newGame() {
        // Clearing the handler first keeps a computer move queued for the old game from being
        // played on the new one.
        handler.removeCallbacksAndMessages(null)
        game = ChessGame()
        selected = -1
        targets = emptyList()
        lastMove = null
        over = false
        statusText.setText(R.string.chess_your_move)
        drawBoard()
    }

    private fun drawBoard() {
        for (square in 0..63) {
            val view = squares[square]
            val piece = game.board[square]
            // piece + 6 maps -6..6 onto indices 0..12 of GLYPHS.
            view.text = if (piece == 0) "" else GLYPHS[piece + 6].toString()
            // A square is light when row plus column is even: square 0 and square 9 (row 1, column
            // 1) are both light.
            val light = (square / 8 + square % 8) % 2 == 0
            view.setBackgroundColor(
                Color.parseColor(
                    when {
                        // The first matching case wins: the selection, then move targets, then the
                        // last move's two squares, then the plain colours.
                        square == selected -> "#F6F669"
                        targets.any { it.to == square } -> if (light) "#CDE6A1" else "#9DBB61"
                        lastMove?.from == square || lastMove?.to == square -> if (light) "#F3E7A0" else "#D2B85A"
                        light -> "#F0D9B5"
                        else -> "#B58863"
                    }
                )
            )
        }
    }

    private fun onSquareTapped(square: Int) {
        // Taps count only on white's turn, so none get through while the computer's reply is
        // pending.
        if (over || !game.whiteToMove) return
        val move = targets.firstOrNull { it.to == square }
        if (move != null) {
            play(move)
            return
        }
        // A tap on another white piece moves the selection to it. Any other square that is not a
        // target clears the selection.
        selected = if (game.board[square] > 0) square else -1
        targets = if (selected < 0) emptyList() else game.legalMoves().filter { it.from == selected }
        drawBoard()
    }

    private fun play(move: ChessGame.Move) {
        game.play(move)
        lastMove = move
        selected = -1
        targets = emptyList()
        drawBoard()
        // checkEnd runs before the next turn starts, so no computer move is queued once the game
        // is over.
        if (checkEnd()) return
        if (game.whiteToMove) {
            statusText.setText(if (game.inCheck()) R.string.chess_check else R.string.chess_your_move)
        } else {
            statusText.setText(R.string.chess_thinking)
            // The reply goes through play again, which redraws and checks the end in the same way.
            // A null, meaning no legal move, is ignored.
            handler.postDelayed({ game.computerMove(level)?.let { play(it) } }, 500)
        }
    }

    /** Ends the game on mate or a draw: a win when black is mated, a loss when white is. */
    private fun checkEnd(): Boolean {
        // The side to move is the mated one: black to move means the user won, and white to move
        // means the user lost. Stalemate and draw give null.
        val result: Boolean? = when (game.status()) {
            ChessGame.Status.PLAYING -> return false
            ChessGame.Status.CHECKMATE -> !game.whiteToMove
            else -> null
        }
        over = true
        statusText.setText(
            when (result) {
                true -> R.string.chess_game_over_win
                false -> R.string.chess_checkmate
                null -> R.string.chess_game_over_tie
            }
        )
        MiniGameResultPopups.showChessResult(result, this, supportFragmentManager, object : MiniGameListener {
            override fun onWin() {
                // Retry leaves the result dialog open, so it is closed here.
                MiniGameResultPopups.dismissResultDialog()
                // newGame keeps the square views and resets every piece of turn state.
                newGame()
            }

            override fun onLose() {
                finish()
            }
        })
        return true
    }

    companion object {
        /** Indexed by piece + 6: black king..pawn, empty, white pawn..king. */
        private const val GLYPHS = "\u265A\u265B\u265C\u265D\u265E\u265F \u2659\u2658\u2657\u2656\u2655\u2654"
    }
}
