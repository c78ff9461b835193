/*
 * Places chip images inside a RelativeLayout and animates them into position. A chip either flies
 * in from a source rectangle or view, or drops into the centre with an optional horizontal
 * scatter. Each placement adds the Chip to coins, creates a CoinView child and starts property
 * animators of equal length. It then posts a Runnable for that same delay, which marks the chip
 * PLACED and runs the optional callback. addCoin uses the coin size set in onSizeChanged, so it
 * does nothing until the view has been sized. clearCoins empties both the list and the child
 * views.
 */
package com.valtavik.common.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.ChipState
import com.valtavik.game.util.clampFloat
import com.valtavik.game.util.createSimpleAnimator
import com.valtavik.game.util.fadeOut
import com.valtavik.game.util.toggleByPercent
import com.valtavik.game.util.setAllParentsClip
import kotlin.math.roundToInt
import kotlin.random.Random

class CoinHolder(context: Context, attrs: AttributeSet): RelativeLayout(context, attrs) {
    /**
     * Percent of the width used for coinSize; onSizeChanged switches it to 100 once the view is
     * square, and it is never set back.
     */
    private var sizePercent: Float = 20f
    /**
     * Null until the first size change, and addCoin does nothing while it is null.
     */
    private var coinSize: Int? = null
    /* List with all added coins */
    val coins = mutableListOf<Chip>()

    fun flyCoin(coin: Chip, startRect: Rect, endRect: Rect, callback: ((CoinView) -> Unit)?) {
        coins.add(coin)
        val coinView = CoinView(context, coin)
        coinView.elevation = 10f
        coinView.x = endRect.left.toFloat()
        coinView.y = endRect.top.toFloat()
        // A zero pivot makes scaling grow from the top-left corner, so the scaled view lines up
        // with the left and top edges of the rectangles.
        coinView.pivotX = 0f
        coinView.pivotY = 0f
        coinView.layoutParams = LayoutParams(endRect.width(), endRect.height())
        this.addView(coinView)
        coinView.setAllParentsClip(false)
        val duration = 550

        createSimpleAnimator(coinView, "translationX", duration, startRect.left.toFloat(),
            endRect.left.toFloat()
        )
            .start()

        createSimpleAnimator(coinView, "translationY", duration, startRect.top.toFloat(),
            endRect.top.toFloat()
        )
            .start()

        // Starts at the source width divided by the end width and grows to 1; for example, a 50 px
        // source flying into a 100 px target starts at 0.5.
        createSimpleAnimator(coinView, "scaleX", duration, startRect.ratioBy(endRect) { width().toFloat() }, 1f)
            .start()

        createSimpleAnimator(coinView, "scaleY", duration, startRect.ratioBy(endRect) { height().toFloat() }, 1f)
            .start()

        // Runs after the animators' duration to mark the chip PLACED and pass the view to the
        // callback.
        coinView.postDelayed(CoinPlacedCallback(coinView, callback), duration.toLong())
    }

    fun flyFromView(coin: Chip, sourceView: View, callback: ((CoinView) -> Unit)?) {
        // The target fills the whole holder, and the start is the source's measured box shifted by
        // the difference between its left/top and this holder's left/top.
        val endRect: Rect = Rect(0, 0, measuredWidth, measuredHeight)
        val xOffsetToParent = sourceView.left - this.left
        val yOffsetToParent = sourceView.top - this.top
        val startRect: Rect = Rect(xOffsetToParent, yOffsetToParent,
            xOffsetToParent + sourceView.measuredWidth,
            yOffsetToParent + sourceView.measuredHeight)

        flyCoin(coin, startRect, endRect, callback)
    }

