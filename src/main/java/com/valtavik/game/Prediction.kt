/*
 * The player's guess on the card order, which stays NONE until one is made.
 */
package com.valtavik.game

enum class Prediction {
    HIGHER, LOWER, NONE
}
