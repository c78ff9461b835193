package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One age row of the timeline; AgeEventsAdapter binds its views.
 */
class AgeViewHolder(val view: View) : RecyclerView.ViewHolder(view)