    /*
    * Add coin to parent container and animate by default
    * */
    fun addCoin(coin: Chip, animate: Boolean = true, scatterCoin: Boolean = false, callback: ((CoinView) -> Unit)? = null) {
        val animationDuration = 550
        // Without a measured coin size the chip is neither added to coins nor shown.
        if (coinSize != null) {
            val centerHolderX = width / 2f
            val centerHolderY = height / 2f
            val coinHalfSize = coinSize!! / 2f
            // A random distance below measuredWidth minus coinSize, with its sign chosen by
            // toggleByPercent; it is zero when not scattering.
            val xOffset: Double = if (scatterCoin) Random.nextDouble(0.0, (measuredWidth - coinSize!!).toDouble()) * (if (toggleByPercent(true)) 1 else -1) else 0.0

            // Example: width 300 and coinSize 60 give a centred x of 120, and any offset is
            // clamped into 0..240 so the coin stays inside the holder.
            val xCoinPosition: Float = if (scatterCoin) clampFloat((centerHolderX - coinHalfSize + xOffset).toFloat(), 0f, (width - coinSize!!).toFloat()) else (centerHolderX - coinHalfSize)
            val yCoinPosition: Float = centerHolderY - coinHalfSize

            // Keep at most 100 coin views
            if (childCount > 100) {
                // Removes the first child view, which is the one added earliest.
                this.removeViewAt(0)
            }
            coins.add(coin)

            val coinView = CoinView(context, coin)
            // Initial position in the center of CoinHolder
            coinView.x = xCoinPosition
            coinView.y = yCoinPosition
            coinView.layoutParams = LayoutParams(coinSize!!, coinSize!!)
            this.addView(coinView)

            if (animate) {
                coinView.setAllParentsClip(false)

                createSimpleAnimator(coinView, "translationX", animationDuration, centerHolderX, xCoinPosition)
                    .start()

                // Starts above the final spot by 30% of the holder's own y; for example, y = 400
                // starts the animation at -120.
                createSimpleAnimator(coinView, "translationY", animationDuration, -(y - y * 0.7f),
                    yCoinPosition
                )
                    .start()

                // Both ends are 1, so these scale animators leave the size unchanged.
                val scaleWithEdge = 1f
                createSimpleAnimator(coinView, "scaleX", animationDuration, scaleWithEdge, 1f)
                    .start()

                createSimpleAnimator(coinView, "scaleY", animationDuration, scaleWithEdge, 1f)
                    .start()

                coinView.postDelayed(CoinPlacedTask(coinView, this, scatterCoin, coin, animate, callback),
                    animationDuration.toLong()
                )
            } else {
                // Without animation the chip is marked placed at once and no callback runs.
                coinView.coin?.state = ChipState.PLACED
            }
        }
    }

    fun hideAllCoins() {
        // Only CoinView children fade, and any other children stay as they are.
        for (i in 0 until childCount) {
            (getChildAt(i) as? CoinView)?.let {
                it.fadeOut(300)
            }
        }
    }

    fun clearCoins(animate: Boolean = true, callback: (() -> Unit)? = null) {
        // The list is emptied immediately, before any fade finishes.
        coins.clear()

        if (animate) {
            hideAllCoins()

            // The 300 ms delay matches the fade length, so views are removed only after fading;
            // only this path invokes the callback.
            postDelayed({
                this.removeAllViews()
                callback?.invoke()
            }, 300)
        } else {
            this.removeAllViews()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == h) {
            sizePercent = 100f
        }
        // Example: 200x80 at 20% gives 40, while a 120x120 view gives 120; the result is always
        // capped at the height.
        coinSize = (w * (sizePercent / 100)).roundToInt().coerceAtMost(h)
    }

    /**
     * Only the view and the callback are kept; the other arguments are not stored.
     */
    private class CoinPlacedTask(val view: CoinView, coinHolder: CoinHolder, scatterCoin: Boolean, coin: Chip, animate: Boolean, val callback: ((CoinView) -> Unit)?): Runnable {
        override fun run() {
            view.coin?.state = ChipState.PLACED
            callback?.invoke(view)
        }
    }

    /**
     * Does the same work as CoinPlacedTask and is used by flyCoin.
     */
    private class CoinPlacedCallback(val view: CoinView, val callback: ((CoinView) -> Unit)?): Runnable {
        override fun run() {
            view.coin?.state = ChipState.PLACED
            callback?.invoke(view)
        }
    }
}
