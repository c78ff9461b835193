/*
 * Reads and writes the board's accepting flag, which BingoSheetView exposes as
 * isAssignmentEnabled.
 */
package com.valtavik.bingo.views

import com.valtavik.bingo.BingoBoard

internal class AssignmentProperty(private val board: BingoBoard) {
    fun get(): Boolean = board.accepting

    fun set(value: Boolean) {
        board.accepting = value
    }
}
