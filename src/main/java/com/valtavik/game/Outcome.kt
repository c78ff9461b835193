/*
 * Result of a Round's prediction, which stays NONE until makePrediction settles it.
 */
package com.valtavik.game

enum class Outcome {
    WIN, LOSS, NONE
}
