/*
 * Shows a Card as an image: assigning card picks the face-down drawable or the face image found by
 * the card's image name, and null clears the image. changeCardState and flipCard assign card to
 * itself so that the setter redraws it.
 */
package com.valtavik.common.custom

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.valtavik.R
import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.CardState
import com.valtavik.game.util.ViewUtils

class CardView : AppCompatImageView {

    /**
     * A card in any state other than DEALT_FACE_DOWN or DEALT_FACE_UP leaves the previous image on
     * screen.
     */
    var card: Card? = null
        set(value) {
            field = value
            value?.also {
                if (it.state == CardState.DEALT_FACE_DOWN) {
                    setImageResource(R.drawable.ic_blackjack_card_face_down)
                } else if (it.state == CardState.DEALT_FACE_UP) {
                    context.let {
                        setImageResource(
                            ViewUtils.getDrawableId(
                                it,
                                value.imageName
                            )
                        )
                    }
                }
            } ?: run {
                setImageDrawable(null)
            }
        }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        setScaleType(ImageView.ScaleType.FIT_XY)
        setAdjustViewBounds(true)
    }

    // Can be instantiated by a logical card
    constructor(context: Context, card: Card) : super(context) {
        setScaleType(ImageView.ScaleType.FIT_XY)
        setAdjustViewBounds(true)
        this.card = card
    }

    fun changeCardState(state: CardState) {
        card?.state = state
        // A self-assignment is needed because changing state alone does not refresh the drawable.
        card = card
    }

    fun flipCard() {
        val animator = AnimatorInflater.loadAnimator(context, R.animator.card_flip_animator) as ValueAnimator
        animator.addUpdateListener({ animation ->
            // rotate card and apply negative scale for backwards if needed
            rotationY = animation.animatedValue as Float
            // Past the halfway fraction, the view is mirrored with scaleX -1 and the image is
            // redrawn from the card's current state on every such frame.
            scaleX = if (animation.animatedFraction > .5f) {
                card = card
                -1f
            } else 1f
        })
        animator.start()
    }
}
