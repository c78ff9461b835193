package com.valtavik.game2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valtavik.blackjack.cards.CardState
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Deck
import com.valtavik.threecardpoker.fragments.totalValue

/**
 * In Three card poker, a round resolves with a Fold or a Stand; either way
 * the dealer hand is revealed.
 */
class Round(val dealerHand: ThreeCardHand,
            val playerHand: ThreeCardHand) {

    companion object {

        /**
         * Deals a face-flipped dealer hand and a player hand from [deck].
         */
        fun newInstance(deck: Deck): Round {
            // Two three-card hands need at least 6 cards. The dealer hand is drawn first, then the
            // player hand.
            if (deck.isEmpty || deck.size < 6) {
                throw Exception("Deck is empty.")
            }
            return Round(ThreeCardHand.newInstance(deck, true), ThreeCardHand.newInstance(deck, false))
        }

    }


    private val mutableStateLiveData: MutableLiveData<RoundState> = MutableLiveData(RoundState.AWAITING_BETS)

    fun getState(): LiveData<RoundState> = mutableStateLiveData

    /**
     * Chips are only recorded here. Game deducts their value from the balance when they are
     * placed.
     */
    val anteBets: MutableList<Chip> = mutableListOf()

    val pairPlusBets: MutableList<Chip> = mutableListOf()

    /**
     * Stays empty until stand() copies the ante chips into it.
     */
    val playBets: MutableList<Chip> = mutableListOf()

    private var isFolded: Boolean = false

    /**
     * Total of all the player bets.
     */
    fun totalWagered(): Float = pairPlusBets.totalValue() + anteBets.totalValue() + playBets.totalValue()

    /**
     * Bonus payout multipliers based on the players hand.
     */
    private fun anteBonusMultiplier(): Int = when(playerHand.handRank) {
        // Each multiplier is added to 2 in anteWinnings. For example, a straight pays ante * 3.
        HandRank.STRAIGHT_FLUSH -> 5
        HandRank.THREE_OF_A_KIND -> 4
        HandRank.STRAIGHT -> 1
        else -> 0
    }

    /**
     * Pair Plus payout multipliers based on the players hand.
     */
    private fun pairPlusMultiplier(): Int = when(playerHand.handRank) {
        // Each multiplier is added to 1 in pairPlusWinnings, so the stake comes back as well.
        HandRank.STRAIGHT_FLUSH -> 40
        HandRank.THREE_OF_A_KIND -> 30
        HandRank.STRAIGHT -> 6
        HandRank.FLUSH -> 3
        HandRank.PAIR -> 1
        else -> 0
    }

    /**
     * Pair Plus winnings are calculated as the value of the bet multiplied by the
     * payout multiplier based on the hand AND one for the bet itself.
     */
    private fun pairPlusWinnings(): Float {

        // This does not check folding or the dealer hand. It pays on the player's rank alone. For
        // example, a 10 bet with a flush pays 10 * (3 + 1) = 40.
        return if (pairPlusBets.isNotEmpty() && playerHand.handRank >= HandRank.PAIR) {
            (sumCoins(pairPlusBets) * (pairPlusMultiplier() + 1)).toFloat()
        } else { 0f }

    }

    /**
     * Ante winnings are the value of the ante bets multiplied by the bonus multiplier
     * plus two, unless the round is lost.
     */
    private fun anteWinnings(): Float {

        // A LOSS covers folds and ties too. For example, an ante of 10 with a high card that wins
        // pays 10 * (0 + 2) = 20.
        return if (getOutcome() == Outcome.LOSS || anteBets.isEmpty()) { 0f }
               else { (sumCoins(anteBets) * (anteBonusMultiplier() + 2)).toFloat() }

    }

    /**
     * Return 1 if dealerQualifies, else 0.
     */
    private fun qualifyFactor() = if (dealerQualifies()) { 1 } else { 0 }

    /**
     * Winnings escalate for the play bet if dealerQualifies, else it pays back.
     */
    private fun playWinnings(): Float {

        // For example, a play bet of 10 pays 20 if the dealer qualifies, or 10 back if not.
        return if (getOutcome() == Outcome.LOSS || playBets.isEmpty()) { 0f}
               else { ((qualifyFactor() + 1) * sumCoins(playBets)).toFloat() }

    }

    /**
     * Total winnings from a round.
     */
    fun totalWinnings(): Float = anteWinnings() + playWinnings() + pairPlusWinnings()

    /**
     * Outcome of the player hand against the dealer hand.
     */
    fun getOutcome(): Outcome = determineOutcome()

    /**
     * Rules for what constitutes a winning player hand. A tie counts as a loss.
     */
    private fun determineOutcome(): Outcome {

        return if (isFolded) {
            Outcome.LOSS
        } else if (!dealerQualifies()) {
            Outcome.WIN
        } else if (playerHand.compareHands(dealerHand) > 0) {
            Outcome.WIN
        } else if (playerHand.compareHands(dealerHand) < 0) {
            Outcome.LOSS
        } else {
            Outcome.LOSS
        }

    }

    /**
     * Dealer must have a high card with a value of 11 or better, or at least a pair.
     * Otherwise, dealer hand does not 'Qualify'.
     */
    private fun dealerQualifies(): Boolean {

        // A null high card means the dealer cannot qualify.
        val dealerHighCard = dealerHand.highCard

        if (dealerHighCard == null) {
            return false
        } else {

            return dealerHighCard.cardValue >= 11 || dealerHand.handRank >= HandRank.PAIR

        }

    }

    /**
     * Convenience method allows hands to flip.
     */
    private fun flipDealerCards() { for (card in dealerHand.cards) { card.state = CardState.DEALT_FACE_UP } }

    /**
     * Game should use this method to place Ante bets, instead of manually calling
     * [anteBets]add().
     */
    fun addAnteBet(coin: Chip): Boolean = anteBets.add(coin)

    /**
     * Game should use this method to place PairPlus bets, instead of manually calling
     * [pairPlusBets]add().
     */
    fun addPairPlusBet(coin: Chip): Boolean = pairPlusBets.add(coin)

    /**
     * Returns true should two rounds have the same Player and Dealer [ThreeCardHand].
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is Round) {
            // Only the hands are compared; bets and state are ignored. hashCode uses the same two
            // fields.
            this.dealerHand == other.dealerHand && this.playerHand == other.playerHand
        } else { false }
    }

    /**
     * Combines the hash codes of the two hands in the round.
     */
    override fun hashCode(): Int {
        return 31 * dealerHand.hashCode() + playerHand.hashCode()
    }

    override fun toString(): String = "Round(dealerHand=$dealerHand, playerHand=$playerHand)"

    fun deal() {

        // Do nothing if no Ante or PairPlus bets
        if(anteBets.isEmpty() && pairPlusBets.isEmpty()) {
            return
        }

        mutableStateLiveData.postValue(RoundState.CARDS_DEALT)

    }

    fun fold() {

        // Must be set before CARDS_REVEALED is posted, because the balance credit reads the
        // outcome.
        isFolded = true

        mutableStateLiveData.postValue(RoundState.PLAYER_FOLDED)

        flipDealerCards()

        mutableStateLiveData.postValue(RoundState.CARDS_REVEALED)

    }

    fun stand() {

        // The play bet equals the ante, chip for chip.
        playBets.addAll(anteBets)

        flipDealerCards()

        mutableStateLiveData.postValue(RoundState.CARDS_REVEALED)

    }


}
