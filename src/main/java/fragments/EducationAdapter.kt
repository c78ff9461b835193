/*
 * Feeds a RecyclerView whose first row is a user-state header and whose remaining rows are
 * mini-game actions. The row type is chosen only by position, so callers must put a UserState at
 * index 0 and MiniGameInfo items after it.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import viewholders.ActionViewHolder
import viewholders.EducationActionsHeaderViewHolder
import viewholders.UserState

class EducationAdapter(private val context: Context, private var list: List<Any>) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private val TYPE_HEADER = 0
	private val TYPE_CELL = 1

	override fun getItemCount(): Int = list.size

	/**
	 * Position 0 is always the header, even if index 0 is not a UserState, so a wrong order fails
	 * at the cast in onBindViewHolder.
	 */
	override fun getItemViewType(position: Int): Int {
		return if (position == 0) TYPE_HEADER else TYPE_CELL
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is ActionViewHolder) {
			val item: MiniGameInfo = list[position] as MiniGameInfo
			holder.initializeViewHolder(
				context, item,
				position == list.lastIndex
			)
		} else if (holder is EducationActionsHeaderViewHolder) {
			val userState = list[position] as UserState
			holder.initializeViewHolder(context, userState)
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		return if (viewType == TYPE_CELL) {
			val view: View = LayoutInflater.from(context).inflate(
				R.layout.cell_action_layout,
				parent, false
			)
			ActionViewHolder(view)
		} else {
			val view: View = LayoutInflater.from(context).inflate(
				R.layout.action_header_cell,
				parent, false
			)
			EducationActionsHeaderViewHolder(view)
		}
	}

	/**
	 * Replaces the whole list and redraws every row; an empty list shows nothing, not even the
	 * header.
	 */
	fun setList(list: List<Any>) {
		this.list = list

		notifyDataSetChanged()
	}
}
