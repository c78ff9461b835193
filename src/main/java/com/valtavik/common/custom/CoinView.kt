/*
 * Shows a Chip as a clickable image whose drawable is looked up from the chip's label and whose
 * enabled flag follows the chip's DISABLED state. The view can be built from XML, which reads a
 * coinValue attribute, or directly from a Chip. disable and enable change the chip's state and the
 * view's enabled flag together.
 */
package com.valtavik.common.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.valtavik.R
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.ChipState
import com.valtavik.game.util.getDrawableId

class CoinView: AppCompatImageView {
    var coin: Chip? = null
        set(value) {
            field = value
            if (value != null) {
                setImageResource(getDrawableId(context, value.label))
                // A chip in any other state leaves isEnabled unchanged from before.
                if (value.state == ChipState.DISABLED) {
                    isEnabled = false
                }
            } else {
                setImageDrawable(null)
                isEnabled = true
            }
        }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        adjustViewBounds = true
        isClickable = true
        /* Initialize coin label from attrs */
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CoinValue,
            0, 0)
        try {
            // Falls back to value 1 when the attribute is absent, and the finally block recycles
            // the TypedArray even if Chip.fromValue throws.
            coin = Chip.fromValue(typedArray.getInteger(R.styleable.CoinValue_coinValue, 1))
        } finally {
            typedArray.recycle()
        }
    }

    constructor(context: Context, coin: Chip): super(context) {
        adjustViewBounds = true
        isClickable = true
        this.coin = coin
    }

    fun disable() {
        coin?.state = ChipState.DISABLED
        isEnabled = false
    }

    fun enable(state: ChipState = ChipState.ENABLED) {
        coin?.state = state
        isEnabled = true
    }
}
