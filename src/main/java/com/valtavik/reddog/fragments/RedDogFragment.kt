/*
 * Runs the Red Dog table screen. onCreate reads a balance from the arguments and starts a game in
 * the view model, onCreateView inflates the layout into mainView, and onViewCreated wires the
 * click listeners and then subscribes to the view model's LiveData. Taps on chips, the bet button
 * and stand/ride go one way into the view model, and state comes back only through observers that
 * redraw the balance, bet, chips, buttons and cards. Every view lookup goes through mainView, so
 * it must be assigned before initView or observeViewModel run. The BetListener found in onAttach
 * is stored on the view model and cleared in onDetach.
 */
package com.valtavik.reddog.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.valtavik.R
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.ChipState
import com.valtavik.game.util.ViewUtils
import com.valtavik.common.custom.CardHolder
import com.valtavik.common.custom.CoinHolder
import com.valtavik.common.custom.CoinView
import com.valtavik.reddog.play.Action
import com.valtavik.reddog.play.BetType

class RedDogFragment : Fragment() {
  /**
   * The view model is built directly with the fragment object rather than through a provider, so
   * it lives and dies with this fragment instance.
   */
  val viewModel: RedDogViewModel = RedDogViewModel()
  lateinit var mainView : View

  private fun initView() {
    mainView.findViewById<AppCompatImageView>(R.id.closeIcon).setOnClickListener { exit() }
    mainView.findViewById<AppCompatImageView>(R.id.betButton).setOnClickListener { confirmBet() }
    mainView.findViewById<AppCompatTextView>(R.id.standButton).setOnClickListener {
      setBetChoice(Action.STAND)
    }
    mainView.findViewById<AppCompatTextView>(R.id.rideButton).setOnClickListener {
      setBetChoice(Action.RIDE)
    }

    // Each chip's click reads the Chip held by its own CoinView, and addBet ignores the tap when
    // that coin is null.
    mainView.findViewById<CoinView>(R.id.tenCoin).setOnClickListener { addBet(mainView.findViewById<CoinView>(R.id.tenCoin).coin) }
    mainView.findViewById<CoinView>(R.id.twentyCoin).setOnClickListener { addBet(mainView.findViewById<CoinView>(R.id.twentyCoin).coin) }
    mainView.findViewById<CoinView>(R.id.fiftyCoin).setOnClickListener { addBet(mainView.findViewById<CoinView>(R.id.fiftyCoin).coin) }
    mainView.findViewById<CoinView>(R.id.one_hundredCoin).setOnClickListener { addBet(mainView.findViewById<CoinView>(R.id.one_hundredCoin).coin) }
  }

  /**
   * Enables only the chips whose value the given amount covers, e.g. with 30 a chip worth 50 is
   * disabled and one worth 20 stays enabled; a CoinView with no coin is tested against the hundred
   * chip's value.
   */
  private fun setCoinsEnabled(balance: Float) {
    val coins: List<CoinView> = listOf(
      mainView.findViewById(R.id.tenCoin),
      mainView.findViewById(R.id.twentyCoin),
      mainView.findViewById(R.id.fiftyCoin),
      mainView.findViewById(R.id.one_hundredCoin)
    )
    for (coin in coins) {
      val coinValue = coin.coin?.value ?: Chip.ONE_HUNDRED.value
      if (balance < coinValue) {
        coin.disable()
      } else {
        coin.enable(ChipState.ENABLED)
      }
    }
  }

  /**
   * Switches all four chips together. Both this overload (from betType) and the Float one (from
   * maxBet) write the same chip states, so whichever observer runs last decides.
   */
  private fun setCoinsEnabled(value: Boolean) {
    val coins: List<CoinView> = listOf(
      mainView.findViewById(R.id.tenCoin),
      mainView.findViewById(R.id.twentyCoin),
      mainView.findViewById(R.id.fiftyCoin),
      mainView.findViewById(R.id.one_hundredCoin)
    )
    for (coin in coins) {
      if (value) {
        coin.enable(ChipState.ENABLED)
      } else {
        coin.disable()
      }
    }
  }

