/*
 * Turns a mixed row list into RecyclerView views: an ActionItem header, Language rows, or an
 * ExtrasPlaceholder shown as an empty-state row. getItemViewType picks the type from the position
 * and the element's class. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the list element to suit the holder's kind. setList replaces the whole list and redraws
 * every row.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import models.Language
import models.User
import viewholders.ActionItem
import viewholders.HeaderWithAddViewHolder
import viewholders.LanguageViewHolder
import viewholders.NoLanguagesViewHolder

class LanguagesAdapter(private val context: Context, private val currentUser: User, private var list: List<Any?>, private val languageActions: ActionCallback):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private var TYPE_HEADER = 0
	private val TYPE_LANGUAGE = 1
	private val TYPE_NO_LANGUAGE = 2

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val viewHolder: RecyclerView.ViewHolder
		// Any type other than the two checked here, including TYPE_HEADER, gets the header layout.
		if(viewType == TYPE_LANGUAGE) {
			viewHolder = LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.language_item_layout, parent, false))
		} else if(viewType == TYPE_NO_LANGUAGE) {
			viewHolder = NoLanguagesViewHolder(LayoutInflater.from(context).inflate(R.layout.no_languages_learned_layout, parent, false))
		} else {
			viewHolder = HeaderWithAddViewHolder(LayoutInflater.from(context).inflate(R.layout.title_with_add_holder, parent, false))
		}

		return viewHolder
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		if(viewHolder is LanguageViewHolder) {
			val language = list[position] as Language
			// The last argument tells the holder whether this is the final row in the list.
			viewHolder.initializeViewHolder(context, currentUser, language, position == list.lastIndex)
		} else if(viewHolder is NoLanguagesViewHolder) {
			// Tapping the empty-state row reports back to the owner through languageActions.
			viewHolder.initializeViewHolder(position == list.lastIndex) {
				languageActions.onAction()
			}
		} else if(viewHolder is HeaderWithAddViewHolder) {
			val item = list[position] as ActionItem
			viewHolder.initializeViewHolder(context, item)
		}
	}

	override fun getItemCount(): Int {
		return list.size
	}

	override fun getItemViewType(position: Int): Int {
		// Position 0 is treated as the header whatever it holds, so the list must start with an
		// ActionItem or the cast in onBindViewHolder fails.
		return if(position == 0) TYPE_HEADER else if(list[position] is ExtrasPlaceholder) TYPE_NO_LANGUAGE else TYPE_LANGUAGE
	}

	fun setList(list: List<Any>) {
		this.list = list
		notifyDataSetChanged()
	}
}
