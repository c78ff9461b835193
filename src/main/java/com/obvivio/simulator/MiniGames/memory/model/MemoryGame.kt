/*
 * Runs a Simon-style memory round: a random colour sequence, sized by difficulty, is revealed a
 * prefix at a time, and the player repeats that prefix in order. shownCount holds how many tiles
 * are in play and position holds the next tile to pick. A correct pick advances position,
 * finishing a prefix reveals one more tile, and finishing the whole sequence wins. Call
 * setDifficulty with a non-null value, or reset, before reading tiles, because the sequence starts
 * empty.
 */
package com.obvivio.simulator.MiniGames.memory.model

import kotlin.random.Random

class MemoryGame {
    enum class Outcome { WIN, LOSS }

    private var shownCount = 3
    private val random = Random(System.currentTimeMillis())
    private val sequence = mutableListOf<SimonColor>()
    private var difficulty: Difficulty? = null
    private var outcome: Outcome? = null
    private var position: Int = 0

    val currentTile: SimonColor
        get() = sequence[position]

    val difficultyValue: Difficulty?
        get() = difficulty

    private fun lengthFor(difficulty: Difficulty): Int {
        return difficulty.value + 3
    }

    val targetLength: Int
        get() = difficulty?.value?.plus(3) ?: 3

    val gameOutcome: Outcome?
        get() = outcome

    val gamePosition: Int
        get() = position

    val shownTiles: List<SimonColor>
        get() = sequence.subList(0, shownCount)

    val isComplete: Boolean
        get() = shownCount == targetLength

    val isLastStep: Boolean
        get() = position + 1 == shownCount

    private fun generateSequence(difficulty: Difficulty?) {
        val length = if (difficulty != null) lengthFor(difficulty) else 3
        sequence.clear()
        for (i in 0 until length) {
            val tile = SimonColor.pickRandom(random) ?: continue
            sequence.add(tile)
        }
    }

    fun reset() {
        outcome = null
        position = 0
        shownCount = 3
        generateSequence(difficulty)
    }

    fun onTileSelected(selected: SimonColor) {
        when {
            // A wrong pick sets LOSS at once.
            isCurrentTile(selected) -> advance()
            else -> setOutcome(Outcome.LOSS)
        }
    }

    private fun isCurrentTile(tile: SimonColor) = tile == currentTile

    private fun setOutcome(value: Outcome?) {
        outcome = value
    }

    fun setDifficulty(difficulty: Difficulty?) {
        this.difficulty = difficulty
        if (difficulty != null)
            generateSequence(difficulty)
    }

    private fun levelUp() {
        // With EASY (target 5), rounds show 3, then 4, then 5 tiles, and completing the fifth pick
        // of the last round sets WIN.
        if (isComplete) {
            setOutcome(Outcome.WIN)
        } else {
            shownCount++
            setPosition(0)
        }
    }

    private fun setPosition(value: Int) {
        position = value
    }

    private fun advance() = when {
        isLastStep -> levelUp()
        else -> position++
    }
}
