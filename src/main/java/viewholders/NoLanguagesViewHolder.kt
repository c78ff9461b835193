/*
 * Binds the row shown when there are no languages. Its add button runs the given callback, and the
 * container gets a rounded-bottom white drawable if highlighted, plain white otherwise.
 */
package viewholders

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obvivio.simulator.R

class NoLanguagesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * highlighted has a default and comes before the function, so callers can omit it and pass the
     * callback as a trailing lambda.
     */
    fun initializeViewHolder(highlighted: Boolean = false, onBuyClicked: () -> Unit) {
        view.findViewById<FloatingActionButton>(R.id.noLangsAddLang).setOnClickListener(ActionClickListener(onBuyClicked))

        if (highlighted) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }
    }

}
