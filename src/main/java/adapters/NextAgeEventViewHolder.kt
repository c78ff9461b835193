package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The last timeline row, with the next-age counter; AgeEventsAdapter binds its views.
 */
class NextAgeEventViewHolder(val view: View) : RecyclerView.ViewHolder(view)
