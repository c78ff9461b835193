/*
 * Callback contract for reporting a mini game's win or loss.
 */
package com.obvivio.simulator.MiniGames

interface MiniGameListener {
    fun onWin()
    fun onLose()
}
