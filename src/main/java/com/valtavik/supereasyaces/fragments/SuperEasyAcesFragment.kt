/*
 * Drives a card-betting screen from a RoundViewModel. onAttach obtains the view model and a
 * BetListener, onCreate starts the game once from the fragment arguments, and onViewCreated wires
 * clicks before observing LiveData. Chip clicks place a bet on the selected kind and animate a
 * coin into that kind's holder. Balance, bet totals, hands and round flags flow back through
 * observers bound to the view lifecycle. The coinHolders map, filled during view setup, links each
 * CardKind to its holder for selection highlighting and bet animations.
 */
package com.valtavik.supereasyaces.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valtavik.R
import com.valtavik.bet.CardKind
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.ChipState
import com.valtavik.common.custom.CardHolder
import com.valtavik.common.custom.CardView
import com.valtavik.common.custom.CoinHolder
import com.valtavik.common.custom.CoinView
import com.valtavik.game.util.ViewUtils

class SuperEasyAcesFragment : Fragment() {

    /**
     * Set only inside the factory in onAttach, so it is true just when ViewModelProvider built a
     * fresh RoundViewModel rather than reusing a retained one; onCreate reads it to avoid
     * restarting the game.
     */
    private var viewModelIsNew = false

    private lateinit var viewModel: RoundViewModel
    /**
     * Starts as ACE and is replaced whenever currentBetType emits; addBet uses it to pick the
     * holder the coin flies into.
     */
    var selectedBetType: CardKind = CardKind.ACE

    /**
     * Filled by addCoinHoldersToMap; a lookup for a kind with no entry returns null and is
     * skipped.
     */
    private val coinHolders = mutableMapOf<CardKind, CoinHolder>()

    companion object {

        // Stores the balance and currency under fixed keys; onCreate reads the balance key back,
        // falling back to 0 when it is absent.
        fun create(startingBalance: Float, currency: String): SuperEasyAcesFragment {
            val fragment = SuperEasyAcesFragment()
            val args = Bundle().apply {
                putFloat("BALANCE_KEY", startingBalance)
                putString("CURRENCY_KEY", currency)
            }
            fragment.arguments = args
            return fragment
        }

        // Delegates to create; @JvmStatic exposes it to Java callers as a static method.
        @JvmStatic
        fun newInstance(startingBalance: Float, currency: String): SuperEasyAcesFragment {
            return create(startingBalance, currency)
        }
    }

    /**
     * Reads and writes straight through to the view model, so it can only be used after onAttach
     * has initialized viewModel.
     */
    var gameActionListener: BetListener?
        get() = viewModel.listener
        set(value) {
            viewModel.listener = value
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_super_easy_aces, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set up view
        initView()

        observeViewModel()

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Click handlers forward to the view model; the player and dealer buttons also flip the first
     * card in their hand's holder.
     */
    private fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.closeIcon).setOnClickListener { exit() }
        requireView().findViewById<AppCompatImageView>(R.id.resetButton).setOnClickListener {
            viewModel.resetRound(true)
        }
        requireView().findViewById<AppCompatImageView>(R.id.betButton).setOnClickListener {
            viewModel.confirmBet()
        }

        requireView().findViewById<AppCompatTextView>(R.id.playerButton).setOnClickListener {
            viewModel.collectWinnings()
            val cardHolder = requireView().findViewById<CardHolder>(R.id.playerCard)
            flipCard(cardHolder)
        }
        requireView().findViewById<AppCompatTextView>(R.id.dealerButton).setOnClickListener {
            viewModel.playDealerTurn()
            val cardHolder = requireView().findViewById<CardHolder>(R.id.dealerCard)
            flipCard(cardHolder)
        }

        requireView().findViewById<CoinHolder>(R.id.aceCoinHolder).setupWith(CardKind.ACE)
        requireView().findViewById<CoinHolder>(R.id.twoCoinHolder).setupWith(CardKind.TWO)
        requireView().findViewById<CoinHolder>(R.id.threeCoinHolder).setupWith(CardKind.THREE)
        requireView().findViewById<CoinHolder>(R.id.jokerCoinHolder).setupWith(CardKind.JOKER)
        requireView().findViewById<CoinHolder>(R.id.dealerCoinHolder).setupWith(CardKind.DEALER)

        // Must run before any observer fires, since onBetTypeChanged and addBet look up holders in
        // this map.
        addCoinHoldersToMap()

