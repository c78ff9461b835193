/*
 * Holds a nine-cell tic-tac-toe board, with X for the player and O for the computer, plus win
 * counters. The caller places X with playPlayerMove, then asks playComputerMove for O's reply. The
 * computer takes a winning cell, else blocks an X line, else takes the centre, else picks a random
 * corner and then an edge. One move in five skips straight to that random pick. The caller uses
 * recordWin and reset; reset clears the board but keeps the counts.
 */
package managers

import java.util.Random

/**
 * Represents the state of a tic-tac-toe game.
 */
class TicTacToeGame {
    var xWins = 0
        private set
    var oWins = 0
        private set
    /**
     * Cells run 0 to 8 row by row; an empty string marks a free cell.
     */
    var board: ArrayList<String> = arrayListOf("", "", "", "", "", "", "", "", "")
        private set

    /**
     * Pick next move for O assuming currentBoard has an X already.
     */
    private fun computeMove(): Int {
        // About one move in five goes straight to a random corner or edge, skipping the win, block
        // and centre checks.
        if (Math.random() < 0.2)
            return pickPreferredMove()
        val size = board.size
        for (i in 0 until size) {
            // Each probe works on a fresh copy, so the live board is never changed while
            // searching.
            val copy = copyBoard(board)
            if (copy[i] == "")
                copy[i] = "O"

            if (hasThreeInRow(copy, "O")) {
                return i
            }
        }

        // The second pass puts X in each cell to find where X would complete a line, and returns
        // that cell to block it.
        for (i in 0 until size) {
            val copy = copyBoard(board)
            if (copy[i] == "")
                copy[i] = "X"

            if (hasThreeInRow(copy, "X")) {
                return i
            }
        }

        if (board[4] == "")
            return 4

        // pickPreferredMove returns -1 only when no cell is free, which playComputerMove rules out
        // first with isBoardFull.
        return pickPreferredMove()
    }

    fun pickRandomEmptyCell(board: ArrayList<String>, list: ArrayList<Int>): Int {
        val possibleMoves = list.filter { board[it] == "" }
        // Returns -1 when every listed cell is taken.
        if (possibleMoves.isEmpty()) return -1
        return possibleMoves[Random().nextInt(possibleMoves.size)]
    }

    fun copyBoard(list: ArrayList<String>?): ArrayList<String> {
        val temp = arrayListOf("", "", "", "", "", "", "", "", "")
        // Copies the source cell by cell into a new list, so edits to the copy do not reach the
        // source.
        list!!.forEachIndexed { i, s ->
            temp[i] = s
        }
        return temp
    }

    fun hasThreeInRow(list: ArrayList<String>?, s: String): Boolean {
        // A null list means the live board is checked.
        val b = list ?: board
        return (b[0] == s && b[1] == s && b[2] == s ||
                b[3] == s && b[4] == s && b[5] == s ||
                b[6] == s && b[7] == s && b[8] == s ||
                b[0] == s && b[3] == s && b[6] == s ||
                b[1] == s && b[4] == s && b[7] == s ||
                b[2] == s && b[5] == s && b[8] == s ||
                b[0] == s && b[4] == s && b[8] == s ||
                b[2] == s && b[4] == s && b[6] == s)
    }

    fun recordWin(s: String) {
        // Any string other than X counts as an O win.
        if (s == "X")
            xWins++
        else
            oWins++

    }

    fun isBoardFull(): Boolean {
        return board.all { it == "X" || it == "O" }
    }

    fun playComputerMove(): Int {
        // Returns -1 without moving when the board is full or X already has a line.
        if (isBoardFull() || hasThreeInRow(board, "X"))
            return -1
        val compMove = computeMove()
        board[compMove] = "O"
        return compMove
    }

    fun playPlayerMove(i: Int): Int {
        // Returns the index when X is placed, or -1 if the cell is taken; an index outside 0 to 8
        // throws.
        if (board[i] == "") {
            board[i] = "X"
            return i
        }

        return -1
    }

    fun pickPreferredMove(): Int {
        val i = pickRandomEmptyCell(board, arrayListOf(0, 2, 6, 8))
        if (i != -1) return i
        return pickRandomEmptyCell(board, arrayListOf(1, 3, 5, 7))
    }

    fun reset() {
        board = arrayListOf("", "", "", "", "", "", "", "", "")
    }
}
