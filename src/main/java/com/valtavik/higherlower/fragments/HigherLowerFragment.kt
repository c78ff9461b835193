/*
 * Runs a higher-or-lower card betting screen: the player taps chips to build a stake, confirms it,
 * then predicts whether the next card is higher or lower. A Game built from the balance argument
 * holds the round state and reports each phase change through a RoundListener. onRoundStateChanged
 * sends each phase to a handler that toggles the bet button, prediction buttons, coins and card
 * views. Results and close requests go out through a BetListener, whose onWin/onLose callbacks
 * start the next round. The UI handlers read views via requireView, so they assume the fragment's
 * view exists.
 */
package com.valtavik.higherlower.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.valtavik.R
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.ChipState
import com.valtavik.blackjack.cards.Deck
import com.valtavik.game.util.ViewAnimations
import com.valtavik.game.util.ViewUtils
import com.valtavik.common.custom.CardHolder
import com.valtavik.common.custom.CardView
import com.valtavik.common.custom.CoinHolder
import com.valtavik.common.custom.CoinView
import com.valtavik.game.Game
import com.valtavik.game.Outcome
import com.valtavik.game.Phase
import com.valtavik.game.Prediction
import com.valtavik.game.Round
import com.valtavik.game.RoundListener
import java.text.DecimalFormat

class HigherLowerFragment : Fragment() {

    private var currency: String = ""
    /**
     * Only the starting balance from the arguments; after onBalanceReceived the live figure is
     * game.balance.
     */
    private var balance: Float = 0F
    /**
     * Set in onAttach or by the host; while null, bet, win, lose and close notifications are
     * silently skipped by the safe calls.
     */
    var listener: BetListener? = null
    /**
     * Created in onBalanceReceived during onViewCreated; any use before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var game: Game
    /**
     * A null chip does nothing. Otherwise the bet goes into the game, both texts are refreshed
     * from the game, the coin is stacked without scattering, and affordability is rechecked so
     * chips worth more than the reduced balance grey out.
     */
    private fun addBet(chip: Chip?) = chip?.let {
        game.placeBet(it)
        setBalanceText(game.balance)
        setBetText(game.round.winnings)
        requireView().findViewById<CoinHolder>(R.id.coinHolder).addCoin(
            chip,
            scatterCoin = false,
            animate = true
        )
        setCoinsEnabled(game.balance)
        // Once any chip is staked the bet can be confirmed.
        setBettingEnabled (true)
    }

    private fun animateCardSwap(cardOne: CardView, cardTwo: CardView): ObjectAnimator {
        return createCardAnimator(cardOne, cardTwo).apply { start() }
    }

    /**
     * Moves the game into the prediction phase (its listener then calls onAwaitingPrediction) and
     * reports the total staked so far.
     */
    private fun confirmBet() {
        game.beginPrediction()
        listener?.onMakeABet(game.round.winnings)
    }

