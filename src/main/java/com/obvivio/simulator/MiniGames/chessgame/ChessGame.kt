/*
 * Holds a full position, the side to move, castling rights, the en-passant square and a count of
 * quiet half-moves. Moves are generated in two stages: pseudoMoves lists moves by the movement
 * rules alone, and legalMoves keeps those that, played on a copy, leave the mover's king
 * unattacked. status, computerMove and the activity all build on legalMoves. computerMove scores
 * candidates by material on copies, one or two plies deep, so the real position changes only
 * through play.
 */
package com.obvivio.simulator.MiniGames.chessgame

import kotlin.math.abs
import kotlin.random.Random

/**
 * A chess position and its rules. Squares are 0..63, row by row from the top (row 0 is black's
 * back rank). A square holds 0 when empty, or a piece: PAWN..KING, positive for white and
 * negative for black. A pawn reaching the last rank becomes a queen.
 */
class ChessGame {

    enum class Status { PLAYING, CHECKMATE, STALEMATE, DRAW }

    data class Move(val from: Int, val to: Int)

    /**
     * White starts on rows 6 and 7 (squares 48 to 63), with its king on 60 and rooks on 56 and 63.
     * Black mirrors this on rows 0 and 1.
     */
    val board = IntArray(64)
    var whiteToMove = true
        private set

    // Castling rights: white short, white long, black short, black long.
    private val castling = BooleanArray(4)
    /**
     * The square a pawn skipped on the last move, which is the only target for an en-passant
     * capture; -1 otherwise. A white push from 52 to 36 sets it to 44.
     */
    private var enPassant = -1
    /**
     * Half-moves since the last pawn move or capture. status calls a draw at 100, the fifty-move
     * rule.
     */
    private var quietMoves = 0

    init {
        val backRank = intArrayOf(ROOK, KNIGHT, BISHOP, QUEEN, KING, BISHOP, KNIGHT, ROOK)
        for (col in 0..7) {
            board[col] = -backRank[col]
            board[8 + col] = -PAWN
            board[48 + col] = PAWN
            board[56 + col] = backRank[col]
        }
        castling.fill(true)
    }

    private fun copy(): ChessGame {
        // The constructor sets up the start position, which the lines below overwrite. Every part
        // of the state is carried over, so moves tried on the copy leave this game unchanged.
        val game = ChessGame()
        board.copyInto(game.board)
        castling.copyInto(game.castling)
        game.whiteToMove = whiteToMove
        game.enPassant = enPassant
        game.quietMoves = quietMoves
        return game
    }

    fun legalMoves(): List<Move> = pseudoMoves().filter { move ->
        val next = copy()
        next.apply(move)
        // whiteToMove here is this game's, the side that moved, while next has already passed the
        // turn. A move is kept only if the mover's own king is not attacked by the other side
        // afterwards.
        !next.isAttacked(next.kingSquare(whiteToMove), !whiteToMove)
    }

    fun inCheck(): Boolean = isAttacked(kingSquare(whiteToMove), !whiteToMove)

    fun status(): Status = when {
        legalMoves().isEmpty() -> if (inCheck()) Status.CHECKMATE else Status.STALEMATE
        // This is tested after the no-move case, so a mate or stalemate on the 100th quiet
        // half-move still counts as such. A board holding only the two kings is also a draw.
        quietMoves >= 100 || board.none { it != 0 && abs(it) != KING } -> Status.DRAW
        else -> Status.PLAYING
    }

    /** Plays a move, which must be one of legalMoves(). */
    fun play(move: Move) {
        apply(move)
    }

