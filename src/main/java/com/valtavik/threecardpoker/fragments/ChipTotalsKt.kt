/*
 * Adds up the value of every chip in a list and returns it as a Float.
 */
package com.valtavik.threecardpoker.fragments

import com.valtavik.blackjack.cards.Chip

fun List<Chip>.totalValue(): Float = this.sumBy { coin -> coin.value }.toFloat()
