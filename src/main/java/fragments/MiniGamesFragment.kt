/*
 * Shows the mini-game menu and launches the chosen game. onCreateView builds a RecyclerView with
 * an empty MiniGamesAdapter wired to a GameClickHandler and registers a receiver for the VIP
 * broadcast. onResume then fills the list with a header row plus every MiniGame value. Taps come
 * back through the handler to startGame. For each game, startGame first asks the parent
 * MainFragment to open it; if that call throws, it opens the game itself, either as a transaction
 * on R.id.mainView or as a new activity. Every branch except SNAKE also pops the back stack
 * through exit.
 */
package fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.MiniGames.TetrisGame.ui.TetrisActivity
import com.obvivio.simulator.MiniGames.chessgame.ChessActivity
import com.obvivio.simulator.MiniGames.connectfour.activity.GamePlayFragment
import com.obvivio.simulator.MiniGames.dodger.fragments.DodgerFragment
import com.obvivio.simulator.MiniGames.jumper.fragments.JumperFragment
import com.obvivio.simulator.MiniGames.memoryGame.MemoryGameActivity
import com.obvivio.simulator.MiniGames.minesweepergame.ui.GameActivity
import com.obvivio.simulator.MiniGames.quizgame.ui.quizes.QuizesFragment
import com.obvivio.simulator.MiniGames.simonsays.fragments.SimonSaysFragment
import com.obvivio.simulator.MiniGames.slidingpuzzle.fragments.SlidingPuzzleFragment
import com.obvivio.simulator.MiniGames.snake.fragments.SnakeFragment
import com.obvivio.simulator.MiniGames.twentyfourtyeightgame.fragments.GameFragment
import com.obvivio.simulator.R
import java.io.Serializable
import managers.CurrentUserHolder
import models.User
import models.getAgeInMonths
import viewholders.TitledUserItem

class MiniGamesFragment: Fragment() {

    /**
     * Null until onCreateView runs with a context, so the receiver and updateList reach it through
     * safe calls.
     */
    private var adapter: MiniGamesAdapter? = null

