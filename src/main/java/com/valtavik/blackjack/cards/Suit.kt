package com.valtavik.blackjack.cards

/**
 * resourceName goes into image names. For example, ace of HEART gives "ic_blackjack_card_ace_heart".
 */
enum class Suit(val resourceName: String, cardColor: CardColor) {
    SPADES("spades", CardColor.BLACK),
    HEART("heart", CardColor.RED),
    CLOVER("clover", CardColor.BLACK),
    DIAMOND("diamond", CardColor.RED)
}
