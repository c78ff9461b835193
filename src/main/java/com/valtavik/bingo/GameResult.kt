/*
 * The two outcomes a game can end with: win or loss.
 */
package com.valtavik.bingo

enum class GameResult {
    WIN, LOSS
}
