package com.valtavik.threecardpoker.fragments

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valtavik.R
import com.valtavik.common.custom.CardHolder
import com.valtavik.common.custom.CoinHolder
import com.valtavik.common.custom.CoinView
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.ChipState
import com.valtavik.blackjack.cards.Hand
import com.valtavik.game.util.ViewUtils
import com.valtavik.game2.BetType
import com.valtavik.game2.RoundState

class ThreeCardPokerFragment : Fragment() {

    private val viewModel: ThreeCardPokerViewModel by viewModels()
    private var popupWindow: PopupWindow? = null

    // The listener is kept by the view model
    var gameActionListener: BetListener?
        get() = viewModel.gameActionListener
        set(value) {
            viewModel.gameActionListener = value
        }

    companion object {
        /**
         * The keys must match those read in onCreate.
         */
        fun createWithBalance(balance: Float, currencySymbol: String): ThreeCardPokerFragment {
            return ThreeCardPokerFragment().apply {
                arguments = Bundle().apply {
                    putFloat("BALANCE_KEY", balance)
                    putString("CURRENCY_KEY", currencySymbol)
                }
            }
        }

        /**
         * Same as createWithBalance, exposed as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(gameBank: Float, currency: String) =
            createWithBalance(gameBank, currency)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Try to get listener from the context first
        if (context is BetListener) {
            // This setter writes into the view model, so the listener is held there rather than in
            // the fragment.
            gameActionListener = context
        } else if (parentFragment is BetListener) {
            // Otherwise take it from the parent fragment
            gameActionListener = parentFragment as? BetListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get balance from arguments or use default
        val balance = arguments?.getFloat("BALANCE_KEY", 0f) ?: 10000f
        // onCreate runs again after recreation, so the balance from the arguments is sent to the
        // view model each time.
        viewModel.onBalanceReceived(balance)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_three_card_poker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize all views and set listeners
        initView()

        observeBalance()
        observeBetType()
        observePlayerHand()
        observeDealerHand()
        observeAnte()
        observePlayBet()
        observePairPlus()
        observeRoundState()
        observeMaxAllowedBet()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        // Clear the listener reference
        gameActionListener = null
        popupWindow?.setOnDismissListener(null)
    }

    /**
     * Initialize all view listeners and click handlers
     */
    private fun initView() {
        // Bet type selection buttons
        requireView().findViewById<TextView>(R.id.txtAnte).setOnClickListener {
            selectBetType(BetType.ANTE)
        }

        requireView().findViewById<TextView>(R.id.txtPairPlus).setOnClickListener {
            selectBetType(BetType.PAIR_PLUS)
        }

        // Chip/coin selection buttons
        with(requireView()){
            findViewById<CoinView>(R.id.tenCoin).setOnClickListener {
                addBet(findViewById(R.id.tenCoin))
            }
            findViewById<CoinView>(R.id.twentyCoin).setOnClickListener{
                addBet(findViewById(R.id.twentyCoin))
            }
            findViewById<CoinView>(R.id.fiftyCoin).setOnClickListener {
                addBet(findViewById(R.id.fiftyCoin))
            }
            findViewById<CoinView>(R.id.one_hundredCoin).setOnClickListener {
                addBet(findViewById(R.id.one_hundredCoin))
            }
        }

        // Action buttons - initial setup for Bet/Clear
        requireView().findViewById<TextView>(R.id.txtPlayBet).setOnClickListener {
            // This listener applies only until the first round-state update replaces it.
            viewModel.confirmBetClicked()
        }

        // Close button
        requireView().findViewById<AppCompatImageView>(R.id.closeIcon).setOnClickListener {
            exit()
        }

        // Info button
        requireView().findViewById<ImageView>(R.id.questionImage).setOnClickListener(::onInfoClicked)

    }

    /**
     * Observe balance changes
     */
    private fun observeBalance() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.balance.observe(viewLifecycleOwner) { balance ->
            setBalanceText(balance)
        }
    }

