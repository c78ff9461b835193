package com.valtavik.game2

/**
 *  Types of bets available for a Three Card Poker hand.
 */
enum class BetType{ ANTE, PAIR_PLUS, NONE }
