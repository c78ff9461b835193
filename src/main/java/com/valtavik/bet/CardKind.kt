/*
 * Enumerates five card kinds: ACE, TWO, THREE, JOKER and DEALER.
 */
package com.valtavik.bet

enum class CardKind {
    ACE,
    TWO,
    THREE,
    JOKER,
    DEALER
}
