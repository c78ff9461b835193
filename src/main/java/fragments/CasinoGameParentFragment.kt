/*
 * Hosts a single casino game as a child fragment and settles that game's bets and results against
 * the current user's savings. onCreate reads the game name from the arguments, maps it to a
 * CasinoGame constant, and swaps in the matching game fragment, which starts from the user's
 * savings and a currency string. As the game's BetListener, bets and balance additions change the
 * shared user from CurrentUserHolder in place, save it with SaveUserTask and refresh MainActivity.
 * Win, lose and draw results go through CasinoResultTask, and a ResultCallback finally calls the
 * game's completion lambda.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valtavik.baccarat.fragments.BaccaratFragment
import com.valtavik.bingo.fragments.BingoFragment
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.fragments.BlackjackFragment
import com.valtavik.higherlower.fragments.HigherLowerFragment
import com.valtavik.reddog.fragments.RedDogFragment
import com.valtavik.supereasyaces.fragments.SuperEasyAcesFragment
import com.valtavik.threecardpoker.fragments.ThreeCardPokerFragment
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import managers.CasinoResultTask
import managers.CurrentUserHolder
import managers.SaveUserTask
import utils.AppUtils

class CasinoGameParentFragment : BaseFragment(), BetListener {

	/**
	 * Raw argument string; casinoGame is derived from it in onCreate and stays null when the
	 * argument is missing.
	 */
	private var gameName: String? = null
	private var casinoGame: CasinoGame? = null

	companion object {
		/**
		 * Stores the name under "arg_casino_game", the key onCreate reads back, so the name must
		 * spell a CasinoGame constant exactly, e.g. "RED_DOG".
		 */
		fun create(gameName: String): CasinoGameParentFragment {
			val fragment = CasinoGameParentFragment()

			val args  = Bundle()
			args.putString("arg_casino_game", gameName)
			fragment.arguments = args

			return fragment
		}

		@JvmStatic
		fun newInstance(gameName: String): CasinoGameParentFragment {
			return this.create(gameName)
		}
	}

	//Functions
	private fun getCasinoGameEnumFromName(gameName: String) {
		// valueOf is case-sensitive and throws IllegalArgumentException for an unknown name:
		// "BLACKJACK" resolves, "Blackjack" throws.
		casinoGame = CasinoGame.valueOf(gameName)
	}

	private fun callGameFunction() {
		// The local copy lets the when smart-cast the mutable property to non-null.
		val casinoGame = casinoGame
		if (casinoGame != null) {
			when (casinoGame) {
				CasinoGame.BLACKJACK -> {
					callBlackjackFragment()
				}
				CasinoGame.BACCARAT -> {
					callBaccaratFragment()
				}
				CasinoGame.HIGHER_LOWER -> {
					callHigherLowerFragment()
				}
				CasinoGame.THREE_CARD_POKER -> {
					callThreeCardPokerFragment()
				}
				CasinoGame.RED_DOG -> {
					callReddogFragment()
				}
				CasinoGame.SUPER_EASY_ACES -> {
					callSuperEasyAcesFragment()
				}
				CasinoGame.BINGO -> {
					callBingoFragment()
				}
				else -> {
				}
			}
		}
	}
	/**
	 * Every call*Fragment method follows these steps: skip if that game is already showing, build
	 * it from the current savings, replace the container and record the swap on the child back
	 * stack.
	 */
	private fun callBlackjackFragment() {
		val parFragmentManager = childFragmentManager
		val secFragment = AppUtils.findSecondaryFragment(parFragmentManager)
		// Returning here keeps a repeated call from stacking a second copy of the same game.
		if (secFragment != null) {
			if (secFragment is BlackjackFragment) {
				return
			}
		}
		// With no current user the game starts from a balance of 0; while detached from a context
		// the currency falls back to "$".
		val savings = CurrentUserHolder.instance.currentUser?.savings ?: 0F
		val currency = context?.getString(R.string.currency) ?: "$"
		val newFragment = BlackjackFragment.newInstance(savings, currency)
		val fragmentTrans = parFragmentManager.beginTransaction()
		fragmentTrans.addToBackStack(null)
		fragmentTrans.replace(R.id.casinoGameContainer, newFragment, "callBlackjackFragment")
		// The transaction is only scheduled; commitAllowingStateLoss also commits after state has
		// been saved, in which case the swap can be lost on restore.
		fragmentTrans.commitAllowingStateLoss()
	}
	private fun callBaccaratFragment() {
		val parFragmentManager = childFragmentManager
		val secFragment = AppUtils.findSecondaryFragment(parFragmentManager)
		if (secFragment != null) {
			if (secFragment is BaccaratFragment) {
				return
			}
		}
		val savings = CurrentUserHolder.instance.currentUser?.savings ?: 0F
		val currency = context?.getString(R.string.currency) ?: "$"
		val newFragment = BaccaratFragment.Companion.newInstance(savings, currency)
		val fragmentTrans = parFragmentManager.beginTransaction()
		fragmentTrans.addToBackStack(null)
		fragmentTrans.replace(R.id.casinoGameContainer, newFragment, "callBaccaratFragment")
		fragmentTrans.commitAllowingStateLoss()
	}
	private fun callReddogFragment() {
		val parFragmentManager = childFragmentManager
		val secFragment = AppUtils.findSecondaryFragment(parFragmentManager)
		if (secFragment != null) {
			if (secFragment is RedDogFragment) {
				return
			}
		}
		val savings = CurrentUserHolder.instance.currentUser?.savings ?: 0F
		val currency = context?.getString(R.string.currency) ?: "$"
		val newFragment = RedDogFragment.Companion.newInstance(savings, currency)
		val fragmentTrans = parFragmentManager.beginTransaction()
		fragmentTrans.addToBackStack(null)
		fragmentTrans.replace(R.id.casinoGameContainer, newFragment, "callReddogFragment")
		fragmentTrans.commitAllowingStateLoss()
	}
	private fun callSuperEasyAcesFragment() {
		val parFragmentManager = childFragmentManager
		val secFragment = AppUtils.findSecondaryFragment(parFragmentManager)
		if (secFragment != null) {
			if (secFragment is SuperEasyAcesFragment) {
				return
			}
		}
		val savings = CurrentUserHolder.instance.currentUser?.savings ?: 0F
		val currency = context?.getString(R.string.currency) ?: "$"
		val newFragment = SuperEasyAcesFragment.Companion.create(savings, currency)
		val fragmentTrans = parFragmentManager.beginTransaction()
		fragmentTrans.addToBackStack(null)
		fragmentTrans.replace(R.id.casinoGameContainer, newFragment, "callSuperEasyAcesFragment")
		fragmentTrans.commitAllowingStateLoss()
	}
	private fun callHigherLowerFragment() {
		val parFragmentManager = childFragmentManager
		val secFragment = AppUtils.findSecondaryFragment(parFragmentManager)
		if (secFragment != null) {
			if (secFragment is HigherLowerFragment) {
				return
			}
		}
		val savings = CurrentUserHolder.instance.currentUser?.savings ?: 0F
		val currency = context?.getString(R.string.currency) ?: "$"
		val newFragment = HigherLowerFragment.Companion.newInstance(savings, currency)
		val fragmentTrans = parFragmentManager.beginTransaction()
		fragmentTrans.addToBackStack(null)
		fragmentTrans.replace(R.id.casinoGameContainer, newFragment, "callHigherLowerParentFragment")
		fragmentTrans.commitAllowingStateLoss()
	}
	private fun callBingoFragment() {
		val parFragmentManager = childFragmentManager
		val secFragment = AppUtils.findSecondaryFragment(parFragmentManager)
		if (secFragment != null) {
			if (secFragment is BingoFragment) {
				return
			}
		}
		val savings = CurrentUserHolder.instance.currentUser?.savings ?: 0F
		// Bingo is built from the balance alone, with no currency string.
		val newFragment = BingoFragment.newInstance(savings)
		val fragmentTrans = parFragmentManager.beginTransaction()
		fragmentTrans.addToBackStack(null)
		fragmentTrans.replace(R.id.casinoGameContainer, newFragment, "callBingoFragment")
		fragmentTrans.commitAllowingStateLoss()
	}
	private fun callThreeCardPokerFragment() {
		val parFragmentManager = childFragmentManager
		val secFragment = AppUtils.findSecondaryFragment(parFragmentManager)
		if (secFragment != null) {
			if (secFragment is ThreeCardPokerFragment) {
				return
			}
		}
		val savings = CurrentUserHolder.instance.currentUser?.savings ?: 0F
		val currency = context?.getString(R.string.currency) ?: "$"
		val newFragment = ThreeCardPokerFragment.Companion.createWithBalance(savings, currency)
		val fragmentTrans = parFragmentManager.beginTransaction()
		fragmentTrans.addToBackStack(null)
		fragmentTrans.replace(R.id.casinoGameContainer, newFragment, "callThreeCardPokerFragment")
		fragmentTrans.commitAllowingStateLoss()
	}

	//Lifecycle functions
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			gameName = it.getString("arg_casino_game")
			gameName?.let {
				getCasinoGameEnumFromName(it)
			}
		}
		// Runs in onCreate, before onCreateView; it relies on the child transaction being
		// scheduled rather than executed immediately.
		callGameFunction()
	}

	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// Game fragments are placed into R.id.casinoGameContainer, which the child transactions
		// look up in this view.
		return inflater.inflate(R.layout.fragment_child_casino_game, container, false)
	}

	//BetListener Interface Functions
	enum class Outcome { //Outcome for Casino game
		/**
		 * Passed to CasinoResultTask and used to derive ResultCallback's notLose flag.
		 */
		WIN,
		LOSE,
		DRAW
	}

	/**
	 * Does nothing without a context or current user, and needs casinoGame set, since the !!
	 * throws otherwise. shouldGiveEvent is true for WIN and DRAW and false for LOSE. The game's cb
	 * runs only through ResultCallback, so it is never called if no event comes back.
	 */
	private fun winLoseOrDraw(outcome: Outcome, amount: Float, formatter: String, cb: () -> Unit) {
		context?.let {
			CurrentUserHolder.instance.currentUser?.let { user ->
				val shouldGiveEvent = outcome != Outcome.LOSE
				val callback = ResultCallback(shouldGiveEvent, user, it, this, outcome, amount, formatter, cb)
				CasinoResultTask(
					outcome,
					it,
					user,
					casinoGame!!,
					amount,
					formatter,
					callback
				).execute()
			}
		}
	}

	/**
	 * onLose, onWin and onDraw differ only in the Outcome they pass on.
	 */
	override fun onLose(amount: Float, formattedAmount: String, loseActionDone: () -> Unit) {
		winLoseOrDraw(Outcome.LOSE, amount, formattedAmount, loseActionDone)
	}

	override fun onWin(amount: Float, formattedAmount: String, winActionDone: () -> Unit) {
		winLoseOrDraw(Outcome.WIN, amount, formattedAmount, winActionDone)
	}

	override fun onDraw(amount: Float, formattedAmount: String, drawActionDone: () -> Unit) {
		winLoseOrDraw(Outcome.DRAW, amount, formattedAmount, drawActionDone)
	}

	override fun onCloseButtonClicked() {
		// Closing a game is handed to the host activity's back handling.
		activity?.onBackPressed()
	}

	/**
	 * Takes the stake out at bet time, before any result: savings 100 and a bet of 25 leave 75.
	 * The shared user object is changed in place, then saved. The plain cast requires the context
	 * to be MainActivity and throws ClassCastException otherwise.
	 */
	override fun onMakeABet(amount: Float) {
		context?.let {
			CurrentUserHolder.instance.currentUser?.let { user ->
				var newSaving = user.savings
				newSaving -= amount
				user.savings = newSaving
				SaveUserTask(it, user).execute()
				(it as MainActivity)?.refreshCurrentUser()
			}
		}
	}

	/**
	 * Same flow as onMakeABet with the sign reversed: 75 plus 40 gives 115.
	 */
	override fun addToBalance(amount: Float) {
		context?.let {
			CurrentUserHolder.instance.currentUser?.let { user ->
				var newSaving = user.savings
				newSaving += amount
				user.savings = newSaving
				SaveUserTask(it, user).execute()
				(it as MainActivity)?.refreshCurrentUser()
			}
		}
	}
	
}
