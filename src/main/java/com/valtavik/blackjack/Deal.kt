/*
 * Pairs a dealt card with the side that received it.
 */
package com.valtavik.blackjack

import com.valtavik.blackjack.cards.Card

data class Deal (val card: Card, val betType: BetType)
