/*
 * Drives a Baccarat betting screen by forwarding clicks on three bet areas, four chip views, a bet
 * button and a close icon to BaccaratViewModel, which holds the game state. LiveData from the view
 * model flows back into view updates: the highlighted bet area, the balance text, which chips are
 * enabled, the bet label and a queue of card deals. The deals are animated one card at a time, and
 * when that chain finishes, onRoundEnded is reported to the view model. The lobby listener lives
 * on the view model, is picked up in onAttach and is cleared in onDetach.
 */
package com.valtavik.baccarat.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.valtavik.R
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.ChipState
import com.valtavik.game.util.fadeOut
import com.valtavik.game.util.formatCurrency
import com.valtavik.game.util.isSafe
import com.valtavik.common.custom.CoinHolder
import com.valtavik.blackjack.BetType
import com.valtavik.blackjack.Deal
import kotlinx.android.synthetic.main.fragment_baccarat.view.*
import java.util.Queue

/**
 * This is the implementation of the Baccarat screen. The interface used to communicate with the
 * lobby is the BetListener. It is taken from the host activity or the parent fragment when they
 * implement it, or it can be set after instantiation.
 */
class BaccaratFragment : Fragment() {

    /**
     * The view model is scoped to the fragment rather than its view, so its state and the listener
     * stored on it survive view re-creation, while the observers below are bound to
     * viewLifecycleOwner.
     */
    private val viewModel by viewModels<BaccaratViewModel>()

    /**
     * The fragment keeps no listener field of its own, so reads and writes pass straight through
     * to the view model.
     */
    var gameActionListener: BetListener?
        get() = viewModel.gameActionListener
        set(value) {
            viewModel.gameActionListener = value
        }

    /**
     * Stays null until selectedBetType first emits or setSelectedCoinHolder is called; while it is
     * null, chip taps still record bets but play no fly animation.
     */
    private var selectedCoinHolder: CoinHolder? = null

    /**
     * A null chip does nothing. Otherwise the bet is recorded in the view model first, then the
     * holder animates from the tapped chip view and hands back a destination view, which fades out
     * over 300 ms and is removed from that holder.
     */
    private fun addBet(coin: Chip?) = coin?.let {
        viewModel.addBet(it)
        selectedCoinHolder?.flyFromView(it, findCoinView(it)) { destinationCoin ->
            destinationCoin.fadeOut(300) {
                selectedCoinHolder?.removeView(destinationCoin)
            }
        }
    }

    /**
     * A non-null queue starts the sequential animation, and a null value resets both card holders
     * instead.
     */
    private fun animateCardDeals(deals: Queue<Deal>?) =
        deals?.also { animateCardDealsInner(it.iterator()) } ?: run {
            requireView().dealerCardHolder.reset()
            requireView().playerCardHolder.reset()
        }

    /**
     * Each card's completion callback deals the next one from the same iterator, so cards arrive
     * strictly in order. A queue of four deals gives four addCardAnimated calls and then a single
     * onRoundEnded, and an empty queue ends the round at once. If isSafe() returns false in a
     * callback, the chain stops and onAnimationsEnded is not called.
     */
    private fun animateCardDealsInner(iterator: Iterator<Deal>) {
        if (iterator.hasNext()) {
            iterator.next().let { deal ->
                (when (deal.betType) {
                    BetType.PLAYER -> requireView().playerCardHolder
                    BetType.DEALER -> requireView().dealerCardHolder
                    else -> requireView().dealerCardHolder
                })?.addCardAnimated(deal.card) {
                    if (isSafe()) animateCardDealsInner(iterator)
                }
            }
        } else {
            onAnimationsEnded()
        }
    }

    /**
     * The target holder and the highlight come from the same bet type, so exactly one of the three
     * holders is marked selected.
     */
    private fun changeSelectedBetType(betType: BetType) {
        selectedCoinHolder = when (betType) {
            BetType.PLAYER -> requireView().playerCoinHolder
            BetType.DEALER -> requireView().dealerCoinHolder
            BetType.TIE -> requireView().tieCoinHolder
        }

        when (betType) {
            BetType.PLAYER -> {
                requireView().playerCoinHolder.isSelected = true
                requireView().dealerCoinHolder.isSelected = false
                requireView().tieCoinHolder.isSelected = false
            }
            BetType.DEALER -> {
                requireView().playerCoinHolder.isSelected = false
                requireView().dealerCoinHolder.isSelected = true
                requireView().tieCoinHolder.isSelected = false
            }
            BetType.TIE -> {
                requireView().playerCoinHolder.isSelected = false
                requireView().dealerCoinHolder.isSelected = false
                requireView().tieCoinHolder.isSelected = true
            }
        }
    }

    private fun exit() {
        gameActionListener?.onCloseButtonClicked()
    }

    /**
     * Gives the start point of the fly animation for a chip.
     */
    private fun findCoinView(coin: Chip): View {
        return when (coin) {
            Chip.TEN -> requireView().tenCoin
            Chip.TWENTY -> requireView().twentyCoin
            Chip.FIFTY -> requireView().fiftyCoin
            Chip.ONE_HUNDRED -> requireView().one_hundredCoin
        }
    }

    private fun getBetTextView(betType: BetType): AppCompatTextView = when (betType) {
        BetType.PLAYER -> requireView().txtPlayer
        BetType.DEALER -> requireView().txtDealer
        BetType.TIE -> requireView().txtTie
    }

