/*
 * Sums the values of a list of chips into one integer total.
 */
package com.valtavik.game2

import com.valtavik.blackjack.cards.Chip

fun sumCoins(coins: List<Chip>) = sumValue(coins).toInt()

/**
 * An empty list gives 0.
 */
private fun sumValue(coins: List<Chip>): Int
        = coins.fold(0) { previousSum, coin -> previousSum + coin.value }
