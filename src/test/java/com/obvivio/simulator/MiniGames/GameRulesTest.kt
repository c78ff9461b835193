/*
 * Robolectric tests that check the mini games' rules directly against each game's model or screen,
 * without going through the life screens. Most tests reach into a game's private state by
 * reflection through field to set up a chosen position, then play one move and check the score,
 * outcome or displayed text. setUp and tearDown close and forget the shared database instance and
 * set or clear the current user. During a test the current user has one age, so code that records
 * a result has a life to write to.
 */
package com.obvivio.simulator.MiniGames

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.obvivio.simulator.MiniGames.TetrisGame.ui.GameState
import com.obvivio.simulator.MiniGames.TetrisGame.ui.TetrisBoard
import com.obvivio.simulator.MiniGames.chessgame.ChessGame
import com.obvivio.simulator.MiniGames.connectfour.view.BoardView
import com.obvivio.simulator.MiniGames.engine.controller.GameController
import com.obvivio.simulator.MiniGames.engine.model.state.GameOutcome
import com.obvivio.simulator.MiniGames.engine.settings.DefaultGameSettings
import com.obvivio.simulator.MiniGames.memoryGame.MemoryGameActivity
import com.obvivio.simulator.MiniGames.minesweepergame.ui.MinesweeperPlayActivity
import com.obvivio.simulator.MiniGames.tilegame.engine.model.GameModel
import com.obvivio.simulator.MiniGames.tilegame.engine.model.Tile
import com.obvivio.simulator.MiniGames.snake.Direction
import com.obvivio.simulator.MiniGames.snake.Snake
import com.obvivio.simulator.MiniGames.snake.SnakeSegment
import com.obvivio.simulator.R
import database.AppDatabase
import managers.CurrentUserHolder
import managers.TicTacToeGame
import models.Age
import models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import dialogfragments.GameResultWithConsequencesDialogFragment
import testing.GameDriver
import testing.GameDriver.settle
import testing.GameDriver.settleUntil

/** The rules the mini games rest on. */
@RunWith(RobolectricTestRunner::class)
class GameRulesTest {

    /**
     * The Robolectric application, used as the Context for the games and their resources.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Every media file is given a length of 1000 and no preparation delay, so the sound
        // players the games create can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // A database left open by an earlier test is closed and forgotten, so this test gets a
        // fresh instance.
        AppDatabase.getInstanceOrNull()?.close()
        AppDatabase.clearInstance()
        // A user with a single age, for code that reads the current user's last age.
        CurrentUserHolder.currentUser = User().apply { ages = mutableListOf(Age()) }
    }

    @After
    fun tearDown() {
        CurrentUserHolder.currentUser = null
        AppDatabase.getInstanceOrNull()?.close()
        AppDatabase.clearInstance()
    }

    /**
     * Reads a private field declared on the owner's own class; a field on a superclass is not
     * found.
     */
    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    @Test
    fun ticTacToeNeedsThreeInALine() {
        val game = TicTacToeGame()
        // Cells run 0 to 8 row by row, so 0, 4 and 8 form a diagonal.
        game.playPlayerMove(0)
        game.playPlayerMove(4)
        assertFalse(game.hasThreeInRow(null, "X"))
        game.playPlayerMove(8)
        assertTrue("a diagonal is a line", game.hasThreeInRow(null, "X"))
        // -1 marks a refused move.
        assertEquals("a taken cell can't be played", -1, game.playPlayerMove(4))
        assertEquals("no reply once X has won", -1, game.playComputerMove())
    }

    @Test
    fun connectFourIsWonByFourInARow() {
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val boardView = LayoutInflater.from(themed).inflate(R.layout.connect_four_game_screen, null) as BoardView
        val controller = GameController(boardView, DefaultGameSettings())
        // The user holds three discs along the bottom row; the fourth beside them wins.
        val board = field(controller, "board") as Array<IntArray>
        board[5][0] = 1; board[5][1] = 1; board[5][2] = 1
        // The computer holds three discs in columns 4 to 6, so column 3 completes a four for
        // whichever side plays there.
        board[5][4] = 2; board[5][5] = 2; board[5][6] = 2
        // Tapping the top cell of column 3 plays that column.
        boardView.getCells()[0][3].performClick()
        assertEquals(GameOutcome.PLAYER1_WINS, controller.outcome.value)
        val status = boardView.findViewById<android.widget.TextView>(R.id.status_text)
        assertEquals(android.view.View.VISIBLE, status.visibility)
        assertEquals(context.getString(R.string.connect_four_win_text), status.text.toString())
        // The user's winning line is drawn in the user's colour.
        assertEquals(R.drawable.disc_red_win, org.robolectric.Shadows.shadowOf(boardView.getCells()[5][0].drawable).createdFromResId)
        // Once won, further taps drop nothing.
        boardView.getCells()[0][3].performClick()
        // Row 3 of column 3 is still empty after the extra tap.
        assertEquals(0, board[3][3])
    }

    @Test
    fun aFullTetrisRowIsClearedAndScored() {
        val state = GameState(context)
        // The board is taken from GameState by reflection so blocks can be placed directly.
        val board = field(state, "board") as TetrisBoard
        // Here rowCount counts cells across and columnCount counts cells down, so columnCount - 1
        // is the bottom line.
        val bottom = state.columnCount - 1
        for (i in 0 until state.rowCount) board.setBlock(i, bottom, TetrisBoard.BlockColor.RED)
        // One block is placed just above the bottom line, at the far left, so the test can see it
        // drop after the line clears.
        board.setBlock(0, bottom - 1, TetrisBoard.BlockColor.RED)
        // The game is stepped until step() returns true, and the assertions below expect one line
        // to be cleared by then.
        while (!state.step()) Unit
        assertEquals(1, state.rows)
        // One cleared line scores 100.
        assertEquals(100, state.score)
        // The row above came down in its place.
        assertEquals(TetrisBoard.BlockColor.RED, board.getBlock(0, bottom))
        assertFalse(state.isOver)
    }

