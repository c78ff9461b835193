/*
 * Feeds a RecyclerView with Age rows followed by one trailing CounterValue row. setList copies the
 * ages, appends a CounterValue holding the latest counter, and picks the narrowest change
 * notification that fits. setCounterValue updates that trailing item in place. Age rows show the
 * age and its events joined by newlines. The trailing row shows a formatted duration and a
 * remove-timer button when the counter is positive, and a description layout otherwise. Both row
 * kinds forward clicks to the action set through setClickAction.
 */
package adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import custom.CustomRemoveTimer
import managers.VipManager
import models.Age
import models.CounterValue
import models.getYearsWithMonthsString
import utils.AppUtils
import utils.StepCounter

class AgeEventsAdapter constructor(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Defaults to a no-op, so rows can be bound before setClickAction is called.
     */
    private var clickAction: () -> Unit = {}
    private var items: MutableList<Any> = ArrayList()
    /**
     * Kept so every list passed to setList gets a trailing row carrying the latest counter.
     */
    private var counterValue = 0
    private var showStepsDesc = false

    fun getList(): List<Any> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // After setList the last position always holds the CounterValue row, and every earlier
        // position holds an Age.
        return if (position == itemCount - 1) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AgeViewHolder) {
            val ageObj = items[position] as Age
            holder.view.findViewById<TextView>(R.id.age).text = getYearsWithMonthsString(context, ageObj.age)
            var eventsString = ""
            try {
                // Indexed loop over the live events list. If it throws, the catch path walks a
                // copy instead.
                for (j in 0 until ageObj.events.size) {
                    val event = ageObj.events[j]
                    // A newline is added only between descriptions, so events "a" and "b" give
                    // "a\nb" with no leading break.
                    eventsString += if (!TextUtils.isEmpty(eventsString)) "\n" else ""
                    eventsString += event.description
                }
            } catch (e: Exception) {
                // Fall back to a copy of the events, stopping once the text exceeds 200 characters
                for (event in ArrayList(ageObj.events)) {
                    eventsString += if (!TextUtils.isEmpty(eventsString)) "\n" else ""
                    eventsString += event.description
                    // The length check runs after appending, so the final text can pass 200
                    // characters by up to one description.
                    if (eventsString.length > 200) break
                }
            }
            holder.view.findViewById<TextView>(R.id.events).text = eventsString
            if (position == items.lastIndex) {
                holder.view.findViewById<View>(R.id.bottomSeperator).visibility = View.INVISIBLE
                holder.view.findViewById<LinearLayout>(R.id.text_desc_layout).visibility = View.VISIBLE
            } else {
                holder.view.findViewById<View>(R.id.bottomSeperator).visibility = View.VISIBLE
            }
            holder.view.setOnClickListener { clickAction()}
        } else if (holder is NextAgeEventViewHolder) {
            if (AppUtils.shouldShowUserGuide(context)) {
                if (AppUtils.shouldShowUserGuide(context))
                {
                    // While the user guide should be shown, the counter row shows only the
                    // description layout and hides the duration text and timer button.
                    holder.view.findViewById<LinearLayout>(R.id.text_desc_layout).visibility = View.VISIBLE
                    holder.view.findViewById<TextView>(R.id.description).visibility = View.GONE
                    holder.view.findViewById<CustomRemoveTimer>(R.id.removeTimerButton).visibility = View.GONE
                } else {
                    showNextAgeItems(holder, position)
                    holder.view.findViewById<LinearLayout>(R.id.text_desc_layout).visibility = View.VISIBLE
                }
            } else {
                holder.view.findViewById<LinearLayout>(R.id.text_desc_layout).visibility = View.VISIBLE
                // Otherwise the counter value decides which parts of the row are shown.
                showNextAgeItems(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.cell_age, parent, false)
            AgeViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.cell_next_age, parent, false)
            NextAgeEventViewHolder(view)
        }
    }

    fun setClickAction(clickAction: () -> Unit) {
        this.clickAction = clickAction
    }

    fun setList(tempList: List<Age>) {
        val oldSize = items.size
        // True when the new ages plus the counter row outnumber the current items. For example, 3
        // ages against 3 current items gives 4 > 3.
        val oldListHadMoreItems = tempList.size + 1 > items.size
        val newListHasFewerItems = tempList.size + 1 < items.size
        items = ArrayList()
        items.addAll(tempList)
        items.add(CounterValue(counterValue))
        // items has already been rebuilt above, so when the size is unchanged and the list is not
        // empty only the last age row is refreshed. For example, 3 items and a new list of 2 ages
        // give 3 == 3, so notifyItemChanged(1) runs.
        if (items.size > 0 && tempList.size > 0 && !oldListHadMoreItems && !newListHasFewerItems) {
            val lastOldAge = items[items.size - 2] as? Age
            if (lastOldAge?.events?.size ?: 0 == tempList[tempList.size - 1].events.size) {
                notifyItemChanged(itemCount - 2)
                return
            }
        }
        // Growth example: old 3 items (2 ages plus counter) and 4 new ages give 5 items. That
        // inserts 2 rows starting at 2. From empty, 2 ages insert 3 rows at 0.
        if (oldListHadMoreItems && !newListHasFewerItems) {
            items = tempList.toMutableList<Any>()
            items.add(CounterValue(counterValue))
            // Announces the added age rows, inserted where the old counter row stood (or at 0 when
            // the list was empty).
            notifyItemRangeInserted(maxOf(oldSize - 1, 0), itemCount - oldSize)
        } else {
            // Shrinking lists, and same-size updates with no ages, rebind every row.
            items = tempList.toMutableList<Any>()
            items.add(CounterValue(counterValue))
            notifyDataSetChanged()
        }
    }

    /**
     * The cast assumes the last item is the CounterValue appended by setList. A zero counter
     * redraws every row, while any other value refreshes only the last row.
     */
    fun setCounterValue(counterValue: Int, showStepsDesc: Boolean) {
        this.counterValue = counterValue
        this.showStepsDesc = showStepsDesc
        if (items.isNotEmpty()) {
            (items.last() as CounterValue).counter = counterValue
        }
        if (counterValue == 0) notifyDataSetChanged() else notifyItemChanged(
            itemCount - 1)
    }

    fun setIsFullAppPurchased(_isFullAppPurchased: Boolean) {
        VipManager.isSupported()
    }

    private fun showNextAgeItems(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NextAgeEventViewHolder
        val obj = items[position] as CounterValue
        if (obj.counter > 0) {
            viewHolder.view.findViewById<LinearLayout>(R.id.text_desc_layout).visibility = View.GONE
            viewHolder.view.findViewById<TextView>(R.id.description).visibility = View.VISIBLE
            viewHolder.view.findViewById<CustomRemoveTimer>(R.id.removeTimerButton).visibility = View.VISIBLE

            // The counter is treated as milliseconds and handed to AppUtils.formatDuration for the
            // description text.
            val millis = obj.counter
            val hours = millis / 1000 / 60 / 60

            if (showStepsDesc) {
                viewHolder.view.findViewById<TextView>(R.id.description).text = AppUtils.formatDuration(millis)
            } else {
                viewHolder.view.findViewById<TextView>(R.id.description).text = AppUtils.formatDuration(millis)
            }
        } else {
            viewHolder.view.findViewById<TextView>(R.id.description).visibility = View.GONE
            viewHolder.view.findViewById<CustomRemoveTimer>(R.id.removeTimerButton).visibility = View.GONE
            // With a non-positive counter, the description layout is also hidden when no steps are
            // left.
            viewHolder.view.findViewById<LinearLayout>(R.id.text_desc_layout).visibility = if (StepCounter.getStepsLeft(context) == 0) View.GONE else View.VISIBLE
        }
        // Listeners are set on every bind, which replaces those left on a reused view.
        viewHolder.view.setOnClickListener { clickAction() }

        viewHolder.view.findViewById<CustomRemoveTimer>(R.id.removeTimerButton).setOnClickListener {
            // The remove-timer button passes the label "remove timer" to VipManager.openBecomeVip.
            VipManager.openBecomeVip(context, "remove timer")
        }
    }
}
