/*
 * Drives each mini-game through the real screens under Robolectric. A VIP life is started, Profile
 * → Activities → Mini games is opened, a game row's play button is clicked, and the game is pushed
 * by clicks, touches or direct changes to its state until its result dialog shows. Games shown as
 * fragments are found in the main activity; games that start their own activity are taken from the
 * shadow's started-intent queue and built with Robolectric. assertResultReachesLife then reads the
 * current year's events on another thread. Static state (current user, database instance, dialog
 * flag, game loops, recorded purchases) is reset before and after each test.
 */
package com.obvivio.simulator.MiniGames

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.actions.LifeActivity
import com.android.billingclient.api.BillingClient
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.MiniGame.QuestionsFragment
import com.obvivio.simulator.MiniGames.TetrisGame.ui.TetrisActivity
import com.obvivio.simulator.MiniGames.chessgame.ChessActivity
import com.obvivio.simulator.MiniGames.chessgame.ChessGame
import com.obvivio.simulator.MiniGames.connectfour.activity.GamePlayFragment
import com.obvivio.simulator.MiniGames.connectfour.view.BoardView
import com.obvivio.simulator.MiniGames.memoryGame.MemoryGameActivity
import com.obvivio.simulator.MiniGames.minesweepergame.ui.GameActivity
import com.obvivio.simulator.MiniGames.minesweepergame.ui.MinesweeperPlayActivity
import com.obvivio.simulator.MiniGames.quiz.dao.QuizAnswer
import com.obvivio.simulator.MiniGames.quizgame.ui.QuizSounds
import com.obvivio.simulator.MiniGames.quizgame.ui.quizes.QuizesFragment
import com.obvivio.simulator.MiniGames.simonsays.fragments.SimonSaysFragment
import com.obvivio.simulator.MiniGames.twentyfourtyeightgame.fragments.GameFragment
import com.obvivio.simulator.MiniGames.twentyfourtyeightgame.game.views.MainView
import com.obvivio.simulator.MiniGames.slidingpuzzle.fragments.SlidingPuzzleFragment
import com.obvivio.simulator.MiniGames.slidingpuzzle.model.TileItem
import com.obvivio.simulator.MiniGames.slidingpuzzle.views.SlidingPuzzleView
import com.obvivio.simulator.MiniGames.snake.Snake
import com.obvivio.simulator.MiniGames.snake.fragments.SnakeFragment
import com.obvivio.simulator.MiniGames.snake.views.GameView
import com.obvivio.simulator.MiniGames.dodger.fragments.DodgerFragment
import com.obvivio.simulator.MiniGames.jumper.fragments.JumperFragment
import com.obvivio.simulator.MiniGames.jumper.views.JumperView
import com.obvivio.simulator.MiniGames.loop.GameLoopThread
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.CustomLifeDialogFragment
import fragments.MainFragment
import dialogfragments.GameResultWithConsequencesDialogFragment
import fragments.ActivitiesFragment
import fragments.MiniGame
import fragments.MiniGamesFragment
import fragments.ProfileFragment
import fragments.TicTacFragment
import database.AppDatabase
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment
import managers.CurrentUserHolder
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import testing.GameDriver
import testing.GameDriver.settle
import testing.GameDriver.settleUntil

