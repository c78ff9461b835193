/*
 * Shows the actions available for an asset inside a parent fragment, which supplies both the
 * action list and the selected item. fillActions turns those two fields, plus the signed-in user,
 * into the row list the adapter expects. onResume rebuilds that list so the rows follow the
 * fields' current values.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvivio.simulator.R

import managers.CurrentUserHolder

import models.Asset
import models.User

import viewholders.AssetOwnership

class AssetActionsFragment : BaseFragment() {

    private var adapter: AssetActionsAdapter? = null

    var currentActions: List<MiniGameInfo>? = null
    var currentActionItem: Any? = null

    /**
     * Returns an empty list when no user is signed in or the fragment has no context. The header
     * is added only when the selected item is an Asset. With updateAdapter true, the result also
     * replaces the adapter's rows.
     */
    fun fillActions(updateAdapter: Boolean = false): List<Any> {

        val list = ArrayList<Any>()

        if (CurrentUserHolder.instance.currentUser != null && context != null) {

            val asset = currentActionItem as? Asset
            if (asset != null)
                list.add(AssetOwnership(asset, CurrentUserHolder.instance.currentUser ?: User()))

            currentActions?.let {

                list.addAll(it)
            }
        }

        if (updateAdapter) {

            adapter?.setList(list)
        }

        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.list_fragment, container, false)

        val context = context ?: return v

        // The fields are copied from the parent only after this first list is built, and onResume
        // rebuilds the rows from the copied values.
        val list = fillActions()

        adapter = AssetActionsAdapter(context, list)

        if (parentFragment is ProfileMainFragment) {
            currentActions = (parentFragment as ProfileMainFragment).currentActions
            currentActionItem = (parentFragment as ProfileMainFragment).currentActionItem
        }

        else {
            currentActions = (parentFragment as MainFragment).currentActions
            currentActionItem = (parentFragment as MainFragment).currentActionItem
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        v.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        v.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        return v
    }

    override fun onResume() {
        super.onResume()

        adapter?.setList(fillActions())
    }

}
