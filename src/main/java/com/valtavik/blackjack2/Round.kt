package com.valtavik.blackjack2

import com.valtavik.blackjack.cards.Card

/**
 * Pairs a drawn card with the hand's score after that draw.
 */
data class Round(
    val card: Card,
    val score: Score
)
