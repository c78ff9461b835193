/*
 * Keys of Round.bets: the first stake, and the raise that RIDE adds.
 */
package com.valtavik.reddog.play

enum class BetType {
    INITIAL,
    RAISE
}
