/*
 * Draws one dot per page of a ViewPager's adapter and highlights the dot of the current page.
 * Attributes are read and defaults filled in during construction. setViewPager then builds the
 * dots and registers a listener that swaps the selected and unselected drawables and tint as pages
 * change. selectedPosition records the highlighted child so that the previous dot can be reset,
 * and the companion helpers let PagerDotsObserver reset that position and rebuild the dots. This
 * class creates dataSetObserver but never registers it with an adapter itself.
 */
package custom

import android.content.Context
import android.content.res.ColorStateList
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager
import com.obvivio.simulator.R

class PagerDotsIndicator : LinearLayout {
    var mViewpager: ViewPager? = null

    private  var dotWidth: Int = -1

    private var selectedDotColors: ColorStateList? = null

    fun setSelectedDotColors(selectedDotColors: ColorStateList) {
        this.selectedDotColors = selectedDotColors
        // When no child exists at the current item, getCurrentItem returns a detached View, so
        // calling this before the dots are built has no visible effect.
        getCurrentItem().setBackgroundTintList(selectedDotColors);
    }

    private var dotHeight: Int = -1
    private var dotMargin: Int = -1
    private var selectedDotRes: Int = R.drawable.selected_dot
    private var unselectedDotRes: Int = R.drawable.ic_dot_orange
    /**
     * -1 means that no dot is currently highlighted.
     */
    private var selectedPosition = -1

    val dataSetObserver: DataSetObserver

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Dots change only while the adapter has pages; a missing pager or adapter counts as
            // zero pages.
            if (mViewpager?.adapter?.let { it.count }?: 0 > 0) {
                if (selectedPosition >= 0) {
                    getChildAt(selectedPosition)?.let {
                        it.setBackgroundResource(unselectedDotRes)
                        // Clearing the tint lets the unselected dot show its drawable's own
                        // colours.
                        it.setBackgroundTintList(null);
                    }
                }
                getChildAt(position)?.let {
                    it.setBackgroundResource(selectedDotRes)
                    it.setBackgroundTintList(selectedDotColors);
                }
                selectedPosition = position
            }
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(context, attrs, defStyle) {
        init(context, attrs)
        this.dataSetObserver = PagerDotsObserver(this)
    }

    private fun addDot(@DrawableRes dotRes: Int, tint:ColorStateList?) {
        val dot = View(context)
        dot.setBackgroundResource(dotRes)
        dot.setBackgroundTintList(tint)
        // Margins are applied afterwards to the params that addView created, with the same value
        // on all four sides.
        addView(dot, dotWidth, dotHeight)

        val params = dot.layoutParams as LinearLayout.LayoutParams

        params.leftMargin = dotMargin
        params.rightMargin = dotMargin
        params.topMargin = dotMargin
        params.bottomMargin = dotMargin

        dot.layoutParams = params
    }

    private fun getCurrentItem(): View {
        return getChildAt(mViewpager?.currentItem ?: 0) ?: View(context)
    }

    /**
     * A value of -1 means the attribute was absent; it is replaced with 5dp, which is 10px at
     * density 2.0 because dpToPx computes (10 + 0.5).toInt().
     */
    private fun applyDefaults() {
        if (this.dotWidth < 0) {
            this.dotWidth = dpToPx(5F)
        }

        if (this.dotHeight < 0) {
            this.dotHeight = dpToPx(5F)
        }

        if (this.dotMargin < 0) {
            this.dotMargin = dpToPx(5F)
        }

        if (this.selectedDotRes == 0) {
            this.selectedDotRes = R.drawable.selected_dot
        }

        // Without an unselected drawable, both states use the selected drawable and differ only in
        // tint.
        if (this.unselectedDotRes == 0) {
            this.unselectedDotRes = selectedDotRes
        }
    }

    private fun rebuildDots() {
        removeAllViews()

        val count = mViewpager?.adapter?.count ?: 0

        if (count <= 0) return

        val currentItem = mViewpager?.currentItem

        for (i in 0 until count) {
            // Only the dot at the pager's current item gets the selected drawable and tint; every
            // other dot gets no tint.
            if (currentItem == null || currentItem != i) {
                addDot(unselectedDotRes, null)
            } else {
                addDot(selectedDotRes, selectedDotColors)
            }
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)

        // -1 survives here when a dimension is not set, which lets applyDefaults tell that it was
        // left out.
        this.dotWidth = styledAttributes.getDimensionPixelSize(R.styleable.DotsIndicator_dot_width, -1)
        this.dotHeight = styledAttributes.getDimensionPixelSize(R.styleable.DotsIndicator_dot_height, -1)
        this.dotMargin = styledAttributes.getDimensionPixelSize(R.styleable.DotsIndicator_dot_margin, -1)
        this.selectedDotRes = styledAttributes.getResourceId(R.styleable.DotsIndicator_selected_dot, R.drawable.selected_dot)
        // If no unselected drawable is given, it defaults to the built-in unselected drawable.
        this.unselectedDotRes = styledAttributes.getResourceId(R.styleable.DotsIndicator_unselected_dot, R.drawable.ic_dot_orange)

        // Only an orientation value of 1 gives a vertical layout; any other value, including an
        // absent attribute, gives a horizontal one.
        orientation = if (styledAttributes.getInt(R.styleable.DotsIndicator_orientation, -1) == 1) {
            LinearLayout.VERTICAL
        } else {
            LinearLayout.HORIZONTAL
        }

        val gravity = styledAttributes.getInt(R.styleable.DotsIndicator_gravity, -1)
        // A missing gravity becomes CENTER; any other value is passed through unchanged as Gravity
        // flags.
        setGravity(if (gravity < 0) Gravity.CENTER else gravity)

        styledAttributes.recycle()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        readAttributes(context, attrs)
        applyDefaults()
    }

    fun dpToPx(dp: Float): Int {
        val displayMetrics = resources.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel; 5dp at density 1.5 gives 7.5 +
        // 0.5 = 8.
        val px = (dp * displayMetrics.density + 0.5f).toInt()
        return px
    }

    /**
     * When the pager has no adapter yet, only the reference is stored and the existing dots stay
     * as they are.
     */
    fun setViewPager(viewPager: ViewPager) {
        mViewpager = viewPager

        viewPager.adapter?.let {
            // Resetting first stops onPageSelected from clearing a dot left over from an earlier
            // pager.
            selectedPosition = -1
            rebuildDots()
            // Removing before adding keeps repeated calls from registering the listener twice.
            mViewpager?.removeOnPageChangeListener(pageChangeListener)
            mViewpager?.addOnPageChangeListener(pageChangeListener)
            // Called by hand so that the current page is highlighted straight away, without
            // waiting for a page change.
            pageChangeListener.onPageSelected(mViewpager?.currentItem ?: 0)
        }
    }

    /**
     * These helpers let PagerDotsObserver reach the private selection state and the rebuild step.
     */
    companion object {
        fun refresh(pagerDotsIndicator: PagerDotsIndicator) {
            pagerDotsIndicator.rebuildDots()
        }

        fun getSelectedPosition(pagerDotsIndicator: PagerDotsIndicator): Int {
            return pagerDotsIndicator.selectedPosition
        }

        fun setSelectedPosition(pagerDotsIndicator: PagerDotsIndicator, position: Int) {
            pagerDotsIndicator.selectedPosition = position
        }
    }
}