        requireView().findViewById<CoinView>(R.id.tenCoin).addBetOnClick()
        requireView().findViewById<CoinView>(R.id.twentyCoin).addBetOnClick()
        requireView().findViewById<CoinView>(R.id.fiftyCoin).addBetOnClick()
        requireView().findViewById<CoinView>(R.id.one_hundredCoin).addBetOnClick()

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and a recreated view does not stack duplicates.
     */
    private fun observeViewModel() {
        // The no-op observer keeps bettingEnabled actively observed while the view is started,
        // without changing the UI.
        viewModel.bettingEnabled.observe(viewLifecycleOwner, EmptyBooleanObserver.noOpObserver)
        viewModel.availableBalance.observe(viewLifecycleOwner) { setCoinsEnabled(it) }
        viewModel.balance.observe(viewLifecycleOwner) { onBalanceChanged(it) }
        viewModel.currentBetType.observe(viewLifecycleOwner) { onBetTypeChanged(it) }
        requireView().findViewById<CardHolder>(R.id.playerCard).setupWith(viewModel.playerHand)
        requireView().findViewById<CardHolder>(R.id.dealerCard).setupWith(viewModel.dealerHand)
        // Each button's enabled flag follows its LiveData; until a first value is set, the button
        // keeps its inflated state.
        requireView().findViewById<AppCompatTextView>(R.id.playerButton)
            .setEnabledFrom(viewModel.roundEnded)
        requireView().findViewById<AppCompatTextView>(R.id.dealerButton)
            .setEnabledFrom(viewModel.dealerPlaying)
        requireView().findViewById<AppCompatImageView>(R.id.betButton)
            .setEnabledFrom(viewModel.canDouble)
        requireView().findViewById<AppCompatImageView>(R.id.resetButton)
            .setEnabledFrom(viewModel.canRebet)

        requireView().findViewById<AppCompatTextView>(R.id.aceText).setupWith(CardKind.ACE)
        requireView().findViewById<AppCompatTextView>(R.id.twoText).setupWith(CardKind.TWO)
        requireView().findViewById<AppCompatTextView>(R.id.threeText).setupWith(CardKind.THREE)
        requireView().findViewById<AppCompatTextView>(R.id.jokerText).setupWith(CardKind.JOKER)
        requireView().findViewById<AppCompatTextView>(R.id.dealerText).setupWith(CardKind.DEALER)
    }

    fun CardHolder.setupWith(card: LiveData<Card>) {
        card.observe(viewLifecycleOwner, CardObserver(this))
    }

    fun CoinHolder.setupWith(betType: CardKind) {
        setOnClickListener { viewModel.selectBetType(betType) }
    }

    /**
     * Requires the text view's parent to be a CoinHolder, otherwise the cast throws once a total
     * arrives. A null total counts as 0, so the holder is activated only for a positive total: 25
     * shows as the dollar sign plus the compact form of 25, while 0 or null shows defaultText.
     * Returns null and attaches nothing when betTotals has no entry for the kind.
     */
    fun TextView.setupWith(betType: CardKind, defaultText: String = ""): Unit? {
        val betLiveData = viewModel.betTotals[betType] ?: return null
        betLiveData.observe(viewLifecycleOwner) {
            val holder = (this.parent as CoinHolder)
            val hasBet = (it ?: 0f) > 0f
            holder.isActivated = hasBet

            val amountText = if (hasBet == true) {
                formatPrice(it)
            } else {
                defaultText
            }
            this.text = amountText
        }
        return Unit
    }

    fun View.setEnabledFrom(source: LiveData<Boolean>) {
        source.observe(viewLifecycleOwner, EnabledObserver(this))
    }

    private fun addCoinHoldersToMap() {
        coinHolders[CardKind.ACE] = requireView().findViewById(R.id.aceCoinHolder)
        coinHolders[CardKind.TWO] = requireView().findViewById(R.id.twoCoinHolder)
        coinHolders[CardKind.THREE] = requireView().findViewById(R.id.threeCoinHolder)
        coinHolders[CardKind.JOKER] = requireView().findViewById(R.id.jokerCoinHolder)
        coinHolders[CardKind.DEALER] = requireView().findViewById(R.id.dealerCoinHolder)
    }

    /**
     * Walks every CardKind so only the matching holder is selected and all others are cleared;
     * kinds without a holder are ignored.
     */
    private fun onBetTypeChanged(betType: CardKind) {
        selectedBetType = betType
        CardKind.values().forEach {
            val isTarget = (it == betType)
            coinHolders[it]?.isSelected = isTarget
        }
    }

