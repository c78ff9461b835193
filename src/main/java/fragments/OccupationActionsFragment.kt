/*
 * Lists actions for the current user's occupation: a header for the user, followed by the
 * ActionCell items that this fragment copies from its parent. fillActions builds the rows, and
 * onResume and setActionsList push them into OccupationActionsAdapter. currentActions is read from
 * a ProfileMainFragment or MainFragment parent in onCreateView.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import kotlinx.android.synthetic.main.fragment_occupation_actions.view.*
import managers.CurrentUserHolder
import models.User
import viewholders.OccupationActionHeader

class OccupationActionsFragment : BaseFragment() {

    var adapter: OccupationActionsAdapter? = null
    /**
     * Copied from the parent in onCreateView. Null means only the header row is shown.
     */
    var currentActions: List<ActionCell>? = null
    /**
     * Returns an empty list when there is no user or context. The adapter is only updated when
     * reloadData is true.
     */
    private fun fillActions(reloadData: Boolean = false): List<Any> {
        val list = ArrayList<Any>()
        if (CurrentUserHolder.instance.getCurrentUser() != null && context != null) {
            val user = CurrentUserHolder.instance.getCurrentUser() ?: User()
            list.add(OccupationActionHeader(user))
            currentActions?.let {
                list.addAll(it)
            }
        }
        if (reloadData) {
            adapter?.setList(list)
        }
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_occupation_actions, container, false)

        val context = context
        if (context != null) {
            // This list is built before currentActions is copied from the parent below, so it
            // holds only what currentActions held earlier. onResume rebuilds it afterwards.
            val list = fillActions()
            adapter = OccupationActionsAdapter(context, list)
            if (parentFragment is ProfileMainFragment) {
                currentActions = (parentFragment as ProfileMainFragment).currentActions
            } else if (parentFragment is MainFragment) {
                currentActions = (parentFragment as MainFragment).currentActions
            }
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            view.recyclerView.layoutManager = layoutManager
            view.recyclerView.adapter = adapter
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the rows so that currentActions copied during onCreateView are shown.
        adapter?.setList(fillActions())
    }

    /**
     * Lets callers refresh the rows after changing currentActions.
     */
    fun setActionsList() {
        adapter?.setList(fillActions())
    }

}
