/*
 * Identifies which hand, player's or dealer's, a draw goes to.
 */
package com.valtavik.blackjack2

enum class Owner {
    PLAYER,
    DEALER
}
