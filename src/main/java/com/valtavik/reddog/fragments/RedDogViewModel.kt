/*
 * Keeps the Red Dog table state as LiveData and drives a Game. startGame builds the game with a
 * new Deck and resets the table, and addCoin/placeBet grow the initial bet. confirmBet reveals
 * both dealer cards and moves to RAISE, and makeChoice reveals the player card, applies stand or
 * ride and reports a win or loss to the BetListener. Each callback passed to the listener calls
 * nextRound, which starts a new round and resets every field. startGame must run before any other
 * call because game is lateinit.
 */
package com.valtavik.reddog.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Deck
import com.valtavik.game.util.ViewUtils
import com.valtavik.reddog.play.Action
import com.valtavik.reddog.play.BetType
import com.valtavik.reddog.play.Game
import com.valtavik.reddog.play.GameResult

class RedDogViewModel {
  private lateinit var game: Game
  val balance = MutableLiveData<Float>()
  val bet = MutableLiveData<Float>()
  val betType = MutableLiveData<BetType>()
  val betChoicesEnabled = MutableLiveData<Boolean>()
  /**
   * True only when the bet type is INITIAL and the bet is above zero, e.g. after a first chip of
   * 10 the bet is 10 and the button enables; after confirmBet the type is RAISE and it turns
   * false.
   */
  val betButtonEnabled = MediatorLiveData<Boolean>().apply {
    // Only updated once both the bet type and the bet amount are known.
    fun refresh() {
      val currentBetType = betType.value ?: return
      val currentBet = bet.value ?: return
      postValue(currentBetType == BetType.INITIAL && currentBet > 0)
    }
    addSource(bet) {
      refresh()
    }
    addSource(betType) {
      refresh()
    }
  }
  val dealerLeftCard = MutableLiveData<Card>()
  val dealerRightCard = MutableLiveData<Card>()
  val playerCard = MutableLiveData<Card>()
  val maxBet = MutableLiveData<Float>()
  var gameActionListener: BetListener? = null

  private fun resetTable() {
    // betType is set at once while the rest are posted, so an addCoin right after a reset already
    // reads INITIAL.
    betType.value = BetType.INITIAL
    balance.postValue(game.balance)
    // Chips are capped at half the balance, e.g. a balance of 200 gives a maxBet of 100.
    maxBet.postValue(game.balance / 2)
    bet.postValue(0f)
    betChoicesEnabled.postValue(false)
    betButtonEnabled.postValue(false)
    dealerLeftCard.postValue(null)
    dealerRightCard.postValue(null)
    playerCard.postValue(null)
  }

  fun placeBet(amount: Float, betType: BetType) {
    game.placeBet(amount, betType)
    balance.postValue(game.balance)
    bet.postValue(game.round.getTotalBet())
    // The cap is half of what is left after the current bet: balance 200 with total bet 40 gives
    // (200 − 40) / 2 = 80.
    maxBet.postValue((game.balance - game.round.getTotalBet()) / 2)
  }

  fun addCoin(coin: Chip) {
    val result = coin.value.toFloat()
    placeBet(result, betType.value ?: BetType.INITIAL)
  }

  fun confirmBet() {
    // The first dealer card goes to the right holder and the second to the left.
    dealerRightCard.postValue(game.round.dealerCards.first)
    dealerLeftCard.postValue(game.round.dealerCards.second)
    betChoicesEnabled.postValue(true)
    betButtonEnabled.postValue(false)
    betType.postValue(BetType.RAISE)
    gameActionListener?.onMakeABet(game.round.getTotalBet())
  }

  fun startGame(balance: Float) {
    game = Game(balance, Deck())
    resetTable()
  }

  fun nextRound() {
    game.startNewRound()
    resetTable()
  }

  fun makeChoice(action: Action) {
    // The player card is read and posted before applyChoice changes the round.
    val playerCardView = game.round.playerCard
    playerCard.postValue(playerCardView)
    game.applyChoice(action)
    val raiseValue = game.round.bets[BetType.RAISE]
    if (raiseValue != null) {
      gameActionListener?.onMakeABet(raiseValue)
    }
    balance.postValue(game.balance)
    bet.postValue(game.round.getTotalBet())
    // Any result other than WIN is reported as a loss of the whole total bet. A win passes the
    // payout plus the formatted net gain, e.g. payout 60 on a total bet of 20 gives 40.
    when(game.round.result) {
      GameResult.WIN -> {
        val totalWin = game.round.getPayout()
        gameActionListener?.onWin(
          totalWin,
          ViewUtils.formatCurrency(totalWin - game.round.getTotalBet())
        ) {
          nextRound()
        }
      }
      else -> {
        val loss = game.round.getTotalBet()
        gameActionListener?.onLose(loss, ViewUtils.formatCurrency(loss)) {
          nextRound()
        }
      }
    }
  }

}
