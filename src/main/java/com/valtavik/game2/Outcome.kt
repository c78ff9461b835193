package com.valtavik.game2

/**
 * Whether the player hand is WIN, LOSS or TIE against the dealer hand.
 */
enum class Outcome { WIN, LOSS, TIE }
