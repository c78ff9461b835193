/*
 * The side a wager backs; Table also uses it to pick which hand gets a card.
 */
package com.valtavik.blackjack

enum class BetType {

    PLAYER,
    DEALER,
    TIE

}
