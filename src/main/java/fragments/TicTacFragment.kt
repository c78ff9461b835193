/*
 * Runs a tic-tac-toe round where the player places X by tapping one of nine cells and the computer
 * answers with O after a short pause. A tap is checked against the cell's image, sent to the
 * TicTacToeGame model, drawn, and then the model's computer move is drawn and the board is judged.
 * The cell images and the model's board are kept in step: the empty check reads the images, while
 * win, draw and score come from the model. Two flags shared by the tap, delay and result paths
 * block input while the computer is thinking or a round is over. Restarting needs premium status,
 * and exiting clears the model and pops this screen.
 */
package fragments

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.BroadcastReceiver
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.obvivio.simulator.R

import java.util.Random

import managers.TicTacToeGame
import managers.VipManager
import utils.AppUtils
import com.obvivio.simulator.MiniGames.MiniGameResultPopups
import com.obvivio.simulator.MiniGames.MiniGameListener

class TicTacFragment : BaseFragment(), View.OnClickListener {

	/**
	 * Blocks cell taps while the computer move is pending and after a result is shown, until
	 * reset() clears it.
	 */
	private var disableMoves = false
	/**
	 * Blocks the restart button only during the 700 ms gap before the computer plays.
	 */
	private var disableResetButton = false

	/**
	 * Holds the board, the move logic and the X and O win counts across rounds, since reset() and
	 * exit() clear the round but keep this object.
	 */
	private val viewModel = TicTacToeGame()
	private val random = Random()