    /**
     * Observe selected bet type changes to update UI
     */
    private fun observeBetType() {
        viewModel.selectedBetType.observe(viewLifecycleOwner) { betType ->
            onSelectedBetTypeChanged(betType)
        }
    }

    /**
     * Observe player hand updates
     */
    private fun observePlayerHand() {
        viewModel.playerHand.observe(viewLifecycleOwner) { hand ->
            val holder = requireView().findViewById<CardHolder>(R.id.playerCardHolder)
            setHand(holder, hand)
        }
    }

    /**
     * Observe dealer hand updates
     */
    private fun observeDealerHand() {
        viewModel.dealerHand.observe(viewLifecycleOwner) { hand ->
            val holder = requireView().findViewById<CardHolder>(R.id.dealerCardHolder)
            setHand(holder, hand)
        }
    }

    /**
     * Observe ante bet changes
     */
    private fun observeAnte() {
        viewModel.ante.observe(viewLifecycleOwner) { list ->
            with(requireView()){
                displayCoins(findViewById(R.id.txtAnte), list, getString(R.string.ante))
            }
        }
    }

    /**
     * Observe play bet (reveal phase) changes
     */
    private fun observePlayBet() {
        viewModel.playBet.observe(viewLifecycleOwner) { list ->
            with(requireView()){
                displayCoins(findViewById(R.id.txtPlay), list, getString(R.string.play))

            }
        }
    }

    /**
     * Observe pair plus bet changes
     */
    private fun observePairPlus() {
        viewModel.pairPlus.observe(viewLifecycleOwner) { list ->
            with(requireView()){
                displayCoins(findViewById(R.id.txtPairPlus), list, getString(R.string.pair_plus))
            }
        }
    }

