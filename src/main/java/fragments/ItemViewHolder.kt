/*
 * Wraps a list row's View in a RecyclerView holder and exposes it as view.
 */
package fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
