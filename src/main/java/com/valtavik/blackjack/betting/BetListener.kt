/*
 * Listener for betting events: win, lose and draw each pass an amount, a message and a callback,
 * while addToBalance does nothing by default.
 */
package com.valtavik.blackjack.betting

interface BetListener {
    fun onWin(amount: Float, message: String, callback: () -> Unit)
    fun onLose(losing: Float, message: String, callback: () -> Unit)
    fun onDraw(amount: Float, message: String, callback: () -> Unit)
    fun onMakeABet(amount: Float)
    fun addToBalance(amount: Float) {}
    fun onCloseButtonClicked()
}
