/*
 * Binds the row shown for an empty asset list. Only the container background is set: a
 * rounded-bottom white drawable when highlighted, plain white otherwise.
 */
package viewholders

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import fragments.AssetCallback

class NoAssetsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun initializeViewHolder(myAssetActions: AssetCallback, highlighted: Boolean = false) {

        // Both branches replace the background, so a recycled row never keeps the other state.
        if (highlighted) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }

    }

}
