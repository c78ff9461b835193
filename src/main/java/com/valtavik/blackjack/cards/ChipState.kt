/*
 * The three states a chip can be in.
 */
package com.valtavik.blackjack.cards

enum class ChipState {
    DISABLED, ENABLED, PLACED
}
