package fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Same shape as MiniGameViewHolder: it wraps a view and holds no other state.
 */
internal class LifestatusViewHolder(
    val view: View): RecyclerView.ViewHolder(view)
