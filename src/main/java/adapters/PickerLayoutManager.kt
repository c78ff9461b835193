/*
 * Rescales every attached child after each layout pass and each scroll along the manager's own
 * axis, so the shrinking follows the finger frame by frame. A child's scale depends only on how
 * far its decorated centre is from the centre of the RecyclerView, measured along the orientation.
 * The setters only store values; they take effect at the next layout or scroll, because nothing
 * here requests a new layout.
 */
package adapters

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A linear layout manager for a picker: the child in the middle is shown full size and the others
 * shrink (and fade, when changeAlpha is on) with their distance from the middle. When scrolling
 * stops, the listener gets the child index (among the laid out children) of the middle one.
 */
class PickerLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    interface OnScrollStopListener {
        fun onScrollStop(index: Int)
    }

    private var changeAlpha = true
    private var scaleDownBy = 0.66f
    private var scaleDownDistance = 0.9f
    private var onScrollStopListener: OnScrollStopListener? = null

    fun setChangeAlpha(changeAlpha: Boolean) {
        this.changeAlpha = changeAlpha
    }

    fun setScaleDownBy(scaleDownBy: Float) {
        this.scaleDownBy = scaleDownBy
    }

    fun setScaleDownDistance(scaleDownDistance: Float) {
        this.scaleDownDistance = scaleDownDistance
    }

    fun setOnScrollStopListener(onScrollStopListener: OnScrollStopListener) {
        this.onScrollStopListener = onScrollStopListener
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // LinearLayoutManager scrolls only along its orientation, so rescaling is skipped for the
        // other axis.
        if (orientation == HORIZONTAL) scaleDownView()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (orientation == VERTICAL) scaleDownView()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Without a listener a stop is ignored; the index counts attached children, not
            // adapter positions.
            val listener = onScrollStopListener ?: return
            listener.onScrollStop(middleChildIndex())
        }
    }

    private fun middle(): Float =
        if (orientation == HORIZONTAL) width / 2f else height / 2f

    private fun childMiddle(index: Int): Float {
        val child = getChildAt(index) ?: return 0f
        return if (orientation == HORIZONTAL)
            (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
        else
            (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
    }

    /**
     * Picks the child whose centre is nearest the middle; on a tie the earlier child wins, and
     * with no children the result is 0.
     */
    private fun middleChildIndex(): Int {
        var selected = 0
        var nearest = Float.MAX_VALUE
        for (i in 0 until childCount) {
            val distance = abs(middle() - childMiddle(i))
            if (distance < nearest) {
                nearest = distance
                selected = i
            }
        }
        return selected
    }

    /**
     * Example with width 1000 and the defaults: the falloff span is 0.9 × 1000 = 900, a child 450
     * px off centre gets 1 − 0.66 × 450 / 900 = 0.67, and any child 900 px or more away stays at
     * 0.34.
     */
    private fun scaleDownView() {
        val mid = middle()
        val unitScaleDownDist = scaleDownDistance * (if (orientation == HORIZONTAL) width else height)
        // Before the first measure the width or height is 0, which would make every scale 0 / 0 =
        // NaN.
        if (unitScaleDownDist <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = min(unitScaleDownDist, abs(mid - childMiddle(i)))
            val scale = 1f - scaleDownBy * distance / unitScaleDownDist
            child.scaleX = scale
            child.scaleY = scale
            if (changeAlpha) child.alpha = scale
        }
    }
}
