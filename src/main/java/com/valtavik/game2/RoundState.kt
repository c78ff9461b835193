package com.valtavik.game2

/**
 * States of a round.
 * [AWAITING_BETS] is when the dealer is waiting on the player to place bets in order to deal.
 * [CARDS_DEALT] is when the dealer has placed the cards and the player is selecting fold or stand.
 * [PLAYER_FOLDED] is when the player has elected to fold.
 * [CARDS_REVEALED] is when the round has resolved and outcome and winnings are available.
 */
enum class RoundState{ AWAITING_BETS, CARDS_DEALT, PAIR_PLUS_WIN, PLAYER_FOLDED, CARDS_REVEALED }
