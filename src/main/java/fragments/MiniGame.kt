/*
 * Lists the mini games as an enum, with each entry pairing a title function, an icon name and a
 * lock flag. Each title is a stateless object that reads one string resource from the Context
 * given at call time. isLocked only exposes the constructor flag, and every entry passes false, so
 * no game is locked.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

/**
 * iconName is a plain string rather than a drawable resource id, so the compiler cannot check that
 * the named drawable exists.
 */
enum class MiniGame(val title: (Context) -> String, val iconName: String, private val locked: Boolean) {

    /**
     * Declaration order is the order values() returns, so any list built from values() shows the
     * games in this sequence.
     */
    TICTACTOE(TicTacToeTitle, "ic_xo", false),
    QUIZ(QuizTitle, "ic_quiz", false),
    TETRIS(TetrisTitle, "ic_tetris", false),
    MINESWEEPER(MinesweeperTitle, "ic_minesweeper", false),
    MEMORYGAME(MemoryGameTitle, "ic_memory_game", false),
    SNAKE(SnakeTitle, "ic_snake_game", false),
    TWENTY_FOURTY_EIGHT(TwentyFortyEightTitle, "ic_20_48_game", false),
    CONNECT_FOUR(ConnectFourTitle, "ic_connectfour_game", false),
    CHESS(ChessTitle, "ic_chess_game", false),
    DODGER(DodgerTitle, "ic_chess_game", false),
    SIMON_SAYS(SimonSaysTitle, "ic_chess_game", false),
    JUMPER(JumperTitle, "ic_chess_game", false),
    SLIDING_PUZZLE(SlidingPuzzleTitle, "ic_chess_game", false);

    /**
     * Title objects hold no state, so each enum entry shares one instance, and the string is
     * resolved again on every invoke.
     */
    object ChessTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.chess)
    }

    object ConnectFourTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.connect_four)
    }

    object TwentyFortyEightTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.tweny_fourtyeight)
    }

    object SnakeTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.snake)
    }

    object MemoryGameTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.memmorygame)
    }

    object MinesweeperTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.minesweeper)
    }

    object TetrisTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.tetris)
    }

    object QuizTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.quiz)
    }

    object TicTacToeTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.tictactoe)
    }

    object DodgerTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.dodger)
    }

    object SimonSaysTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.simon_says)
    }

    object JumperTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.jumper)
    }

    object SlidingPuzzleTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.sliding_puzzle)
    }

    /**
     * Read-only view of the private locked parameter. Locking a game means editing the third
     * argument of its entry.
     */
    val isLocked: Boolean get() = locked
}
