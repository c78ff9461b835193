/*
 * Result of settling a wager; Account credits the balance only on WIN.
 */
package com.valtavik.blackjack

enum class Outcome {

    WIN,
    LOSS,
    NONE

}
