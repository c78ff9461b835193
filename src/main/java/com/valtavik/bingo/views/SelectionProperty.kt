/*
 * Reads and writes the board's active flag, which BingoSheetView exposes as isSelectionEnabled.
 */
package com.valtavik.bingo.views

import com.valtavik.bingo.BingoBoard

internal class SelectionProperty(private val board: BingoBoard) {
    fun get(): Boolean = board.active

    fun set(value: Boolean) {
        board.active = value
    }
}
