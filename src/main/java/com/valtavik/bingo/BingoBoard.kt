/*
 * Runs one bingo game on a BingoCard. start hides every number and opens an accepting phase, in
 * which replaceNumber writes counter values 1 to 25 into chosen cells until the card is full and
 * stop ends it. While active is true, selectIndex or selectNumber marks cells. mark then checks
 * the row, column and any diagonal through a cell that is already selected. It paints completed
 * lines on the card and records them in sets and diagonal flags, which completion counts.
 */
package com.valtavik.bingo

import kotlin.properties.Delegates

class BingoBoard {
    val card = BingoCard()
    var active: Boolean = false
    var accepting: Boolean = false
    private var nextNumber: Int = 1
    /**
     * Sets keep a line that is completed again from being counted twice in completion.
     */
    private val selectedRows: MutableSet<Int> = linkedSetOf()
    private val selectedColumns: MutableSet<Int> = linkedSetOf()
    /**
     * The callback runs after each assignment and paints the whole diagonal only when the new
     * value is true. Setting the flag to false leaves the card's flags as they are.
     */
    private var firstDiagonalSelected by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            for (i in 0 until BingoCard.rows) {
                card.numberAt(i, i).isInLine = true
                card.numberAt(i, i).isSelected = true
            }
        }
    }
    private var secondDiagonalSelected by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            for (i in 0 until BingoCard.columns) {
                val reverse = BingoCard.columns - i - 1
                card.numberAt(i, reverse).isInLine = true
                card.numberAt(i, reverse).isSelected = true
            }
        }
    }

    fun start() {
        card.hideAll()
        accepting = true
        active = false
        nextNumber = 1
    }

    fun stop() {
        accepting = false
        nextNumber = 1
    }

    fun reset() {
        active = false
        selectedRows.clear()
        selectedColumns.clear()
        firstDiagonalSelected = false
        secondDiagonalSelected = false
    }

    fun restart() {
        reset()
        card.generate()
    }

    fun mark(index: Int) {
        val pos = toPosition(index)
        applyMark(pos)
    }

    /**
     * Cells are filled in call order with 1, 2, 3 and so on. After the 25th call nextNumber
     * becomes 26, which exceeds 5 * 5, so stop closes accepting.
     */
    fun replaceNumber(index: Int) {
        if (!accepting) return
        val newNumber = BingoNumber(value = nextNumber++)
        card.setNumber(index, newNumber)
        if (nextNumber > BingoCard.rows * BingoCard.columns) {
            stop()
        }
    }

    /**
     * Only the lines through this cell are checked, since only they can have just been completed.
     */
    private fun applyMark(position: Pair<Int, Int>) {
        val row = position.row
        val column = position.column

        val grid = card.toGrid()

        if (isRowSelected(grid, row))
        {
            selectedRows.add(row)
            for (i in 0 until BingoCard.columns) {
                card.numberAt(row, i).isInLine = true
                card.numberAt(row, i).isSelected = true
            }
        }
        if (isColumnSelected(grid, column))
        {
            selectedColumns.add(column)
            for (i in 0 until BingoCard.rows) {
                card.numberAt(i, column).isInLine = true
                card.numberAt(i, column).isSelected = true
            }
        }
        // A cell is on the main diagonal when row == column and on the other when row + column ==
        // 4. Index 12 gives (2, 2), which is on both.
        if ((row == column) || (row + column == BingoCard.columns - 1)) {
            val diagonals = checkDiagonals(grid)
            firstDiagonalSelected = diagonals.first
            secondDiagonalSelected = diagonals.second
        }

    }


    /**
     * Counts completed rows, columns and diagonals, from 0 up to 12 on a 5x5 card.
     */
    val completion: Int
        get() {
            var points = selectedRows.size + selectedColumns.size
            if (firstDiagonalSelected) points++
            if (secondDiagonalSelected) points++
            return points
        }

    fun allVisible(): Boolean = card.numbers.all { it.isVisible }

    fun selectNumber(value: BingoNumber) {
        // indexOf uses data-class equality, so a match needs equal value and equal flags.
        val idx = card.numbers.indexOf(value)
        selectIndex(idx)
    }

    fun selectIndex(index: Int) {
        if (!active) return
        card.selectAt(index)
    }

    fun setAllVisible(visible: Boolean) {
        for (n in card.numbers) n.isVisible = visible
    }
}
