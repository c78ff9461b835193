/*
 * Holds 25 BingoNumbers in a flat, row-major list that is exposed read-only through numbers.
 * Construction shuffles in the values 1 to 25, and the other members read or flip per-cell flags
 * by flat index or by (row, column).
 */
package com.valtavik.bingo

class BingoCard {
    companion object {
        val rows = 5
        val columns = 5
        private val totalNumbers = 25
    }
    private val _values = mutableListOf<BingoNumber>()

    val numbers: List<BingoNumber> by this::_values

    init {
        generate()
    }

    fun generate(): List<BingoNumber> {
        _values.clear()
        clearSelections()
        // Every value from 1 to 25 appears exactly once, in random order.
        val range = (1..totalNumbers).toList().shuffled()
        val chosen = range.subList(0, totalNumbers).map { BingoNumber(value = it) }
        _values.addAll(chosen)
        return _values
    }


    fun toGrid(): Array<Array<BingoNumber>> = Array(rows) { row -> Array(columns) { col -> numberAt(row, col) } }

    /**
     * Converts to a row-major index, so (2, 3) maps to 2 * 5 + 3 = 13.
     */
    fun numberAt(row: Int, col: Int): BingoNumber = _values[row * rows + col]

    fun setNumber(index: Int, number: BingoNumber) {
        _values[index] = number
    }

    fun isSelected(index: Int): Boolean = numbers[index].isSelected

    fun selectAt(index: Int) {
        numbers[index].isSelected = true
        numbers[index].isVisible = true
    }

    fun clearSelections() {
        for (n in numbers) n.isSelected = false
    }

    fun hideAll() {
        for (n in numbers) n.isVisible = false
    }

}
