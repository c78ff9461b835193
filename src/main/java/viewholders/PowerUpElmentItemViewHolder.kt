/*
 * Holds the view of one power-up row in a RecyclerView; initializeViewHolder receives a context, a
 * BoostType and a SelectionCallback for that row.
 */
package viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dialogfragments.BoostType
import dialogfragments.SelectionCallback

class PowerUpElmentItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun initializeViewHolder(context: Context, powerUpEnum: BoostType, powerUpAction: SelectionCallback) {
    }
}