	private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_tic_tac, container, false)

		// Registered here and unregistered in onDestroy, so the receiver lives from view creation
		// until the fragment is destroyed.
		context?.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))

		view.findViewById<ImageView>(R.id.button0).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.button1).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.button2).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.button3).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.button4).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.button5).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.button6).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.button7).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.button8).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.reset).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.exit).setOnClickListener(this)

		return view
	}

	private fun onButtonClicked(buttonIndex: Int) {
		// A cell is accepted only when its image has no drawable, so a tap on an X or an O does
		// nothing.
		if (!disableMoves && checkIfPositionFilled(buttonIndex)) {
			context?.let { context ->
				AppUtils.vibrate(context, 100)
			}
			// The model decides the cell index to draw, and X is always drawn for the player.
			displayUserButton(viewModel.playPlayerMove(buttonIndex))
			disableMoves = true
			disableResetButton = true
			// Both flags are cleared before the computer moves, and resultOut may then set
			// disableMoves again if the round ended. The board is judged only here, after the
			// computer's reply, not straight after the player's move.
			Handler().postDelayed({
				disableMoves = false
				disableResetButton = false
				// Skips the computer move if the fragment has lost its context during the delay.
				context?.let {
					displayComputerButton(viewModel.playComputerMove())
					resultOut()
				}
			}, 700)
		}
	}

	private fun onRetry() {
		if (!disableResetButton) {
			// A non-premium user is sent to the VIP screen instead of restarting, and the board
			// stays as it is.
			if (VipManager.isPremium == false) {
				VipManager.openBecomeVip(context, "TicTac restart game")
			} else {
				val bundle = Bundle().apply {
					putString("Game_restart", "TicTac")
				}
				context?.let {
					AppUtils.logFirebaseEvent("Game_Event", bundle, it)
				}
				reset()
			}
		}
	}

	/**
	 * Clears the model's board, closes any result dialog and blanks every cell, so the image-based
	 * empty check sees a fresh board.
	 */
	private fun reset() {
		viewModel.reset()

		MiniGameResultPopups.dismissResultDialog()

		// Walks every board index, 0..8 for a nine-cell board, and resetButtons ignores any index
		// outside 0..8.
		for (i in 0..viewModel.board.indices.last) {
			resetButtons(i)
		}

		disableResetButton = false
		disableMoves = false
	}

	private fun resetButtons(buttonIndex: Int) {
		when (buttonIndex) {
			0 -> setEmptyImage(requireView().findViewById<ImageView>(R.id.button0))
			1 -> setEmptyImage(requireView().findViewById<ImageView>(R.id.button1))
			2 -> setEmptyImage(requireView().findViewById<ImageView>(R.id.button2))
			3 -> setEmptyImage(requireView().findViewById<ImageView>(R.id.button3))
			4 -> setEmptyImage(requireView().findViewById<ImageView>(R.id.button4))
			5 -> setEmptyImage(requireView().findViewById<ImageView>(R.id.button5))
			6 -> setEmptyImage(requireView().findViewById<ImageView>(R.id.button6))
			7 -> setEmptyImage(requireView().findViewById<ImageView>(R.id.button7))
			8 -> setEmptyImage(requireView().findViewById<ImageView>(R.id.button8))
		}
	}

	/**
	 * Checks X before O, so if both had three in a row X would be recorded. A draw is shown only
	 * when neither has won and the board is full. Each outcome locks moves and opens a popup whose
	 * win callback restarts through the premium gate and whose lose callback exits.
	 */
	private fun resultOut() {
		// For an X win the X count is raised in the model and shown in user_score_text, while O
		// wins go to cpu_score_text.
		if (viewModel.hasThreeInRow(null, "X")) {
			disableMoves = true
			viewModel.recordWin("X")
			requireView().findViewById<TextView>(R.id.user_score_text).run {
				text = viewModel.xWins.toString()
			}
			MiniGameResultPopups.showTicTacToeResult("X", requireContext(), fragmentManager, object : MiniGameListener {
				override fun onWin() {
					onRetry()
				}

				override fun onLose() {
					exit()
				}

			})

		} else if (viewModel.hasThreeInRow(null, "O")) {
			disableMoves = true
			viewModel.recordWin("O")
			requireView().findViewById<TextView>(R.id.cpu_score_text).run {
				text = viewModel.oWins.toString()
			}
			MiniGameResultPopups.showTicTacToeResult("O", requireContext(), fragmentManager, object : MiniGameListener {
				override fun onWin() {
					onRetry()
				}

				override fun onLose() {
					exit()
				}

			})

		} else if (viewModel.isBoardFull()) {
			//draw
			disableMoves = true
			MiniGameResultPopups.showTicTacToeResult("D", requireContext(), fragmentManager, object : MiniGameListener {
				override fun onWin() {
					onRetry()
				}

				override fun onLose() {
					exit()
				}

			})
		}
	}

	/**
	 * Matches the tapped view by identity against a fresh lookup of each id in order, and an
	 * unmatched view is ignored.
	 */
	override fun onClick(v: View) {
		when (v) {
			requireView().findViewById<ImageView>(R.id.button0) -> onButtonClicked(0)
			requireView().findViewById<ImageView>(R.id.button1) -> onButtonClicked(1)
			requireView().findViewById<ImageView>(R.id.button2) -> onButtonClicked(2)
			requireView().findViewById<ImageView>(R.id.button3) -> onButtonClicked(3)
			requireView().findViewById<ImageView>(R.id.button4) -> onButtonClicked(4)
			requireView().findViewById<ImageView>(R.id.button5) -> onButtonClicked(5)
			requireView().findViewById<ImageView>(R.id.button6) -> onButtonClicked(6)
			requireView().findViewById<ImageView>(R.id.button7) -> onButtonClicked(7)
			requireView().findViewById<ImageView>(R.id.button8) -> onButtonClicked(8)
			requireView().findViewById<ImageView>(R.id.reset) -> onRetry()
			requireView().findViewById<ImageView>(R.id.exit) -> exit()
		}
	}

	/**
	 * Clears the model before leaving, so nothing from this board is kept. If fragmentManager is
	 * null, nothing is popped.
	 */
	private fun exit() {
		viewModel.reset()
		fragmentManager?.popBackStack()
	}

	private fun getRandomBoolean(): Boolean {
		return random.nextBoolean()
	}

	/**
	 * A null drawable is what marks a cell as empty for the tap check.
	 */
	private fun isDrawableEmptyOrNull(imageView: ImageView): Boolean {
		return imageView.drawable == null
	}

	/**
	 * Resource 0 clears the image, so the drawable becomes null and the cell reads as empty again.
	 */
	private fun setEmptyImage(imageView: ImageView) {
		imageView.setImageResource(0)
	}

	/**
	 * Picks one of two O drawables at random for each move. Either choice makes the cell read as
	 * filled.
	 */
	private fun setOImage(imageView: ImageView) {
		if (getRandomBoolean()) {
			imageView.setImageResource(R.drawable.ic_tictac_o_1)
		} else {
			imageView.setImageResource(R.drawable.ic_tictac_o_2)
		}
	}

	private fun setXImage(imageView: ImageView) {
		if (getRandomBoolean()) {
			imageView.setImageResource(R.drawable.ic_tictac_x_1)
		} else {
			imageView.setImageResource(R.drawable.ic_tictac_x_2)
		}
	}

	/**
	 * Returns true when the cell is still empty, which is when onButtonClicked allows the move.
	 * Any index outside 0..8 gives false.
	 */
	private fun checkIfPositionFilled(buttonIndex: Int): Boolean {
		return when (buttonIndex) {
			0 -> isDrawableEmptyOrNull(requireView().findViewById<ImageView>(R.id.button0))
			1 -> isDrawableEmptyOrNull(requireView().findViewById<ImageView>(R.id.button1))
			2 -> isDrawableEmptyOrNull(requireView().findViewById<ImageView>(R.id.button2))
			3 -> isDrawableEmptyOrNull(requireView().findViewById<ImageView>(R.id.button3))
			4 -> isDrawableEmptyOrNull(requireView().findViewById<ImageView>(R.id.button4))
			5 -> isDrawableEmptyOrNull(requireView().findViewById<ImageView>(R.id.button5))
			6 -> isDrawableEmptyOrNull(requireView().findViewById<ImageView>(R.id.button6))
			7 -> isDrawableEmptyOrNull(requireView().findViewById<ImageView>(R.id.button7))
			8 -> isDrawableEmptyOrNull(requireView().findViewById<ImageView>(R.id.button8))
			else -> false
		}
	}

	private fun displayUserButton(buttonIndex: Int) {
		when (buttonIndex) {
			0 -> setXImage(requireView().findViewById<ImageView>(R.id.button0))
			1 -> setXImage(requireView().findViewById<ImageView>(R.id.button1))
			2 -> setXImage(requireView().findViewById<ImageView>(R.id.button2))
			3 -> setXImage(requireView().findViewById<ImageView>(R.id.button3))
			4 -> setXImage(requireView().findViewById<ImageView>(R.id.button4))
			5 -> setXImage(requireView().findViewById<ImageView>(R.id.button5))
			6 -> setXImage(requireView().findViewById<ImageView>(R.id.button6))
			7 -> setXImage(requireView().findViewById<ImageView>(R.id.button7))
			8 -> setXImage(requireView().findViewById<ImageView>(R.id.button8))
		}
	}

	private fun displayComputerButton(buttonIndex: Int) {
		when (buttonIndex) {
			0 -> setOImage(requireView().findViewById<ImageView>(R.id.button0))
			1 -> setOImage(requireView().findViewById<ImageView>(R.id.button1))
			2 -> setOImage(requireView().findViewById<ImageView>(R.id.button2))
			3 -> setOImage(requireView().findViewById<ImageView>(R.id.button3))
			4 -> setOImage(requireView().findViewById<ImageView>(R.id.button4))
			5 -> setOImage(requireView().findViewById<ImageView>(R.id.button5))
			6 -> setOImage(requireView().findViewById<ImageView>(R.id.button6))
			7 -> setOImage(requireView().findViewById<ImageView>(R.id.button7))
			8 -> setOImage(requireView().findViewById<ImageView>(R.id.button8))
		}
	}

	/**
	 * Pairs with the register call in onCreateView, so the receiver is removed only when the
	 * fragment itself is destroyed.
	 */
	override fun onDestroy() {
		super.onDestroy()
		context?.unregisterReceiver(becameVipBroadcastReceiver)
	}

	companion object {

		/**
		 * Attaches an empty arguments bundle, since the fragment reads no arguments.
		 */
		@JvmStatic
		fun newInstance(): TicTacFragment {
			val args = Bundle()

			val fragment = TicTacFragment()
			fragment.arguments = args
			return fragment
		}
	}

}