    /**
     * Treats the selected holder's first child as its label; a child that is not a TextView yields
     * null.
     */
    private fun getSelectedTextView() = selectedCoinHolder?.children?.first() as? TextView

    /**
     * These click handlers only forward to the view model, and the visible selection changes when
     * selectedBetType emits.
     */
    private fun initView() {
        requireView().playerCoinHolder.setOnClickListener { selectBetType(BetType.PLAYER) }
        requireView().dealerCoinHolder.setOnClickListener { selectBetType(BetType.DEALER) }
        requireView().tieCoinHolder.setOnClickListener { selectBetType(BetType.TIE) }

        requireView().betButton.setOnClickListener { viewModel.betButtonClicked() }

        requireView().closeIcon.setOnClickListener { exit() }

        setupCoinViews()
    }

    /**
     * Because every observer is tied to viewLifecycleOwner, it is removed when the view is
     * destroyed and added again on the next onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.selectedBetType.observe(viewLifecycleOwner) { betType ->
            changeSelectedBetType(betType)
        }

        viewModel.cardDeals.observe(viewLifecycleOwner) { deals ->
            animateCardDeals(deals)
        }

        viewModel.balance.observe(viewLifecycleOwner) { balance ->
            setBalanceText(balance)
        }

        viewModel.maxAllowedBet.observe(viewLifecycleOwner) { maxAllowedBet ->
            setCoinsEnabled(maxAllowedBet)
        }

        viewModel.bet.observe(viewLifecycleOwner) { bet ->
            onBetChanged(bet)
        }

        requireView().betButton.setEnabledFrom(viewModel.betButtonEnabled)
    }

    private fun onAnimationsEnded() {
        viewModel.onRoundEnded()
    }

    /**
     * Picks the fallback caption by matching the label against the three bet text views. For
     * example, a bet of 0 on the tie holder shows the round_tie string, while a bet of 25 shows
     * formatCurrency(25). Returns null when no holder is selected.
     */
    private fun onBetChanged(bet: Float): TextView? {
        val selectedBetElement: TextView = getSelectedTextView() ?: return null

        val defaultText = when {
            selectedBetElement == getBetTextView(BetType.PLAYER) -> getString(R.string.player)
            selectedBetElement == getBetTextView(BetType.DEALER) -> getString(R.string.dealer)
            else -> getString(R.string.round_tie)
        }

        selectedBetElement.text = if (bet > 0) formatCurrency(bet) else defaultText
        return selectedBetElement
    }

    private fun selectBetType(betType: BetType) = viewModel.setSelectedBetType(betType)

    private fun setBalanceText(balance: Float) = requireView().bankBalance.apply {
        text = formatCurrency(balance)
    }

    /**
     * A chip is disabled only when its value exceeds the maximum allowed bet. With maxAllowedBet
     * 40, a chip worth 50 is disabled, while chips worth 20 or exactly 40 stay enabled. A view
     * without a chip is treated as ONE_HUNDRED.
     */
    private fun setCoinsEnabled(maxAllowedBet: Float) {
        listOf(
            requireView().tenCoin,
            requireView().twentyCoin,
            requireView().fiftyCoin,
            requireView().one_hundredCoin
        ).forEach { coinView ->
            val coin: Chip = coinView.coin ?: Chip.ONE_HUNDRED
            if (maxAllowedBet < coin.value) {
                coinView.disable()
            } else {
                coinView.enable(ChipState.ENABLED)
            }
        }
    }

    /**
     * Each view's chip is read when it is clicked, not at setup, so a null chip at that moment
     * makes addBet a no-op.
     */
    private fun setupCoinViews() =
        listOf(
            requireView().tenCoin,
            requireView().twentyCoin,
            requireView().fiftyCoin,
            requireView().one_hundredCoin
        ).forEach { coin ->
            coin.setOnClickListener { addBet(coin.coin) }
        }

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity takes precedence over the parent fragment. If neither implements
        // BetListener, a listener set from outside is left as it is.
        when {
            context is BetListener -> gameActionListener = context
            parentFragment is BetListener -> gameActionListener = parentFragment as? BetListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model gets no balance, and a missing key gives 0.
        arguments?.let { args ->
            viewModel.onBalanceReceived(
                args.getFloat("BALANCE_KEY", 0.0f)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_baccarat, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that close clicks can no longer reach a host this fragment has left.
        gameActionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs here because every view lookup goes through requireView(), which needs the
        // inflated view.
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }
    //endregion

    /** Keeps this view's enabled state in sync with the given LiveData. */
    fun View.setEnabledFrom(liveData: LiveData<Boolean>) {
        liveData.observe(viewLifecycleOwner, Observer { isEnabled = it })
    }

    /**
     * Setting the holder directly changes where fly animations and bet labels go, but leaves the
     * isSelected highlight unchanged.
     */
    fun getSelectedCoinHolder() = selectedCoinHolder

    fun setSelectedCoinHolder(coinHolder: CoinHolder?) {
        selectedCoinHolder = coinHolder
    }

    companion object {

        @JvmStatic
        fun newInstance(balance: Float, currency: String) = BaccaratFragment().apply {
            // Values placed in arguments survive fragment re-creation, and onCreate reads the
            // balance back under the same key.
            arguments = Bundle().apply {
                putFloat("BALANCE_KEY", balance)
                putString("CURRENCY_KEY", currency)
            }
        }
    }
}
