package fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Same shape as ItemViewHolder3: it wraps a view and holds no other state.
 */
internal class ItemViewHolder22(
    val view: View): RecyclerView.ViewHolder(view)