    private fun apply(move: Move) {
        val piece = board[move.from]
        val captured = board[move.to]
        val sign = if (piece > 0) 1 else -1
        val fromCol = move.from % 8
        val toCol = move.to % 8

        board[move.to] = piece
        board[move.from] = 0
        when (abs(piece)) {
            PAWN -> {
                // The captured pawn stands one row behind the target, toward the mover. Black
                // pushes 12 to 28, setting enPassant to 20; a white pawn on 27 takes on 20 and
                // clears 20 + 8 = 28.
                if (move.to == enPassant && fromCol != toCol && captured == 0) {
                    board[move.to + 8 * sign] = 0
                }
                // Every promotion becomes a queen, because Move carries no choice of piece.
                if (move.to / 8 == 0 || move.to / 8 == 7) board[move.to] = QUEEN * sign
            }
            KING -> if (abs(toCol - fromCol) == 2) {
                // Castling: the rook jumps over the king.
                val row = move.from / 8 * 8
                // toCol 6 is the short side, with the rook going from column 7 to 5. Otherwise the
                // king went to column 2 and the rook goes from column 0 to 3.
                if (toCol == 6) {
                    board[row + 5] = board[row + 7]
                    board[row + 7] = 0
                } else {
                    board[row + 3] = board[row]
                    board[row] = 0
                }
            }
        }
        enPassant = if (abs(piece) == PAWN && abs(move.to - move.from) == 16) (move.from + move.to) / 2 else -1
        quietMoves = if (abs(piece) == PAWN || captured != 0) 0 else quietMoves + 1
        // A move from or to a rook's or king's home square removes the matching rights for good.
        // This covers both the king or rook moving and a rook being captured at home.
        for (square in intArrayOf(move.from, move.to)) {
            when (square) {
                63 -> castling[0] = false
                56 -> castling[1] = false
                7 -> castling[2] = false
                0 -> castling[3] = false
                60 -> { castling[0] = false; castling[1] = false }
                4 -> { castling[2] = false; castling[3] = false }
            }
        }
        whiteToMove = !whiteToMove
    }

    private fun kingSquare(white: Boolean): Int = board.indexOf(if (white) KING else -KING)

    private fun isOwn(square: Int, white: Boolean) = if (white) board[square] > 0 else board[square] < 0

    /** Whether a piece of the given side attacks the square. */
    private fun isAttacked(square: Int, byWhite: Boolean): Boolean {
        val sign = if (byWhite) 1 else -1
        val row = square / 8
        val col = square % 8
        // A white pawn attacks upwards, so it stands one row below the square.
        val pawnRow = row + sign
        for (dc in intArrayOf(-1, 1)) {
            if (pawnRow in 0..7 && col + dc in 0..7 && board[pawnRow * 8 + col + dc] == PAWN * sign) return true
        }
        for ((dr, dc) in KNIGHT_STEPS) {
            val r = row + dr
            val c = col + dc
            if (r in 0..7 && c in 0..7 && board[r * 8 + c] == KNIGHT * sign) return true
        }
        for ((dr, dc) in KING_STEPS) {
            val r = row + dr
            val c = col + dc
            if (r in 0..7 && c in 0..7 && board[r * 8 + c] == KING * sign) return true
        }
        // Each direction is walked up to the first piece, which attacks only if it is a queen, a
        // bishop on a diagonal or a rook on a straight.
        for ((dr, dc) in KING_STEPS) {
            val diagonal = dr != 0 && dc != 0
            var r = row + dr
            var c = col + dc
            while (r in 0..7 && c in 0..7) {
                val piece = board[r * 8 + c]
                if (piece != 0) {
                    if (piece == QUEEN * sign || piece == (if (diagonal) BISHOP else ROOK) * sign) return true
                    break
                }
                r += dr
                c += dc
            }
        }
        return false
    }

    private fun pseudoMoves(): List<Move> {
        val moves = mutableListOf<Move>()
        val white = whiteToMove
        for (from in 0..63) {
            if (!isOwn(from, white)) continue
            val row = from / 8
            val col = from % 8
            when (abs(board[from])) {
                PAWN -> {
                    val dir = if (white) -1 else 1
                    val one = from + 8 * dir
                    if (one in 0..63 && board[one] == 0) {
                        moves.add(Move(from, one))
                        val startRow = if (white) 6 else 1
                        // one + 8 * dir stays on the board because the pawn is on its start row.
                        // The double step needs both squares empty.
                        if (row == startRow && board[one + 8 * dir] == 0) moves.add(Move(from, one + 8 * dir))
                    }
                    for (dc in intArrayOf(-1, 1)) {
                        val c = col + dc
                        val r = row + dir
                        if (c !in 0..7 || r !in 0..7) continue
                        val to = r * 8 + c
                        // Diagonal steps capture an enemy piece, or land on the en-passant square
                        // left empty by the opponent's double step.
                        if ((board[to] != 0 && !isOwn(to, white)) || to == enPassant) moves.add(Move(from, to))
                    }
                }
                KNIGHT -> steps(from, KNIGHT_STEPS, false, moves)
                BISHOP -> steps(from, DIAGONALS, true, moves)
                ROOK -> steps(from, STRAIGHTS, true, moves)
                QUEEN -> steps(from, KING_STEPS, true, moves)
                KING -> {
                    steps(from, KING_STEPS, false, moves)
                    castlingMoves(from, moves)
                }
            }
        }
        return moves
    }

