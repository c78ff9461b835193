/*
 * Wraps one row view as a RecyclerView.ViewHolder and exposes it through the view property.
 */
package viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LivingInParentHouseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun initializeViewHolder(context: Context, highlighted: Boolean = false) {
    }

}
