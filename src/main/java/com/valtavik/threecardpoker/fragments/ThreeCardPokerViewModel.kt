/*
 * Connects a Game object to LiveData that the poker screen observes: bet chip lists, both hands,
 * the balance and a derived maximum bet. onBalanceReceived must run before anything reads game,
 * roundState or maxAllowedBet, because all three depend on objects it creates. User actions call
 * into game and then post the state game now holds. Game's round state changes reach
 * observeRoundState, which reports results through gameActionListener and clears the board. Every
 * update uses postValue, so observers get new values asynchronously rather than during the call.
 */
package com.valtavik.threecardpoker.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Deck
import com.valtavik.blackjack.cards.Hand
import com.valtavik.blackjack.cards.newHand
import com.valtavik.game.util.ViewUtils
import com.valtavik.game2.BetType
import com.valtavik.game2.Game
import com.valtavik.game2.Outcome
import com.valtavik.game2.RoundState
import kotlin.math.abs

class ThreeCardPokerViewModel : ViewModel() {
    private lateinit var game: Game
    val balance = MutableLiveData<Float>()
    val selectedBetType = MutableLiveData<BetType>()
    val roundState: LiveData<RoundState>
        get() = game.getState()

    val playerHand = MutableLiveData<Hand>()
    val dealerHand = MutableLiveData<Hand>()
    val ante = MutableLiveData<List<Chip>>()
    val playBet = MutableLiveData<List<Chip>>()
    val pairPlus = MutableLiveData<List<Chip>>()
    var gameActionListener: BetListener? = null
    /**
     * Created in onBalanceReceived, so reading it before that call throws.
     */
    lateinit var maxAllowedBet: MediatorLiveData<Float>

    init {
        selectBetType(BetType.ANTE)
    }

    /**
     * Returns without posting until both balance and round state have values. With a balance of
     * 100 and an ante of 20 while awaiting bets, it posts (100 - 20) / 2 = 40. In any other state
     * it posts 0.
     */
    private fun calcMaxAllowedBet() {
        val balance = balance.value ?: return
        val roundState = roundState.value ?: return
        val ante = ante.value ?: listOf()

        if(roundState == RoundState.AWAITING_BETS) {
            maxAllowedBet.postValue((balance - ante.totalValue()) / 2)
        } else {
            maxAllowedBet.postValue(0f)
        }
    }

    private fun observeRoundState() {
        // Passes each state emitted by game to its handler and ignores states without a case.
        game.getState().observeForever {
            when (it) {
                RoundState.AWAITING_BETS -> onAwaitingBets()
                RoundState.CARDS_DEALT -> onCardsDealt()
                RoundState.PLAYER_FOLDED -> onPlayerFolded()
                RoundState.CARDS_REVEALED -> onCardsRevealed()
                else -> {
                }
            }
        }
    }

    private fun onAwaitingBets() {
        reset()
    }

    private fun onCardsDealt() {
        // Reports the ante plus pair-plus total at deal time; the play bet is reported later, at
        // reveal.
        gameActionListener?.onMakeABet(game.round.anteBets.totalValue() + game.round.pairPlusBets.totalValue())
        playerHand.postValue(game.round.playerHand)
        dealerHand.postValue(game.round.dealerHand)
    }

    private fun onCardsRevealed() {
        balance.postValue(game.balance)
        gameActionListener?.onMakeABet(game.round.playBets.totalValue())
        // A round counts as a win only if its winnings are above zero, even when the winnings are
        // less than the amount wagered.
        if (game.round.totalWinnings() > 0f)
            onRoundResult(Outcome.WIN)
        else
            onRoundResult(Outcome.LOSS)
    }

    /**
     * Reports the loss, then clears the board and starts a new round at once, without waiting for
     * the listener to call newRound.
     */
    private fun onPlayerFolded() {
        onRoundResult(Outcome.LOSS)
        reset()
        game.newRound()
    }

    private fun onRoundResult(outcome: Outcome) {
        if (outcome == Outcome.WIN) {
            val totalAmount = game.round.totalWinnings()
            // Winnings of 30 on 20 wagered give 10, so onWin is called. Winnings of 15 on 20 give
            // -5, so onLose gets -5 with 5 formatted as currency.
            val amountWon = totalAmount - game.round.totalWagered()
            if (amountWon > 0) {
                // Each callback receives newRound so the listener can start the next round.
                gameActionListener?.onWin(totalAmount, ViewUtils.formatCurrency(amountWon), ::newRound)
            } else if (amountWon < 0) {
                gameActionListener?.onLose(amountWon, ViewUtils.formatCurrency(kotlin.math.abs(amountWon)), ::newRound)
            } else {
                gameActionListener?.onDraw(game.round.totalWagered(), ViewUtils.formatCurrency(0f), ::newRound)
            }
        } else {
            val ante = game.round.anteBets
            val playBet = game.round.playBets
            val pairPlus = game.round.pairPlusBets

            // With no winnings and bets of 10 + 5 + 10, the amount lost is |0 - 25| = 25.
            val bestHand = ante.totalValue() + pairPlus.totalValue() + playBet.totalValue()
            val amountLost = abs(game.round.totalWinnings() - bestHand)
            val totalAmount = ante.totalValue() + playBet.totalValue() + pairPlus.totalValue()
            gameActionListener?.onLose(totalAmount, ViewUtils.formatCurrency(amountLost), ::newRound)
        }
    }

    private fun reset() {
        resetHands()
        resetBets()
    }

    private fun resetBets() {
        ante.postValue(listOf())
        playBet.postValue(listOf())
        pairPlus.postValue(listOf())
        // Every reset puts the selected bet type back to ANTE.
        selectBetType(BetType.ANTE)
    }

    private fun resetHands() {
        playerHand.postValue(newHand())
        dealerHand.postValue(newHand())
    }

    fun addBet(coin: Chip) {
        // Only ANTE and PAIR_PLUS place chips. Any other type, including null, is ignored, but the
        // balance is still posted.
        when(selectedBetType.value) {
            BetType.ANTE -> {
                game.placeAnteBet(coin)
                ante.postValue(game.round.anteBets)
            }
            BetType.PAIR_PLUS -> {
                game.placePairPlusBet(coin)
                pairPlus.postValue(game.round.pairPlusBets)
            }
            else -> { }
        }
        balance.postValue(game.balance)
    }

    fun clearClicked() {
        // The refund happens before the balance is posted, so the UI shows the restored amount.
        game.refundBets()
        balance.postValue(game.balance)
        reset()
        game.newRound()
    }

    fun confirmBetClicked() {
        game.deal()
    }

    fun foldClicked() {
        game.fold()
    }

    fun newRound() {
        reset()
        game.newRound()
    }

    fun onBalanceReceived(balance: Float) {
        this.balance.postValue(balance)
        // This must be created before observeRoundState and before the roundState source below,
        // because both read game.
        game = Game(balance, Deck())
        observeRoundState()

        maxAllowedBet =  MediatorLiveData<Float>()
        // The limit is recomputed whenever the balance or the round state changes.
        maxAllowedBet.addSource(this.balance) {
            calcMaxAllowedBet()
        }
        maxAllowedBet.addSource(this.roundState) {
            calcMaxAllowedBet()
        }
    }

    fun playRoundClicked() {
        game.stand()
        // Posts the play bets and balance that game holds after stand.
        playBet.postValue(game.round.playBets)
        balance.postValue(game.balance)
    }

    fun selectBetType(betType: BetType) {
        selectedBetType.postValue(betType)
    }
}