    /**
     * A VIP broadcast can change which games count as locked, so every row is redrawn.
     */
    private val becameVipBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called by GameClickHandler once the VIP check has passed.
     */
    fun startGame(game: MiniGame) {
        // Nothing starts without an attached context and a current user; the fallbacks below read
        // the user's age.
        val context = context ?: return
        CurrentUserHolder.currentUser ?: return

        when (game) {
            // Each branch follows one pattern: the parent MainFragment opens the game. If the
            // parent is not a MainFragment, the cast throws, and the catch block builds the screen
            // here instead.
            MiniGame.TICTACTOE -> {
                exit();
                try {
                    // A null parentFragment or one of another type makes this cast throw, and so
                    // does any exception from the called method; all of them go to the fallback.
                    with(parentFragment as MainFragment) {
                        callTicTacGameFragment()
                    }
                }catch (ex:Exception){
                    // The fallback swaps the game in for whatever fills R.id.mainView and adds a
                    // back stack entry so Back returns.
                    val transaction = parentFragmentManager.beginTransaction()
                    val fragment = TicTacFragment.newInstance()
                    transaction.addToBackStack("tictacfragment")
                    transaction.replace(R.id.mainView, fragment, "callTicTacFragment")
                    transaction.commit()
                }
            }

            MiniGame.QUIZ -> {
                exit();
                try {
                    with(parentFragment as MainFragment) {
                        callQuizesFragment()
                    }
                }catch (ex:Exception){
                    val transaction = parentFragmentManager.beginTransaction()
                    val fragment = QuizesFragment()
                    transaction.addToBackStack("quizFragment")
                    transaction.replace(R.id.mainView, fragment, "callQuizFragment")
                    transaction.commit()
                }
            }
            MiniGame.TETRIS -> {
                exit();
                try {
                    with(parentFragment as MainFragment) {
                        callTetrisGame()
                    }
                }catch (ex:Exception){
                    // Tetris and minesweeper fall back to their own activities rather than to
                    // fragments.
                    startActivity(Intent(context, TetrisActivity::class.java))
                }
            }
            MiniGame.MINESWEEPER -> {
                exit();
                try {
                    with(parentFragment as MainFragment) {
                        startMinesweeper()
                    }
                }catch (ex:Exception){
                    startActivity(Intent(context, GameActivity::class.java))
                }
            }
            // Unlike most branches, memory game and chess call exit after the launch attempt, not
            // before it.
            MiniGame.MEMORYGAME -> {
                try {
                    with(parentFragment as MainFragment) {
                        startMemoryGame()
                    }
                }catch (ex:Exception){
                    startActivity(Intent(context, MemoryGameActivity::class.java))
                }
                exit();
            }

            MiniGame.CHESS -> {
                try {
                    with(parentFragment as MainFragment) {
                        callChessFragment()
                    }
                }catch (ex:Exception){
                    var intent = Intent(context, ChessActivity::class.java)
                    // Age in months goes in as a Serializable extra under "user_age"; a null age
                    // passes through as a null extra.
                    intent.putExtra("user_age", CurrentUserHolder.currentUser?.getAgeInMonths() as Serializable?)
                    startActivity(intent)
                }

                exit();
            }
            // The only branch that never calls exit, so this menu's back stack entry stays in
            // place.
            MiniGame.SNAKE -> {
                try {
                    with(parentFragment as MainFragment) {
                        callSnakeGameFragment()
                    }
                }catch (ex:Exception){
                    val transaction = parentFragmentManager.beginTransaction()
                    val fragment: Fragment = SnakeFragment()
                    val bundle = Bundle()
                    // The snake fragment reads the age from its arguments under "userAge"; the !!
                    // throws if getAgeInMonths returns null.
                    bundle.putInt("userAge", CurrentUserHolder.currentUser?.getAgeInMonths()!!)
                    fragment.arguments = bundle
                    transaction.addToBackStack(null);
                    transaction.replace(R.id.mainView, fragment, "callSnakeFragment")
                    transaction.commit()
                }
            }

            MiniGame.TWENTY_FOURTY_EIGHT -> {
                exit();
                try {
                    with(parentFragment as MainFragment) {
                        callTwentyFourtyEightGameFragment()
                    }
                }catch (ex:Exception){
                    // This fallback commits without addToBackStack, so Back does not undo this
                    // replace.
                    val transaction = parentFragmentManager.beginTransaction()
                    val fragment: Fragment = GameFragment.newInstance(CurrentUserHolder.currentUser?.getAgeInMonths()!!)
                    transaction.replace(R.id.mainView, fragment, "callSnakeFragment")
                    transaction.commit()
                }
            }

            MiniGame.CONNECT_FOUR -> {
                exit()
                try {
                    with(parentFragment as MainFragment) {
                        callConnectFourGameFragment()
                    }
                } catch (ex: Exception) {
                    val transaction = parentFragmentManager.beginTransaction()
                    val fragment: Fragment =
                        GamePlayFragment.newInstance(CurrentUserHolder.currentUser?.getAgeInMonths()!!)
                    transaction.addToBackStack(null)
                    transaction.replace(R.id.mainView, fragment, "callSnakeFragment")
                    transaction.commit()
                }
            }

            MiniGame.DODGER -> {
                exit()
                try {
                    with(parentFragment as MainFragment) {
                        callDodgerFragment()
                    }
                } catch (ex: Exception) {
                    val transaction = parentFragmentManager.beginTransaction()
                    val fragment: Fragment =
                        DodgerFragment.create(CurrentUserHolder.currentUser?.getAgeInMonths()!!)
                    transaction.addToBackStack(null)
                    transaction.replace(R.id.mainView, fragment, "callDodgerFragment")
                    transaction.commit()
                }
            }

            MiniGame.SIMON_SAYS -> {
                exit()
                try {
                    with(parentFragment as MainFragment) {
                        callSimonSaysFragment()
                    }
                } catch (ex: Exception) {
                    val transaction = parentFragmentManager.beginTransaction()
                    val fragment: Fragment =
                        SimonSaysFragment.createFragment(CurrentUserHolder.currentUser?.getAgeInMonths()!!)
                    transaction.addToBackStack(null)
                    transaction.replace(R.id.mainView, fragment, "callSimonSaysFragment")
                    transaction.commit()
                }
            }

            MiniGame.JUMPER -> {
                exit()
                try {
                    with(parentFragment as MainFragment) {
                        callJumperFragment()
                    }
                } catch (ex: Exception) {
                    val transaction = parentFragmentManager.beginTransaction()
                    val fragment: Fragment =
                        JumperFragment.newInstance(CurrentUserHolder.currentUser?.getAgeInMonths()!!)
                    transaction.addToBackStack(null)
                    transaction.replace(R.id.mainView, fragment, "callJumperFragment")
                    transaction.commit()
                }
            }

            MiniGame.SLIDING_PUZZLE -> {
                exit()
                try {
                    with(parentFragment as MainFragment) {
                        callSlidingPuzzleFragment()
                    }
                } catch (ex: Exception) {
                    val transaction = parentFragmentManager.beginTransaction()
                    val fragment: Fragment = SlidingPuzzleFragment.newInstance(CurrentUserHolder.currentUser?.getAgeInMonths()!!)
                    transaction.addToBackStack(null)
                    transaction.replace(R.id.mainView, fragment, "callSlidingPuzzleFragment")
                    transaction.commit()
                }
            }
        }
    }

    /**
     * Builds the adapter's rows with the header at index 0 and the games after it. For example,
     * with 13 MiniGame values the list holds 14 items. With no context or no current user, the
     * adapter gets an empty list and the menu shows nothing.
     */
    private fun updateList(){
        var list: MutableList<Any> = ArrayList<Any>()
        val context = context

        if (context != null){
            val user = CurrentUserHolder.currentUser
            if (user != null){
                // The header takes the mini games title, a 0 and the current user.
                list.add(TitledUserItem(getString(R.string.mini_games), 0, user))
                list.addAll(MiniGame.values().toList())
            }
        }

        adapter?.setList(list)
    }

    /**
     * popBackStack only enqueues the pop. It runs in order with transactions committed after it,
     * so the pop in a branch takes effect before that branch's replace.
     */
    fun exit() {
        parentFragmentManager.popBackStack();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Creates the adapter with an empty list; rows only appear when onResume calls updateList.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_mini_games,
            container, false
        )

        context?.let {
            val list = ArrayList<Any>()
            // The handler keeps a reference to this fragment, so its taps are routed back into
            // startGame.
            val clickHandler = GameClickHandler(it, this, view)
            adapter = MiniGamesAdapter(it, list, clickHandler)

            val layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }


        // Registered here and paired with the unregister in onDestroy. Any broadcast with this
        // action refreshes the rows while the fragment lives.
        context?.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
        return view
    }

    /**
     * unregisterReceiver throws when the receiver is not registered, for example if onCreateView
     * never ran; the empty catch swallows that so destruction continues.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            context?.unregisterReceiver(becameVipBroadcastReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * The list is rebuilt on every resume, so it follows the current user after returning from a
     * game.
     */
    override fun onResume() {
        super.onResume()
        updateList()
    }
}