    /**
     * tempCard carries cardOne's card during the slide. On end that card is copied into cardTwo
     * and tempCard is hidden. The view null checks stop requireView from throwing if the view was
     * destroyed mid-animation.
     */
    private fun createAnimatorListener(cardOne: CardView, cardTwo: CardView) =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                if (view == null) return
                requireView().findViewById<CardView>(R.id.tempCard).card = cardOne.card
                requireView().findViewById<CardView>(R.id.tempCard).visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (view == null) return
                cardTwo.card = requireView().findViewById<CardView>(R.id.tempCard).card
                requireView().findViewById<CardView>(R.id.tempCard).visibility =
                    View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        }

    /**
     * Slides tempCard's x over 500 ms from the left edge of cardOne's holder to that of cardTwo's.
     * Both card views must sit directly inside a CardHolder, or the casts throw.
     */
    private fun createCardAnimator(cardOne: CardView, cardTwo: CardView) =
        ViewAnimations.createSimpleAnimator(
            requireView().findViewById<CardView>(R.id.tempCard),
            "x",
            500,
            (cardOne.parent as CardHolder).left.toFloat(),
            (cardTwo.parent as CardHolder).left.toFloat()
        ).apply { addListener(createAnimatorListener(cardOne, cardTwo)) }


    private fun exit() {
        listener?.onCloseButtonClicked()
    }

    /**
     * The "#.#" pattern drops a zero fraction and keeps at most one decimal: 10000F gives "$10000"
     * and 12.5F gives "$12.5" where the default locale uses a point. The inner "$" template yields
     * a literal dollar sign.
     */
    private fun formatPrice(price: Float): String =
        "${"$"}${DecimalFormat("#.#").format(price)}"

    /**
     * Each coin listener reads the chip from its view at click time, so the bet uses whatever chip
     * the view holds then.
     */
    private fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.closeIcon).setOnClickListener { exit() }
        requireView().findViewById<AppCompatImageView>(R.id.betButton).setOnClickListener { confirmBet() }
        requireView().findViewById<AppCompatTextView>(R.id.lowerButton).setOnClickListener { setPrediction(Prediction.LOWER) }
        requireView().findViewById<AppCompatTextView>(R.id.higherButton).setOnClickListener { setPrediction(Prediction.HIGHER) }
        requireView().findViewById<CoinView>(R.id.tenCoin)
            .setOnClickListener { addBet(requireView().findViewById<CoinView>(R.id.tenCoin).coin) }
        requireView().findViewById<CoinView>(R.id.twentyCoin)
            .setOnClickListener { addBet(requireView().findViewById<CoinView>(R.id.twentyCoin).coin) }
        requireView().findViewById<CoinView>(R.id.fiftyCoin)
            .setOnClickListener { addBet(requireView().findViewById<CoinView>(R.id.fiftyCoin).coin) }
        requireView().findViewById<CoinView>(R.id.one_hundredCoin)
            .setOnClickListener { addBet(requireView().findViewById<CoinView>(R.id.one_hundredCoin).coin) }
    }

    /**
     * After the bet is confirmed, only the prediction buttons stay active. In an open (freshly
     * shuffled) round, the player's card is dealt here. Otherwise the player slot was already
     * filled by the swap in renderNewRoundFromExistingDeck.
     */
    private fun onAwaitingPrediction() {
        setBettingEnabled (false)
        setPredictionsEnabled (true)
        setCoinsEnabled (false)
        onBalanceChanged(game.balance)
        if (game.isRoundOpen()) {
            requireView().findViewById<CardHolder>(R.id.playerCard)
                .addCardAnimated(game.round.secondCard, true)
        }
    }

    private fun onBalanceChanged(balance: Float) {
        setBalanceText(balance)
    }

    /**
     * Each call replaces the game with a new one on a fresh Deck. Phase changes are forwarded to
     * onRoundStateChanged.
     */
    private fun onBalanceReceived(balance: Float) {
        game = Game(balance, Deck())
        game.apply {
            setListener(object : RoundListener {
                override fun onPhaseChanged(newRoundState: Phase, round: Round) {
                    onRoundStateChanged(newRoundState, round)
                }
            })
        }
        setBalanceText(balance)
    }

    /**
     * On a win, the winnings are collected and the balance shown before reporting. On any other
     * outcome, the round's stake is reported as lost. The flag given to startRound is false on the
     * win branch and true when the outcome is LOSS.
     */
    private fun onGameResult(outcome: Outcome) =
        if (outcome == Outcome.WIN) {
            val winnings = game.collectWinnings()
            onBalanceChanged(game.balance)
            listener?.onWin(winnings, ViewUtils.formatCurrency(winnings)) {
                game.startRound(outcome == Outcome.LOSS)
            }
        } else {
            val lost = game.round.winnings
            listener?.onLose(lost, ViewUtils.formatCurrency(lost)) {
                game.startRound(outcome == Outcome.LOSS)
            }
        }

    /**
     * Resets the stake display and allows only the coins the balance covers. An open round deals
     * from scratch. Otherwise the previous card carries over.
     */
    private fun onNewRound() {
        requireView().findViewById<CoinHolder>(R.id.coinHolder).clearCoins()
        setBetText(0F)
        setBettingEnabled (false)
        setPredictionsEnabled (false)
        setCoinsEnabled (game.balance)
        if (game.isRoundOpen()) {
            renderNewShuffledRound()
        } else {
            renderNewRoundFromExistingDeck()
        }
    }

    /**
     * Reveals the first card in the dealer holder. The outcome is read before the delay so the
     * result matches this round.
     */
    private fun onPredictionSet() {
        setBettingEnabled (false)
        setPredictionsEnabled (false)
        (requireView().findViewById<CardHolder>(R.id.dealerCard)
            .children.firstOrNull() as CardView).flipCard()
        val outcome = game.round.outcome
        // Let the flip play before showing the result
        ViewUtils.runDelayed(1000L) {
            // Skips the result if the view is gone by then, because its handlers call requireView.
            if (view != null) onGameResult(outcome)
        }
    }

    /**
     * Phases not listed here need no UI change.
     */
    private fun onRoundStateChanged(newRoundState: Phase, round: Round) = when (newRoundState) {
        Phase.AWAITING_BET -> onNewRound()
        Phase.AWAITING_PREDICTION -> onAwaitingPrediction()
        Phase.PREDICTION_SET -> onPredictionSet()
        else -> {}
    }

    /**
     * The dealer's current card slides into the player's slot (the animator end copies it there).
     * The dealer holder then gets the round's new first card. The animation is started before the
     * reset, so the start listener reads the dealer card while it still holds the old one.
     */
    private fun renderNewRoundFromExistingDeck() {
        val dealerCardView =
            requireView().findViewById<CardHolder>(R.id.dealerCard).children.firstOrNull() as CardView
        val playerCardView =
            requireView().findViewById<CardHolder>(R.id.playerCard).children.firstOrNull() as CardView
        animateCardSwap(dealerCardView, playerCardView)
        requireView().findViewById<CardHolder>(R.id.dealerCard).reset()
        requireView().findViewById<CardHolder>(R.id.dealerCard).addCard(game.round.firstCard)
    }

    /**
     * Both holders are emptied. The dealer's card is added in a posted task, so it runs after the
     * reset has been processed by the view's message queue.
     */
    private fun renderNewShuffledRound() {
        requireView().findViewById<CardHolder>(R.id.playerCard).reset()
        requireView().findViewById<CardHolder>(R.id.dealerCard).reset()
        requireView().findViewById<CardHolder>(R.id.dealerCard).post {
            requireView().findViewById<CardHolder>(R.id.dealerCard)
                .addCardAnimated(game.round.firstCard, true)
        }
    }

    private fun setBalanceText(price: Float) {
        requireView().findViewById<TextView>(R.id.bankBalance)?.text = formatPrice(price)
    }

    private fun setBetText(price: Float) {
        requireView().findViewById<TextView>(R.id.betText).text = formatPrice(price)
    }

    private fun setBettingEnabled(enabled: Boolean) {
        requireView().findViewById<ImageView>(R.id.betButton).isEnabled = enabled
    }

    /**
     * Enables a chip only when the balance covers its value. The test is strict, so a balance
     * equal to a chip's value keeps that chip usable. A view without a chip is judged as
     * ONE_HUNDRED.
     */
    private fun setCoinsEnabled(balance: Float) {
        val coins = listOf(
            requireView().findViewById<CoinView>(R.id.tenCoin),
            requireView().findViewById<CoinView>(R.id.twentyCoin),
            requireView().findViewById<CoinView>(R.id.fiftyCoin),
            requireView().findViewById<CoinView>(R.id.one_hundredCoin)
        )
        coins.forEach { coin ->
            val value = coin.coin ?: Chip.ONE_HUNDRED
            if (balance < value.value) {
                coin.disable()
            } else {
                coin.enable(ChipState.ENABLED)
            }
        }
    }

    /**
     * Enables or disables all four coins without regard to the balance.
     */
    private fun setCoinsEnabled(enabled: Boolean) {
        val coins = listOf(
            requireView().findViewById<CoinView>(R.id.tenCoin),
            requireView().findViewById<CoinView>(R.id.twentyCoin),
            requireView().findViewById<CoinView>(R.id.fiftyCoin),
            requireView().findViewById<CoinView>(R.id.one_hundredCoin)
        )
        coins.forEach {
            if (enabled) {
                it.enable(ChipState.ENABLED)
            } else {
                it.disable()
            }
        }
    }

    /**
     * The buttons are disabled right after predicting, so a second tap cannot predict again in the
     * same round.
     */
    private fun setPrediction(prediction: Prediction) {
        game.predict(prediction)
        setPredictionsEnabled (false)
    }

    private fun setPredictionsEnabled(enabled: Boolean) {
        requireView().findViewById<AppCompatTextView>(R.id.lowerButton).isEnabled = enabled
        requireView().findViewById<AppCompatTextView>(R.id.higherButton).isEnabled = enabled
    }

    /**
     * The host activity takes precedence over a parent fragment. If neither implements
     * BetListener, any listener set earlier is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BetListener) {
            listener = context
        } else if (parentFragment is BetListener) {
            listener = parentFragment as? BetListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_higher_lower, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        // Bundle.getFloat returns 0 for a missing key, so DEFAULT_BALANCE applies only when no
        // arguments were set at all.
        balance = arguments?.getFloat(BALANCE_KEY) ?: DEFAULT_BALANCE
        currency = arguments?.getString(CURRENCY_KEY) ?: ""
        // Listeners are wired first, then the game is built; taps can only arrive after this
        // method returns.
        onBalanceReceived(balance)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        private const val BALANCE_KEY = "BALANCE_KEY"
        private const val CURRENCY_KEY = "CURRENCY_KEY"
        private const val DEFAULT_BALANCE = 10000F

        /**
         * Create a new instance of this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(balance: Float, currency: String) =
            HigherLowerFragment().apply {
                // The balance and currency travel in the arguments bundle, which onViewCreated
                // reads back under the same keys.
                arguments = Bundle().apply {
                    putFloat(BALANCE_KEY, balance)
                    putString(CURRENCY_KEY, currency)
                }
            }
    }
}
