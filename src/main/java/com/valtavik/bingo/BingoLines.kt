/*
 * Checks whether every cell of a row, a column or each diagonal is selected in a 5x5 grid. Each
 * check stops at the first unselected cell.
 */
package com.valtavik.bingo

fun isRowSelected(arr: Array<Array<BingoNumber>>, rowIndex: Int): Boolean {

    for (column in 0 until BingoCard.columns) {
        if (!arr[rowIndex][column].isSelected) return false
    }
    return true
}

fun isColumnSelected(arr: Array<Array<BingoNumber>>, columnIndex: Int): Boolean {
    for (row in 0 until BingoCard.rows) {
        if (!arr[row][columnIndex].isSelected) return false
    }
    return true
}

fun checkDiagonals(arr: Array<Array<BingoNumber>>): Pair<Boolean, Boolean>
{
    var first = true
    var second = true
    // Both diagonals pass through the center (2, 2), so an unselected center rules out both at
    // once.
    val isCenterSelected = arr[BingoCard.rows / 2][BingoCard.columns / 2].isSelected

    if(!isCenterSelected) return Pair(false, false)
    else
    {
        // Walks from column 4 down to 0 while index rises, tracing the top-right to bottom-left
        // diagonal.
        var pseudoRowIndex = BingoCard.columns - 1
        for (index in 0 until BingoCard.columns) {
            val first_slot: BingoNumber = arr[index][index]
            val second_slot: BingoNumber = arr[index][pseudoRowIndex]

            first = first && first_slot.isSelected
            second = second && second_slot.isSelected
            pseudoRowIndex -= 1
            }
    }
    return Pair(first, second)
}
