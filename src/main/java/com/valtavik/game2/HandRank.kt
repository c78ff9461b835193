package com.valtavik.game2

/**
 * Defines the rankings of possible three card poker hands.
 * Sorts in ascending order from lowest [HIGH_CARD] to highest
 * [STRAIGHT_FLUSH].
 */
enum class HandRank { HIGH_CARD, PAIR, FLUSH, STRAIGHT, THREE_OF_A_KIND, STRAIGHT_FLUSH }
