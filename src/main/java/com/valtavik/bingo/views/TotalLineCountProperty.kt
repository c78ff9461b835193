/*
 * Gives read-only access to the board's completion value as the sheet's total line count.
 */
package com.valtavik.bingo.views

import com.valtavik.bingo.BingoBoard

internal class TotalLineCountProperty(private val board: BingoBoard) {
    fun get(): Int = board.completion
}
