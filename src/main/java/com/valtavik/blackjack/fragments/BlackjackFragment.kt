/*
 * A blackjack table screen that turns taps on chips and on the Deal, Hit, Stand and Clear buttons
 * into calls on a shared Table and Bank, then animates the result with card and coin holders.
 * Every handler takes the inflated game view as an argument and looks up its children by id, so no
 * view references are kept as fields. Control moves through betting (chips, then Clear or Deal),
 * playing (Hit or Stand) and settlement, where the BetListener is told the result and restartGame
 * runs only from the listener's callback. Buttons are switched off during each animation and
 * switched back on from its completion callback, so the game state is not changed again while a
 * move is still playing out.
 */
package com.valtavik.blackjack.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatTextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import com.valtavik.R
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack2.Bank
import com.valtavik.blackjack2.Outcome
import com.valtavik.blackjack2.Phase
import com.valtavik.blackjack2.Round
import com.valtavik.blackjack2.Table
import com.valtavik.common.custom.CardHolder
import com.valtavik.common.custom.CoinHolder
import com.valtavik.common.custom.CoinView
import com.valtavik.game.util.ViewUtils

class BlackjackFragment : Fragment() {
    /**
     * Set in onAttach from the host activity, or else from the parent fragment, and cleared in
     * onDetach. While it is null every listener call is skipped, including the callbacks that
     * would run restartGame.
     */
    private var listener: BetListener? = null
    /**
     * Table instance from Table.getInstance(), held for the fragment's whole life and reset in
     * onDestroy.
     */
    private val game = Table.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is later cast to ViewSwitcher, so the fragment_blackjack layout must have a
        // ViewSwitcher at its root or the inflate callback throws.
        val view = inflater.inflate(R.layout.fragment_blackjack, container, false);

