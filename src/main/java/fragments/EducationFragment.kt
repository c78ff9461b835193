/*
 * Shows the current user's state followed by the available mini-game actions in a vertical list.
 * fillActions builds the rows as a UserState header followed by currentActions, and onResume
 * rebuilds them each time the fragment comes back. currentActions is copied from whichever parent,
 * ProfileMainFragment or MainFragment, hosts this fragment.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import kotlinx.android.synthetic.main.fragment_c_mini_games.view.*
import managers.CurrentUserHolder
import models.User
import viewholders.UserState

class EducationFragment : BaseFragment() {

	var currentActions: List<MiniGameInfo>? = null

	private var adapter: EducationAdapter? = null

	/**
	 * Returns an empty list when there is no current user or no context, otherwise [UserState,
	 * action1, action2, …]. The adapter is updated only if refreshAdapter is true.
	 */
	fun fillActions(refreshAdapter: Boolean = false): List<Any> {
		val list: ArrayList<Any> = arrayListOf()

		if (CurrentUserHolder.instance.currentUser != null) {
			context?.let {
				list.add(
					UserState(
						CurrentUserHolder.instance.currentUser ?: User()
					)
				)
				currentActions?.let {
					list.addAll(it)
				}
			}
		}
		if (refreshAdapter) {
			adapter?.setList(list)
		}
		return list
	}

	//Lifecycle functions
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		val view = inflater.inflate(R.layout.fragment_c_mini_games, container, false)!!
		context?.let {
			// This first list is built before currentActions is copied from the parent below, so
			// the actions appear when onResume rebuilds it.
			val list = fillActions()

			adapter = EducationAdapter(it, list)

			(parentFragment as? ProfileMainFragment)?.let {
				currentActions = it.currentActions
			} ?: (parentFragment as? MainFragment)?.let {
				currentActions = it.currentActions
			}

			val linearLayoutManager = LinearLayoutManager(
				it,
				RecyclerView.VERTICAL,
				false
			)
			view.recyclerView.layoutManager = linearLayoutManager
			view.recyclerView.adapter = adapter
		}

		return view
	}

	override fun onResume() {
		super.onResume()
		adapter?.setList(fillActions())
	}
}
