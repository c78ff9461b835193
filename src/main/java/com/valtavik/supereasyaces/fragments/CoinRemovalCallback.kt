/*
 * Acts as a function object that, given a coin view, fades it out with a duration argument of 300
 * and then removes it from the holder it was built with.
 */
package com.valtavik.supereasyaces.fragments

import com.valtavik.common.custom.CoinHolder
import com.valtavik.common.custom.CoinView
import com.valtavik.game.util.ViewUtils

internal class CoinRemovalCallback(
    private val holder: CoinHolder
) : (CoinView) -> Unit {

    override fun invoke(coinView: CoinView) {
        removeCoin(coinView)
    }

    private fun removeCoin(coinView: CoinView) {
        ViewUtils.fadeOutWithCallback(coinView, 300) {
            holder.removeView(coinView)
        }
    }
}