        // If there is no context at this point, the game layout is never inflated and only the
        // root view is shown.
        context?.let {
            val asyncLayoutInflater = AsyncLayoutInflater(it)
            // The game layout is built by AsyncLayoutInflater, which delivers the callback on the
            // main thread. The parent is passed only for layout parameters, so the callback must
            // add the view to the switcher itself.
            asyncLayoutInflater.inflate(
                R.layout.game_layout,
                view as ViewGroup
            ) { inflatedView, _, _ ->
                val viewSwitcher = view as ViewSwitcher
                viewSwitcher.setInAnimation(it, android.R.anim.fade_in)
                viewSwitcher.setOutAnimation(it, android.R.anim.fade_out)
                viewSwitcher.addView(inflatedView)

                inflatedView.findViewById<ImageView>(R.id.standButton).setOnClickListener {
                    standAction(inflatedView)
                }

                inflatedView.findViewById<ImageView>(R.id.clearBetButton)
                    .setOnClickListener {
                        clearBet(inflatedView)
                    }

                inflatedView.findViewById<ImageView>(R.id.dealButton).setOnClickListener {
                    confirmBetStartGame(inflatedView)
                }

                inflatedView.findViewById<ImageView>(R.id.hitButton).setOnClickListener {
                    hitAction(inflatedView)
                }

                // All four action buttons start disabled. Clear and Deal turn on with the first
                // chip in addBetCoin, and Hit and Stand turn on once the deal animation ends.
                inflatedView.findViewById<ImageView>(R.id.dealButton).isEnabled = false
                inflatedView.findViewById<ImageView>(R.id.clearBetButton).isEnabled = false
                inflatedView.findViewById<ImageView>(R.id.standButton).isEnabled = false
                inflatedView.findViewById<ImageView>(R.id.hitButton).isEnabled = false

                startGameViews(inflatedView)

                // Padding values are in pixels. The outer chips (10 and 100) get 15 extra on their
                // outer side, and all four chips get 55 at the bottom.
                inflatedView.findViewById<CoinView>(R.id.coin10)
                    .setPadding(15, 0, 0, 55)

                inflatedView.findViewById<CoinView>(R.id.coin20)
                    .setPadding(0, 0, 0, 55)

                inflatedView.findViewById<CoinView>(R.id.coin50)
                    .setPadding(0, 0, 0, 55)

                inflatedView.findViewById<CoinView>(R.id.coin100)
                    .setPadding(0, 0, 15, 55)


                inflatedView.findViewById<CoinView>(R.id.coin10)
                    .setOnClickListener {
                        // The chip value is read from the CoinView on each tap. A view with no
                        // coin ignores the tap.
                        inflatedView.findViewById<CoinView>(R.id.coin10).coin?.let { coin ->
                            addBetCoin(inflatedView, coin)
                        }
                    }

                inflatedView.findViewById<CoinView>(R.id.coin20)
                    .setOnClickListener {
                        inflatedView.findViewById<CoinView>(R.id.coin20).coin?.let { coin ->
                            addBetCoin(inflatedView, coin)
                        }
                    }

                inflatedView.findViewById<CoinView>(R.id.coin50)
                    .setOnClickListener {
                        inflatedView.findViewById<CoinView>(R.id.coin50).coin?.let { coin ->
                            addBetCoin(inflatedView, coin)
                        }
                    }

                inflatedView.findViewById<CoinView>(R.id.coin100)
                    .setOnClickListener {
                        inflatedView.findViewById<CoinView>(R.id.coin100).coin?.let { coin ->
                            addBetCoin(inflatedView, coin)
                        }
                    }

                inflatedView.findViewById<ImageView>(R.id.closeButton)
                    .setOnClickListener {
                        listener?.onCloseButtonClicked()
                    }
                // Posting defers the switch until after the added view has been queued for layout,
                // so the fade to the game screen starts with a laid-out view.
                inflatedView.post {
                    viewSwitcher.showNext()
                }
            }
        }
        return view
    }

    private fun showBettingButtons(view: View) {
        view.findViewById<LinearLayout>(R.id.betButtonsContainer).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.gameButtonsContainer).visibility = View.GONE
    }

    private fun showGameButtons(view: View) {
        view.findViewById<LinearLayout>(R.id.betButtonsContainer).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.gameButtonsContainer).visibility = View.VISIBLE
    }

    private fun viewTotalBetIfNeeded(view: View, animated: Boolean = true) {
        val totalBetView = view.findViewById<AppCompatTextView>(R.id.totalBet)
        val totalBetDrop = view.findViewById<ImageView>(R.id.totalbetDropImage)

        // Fades in both views if either one is hidden. The fade is also re-run on the view that is
        // already visible.
        if (totalBetView.visibility == View.GONE || totalBetDrop.visibility == View.GONE) {
            if (animated) {
                ViewUtils.fadeIn(totalBetView, 300)
                ViewUtils.fadeIn(totalBetDrop, 300)
            } else {
                totalBetView.visibility = View.VISIBLE
                totalBetDrop.visibility = View.VISIBLE
            }
        }
    }

    private fun hideTotalBetIfNeeded(view: View, animated: Boolean = true) {
        val totalBetView = view.findViewById<AppCompatTextView>(R.id.totalBet)
        val totalBetDrop = view.findViewById<ImageView>(R.id.totalbetDropImage)
        // Does nothing only when both views are already gone.
        if (totalBetDrop.visibility == View.GONE && totalBetView.visibility == View.GONE) {
            return
        } else if (animated) {
            ViewUtils.fadeOut(totalBetDrop, 300)
            ViewUtils.fadeOut(totalBetView, 300)
        } else {
            totalBetView.visibility = View.GONE
            totalBetDrop.visibility = View.GONE
        }
    }

    private fun showScoresIfNeeded(view: View, animated: Boolean = true) {
        val userScoreView = view.findViewById<AppCompatTextView>(R.id.userScore)
        val dealerScoreView = view.findViewById<AppCompatTextView>(R.id.dealerScore)
        // Returns early only when both score views are already visible.
        if (userScoreView.visibility != View.GONE && dealerScoreView.visibility != View.GONE) {
            return
        } else if (animated) {
            ViewUtils.fadeIn(userScoreView, 300)
            ViewUtils.fadeIn(dealerScoreView, 300)
        } else {
            userScoreView.visibility = View.VISIBLE
            dealerScoreView.visibility = View.GONE
        }
    }

    private fun hideScoresIfNeeded(view: View, animated: Boolean = true) {
        val userScoreView = view.findViewById<AppCompatTextView>(R.id.userScore)
        val dealerScoreView = view.findViewById<AppCompatTextView>(R.id.dealerScore)
        if (userScoreView.visibility == View.GONE && dealerScoreView.visibility == View.GONE) {
            return
        } else if (animated) {
            ViewUtils.fadeOut(userScoreView, 300)
            ViewUtils.fadeOut(dealerScoreView, 300)
        } else {
            userScoreView.visibility = View.GONE
            dealerScoreView.visibility = View.GONE
        }
    }

    /**
     * Hit and Stand can be disabled separately. By default both are disabled.
     */
    private fun disableGameButtons(
        view: View,
        disableStand: Boolean = true,
        disableHit: Boolean = true
    ) {
        if (disableStand) {
            view.findViewById<ImageView>(R.id.standButton).isEnabled = false
        }
        if (disableHit) {
            view.findViewById<ImageView>(R.id.hitButton).isEnabled = false
        }
    }

    private fun enableGameButtons(view: View, enableStand: Boolean = true, enableHit: Boolean = true) {
        if (enableStand) {
            view.findViewById<ImageView>(R.id.standButton).isEnabled = true
        }
        if (enableHit) {
            view.findViewById<ImageView>(R.id.hitButton).isEnabled = true
        }
    }

    private fun enableBettingButtons(
        view: View,
        enableClear: Boolean = true,
        enableDeal: Boolean = true
    ) {
        if (enableClear) {
            view.findViewById<ImageView>(R.id.clearBetButton).isEnabled = true
        }
        if (enableDeal) {
            view.findViewById<ImageView>(R.id.dealButton).isEnabled = true
        }
    }

    private fun disableBettingButtons(
        view: View,
        disableClear: Boolean = true,
        disableDeal: Boolean = true
    ) {
        if (disableClear) {
            view.findViewById<ImageView>(R.id.clearBetButton).isEnabled = false
        }
        if (disableDeal) {
            view.findViewById<ImageView>(R.id.dealButton).isEnabled = false
        }
    }

    /**
     * Each chip is enabled only when the balance covers its face value. For example, a balance of
     * 35 enables the 10 and 20 chips and disables the 50 and 100 chips.
     */
    private fun checkBalanceUpdateCoins(view: View) {
        view.findViewById<CoinView>(R.id.coin100).isEnabled = Bank.balance >= 100
        view.findViewById<CoinView>(R.id.coin50).isEnabled = Bank.balance >= 50
        view.findViewById<CoinView>(R.id.coin20).isEnabled = Bank.balance >= 20
        view.findViewById<CoinView>(R.id.coin10).isEnabled = Bank.balance >= 10
    }

    private fun disableCoins(view: View) {
        view.findViewById<CoinView>(R.id.coin100).isEnabled = false
        view.findViewById<CoinView>(R.id.coin50).isEnabled = false
        view.findViewById<CoinView>(R.id.coin20).isEnabled = false
        view.findViewById<CoinView>(R.id.coin10).isEnabled = false
    }

    /**
     * Always refreshes the balance text. The bet text and the chip states can be skipped, as
     * clearBet does for the bet so the number stays until the chips finish leaving.
     */
    private fun checkBalanceUpdateViews(
        view: View,
        updateBet: Boolean = true,
        updateCoins: Boolean = true
    ) {
        updateBankBalanceValue(view, Bank.balance)
        if (updateBet) {
            updateBetValue(view, game.bet)
        }
        if (updateCoins) {
            checkBalanceUpdateCoins(view)
        }
    }

    /**
     * Sets which controls are visible and enabled for the current Table phase. Any phase not
     * listed here leaves the views unchanged.
     */
    private fun checkGameStateUpdateViews(view: View) {
        when (game.phase) {
            Phase.IDLE -> {

                showBettingButtons(view)
                // In IDLE the betting row is shown but Clear and Deal stay disabled until a chip
                // is placed.
                disableBettingButtons(view)

                checkBalanceUpdateCoins(view)
                hideTotalBetIfNeeded(view)
                hideScoresIfNeeded(view)
            }
            Phase.BETTING -> {
                showBettingButtons(view)
                enableBettingButtons(view)

                checkBalanceUpdateCoins(view)
                hideScoresIfNeeded(view)
            }
            Phase.PLAYING -> {

                showGameButtons(view)
                enableGameButtons(view)

                disableCoins(view)
                showScoresIfNeeded(view)
            }
            else -> {}
        }
    }

    /**
     * Used at the start of every animated move so no second action can change the Table
     * mid-animation.
     */
    private fun disableAllButtons(view: View) {
        disableCoins(view)
        disableGameButtons(view)
        disableBettingButtons(view)
    }

    /**
     * Chip states are refreshed only while betting is possible. Both button rows are enabled, but
     * only the row shown by checkGameStateUpdateViews is visible.
     */
    fun enableAllButtons(view: View) {
        if (game.phase == Phase.IDLE || game.phase == Phase.BETTING)
            checkBalanceUpdateCoins(view)
        enableBettingButtons(view)
        enableGameButtons(view)
    }

    fun startGameViews(view: View) {

        updateBankBalanceValue(view, Bank.balance)
        checkBalanceUpdateCoins(view)
    }

    fun addBetCoin(view: View, value: Chip) {
        // The bet is checked before placeBet. A zero bet means this is the first chip, so Clear
        // and Deal are enabled now.
        if (game.bet == 0) {
            enableBettingButtons(view)
        }
        viewTotalBetIfNeeded(view)
        // The chip is animated onto the table before the Table records the bet. The balance and
        // bet texts are then refreshed from the Table and Bank.
        view.findViewById<CoinHolder>(R.id.userBetCoinHolder).addCoin(value, true)
        game.placeBet(value)
        checkBalanceUpdateViews(view)
    }

    fun clearBet(view: View) {
        // Ends the round on the Table before the views are refreshed, so the balance and phase
        // shown afterwards are those left by endRound.
        game.endRound()
        checkBalanceUpdateViews(view, updateBet = false)
        checkGameStateUpdateViews(view)
        hideTotalBetIfNeeded(view, true)
        view.findViewById<CoinHolder>(R.id.userBetCoinHolder)
            .clearCoins {
                updateBetValue(view, game.bet)
            }
    }

    fun confirmBetStartGame(view: View) {
        // The listener is told the bet amount before startRound runs.
        listener?.onMakeABet(game.bet.toFloat())
        val (userScore, dealerScore) = game.startRound()

        // Shared by the two card-holder callbacks below. The first callback sets it, and the
        // second sees it set and continues the game.
        var animationFinished = false

        // Called by both card holders; acts only after the second one has finished dealing
        val onAnimationsComplete = {
            if (animationFinished) {
                // A natural blackjack skips the player's turn and goes straight to the dealer's
                // turn.
                if (userScore.blackjack) {
                    standAction(view)
                } else {
                    enableGameButtons(view)
                }
            } else {
                animationFinished = true
            }
        }

        view.findViewById<CardHolder>(R.id.userCardHolder)
            .addCards(game.playerHand.cards, false, onAnimationsComplete)

        view.findViewById<CardHolder>(R.id.dealerCardHolder)
            .addCards(game.dealerHand.cards, false, onAnimationsComplete)

        updateUserScoreValue(view, userScore.label)
        updateDealerScoreValue(view, dealerScore.label)
        // checkGameStateUpdateViews enables Hit and Stand for PLAYING. disableAllButtons then
        // turns them off again until both deal animations have finished.
        checkGameStateUpdateViews(view)
        disableAllButtons(view)
    }

    fun hitAction(view: View) {
        disableAllButtons(view)
        // The card and score are taken from the Table at once, but the score text changes only
        // when the card animation ends.
        val (card, score) = game.drawPlayerCard()
        view.findViewById<CardHolder>(R.id.userCardHolder)
            .addCardAnimated(card) {
                updateUserScoreValue(view, score.label)
                if (score.blackjack) {
                    standAction(view)
                } else if (score.notBust) {
                    enableAllButtons(view)
                } else {
                    // On a bust the loss reported is the whole current bet, and the game is reset
                    // only when the listener runs its callback.
                    val bet = game.bet.toFloat()
                    listener?.onLose(
                        bet,
                        ViewUtils.formatCurrency(bet)
                    ) {
                        restartGame(view)
                    }
                }
            }
    }

    /**
     * Clears the Table, both card holders, the chips and the texts, then shows the controls for
     * whatever phase reset leaves.
     */
    fun restartGame(view: View) {
        game.reset()
        view.findViewById<CardHolder>(R.id.userCardHolder).reset()
        view.findViewById<CardHolder>(R.id.dealerCardHolder).reset()
        view.findViewById<CoinHolder>(R.id.userBetCoinHolder).clearCoins()
        updateUserScoreValue(view, "")
        updateDealerScoreValue(view, "")
        updateBetValue(view, 0)
        checkGameStateUpdateViews(view)
    }

    fun standAction(view: View) {

        disableAllButtons(view)
        // The dealer's hidden card sits at index 1 of the dealer holder and is replaced in place
        // with the revealed card.
        val (card, score) = game.revealDealerCard()
        view.findViewById<CardHolder>(R.id.dealerCardHolder)
            .replaceCard(1, card)
        updateDealerScoreValue(view, score.label)

        // The dealer's whole turn and the outcome are settled here, before any of the dealer's
        // drawn cards is animated.
        val outcome = game.playDealerTurn()

        val onAnimationComplete = {
            updateBankBalanceValue(view, Bank.balance)
            when (outcome) {
                Outcome.WINNER -> {
                    listener?.onWin(
                        outcome.payout,
                        ViewUtils.formatCurrency(outcome.payout)
                    ) {
                        restartGame(view)
                    }
                }

                Outcome.LOSER -> {
                    // For a loss the listener gets the negated payout, both as a number and as
                    // formatted text.
                    listener?.onLose(
                        -outcome.payout,
                        ViewUtils.formatCurrency(-outcome.payout)
                    ) {
                        restartGame(view)
                    }
                }

                Outcome.DRAW -> {
                    listener?.onDraw(
                        outcome.payout,
                        ViewUtils.formatCurrency(outcome.payout)
                    ) {
                        restartGame(view)
                    }
                }
            }
        }

        if (outcome.hands.isNotEmpty()) {
            // Index into outcome.hands shared by the recursive calls. Each card's animation
            // callback advances it and starts the next card.
            var currentIndex = 0

            // Deals the dealer's remaining cards one after another
            fun processRound(round: Round) {
                updateDealerScoreValue(view, round.score.label)

                view.findViewById<CardHolder>(R.id.dealerCardHolder)
                    .addCardAnimated(round.card) {
                        currentIndex++
                        if (currentIndex < outcome.hands.size) {
                            processRound(outcome.hands[currentIndex])
                        } else {
                            onAnimationComplete()
                        }
                    }
            }

            processRound(outcome.hands[0])

        } else {
            onAnimationComplete()
        }
    }

    fun updateUserScoreValue(view: View, value: String) {
        view.findViewById<AppCompatTextView>(R.id.userScore).text = value
    }

    fun updateDealerScoreValue(view: View, value: String) {
        view.findViewById<AppCompatTextView>(R.id.dealerScore).text = value
    }

    fun updateBankBalanceValue(view: View, value: Float) {
        view.findViewById<AppCompatTextView>(R.id.savings).text = ViewUtils.formatCurrency(value)
    }

    private fun updateBetValue(view: View, value: Int) {
        // The bet is shown in compact integer form, while the balance uses currency formatting.
        view.findViewById<AppCompatTextView>(R.id.totalBet).text = ViewUtils.formatIntCompact(value)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity takes precedence. The parent fragment is used only when the activity
        // is not a BetListener.
        when (context) {
            is BetListener -> listener = context
            else -> {
                if (parentFragment is BetListener){
                    listener = parentFragment as? BetListener
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the Table here means a fragment created later starts with a fresh game.
        game.reset()
    }

    companion object {
        @JvmStatic
        fun newInstance(balance: Float, currency: String): BlackjackFragment {
            val fragment = BlackjackFragment()
            // Balance and currency are written to Bank at creation, not stored in the fragment's
            // arguments.
            Bank.balance = balance
            Bank.currency = currency
            return fragment
        }
    }
}
