/*
 * Holds a RecyclerView item view, exposed as view, with no other per-row state.
 */
package fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class MiniGameViewHolder(
    val view: View): RecyclerView.ViewHolder(view)
