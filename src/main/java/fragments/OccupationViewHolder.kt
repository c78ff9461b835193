/*
 * RecyclerView holder whose only member is its item view, exposed as view.
 */
package fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OccupationViewHolder(val view: View) : RecyclerView.ViewHolder(view)