    /**
     * Observe current round state to update UI and button states
     */
    private fun observeRoundState() {
        viewModel.roundState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Any other state leaves the UI unchanged.
                RoundState.AWAITING_BETS -> onAwaitingBets()
                RoundState.CARDS_DEALT -> onCardsDealt()
                RoundState.PLAYER_FOLDED -> onPlayerFolded()
                RoundState.CARDS_REVEALED -> onCardsRevealed()
                else -> {}
            }
        }
    }

    private fun observeMaxAllowedBet(){
        viewModel.maxAllowedBet.observe(viewLifecycleOwner){maxBet ->
                setCoinsEnabled(maxBet)
        }
    }

    /*Actions*/
    // Remove the coin view from the selected coin holder after animation
    inner class RemoveCoinAction(private val coinView: CoinView) : () -> Unit {
        override fun invoke() {
            // The holder is read when the fade ends, not when the coin was placed, so a bet type
            // change during the fade changes which holder is asked to remove the view.
            selectedCoinHolder?.removeView(coinView)
        }
    }

    /**
     * Runs when a flying coin reaches its holder.
     */
    inner class CoinPlacedCallback : (CoinView) -> Unit {
        override fun invoke(coinView: CoinView) {
            onCoinAnimationEnd(coinView)
        }

        fun onCoinAnimationEnd(coinView: CoinView) {
            // Fades the coin out over 300 ms once it has landed, then removes its view.
            ViewUtils.fadeOutWithCallback(
                coinView = coinView,
                duration = 300,
                callback = RemoveCoinAction(coinView)
            )
        }
    }



    /**
     * Runs when a hand's card animation completes and re-enables the Fold and Bet buttons.
     */
    inner class HandRevealedCallback : () -> Unit {
        override fun invoke() {
            if (ViewUtils.isFragmentSafe(this@ThreeCardPokerFragment)) {
                requireView().findViewById<TextView>(R.id.txtFold).isEnabled = true
                requireView().findViewById<TextView>(R.id.txtPlayBet).isEnabled = true
            }
        }
    }

    // No UI change when the player folds
    private fun onPlayerFolded() {
    }

    /**
     * Handle UI when betting is allowed
     */
    private fun onAwaitingBets() {
        // Enable betting buttons and update Bet button behavior
        with(requireView()){
            findViewById<TextView>(R.id.txtPlayBet).isEnabled = true
            findViewById<TextView>(R.id.txtFold).isEnabled = true
            findViewById<TextView>(R.id.txtAnte).isEnabled = true
            findViewById<TextView>(R.id.txtPairPlus).isEnabled = true
            // The listener and label are set again because onCardsDealt and onCardsRevealed
            // replace them.
            findViewById<TextView>(R.id.txtPlayBet).setOnClickListener {
                viewModel.confirmBetClicked()
            }
            findViewById<TextView>(R.id.txtPlayBet).text = getString(R.string.bet)
            findViewById<TextView>(R.id.txtFold).setOnClickListener {
                viewModel.clearClicked()
            }
            findViewById<TextView>(R.id.txtFold).text = getString(R.string.clear)
        }

    }

    /**
     * Handle UI after initial cards are dealt
     */
    private fun onCardsDealt() {
        with(requireView()){
            // Disable bet type selectors and switch to play/fold
            findViewById<TextView>(R.id.txtPairPlus).isSelected = false
            findViewById<TextView>(R.id.txtPairPlus).isEnabled = false
            findViewById<TextView>(R.id.txtAnte).isSelected = false
            findViewById<TextView>(R.id.txtAnte).isEnabled = false
            // In the dealt state, the Bet button plays the round and the Fold button folds.
            findViewById<TextView>(R.id.txtPlayBet).setOnClickListener{
                viewModel.playRoundClicked()
            }
            findViewById<TextView>(R.id.txtPlayBet).text = getString(R.string.bet)
            findViewById<TextView>(R.id.txtFold).setOnClickListener{
                viewModel.foldClicked()
            }
            findViewById<TextView>(R.id.txtFold).text = getString(R.string.fold)
        }
    }

    /**
     * Handle UI after cards revealed
     */
    private fun onCardsRevealed() {
        // Dealer cards are flipped before the buttons switch to starting a new round.
        requireView().findViewById<CardHolder>(R.id.dealerCardHolder).flipAllCards()

        // Allow starting a new round
        with(requireView()){
            findViewById<TextView>(R.id.txtPlayBet).text = getString(R.string.play_again)
            findViewById<TextView>(R.id.txtPlayBet).setOnClickListener{
                viewModel.newRound()
            }
            // In the revealed state, both buttons start a new round.
            findViewById<TextView>(R.id.txtFold).setOnClickListener {
                viewModel.newRound()
            }
            findViewById<TextView>(R.id.txtFold).text = getString(R.string.clear)

        }
    }

    /**
     * Update UI based on selected bet type (Pair Plus / Ante)
     */
    private fun onSelectedBetTypeChanged(betType: BetType) {
        when (betType) {
            BetType.PAIR_PLUS -> {
                requireView().findViewById<TextView>(R.id.txtPairPlus).isSelected = true
                requireView().findViewById<TextView>(R.id.txtAnte).isSelected = false
                // selectedCoinHolder decides where addBet animates new coins.
                selectedCoinHolder = requireView().findViewById(R.id.pairPlusCoinHolder)
            }
            BetType.ANTE -> {
                requireView().findViewById<TextView>(R.id.txtAnte).isSelected = true
                requireView().findViewById<TextView>(R.id.txtPairPlus).isSelected = false
                selectedCoinHolder = requireView().findViewById(R.id.anteCoinHolder)
            }
            BetType.NONE -> {
                requireView().findViewById<TextView>(R.id.txtPairPlus).isSelected = false
                requireView().findViewById<TextView>(R.id.txtAnte).isSelected = false
                // With no holder, addBet still records the chip in the view model, but no coin is
                // animated.
                selectedCoinHolder = null
            }
        }
    }

    // Store reference to the coin holder for animations
    private var selectedCoinHolder: CoinHolder? = null


    /**
     * Add the coin's chip to the bet and animate it into the selected coin holder
     */
    private fun addBet(coinView: CoinView) {
        // Get the chip from the coin view
        val chip = coinView.coin ?: return

        // Add the bet to the view model
        viewModel.addBet(chip)

        // Animate the coin moving from source to target using CoinHolder
        selectedCoinHolder?.flyFromView(chip, coinView, CoinPlacedCallback())
    }


    /**
     * Handle info button click and show the popup
     */
    private fun onInfoClicked(view: View) {
        context?.let { safeContext ->
            if (popupWindow == null) {
                popupWindow = PopupWindow(safeContext)
                AsyncLayoutInflater(safeContext).inflate(R.layout.dialog_three_card_poker_info, null) { popupView, _, _ ->
                    popupWindow?.apply {
                        contentView = popupView
                        // A background drawable lets outside touches dismiss the popup.
                        setBackgroundDrawable(ColorDrawable())
                        isOutsideTouchable = true
                        // Focusable lets the back key dismiss the popup.
                        isFocusable = true
                        if (!isShowing && view.isAttachedToWindow) {
                            showAsDropDown(view)
                        }
                    }
                }
            }

            if (popupWindow?.isShowing != true) {
                popupWindow?.showAsDropDown(requireView().findViewById(R.id.questionImage))
            }
        }
    }

    /*Helper functions*/
    /**
     * Reset the holder for an empty hand, otherwise show the cards, then enable buttons
     */
    private fun setHand(holder: CardHolder, cards: Hand) {
        if (cards.cards.isEmpty()) {
            // An empty hand only clears the holder and leaves the button states unchanged.
            holder.reset()
        } else {
            // Disable buttons during animation
            requireView().findViewById<TextView>(R.id.txtFold).isEnabled = false
            requireView().findViewById<TextView>(R.id.txtPlayBet).isEnabled = false

            // Enable them after card animation completes
            holder.addCards(cards.cards.toList(), animationEndCallback = HandRevealedCallback())
        }
    }

    /**
     * Format the chips list value into a display string and update the target view
     */
    private fun displayCoins(view: TextView, list: List<Chip>, label: String) {
        // Shows the label when there are no chips or their total is zero or negative. For example,
        // chips worth 10 and 20 show "$" followed by the compact form of 30.
        view.text = if (list.isEmpty() || list.totalValue() <= 0f) {
            label
        } else {
            formatPrice(list.totalValue())
        }
    }

    /**
     * Enable/disable chip coin buttons based on the maximum allowed bet
     */
    private fun setCoinsEnabled(balance: Float) {
        with(requireView()){
            val coins = listOf(
                findViewById<CoinView>(R.id.tenCoin),
                findViewById(R.id.twentyCoin),
                findViewById(R.id.fiftyCoin),
                findViewById(R.id.one_hundredCoin)
            )
            coins.forEach { coin ->
                val coinValue = coin.coin ?: Chip.ONE_HUNDRED
               // The comparison is strict, so a coin whose value equals the max bet stays enabled.
               // For example, with a max bet of 40, a coin worth 50 is disabled.
               if(balance < coinValue.value) coin.disable() else coin.enable(ChipState.ENABLED)
            }
        }

    }

    /**
     * Format float amount into currency string
     */
    private fun formatPrice(price: Float): String =
        String.format("%s%s", arguments?.getString("CURRENCY_KEY") ?: "$", ViewUtils.formatCompact( price))

    /**
     * Set current balance to UI
     */
    private fun setBalanceText(balance: Float): AppCompatTextView = requireView().findViewById<AppCompatTextView>(R.id.bankBalance).apply {
        text = formatPrice(balance)
    }

    /**
     * Select a bet type (called from UI)
     */
    private fun selectBetType(betType: BetType) {
        viewModel.selectBetType(betType)
    }

    private fun exit() {
        gameActionListener?.onCloseButtonClicked()
    }

}