    /**
     * The bet is placed even when the selected kind has no holder; only the flying-coin animation
     * is skipped then. The animation starts from the chip's own button, and the callback lets the
     * holder fade out and drop a coin view afterwards.
     */
    private fun addBet(coin: Chip?) {
        if (coin == null) return

        viewModel.placeBet(coin)
        coinHolders[selectedBetType]?.let { holder ->
            val targetView = coin.findCoinView()
            holder.flyFromView(coin, targetView, CoinRemovalCallback(holder))
        }
    }

    private fun CoinView.addBetOnClick() {
        setOnClickListener { addBet(this.coin) }
    }

    /**
     * The when is used as an expression, so a new Chip value will not compile until it has a
     * branch here.
     */
    private fun Chip.findCoinView(): View {
        return when (this) {
            Chip.TEN -> requireView().findViewById(R.id.tenCoin)
            Chip.TWENTY -> requireView().findViewById(R.id.twentyCoin)
            Chip.FIFTY -> requireView().findViewById(R.id.fiftyCoin)
            Chip.ONE_HUNDRED -> requireView().findViewById(R.id.one_hundredCoin)
        }
    }

    private fun onBalanceChanged(balance: Float) {
        setBalanceText(balance)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory runs only when no RoundViewModel is retained for this fragment, which is
        // what sets viewModelIsNew; onAttach runs before onCreate, so the flag is ready there.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                viewModelIsNew = true
                return RoundViewModel() as T
            }
        }).get(RoundViewModel::class.java)
        // The hosting context takes priority over a parent fragment; if neither implements
        // BetListener, the listener is left unchanged.
        if (context is BetListener) {
            gameActionListener = context
        } else if (parentFragment is BetListener) {
            gameActionListener = parentFragment as? BetListener
        }
    }

    /**
     * Clears the listener held by the view model so it no longer points at the detached host.
     */
    override fun onDetach() {
        super.onDetach()
        gameActionListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The game starts only when arguments are present and the view model is newly created.
        // A missing balance defaults to 0.
        arguments?.takeIf { viewModelIsNew }?.let {
            val startingBalance = it.getFloat("BALANCE_KEY", 0f)
            viewModel.startGame(startingBalance)
        }
    }

    private fun setBalanceText(balance: Float) {
        requireView().findViewById<AppCompatTextView>(R.id.bankBalance).apply {
            text = formatPrice(balance)
        }
    }

    /**
     * A chip is disabled when the balance is below its value and enabled otherwise; a view with no
     * chip is checked against ONE_HUNDRED's value. For instance, a balance of 30 disables a chip
     * worth 50 but keeps one worth 20 enabled.
     */
    private fun setCoinsEnabled(balance: Float) {
        listOf<CoinView>(
            requireView().findViewById(R.id.tenCoin),
            requireView().findViewById(R.id.twentyCoin),
            requireView().findViewById(R.id.fiftyCoin),
            requireView().findViewById(R.id.one_hundredCoin)
        ).forEach { view ->
            val checkValue = (view.coin ?: Chip.ONE_HUNDRED).value
            if (balance < checkValue) {
                view.disable()
            } else {
                view.enable(ChipState.ENABLED)
            }
        }
    }

    /**
     * Unlike the balance overload, this applies the same state to all four chip views regardless
     * of their values.
     */
    private fun setCoinsEnabled(enabled: Boolean) {
        listOf<CoinView>(
            requireView().findViewById(R.id.tenCoin),
            requireView().findViewById(R.id.twentyCoin),
            requireView().findViewById(R.id.fiftyCoin),
            requireView().findViewById(R.id.one_hundredCoin)
        ).forEach { view ->
            if (enabled) {
                view.enable(ChipState.ENABLED)
            } else {
                view.disable()
            }
        }
    }

    private fun formatPrice(price: Float): String {
        return String.format("%s%s", "$", ViewUtils.formatCompact(price))
    }

    /**
     * Only the first child is flipped, and only when it is a CardView; an empty holder or another
     * view type leaves nothing to flip.
     */
    private fun flipCard(cardHolder: CardHolder) {
        val countCards = cardHolder.children
            .firstOrNull() as? CardView

        countCards?.flipCard()
    }

    /**
     * Does nothing when no listener is attached.
     */
    private fun exit() {
        gameActionListener?.onCloseButtonClicked()
    }
}