/**
 * Each game opens from Profile → Activities → Mini games, is played to its end, and its result is
 * saved to the life and shown in the result dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MiniGamesTest {

    /** The host plays no sound files; each is given a length so the players prepare. */
    @Before
    fun soundFiles() {
        // MediaInfo(1000, 0) gives every data source a 1000 ms duration and no preparation delay,
        // so prepare completes without a real file.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The life and database left by an earlier test in this process are not this test's.
        CurrentUserHolder.currentUser = null
        // The instance is closed before it is cleared, so the old connection is released and the
        // next getInstance builds a new database.
        AppDatabase.getInstanceOrNull()?.close()
        AppDatabase.clearInstance()
        // A new-life dialog an earlier test left open would keep this test's from showing.
        CustomLifeDialogFragment::class.java.getDeclaredField("isDialogShowing").apply { isAccessible = true }.setBoolean(null, false)
    }

    /**
     * JUnit makes a new instance for each test, so this is null until openMiniGames or the
     * life-event test sets it. While it stays null, the After step skips the per-view cleanup.
     */
    private var main: MainActivity? = null

    /**
     * Order matters: the per-view loops are stopped while main's fragments can still be found,
     * then the static loop flag, then purchases, the user and the database.
     */
    @After
    fun forgetPurchases() {
        // The game loops run on their own threads: they stop with the test.
        main?.let { activity ->
            GameDriver.find<JumperFragment>(activity)?.view?.findViewById<JumperView>(R.id.game_panel)?.initializeGameLoop()
            // stop is called only when the view reports it is running.
            GameDriver.find<DodgerFragment>(activity)?.view?.findViewById<DodgerView>(R.id.game_panel)?.let { if (it.isRunning()) it.stop() }
        }
        GameLoopThread.setRunning(false)
        // Drops the VIP purchase recorded by openMiniGames, so a later test's life is VIP only if
        // it records the purchase again.
        BillingClient.clearPurchasesForTest()
        CurrentUserHolder.currentUser = null
        AppDatabase.getInstanceOrNull()?.close()
        AppDatabase.clearInstance()
    }

    /** A new life; a start that an earlier test's leftovers kept from its dialog is made again. */
    private fun newLife(): MainActivity = try {
        // get() blocks until the life exists. On IllegalStateException the dialog flag is cleared
        // and the start is tried once more; a second failure propagates to the test.
        GameDriver.startNewLife().get()
    } catch (e: IllegalStateException) {
        CustomLifeDialogFragment::class.java.getDeclaredField("isDialogShowing").apply { isAccessible = true }.setBoolean(null, false)
        GameDriver.startNewLife().get()
    }

    /** A VIP life (Activities → Mini games is VIP) on the Profile tab's mini-game list. */
    private fun openMiniGames(): MainActivity {
        // The purchase is recorded before the life starts, so the new life already sees it.
        BillingClient.recordPurchaseForTest(BillingClient.SkuType.INAPP, "premium_vip_72")
        val activity = newLife()
        main = activity
        // Page 1 is the Profile tab; settle lets the pager attach its fragment before Activities
        // is clicked.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        settle(5)
        GameDriver.click(GameDriver.find<ProfileFragment>(activity)!!.requireView().findViewById<RelativeLayout>(R.id.activities))
        val activities = GameDriver.find<ActivitiesFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The row is found by its value in the adapter's list and not by a fixed index, so
        // reordering the activities does not break the walk.
        clickRow(activities, listPosition(activities) { it == LifeActivity.MINI_GAMES }, R.id.cellContainer)
        // Waits for the fragment's view and not just the fragment, because play reads the list
        // from requireView.
        settleUntil { GameDriver.find<MiniGamesFragment>(activity)?.view != null }
        return activity
    }

    /**
     * Clicks the game row's play button. settle(5) lets the fragment transaction or activity start
     * happen, and started() reads the latter afterwards.
     */
    private fun play(activity: MainActivity, game: MiniGame) {
        val list = GameDriver.find<MiniGamesFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        clickRow(list, listPosition(list) { it == game }, R.id.play)
        settle(5)
    }

    /**
     * Reads the adapter's private "list" through field(). The index in that list is used as the
     * adapter position; the result is -1 when no element matches.
     */
    private fun listPosition(list: RecyclerView, which: (Any) -> Boolean): Int =
        (field(list.adapter!!, "list") as List<*>).indexOfFirst { it != null && which(it) }

    /**
     * Scrolling and settling first makes the row laid out. findViewHolderForAdapterPosition gives
     * null for an unbound row, and the !! would then throw.
     */
    private fun clickRow(list: RecyclerView, position: Int, target: Int) {
        list.scrollToPosition(position)
        settle(3)
        GameDriver.click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(target))
    }

    /**
     * getDeclaredField sees only a class's own fields, so the search walks up the superclasses. A
     * field declared in the parent is found on the second pass. After Object's superclass, which
     * is null, NoSuchFieldException carries the name.
     */
    private fun field(owner: Any, name: String): Any? {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }.get(owner)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }

    /** The game screen the mini-game list started, as its own activity. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        // nextStartedActivity takes the intent off the shadow's queue, so each call sees the next
        // start. Minesweeper relies on this: it reads the main activity's start, then the
        // router's.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // setup() drives the activity through create, start, resume and visible with the same
        // intent the list sent.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Counts only a result dialog whose Dialog is actually showing, not one merely added to the
     * manager.
     */
    private fun resultShown(fm: FragmentManager) = GameDriver.allFragments(fm)
        .any { it is GameResultWithConsequencesDialogFragment && it.dialog?.isShowing == true }

    /** The game's result event is in the life's current year and its result dialog is open. */
    private fun assertResultReachesLife(fm: FragmentManager, vararg actionTypes: String): List<models.Event> {
        // The database is queried only after the dialog shows, so the result has been reached
        // before the events are read.
        settleUntil { resultShown(fm) }
        // The last age is the life's current year, so events from earlier years do not count.
        val ageId = GameDriver.user().ages.last().id
        // The query runs on a separate single thread, and get() blocks the test until it returns.
        val events = Executors.newSingleThreadExecutor().submit<List<models.Event>> {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).eventDao().findAllByAgeId(ageId)
        }.get()
        // The failure message lists every action type found, so a wrong outcome shows what was
        // saved instead.
        assertTrue(events.map { it.actionType }.toString(), events.any { it.type == "game" && it.actionType in actionTypes })
        return events
    }

    /**
     * Runs at most steps rounds. Each round first returns if the result is showing, and otherwise
     * makes one move and settles twice. After the last round it ends without failing, and the
     * following assertion does the waiting. The move's return value is ignored.
     */
    private fun <T> settleWhile(steps: Int, fm: FragmentManager, move: () -> T) {
        repeat(steps) {
            if (resultShown(fm)) return
            move()
            settle(2)
        }
    }

    @Test
    fun ticTacToeIsPlayedToItsEnd() {
        val activity = openMiniGames()
        play(activity, MiniGame.TICTACTOE)
        val view = GameDriver.find<TicTacFragment>(activity)!!.requireView()
        val cells = listOf(R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8).map { view.findViewById<ImageView>(it) }
        settleWhile(20, activity.supportFragmentManager) {
            // The first cell with no drawable is the first free one. Once all nine are drawn,
            // firstOrNull gives null and nothing is clicked, so a draw ends the loop quietly.
            cells.firstOrNull { it.drawable == null }?.performClick()
            // The extra settling gives the opponent's reply time to land before the next free cell
            // is chosen.
            settle(8)
        }
        // Any of won, lost or draw is accepted, because the opponent's play decides the outcome.
        assertResultReachesLife(activity.supportFragmentManager, "action_tictactoe_won", "action_tictactoe_loss", "action_tictactoe_draw")
    }

    @Test
    fun aQuizCategoryIsAnsweredToItsEnd() {
        val activity = openMiniGames()
        play(activity, MiniGame.QUIZ)
        // Categories may load asynchronously, so the test waits for at least one item before
        // clicking row 0.
        val categories = GameDriver.find<QuizesFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.quizes_recyclerview)
        settleUntil { (categories.adapter?.itemCount ?: 0) > 0 }
        clickRow(categories, 0, R.id.category_layout)
        settleUntil { GameDriver.find<QuestionsFragment>(activity)?.view?.findViewById<ListView>(R.id.answers_list)?.adapter != null }
        val questions = GameDriver.find<QuestionsFragment>(activity)!!.requireView()
        val answers = questions.findViewById<ListView>(R.id.answers_list)
        val score = questions.findViewById<TextView>(R.id.score_value)
        // Reads a private static field of QuizSounds by name; the receiver is null because the
        // field is static.
        val sound = { name: String -> QuizSounds::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) }
        // The right answer is the first item whose correct is non-null. This throws
        // NoSuchElementException if a question has none.
        val right = { (0 until answers.adapter.count).first { (answers.adapter.getItem(it) as QuizAnswer).correct != null } }
        // A right answer scores and rings the right-answer sound, not the buzzer.
        val (ding, buzz) = sound("correctSound") to sound("wrongSound")
        // performItemClick is given a fresh view for the position, so the list's click listener
        // runs as on a tap.
        answers.performItemClick(answers.adapter.getView(right(), null, answers), right(), 0)
        assertEquals("1", score.text.toString())
        // Compares identity, not equality: after a right answer correctSound must be a different
        // object and wrongSound the same one.
        assertTrue(sound("correctSound") !== ding && sound("wrongSound") === buzz)
        // Once the next question's time runs out, a tap before the reload neither scores nor skips.
        settle(135)
        answers.performItemClick(answers.adapter.getView(right(), null, answers), right(), 0)
        // Score is still "1" after the late tap on the right answer.
        assertEquals("1", score.text.toString())
        settleWhile(60, activity.supportFragmentManager) {
            // Always taps answer 0, right or wrong, until the questions run out and the result
            // shows; up to 60 rounds.
            answers.performItemClick(answers.adapter.getView(0, null, answers), 0, 0)
            settle(13)
        }
        assertResultReachesLife(activity.supportFragmentManager, "action_quiz_won", "action_quiz_loss")
    }

    @Test
    fun tetrisFallsUntilTheStackReachesTheTop() {
        val main = openMiniGames()
        play(main, MiniGame.TETRIS)
        val tetris = started(main, TetrisActivity::class.java)
        val accelerate = tetris.findViewById<View>(R.id.accelerate)
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, never UP, so the accelerate button stays held and pieces drop
        // quickly. obtain takes down time, event time, action, x, y and meta state.
        accelerate.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // A larger bound than the default, since a whole stack must fall.
        settleUntil(900) { resultShown(tetris.supportFragmentManager) }
        assertResultReachesLife(tetris.supportFragmentManager, "action_tictactoe_won", "action_tictactoe_loss")
    }

    @Test
    fun minesweeperIsSweptUntilWonOrAMineGoesOff() {
        val main = openMiniGames()
        play(main, MiniGame.MINESWEEPER)
        // The list starts GameActivity, which in turn starts the play screen; both starts are read
        // in turn.
        val router = started(main, GameActivity::class.java)
        val game = started(router, MinesweeperPlayActivity::class.java)
        val board = game.findViewById<ViewGroup>(R.id.game_board)
        // The board's children are rows; their children are cells, flattened row by row into one
        // list.
        val cells = (0 until board.childCount).flatMap { r -> (board.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } } }
        for (cell in cells) {
            // Stops on the dialog or on the activity's private over flag. The check uses == true,
            // so a false flag keeps clicking.
            if (resultShown(game.supportFragmentManager) || field(game, "over") == true) break
            cell.performClick()
        }
        assertResultReachesLife(game.supportFragmentManager, "action_minesweeper_won", "action_minesweeper_loss")
    }

    @Test
    fun memoryPairsAreAllFound() {
        val main = openMiniGames()
        play(main, MiniGame.MEMORYGAME)
        val game = started(main, MemoryGameActivity::class.java)
        @Suppress("UNCHECKED_CAST") val cards = field(game, "cards") as List<String>
        @Suppress("UNCHECKED_CAST") val views = field(game, "cardViews") as List<TextView>
        // Clicks each face's positions one after another, so every pair is turned up together. For
        // cards [A, B, A, B], it clicks 0 and 2, then 1 and 3.
        for (face in cards.distinct()) {
            cards.indices.filter { cards[it] == face }.forEach { views[it].performClick() }
        }
        assertResultReachesLife(game.supportFragmentManager, "action_memory_game_won")
    }

    @Test
    fun twentyFortyEightIsSwipedToItsEnd() {
        val activity = openMiniGames()
        play(activity, MiniGame.TWENTY_FOURTY_EIGHT)
        val fragment = GameDriver.find<GameFragment>(activity)!!
        val board = fragment.requireView().findViewById<MainView>(R.id.mainView)
        // Offsets in screen coordinates, where negative y is upward: up, right, down, left.
        val swipes = listOf(floatArrayOf(0f, -200f), floatArrayOf(200f, 0f), floatArrayOf(0f, 200f), floatArrayOf(-200f, 0f))
        var turn = 0
        repeat(3000) {
            // A nonzero gameState is taken as the game being over. return@repeat skips only this
            // round, so the remaining rounds do nothing.
            if (board.gameModel.gameState != 0) return@repeat
            // turn++ % 4 cycles the four swipes; for example, turn 5 gives index 1, right.
            val (dx, dy) = swipes[turn++ % 4].let { it[0] to it[1] }
            val t = SystemClock.uptimeMillis()
            // Down and up at the same time from (300, 300), moved by 200 on one axis, reach the
            // view as one swipe.
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, 300f, 0))
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300f + dx, 300f + dy, 0))
        }
        assertResultReachesLife(fragment.childFragmentManager, "action_twenty_fourty_game_won", "action_twenty_fourty_game_loss")
        // A newborn plays the easy game: the 128 tile wins.
        assertEquals("EASY", fragment.requireArguments().getString(GameFragment.DIFFICULTY_KEY))
    }

    @Test
    fun connectFourIsPlayedToItsEnd() {
        val activity = openMiniGames()
        play(activity, MiniGame.CONNECT_FOUR)
        val fragment = GameDriver.find<GamePlayFragment>(activity)!!
        // The fragment's root view is the board itself.
        val cells = (fragment.requireView() as BoardView).getCells()
        var column = 0
        settleWhile(60, fragment.childFragmentManager) {
            // Clicks the cells of row 0 in turn across seven columns. For example, column 9 gives
            // 9 % 7 = 2. Each click drops a piece in that column until the result shows.
            cells[0][column++ % 7].performClick()
        }
        // Win, loss or tie is accepted, because the opponent's moves decide the outcome.
        assertResultReachesLife(fragment.childFragmentManager, "action_connect_four_game_won", "action_connect_four_game_lost", "action_connect_four_game_tie")
    }

    @Test
    fun chessEndsInMate() {
        val main = openMiniGames()
        play(main, MiniGame.CHESS)
        val chess = started(main, ChessActivity::class.java)
        // A position a move from mate: black king a8, white king c6, white queen b1.
        val board = (field(chess, "game") as ChessGame).board
        // With 0 as empty, every piece is cleared; a negative value marks a black piece.
        board.fill(0)
        board[0] = -ChessGame.KING
        board[18] = ChessGame.KING
        board[57] = ChessGame.QUEEN
        @Suppress("UNCHECKED_CAST") val squares = field(chess, "squares") as List<TextView>
        // With index 0 at a8 and eight squares per row, 57 is b1 and 9 is b7. Selecting the queen
        // and then b7 puts it next to the black king, guarded by the white king on c6, which is
        // mate.
        squares[57].performClick()
        squares[9].performClick()
        assertResultReachesLife(chess.supportFragmentManager, "action_chess_game_won")
    }

    @Test
    fun simonSaysEndsOnAWrongColour() {
        val activity = openMiniGames()
        play(activity, MiniGame.SIMON_SAYS)
        val fragment = GameDriver.find<SimonSaysFragment>(activity)!!
        // Only the top-left pad is ever tapped, so the game ends once the sequence asks for
        // another colour or is completed.
        val red = fragment.requireView().findViewById<View>(R.id.ss_top_left)
        settleWhile(60, fragment.childFragmentManager) { red.performClick() }
        assertResultReachesLife(fragment.childFragmentManager, "action_simon_game_won", "action_simon_game_loss")
    }

    @Test
    fun slidingPuzzleEndsWhenItsMovesRunOut() {
        val activity = openMiniGames()
        play(activity, MiniGame.SLIDING_PUZZLE)
        val fragment = GameDriver.find<SlidingPuzzleFragment>(activity)!!
        val puzzle = fragment.requireView().findViewById<SlidingPuzzleView>(R.id.fragment_sliding_puzzle_view)
        // Sixteen children are the 4×4 board, blank tile included.
        settleUntil { puzzle.childCount == 16 }
        // The tile just moved is not picked next, so a slide does not simply undo the one before.
        var last: TileItem? = null
        val slide = {
            val tiles = (0 until puzzle.childCount).map { puzzle.getChildAt(it) as TileItem }
            val tile = tiles.first { !it.isBlank && it != last && puzzle.isAdjacentToBlank(it) }
            val t = SystemClock.uptimeMillis()
            tile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            tile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, 5f, 0))
            last = tile
        }
        // Up to 600 slides, settling only on rounds 0, 50, 100 and so on, so the moves use up the
        // count quickly.
        repeat(600) {
            if (resultShown(activity.supportFragmentManager)) return@repeat
            slide()
            if (it % 50 == 0) settle(1)
        }
        // Once the moves have run out, a further slide is not taken: the game ends once.
        slide()
        settle(5)
        val events = assertResultReachesLife(activity.supportFragmentManager, "action_sliding_puzzle_game_won", "action_sliding_puzzle_game_loss")
        // Exactly one game event in the year shows the ending was saved once.
        assertEquals(1, events.count { it.type == "game" })
    }

    @Test
    fun everySlidingPuzzleBoardCanBeSolved() {
        val activity = openMiniGames()
        play(activity, MiniGame.SLIDING_PUZZLE)
        val puzzle = GameDriver.find<SlidingPuzzleFragment>(activity)!!.requireView().findViewById<SlidingPuzzleView>(R.id.fragment_sliding_puzzle_view)
        // Twelve boards, each made fresh by restart, are checked in turn.
        repeat(12) {
            settleUntil { puzzle.childCount == 16 }
            val tiles = (0 until puzzle.childCount).map { puzzle.getChildAt(it) as TileItem }
            val goals = IntArray(16)
            // goals holds, at each cell's index (y*4+x), the home index of the tile now there. For
            // example, a tile at (1, 2) whose start is (3, 0) sets goals[9] = 3.
            tiles.forEach { goals[it.currentPosition.y * 4 + it.currentPosition.x] = it.startingPosition.y * 4 + it.startingPosition.x }
            // Counts pairs of cells a < b whose home indices are out of order.
            val inversions = (0 until 16).sumOf { a -> (a + 1 until 16).count { b -> goals[a] > goals[b] } }
            val blank = tiles.single { it.isBlank }.currentPosition
            // A slide swaps the blank with a neighbour: the order's parity and the blank's distance
            // from its corner change together, so only boards where they agree can be solved.
            assertEquals(inversions % 2, (3 - blank.x + 3 - blank.y) % 2)
            // restart builds a new board; the next round waits for its sixteen tiles again.
            puzzle.restart()
        }
    }

    @Test
    fun snakeRunsUntilItCrashes() {
        val activity = openMiniGames()
        play(activity, MiniGame.SNAKE)
        val fragment = GameDriver.find<SnakeFragment>(activity)!!
        val board = fragment.requireView().findViewById<GameView>(R.id.gameView)
        // The view creates its snake later, so the test waits for the private field to be set.
        settleUntil { field(board, "snake") != null }
        // Swipes can't be timed against the game's own thread here: the snake is crashed outright.
        (field(board, "snake") as Snake).kill()
        // Only a loss is accepted, since the snake is killed.
        assertResultReachesLife(fragment.childFragmentManager, "action_snake_game_loss")
    }

    @Test
    fun dodgerRunsUntilAnAsteroidHits() {
        val activity = openMiniGames()
        play(activity, MiniGame.DODGER)
        val fragment = GameDriver.find<DodgerFragment>(activity)!!
        val panel = fragment.requireView().findViewById<DodgerView>(R.id.game_panel)
        // The host has no display surface: the view is told its surface is there, as a device would.
        val holder = shadowOf(panel).fakeSurfaceHolder
        // Iterates a copy, so a callback that adds or removes callbacks during surfaceCreated does
        // not change the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // A larger bound, since the game must run until an asteroid hits or it is won.
        settleUntil(600) { resultShown(fragment.childFragmentManager) }
        assertResultReachesLife(fragment.childFragmentManager, "action_dodger_game_won", "action_dodger_game_loss")
    }

    @Test
    fun jumperIsPlayedUntilItsEnd() {
        val activity = openMiniGames()
        play(activity, MiniGame.JUMPER)
        val fragment = GameDriver.find<JumperFragment>(activity)!!
        // A screen rebuilt after rotation makes the fragment again through its empty constructor.
        activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, JumperFragment::class.java.name)
        val panel = fragment.requireView().findViewById<JumperView>(R.id.game_panel)
        // Each round taps once, then advances the game five steps of 50_000_000L directly, without
        // waiting for its thread. It settles only every tenth round.
        repeat(3000) {
            if (resultShown(fragment.childFragmentManager)) return@repeat
            val t = SystemClock.uptimeMillis()
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            repeat(5) { panel.game.step(50_000_000L) }
            if (it % 10 == 0) settle(1)
        }
        assertResultReachesLife(fragment.childFragmentManager, "action_jumper_game_won", "action_jumper_game_loss")
    }

    @Test
    fun theMiniGameLifeEventStartsOneOfTheGames() {
        val activity = newLife()
        // Stored so the After step can stop any game loop this test starts.
        this.main = activity
        val main = GameDriver.find<MainFragment>(activity)!!
        val event = models.Event().apply {
            type = "game"
            actionType = "action_start_mini_game"
            description = activity.getString(R.string.mini_game_start_description)
        }
        // The private handler is invoked through reflection with the current user and the built
        // event, as if the event had come up during the life.
        MainFragment::class.java.getDeclaredMethod("buildAlertDialogsRelatedToEvents", models.User::class.java, models.Event::class.java)
            .apply { isAccessible = true }.invoke(main, GameDriver.user(), event)
        settleUntil { GameDriver.shownDialog<AppDialogFragment>(activity) != null }
        val offer = GameDriver.shownDialog<AppDialogFragment>(activity)!!.requireView().findViewById<ViewGroup>(R.id.buttonsLayout)
        // The first button of the offer dialog is taken as accepting it.
        GameDriver.click(offer.getChildAt(0).findViewById(R.id.button))
        settle(5)
        // Games shown as fragments inside MainFragment.
        val screens = listOf(TicTacFragment::class, QuizesFragment::class, GameFragment::class, GamePlayFragment::class,
            DodgerFragment::class, SnakeFragment::class, SimonSaysFragment::class, JumperFragment::class, SlidingPuzzleFragment::class)
        // Games that start their own activity.
        val games = listOf(TetrisActivity::class, MemoryGameActivity::class, ChessActivity::class, GameActivity::class).map { it.java.name }
        // Drains every started intent until the queue gives null, keeping each component's class
        // name.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        // Passes if either kind of game opened.
        assertTrue(GameDriver.allFragments(main.childFragmentManager).any { f -> screens.any { it.isInstance(f) } } ||
            started.any { it in games })
    }
}