  private fun observeViewModel() = viewModel.apply {
    balance.observe(viewLifecycleOwner) {
      setBalanceText(it)
    }
    // A bet of zero or less empties the chip stack, which is how the posted 0 from a table reset
    // clears the previous round's coins.
    bet.observe(viewLifecycleOwner) {
      setBetText(it)
      if (it <= 0f) {
        mainView.findViewById<CoinHolder>(R.id.coinHolder).clearCoins()
      }
    }
    betType.observe(viewLifecycleOwner) {
      // Chips are usable only in the INITIAL phase; once confirmBet moves the bet type to RAISE
      // they are all disabled.
      val enabled = it == BetType.INITIAL
      setCoinsEnabled(enabled)
    }
    betChoicesEnabled.observe(viewLifecycleOwner) {
      setBetChoicesEnabled(it)
    }
    betButtonEnabled.observe(viewLifecycleOwner) {
      setBetButtonEnabled(it)
    }
    maxBet.observe(viewLifecycleOwner) { setCoinsEnabled(it) }

    // A null card, as posted by a table reset, empties the holder; otherwise the card is animated
    // in. The dealer holders pass true as the second argument, the player holder does not.
    dealerLeftCard.observe(viewLifecycleOwner) {
      if (it == null) {
        mainView.findViewById<CardHolder>(R.id.dealerCardLeft).reset()
      } else {
        mainView.findViewById<CardHolder>(R.id.dealerCardLeft).addCardAnimated(it, true)
      }
    }
    dealerRightCard.observe(viewLifecycleOwner) {
      if (it == null) {
        mainView.findViewById<CardHolder>(R.id.dealerCardRight).reset()
      } else {
        mainView.findViewById<CardHolder>(R.id.dealerCardRight).addCardAnimated(it, true)
      }
    }
    playerCard.observe(viewLifecycleOwner) {
      if (it == null) {
        mainView.findViewById<CardHolder>(R.id.playerCard).reset()
      } else {
        mainView.findViewById<CardHolder>(R.id.playerCard).addCardAnimated(it)
      }
    }

  }

  private fun setBalanceText(text: Float) {
    val bankBalance = mainView.findViewById<TextView>(R.id.bankBalance)
    bankBalance.text = formatPrice(text)
  }

  private fun setBetText(text: Float) {
    val betText = mainView.findViewById<TextView>(R.id.betText)
    betText.text = formatPrice(text)
  }

  private fun setBetChoicesEnabled(enabled: Boolean) {
    mainView.findViewById<TextView>(R.id.standButton).isEnabled = enabled
    mainView.findViewById<TextView>(R.id.rideButton).isEnabled = enabled
  }

  /**
   * Puts a dollar sign in front of the compact form from ViewUtils.
   */
  private fun formatPrice(value: Float): String = "\$${ViewUtils.formatCompact(value)}"

  private fun setBetButtonEnabled(enabled: Boolean): AppCompatImageView {
    val betButton = mainView.findViewById<AppCompatImageView>(R.id.betButton)
    betButton.isEnabled = enabled
    return betButton
  }

  private fun exit() {
    gameActionListener?.onCloseButtonClicked()
  }

  private fun confirmBet() {
    viewModel.confirmBet()
  }

  /**
   * The view model is charged first, then the chip is drawn on the coin holder.
   */
  private fun addBet(chip: Chip?) {
    if (chip != null) {
      viewModel.addCoin(chip)
      mainView.apply {
        findViewById<CoinHolder>(R.id.coinHolder).addCoin(chip, true, true)
      }
    }
  }

  /**
   * Stand and ride are disabled at once so a second tap can't apply another choice to the same
   * round.
   */
  private fun setBetChoice(action: Action) {
    viewModel.makeChoice(action)
    setBetChoicesEnabled(false)
  }

  var gameActionListener: BetListener?
    get() = viewModel.gameActionListener
    set(value) {
      viewModel.gameActionListener = value
    }

  /**
   * Both calls read mainView, which onCreateView has already assigned by the time this runs.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    initView()
    observeViewModel()
    return super.onViewCreated(view, savedInstanceState)
  }

  /**
   * The game starts only when arguments are present. Without them startGame is never called and
   * the view model's game stays unset.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = arguments
    if (bundle != null) {
      val balance = bundle.getFloat("BALANCE_KEY", 0f)
      viewModel.startGame(balance)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    mainView = inflater.inflate(R.layout.fragment_red_dog, container, false)
    return mainView
  }

  /**
   * The host activity is preferred as listener over the parent fragment. If neither implements
   * BetListener, the listener is left as it was.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is BetListener) {
      gameActionListener = context
    } else {
      if (parentFragment is BetListener) {
        gameActionListener = parentFragment as? BetListener
      }
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(balance: Float, currency: String): RedDogFragment {
      val redDogFragment = RedDogFragment()
      val bundle = Bundle()
      bundle.putFloat("BALANCE_KEY", balance)
      bundle.putString("CURRENCY_KEY", currency)
      redDogFragment.arguments = bundle
      return redDogFragment
    }
  }

  /**
   * Clearing the listener stops the view model from calling back into a host this fragment has
   * left.
   */
  override fun onDetach() {
    super.onDetach()
    gameActionListener = null
  }
}
