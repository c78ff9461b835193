/*
 * Splits a flat index into row-major (row, column), for example 7 becomes (1, 2).
 */
package com.valtavik.bingo

fun toPosition(index: Int): Pair<Int, Int> {
    val column = index % BingoCard.rows
    val row = index / BingoCard.rows
    return Pair(row, column)
}

val Pair<Int, Int>.row: Int
    get() {
        return first
    }

val Pair<Int, Int>.column: Int
    get() {
        return second
    }
