/*
 * The player's choice after the deal; RIDE matches the initial bet as a raise.
 */
package com.valtavik.reddog.play

enum class Action {
    STAND, RIDE
}
