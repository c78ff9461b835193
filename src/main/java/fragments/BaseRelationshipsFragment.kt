/*
 * Base screen for relationship lists: it inflates a RecyclerView layout with a vertical layout
 * manager and hides the add-relationship control.
 */
package fragments

import adapters.RelationshipsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvivio.simulator.R
import kotlinx.android.synthetic.main.fragment_relationships.view.*

open class BaseRelationshipsFragment : BaseFragment() {

    var adapter: RelationshipsAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_relationships, container, false)
        context?.let { context ->
            val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view.recyclerView.layoutManager = llm
            // Only an adapter already assigned when the view is created gets attached, so
            // subclasses must set it before onCreateView runs.
            view.recyclerView.adapter = adapter
            view.addRelationship.visibility = View.GONE
        }
        return view
    }

}
