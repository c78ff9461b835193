/*
 * Holds a hand's low, high and best totals and derives the blackjack flag, bust flag and display
 * label from them. Refresh runs at construction and on every update, so the derived fields always
 * match the latest totals.
 */
package com.valtavik.blackjack2

data class Score(
    var lowestScore: Int,
    var highestScore: Int,
    var bestScore: Int
) {
    var total: Int = 0
        private set
    var blackjack: Boolean = false
        private set
    var notBust: Boolean = true
        private set
    var label: String = ""
        private set

    init {
        refresh()
    }

    fun update(min: Int, max: Int, best: Int) {
        this.lowestScore = min
        this.highestScore = max
        this.bestScore = best
        refresh()
    }

    private fun formatLabel(): String {
        // A best of 21 shows as plain 21 even when an ace could still count low.
        if (blackjack) return "21"
        if (lowestScore == highestScore) return lowestScore.toString()
        // Example: low 7 and high 17 give "7/17"; low 15 and high 25 give "15".
        var text = if (lowestScore <= 21) lowestScore.toString() else "0"
        if (highestScore <= 21) {
            text += "/$highestScore"
        }
        return text
    }

    private fun refresh() {
        blackjack = bestScore == 21
        notBust = bestScore <= 21
        label = formatLabel()
        total = bestScore
    }
}
