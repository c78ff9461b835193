/*
 * Mirrors a LiveData card into a CardHolder: a null value resets the holder, and any other card is
 * added with animation.
 */
package com.valtavik.supereasyaces.fragments

import androidx.lifecycle.Observer
import com.valtavik.blackjack.cards.Card
import com.valtavik.common.custom.CardHolder

internal class CardObserver(private val holder: CardHolder) : Observer<Card> {

    override fun onChanged(t: Card?) {
        if (t == null) {
            holder.reset()
            return
        }

        holder.addCardAnimated(t, true)
    }

}