    private fun steps(from: Int, directions: Array<IntArray>, slide: Boolean, moves: MutableList<Move>) {
        for ((dr, dc) in directions) {
            var r = from / 8 + dr
            var c = from % 8 + dc
            while (r in 0..7 && c in 0..7) {
                val to = r * 8 + c
                // An own piece stops the ray before its square. An enemy piece is added as a
                // capture and then stops it. Without slide, only the first step is tried.
                if (isOwn(to, whiteToMove)) break
                moves.add(Move(from, to))
                if (board[to] != 0 || !slide) break
                r += dr
                c += dc
            }
        }
    }

    private fun castlingMoves(from: Int, moves: MutableList<Move>) {
        val white = whiteToMove
        val row = if (white) 56 else 0
        // Castling needs the king on its home square and not in check.
        if (from != row + 4 || isAttacked(from, !white)) return
        val short = if (white) 0 else 2
        if (castling[short] && board[row + 5] == 0 && board[row + 6] == 0 &&
            !isAttacked(row + 5, !white) && !isAttacked(row + 6, !white)
        ) moves.add(Move(from, row + 6))
        // The long side needs columns 1 to 3 empty, but only the king's path, columns 3 and 2,
        // must be unattacked.
        if (castling[short + 1] && board[row + 1] == 0 && board[row + 2] == 0 && board[row + 3] == 0 &&
            !isAttacked(row + 3, !white) && !isAttacked(row + 2, !white)
        ) moves.add(Move(from, row + 2))
    }

    /** Material from white's side. */
    private fun material(): Int = board.sumOf { if (it == 0) 0 else VALUES[abs(it)] * Integer.signum(it) }

    /**
     * The computer's move for the side to move. Level 0 plays any legal move, level 1 the move
     * that wins the most material at once, level 2 looks at the best reply too. Null when there
     * is no legal move.
     */
    fun computerMove(level: Int, random: Random = Random.Default): Move? {
        // maxByOrNull keeps the first of equal scores, so shuffling first breaks ties at random
        // and makes level 0 play a random legal move.
        val moves = legalMoves().shuffled(random)
        if (level <= 0 || moves.isEmpty()) return moves.firstOrNull()
        val sign = if (whiteToMove) 1 else -1
        return moves.maxByOrNull { move ->
            val next = copy()
            next.apply(move)
            if (level == 1) {
                // Level 1 scores the material right after the move, from the mover's side.
                next.material() * sign
            } else {
                val replies = next.legalMoves()
                if (replies.isEmpty()) {
                    // A move that mates the opponent scores MATE, far above any material sum. A
                    // move that leaves them stalemated scores 0.
                    if (next.inCheck()) MATE else 0
                } else {
                    // Otherwise a move is worth the material left after the opponent's best reply.
                    // A queen taking a pawn that a pawn defends scores 100 up at level 1 but 800
                    // down at level 2.
                    replies.minOf { reply ->
                        val after = next.copy()
                        after.apply(reply)
                        after.material() * sign
                    }
                }
            }
        }
    }

    companion object {
        const val PAWN = 1
        const val KNIGHT = 2
        const val BISHOP = 3
        const val ROOK = 4
        const val QUEEN = 5
        const val KING = 6

        private const val MATE = 100000
        /**
         * Indexed by piece type. Kings count 0, since neither side can lose one.
         */
        private val VALUES = intArrayOf(0, 100, 300, 310, 500, 900, 0)
        private val KNIGHT_STEPS = arrayOf(
            intArrayOf(-2, -1), intArrayOf(-2, 1), intArrayOf(-1, -2), intArrayOf(-1, 2),
            intArrayOf(1, -2), intArrayOf(1, 2), intArrayOf(2, -1), intArrayOf(2, 1)
        )
        private val DIAGONALS = arrayOf(intArrayOf(-1, -1), intArrayOf(-1, 1), intArrayOf(1, -1), intArrayOf(1, 1))
        private val STRAIGHTS = arrayOf(intArrayOf(-1, 0), intArrayOf(1, 0), intArrayOf(0, -1), intArrayOf(0, 1))
        private val KING_STEPS = DIAGONALS + STRAIGHTS
    }
}