    @Test
    fun tetrisEndsWhenANewPieceHasNoRoom() {
        val state = GameState(context)
        val board = field(state, "board") as TetrisBoard
        // Every line from j = 3 down is filled except its first cell, so no line is full and none
        // clears, while the stack reaches close to the top.
        for (i in 1 until state.rowCount) for (j in 3 until state.columnCount) board.setBlock(i, j, TetrisBoard.BlockColor.RED)
        while (!state.step()) Unit
        assertTrue(state.isOver)
    }

    @Test
    fun revealingAMineLosesTheMinesweeperGame() {
        val intent = Intent(context, MinesweeperPlayActivity::class.java).putExtra("info", shortArrayOf(8, 8, 1))
        val activity = Robolectric.buildActivity(MinesweeperPlayActivity::class.java, intent).setup().get()
        // A mine is placed by hand at [7][7], and minesLaid is set so the board starts with that
        // layout before any click.
        val mine = field(activity, "mine") as Array<BooleanArray>
        mine[7][7] = true
        activity.javaClass.getDeclaredField("minesLaid").apply { isAccessible = true }.setBoolean(activity, true)
        val rows = activity.findViewById<ViewGroup>(R.id.game_board)
        fun cell(r: Int, c: Int) = (rows.getChildAt(r) as ViewGroup).getChildAt(c) as TextView
        // A cell beside the mine shows its count and the game goes on.
        cell(6, 6).performClick()
        // [6][6] touches only the mine at [7][7], so its count is 1.
        assertEquals("1", cell(6, 6).text.toString())
        assertEquals(false, field(activity, "over"))
        cell(7, 7).performClick()
        // Revealing the mine sets over and shows the mine string in the cell.
        assertEquals(true, field(activity, "over"))
        assertEquals(activity.getString(R.string.minesweeper_mine), cell(7, 7).text.toString())
    }

    @Test
    fun aMemoryPairStaysFaceUpAndAMismatchTurnsBack() {
        val activity = Robolectric.buildActivity(MemoryGameActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST") val cards = field(activity, "cards") as List<String>
        @Suppress("UNCHECKED_CAST") val views = field(activity, "cardViews") as List<TextView>
        val back = activity.getString(R.string.memory_card_back)
        val first = 0
        // lastIndexOf finds the other card with the same face as card 0.
        val twin = cards.lastIndexOf(cards[0])
        views[first].performClick()
        views[twin].performClick()
        assertEquals(cards[0], views[twin].text.toString())
        // The two cards differ from card 0 and from each other, so they can neither match each
        // other nor the pair already found.
        val other = cards.indices.first { cards[it] != cards[0] }
        val mismatch = cards.indices.first { cards[it] != cards[0] && cards[it] != cards[other] }
        views[other].performClick()
        views[mismatch].performClick()
        // Settling lets the delayed turn-back of the mismatched cards run.
        settle(10)
        assertEquals(back, views[other].text.toString())
        assertEquals(cards[0], views[first].text.toString())
    }

    @Test
    fun twentyFortyEightMergesEqualTilesOncePerMove() {
        val model = GameModel()
        // The grid is cleared, so only the four 2s are on the board.
        model.grid.clear()
        val row = intArrayOf(2, 2, 2, 2)
        for (x in 0..3) model.grid.tiles[x][0] = Tile(x, 0, row[x])
        // Moving left on 2 2 2 2 gives 4 4, not 8, because each tile merges at most once per move.
        assertTrue(model.move(GameModel.LEFT))
        assertEquals(4, model.grid.tiles[0][0].value)
        assertEquals(4, model.grid.tiles[1][0].value)
        // The score adds each merged value: 4 + 4 = 8.
        assertEquals(8L, model.score)
    }

    @Test
    fun foolsMateIsCheckmate() {
        val game = ChessGame()
        // f3 e5 g4 Qh4#
        for ((from, to) in listOf(53 to 45, 12 to 28, 54 to 38, 3 to 39)) {
            // Each move is checked for legality before it is played. Squares count from a8 = 0 row
            // by row, so 53 to 45 is f2-f3 and 3 to 39 is the queen's d8-h4.
            assertTrue(ChessGame.Move(from, to) in game.legalMoves())
            game.play(ChessGame.Move(from, to))
        }
        assertTrue(game.inCheck())
        assertEquals(ChessGame.Status.CHECKMATE, game.status())
        // White is to move and is the side that has been mated.
        assertTrue(game.whiteToMove)
        // With no legal move left, the computer returns no move.
        assertNull(game.computerMove(2))
    }

    @Test
    fun aSnakeDiesRunningIntoItself() {
        val snake = Snake(1)
        snake.move(SnakeSegment(4, 2, 1, Direction.RIGHT))
        // Eating grows the snake by the cell its tail just left, and scores the item.
        snake.grow()
        snake.addScore(10)
        snake.move(SnakeSegment(5, 2, 1, Direction.RIGHT))
        snake.grow()
        // Two growths bring the snake to five segments.
        assertEquals(5, snake.segments.size)
        assertEquals(10, snake.score)
        snake.move(SnakeSegment(5, 3, 1, Direction.DOWN))
        snake.move(SnakeSegment(4, 3, 1, Direction.LEFT))
        assertFalse(snake.isDead)
        // With five segments, the body still covers (4, 2) four moves later, so turning back onto
        // that cell kills the snake.
        snake.move(SnakeSegment(4, 2, 1, Direction.UP))
        assertTrue(snake.isDead)
    }
}
