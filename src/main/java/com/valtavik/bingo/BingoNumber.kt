/*
 * One card value with mutable selection, visibility and line flags.
 */
package com.valtavik.bingo

data class BingoNumber(
    val value: Int,
    var isSelected: Boolean = false,
    var isVisible: Boolean = true,
    var isInLine: Boolean = false
)
