/*
 * Rebuilds a PagerDotsIndicator's dots only when the adapter's page count differs from the number
 * of dots. It keeps the current item selected while the old selection is below the new count, and
 * otherwise resets the selection to -1.
 */
package custom

import android.database.DataSetObserver

class PagerDotsObserver(private val indicator: PagerDotsIndicator) : DataSetObserver() {
    override fun onChanged() {
        super.onChanged()

        val count = indicator.mViewpager?.adapter?.count ?: 0

        // not a dot change
        if (count == indicator.childCount) {
            return
        }

        val currentItem = if (PagerDotsIndicator.getSelectedPosition(indicator) < count) {
            indicator.mViewpager?.currentItem ?: 0
        } else {
            -1
        }

        PagerDotsIndicator.setSelectedPosition(indicator, currentItem)
        PagerDotsIndicator.refresh(indicator)
    }
}
