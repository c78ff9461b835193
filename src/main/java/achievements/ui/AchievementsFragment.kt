/*
 * Shows the current user's achievements in a vertical RecyclerView. onCreateView inflates the list
 * layout, builds the data once through fillAchievements and hands it to a new AchievementsAdapter.
 * Nothing shown here refreshes that list afterwards. fillAchievements returns a Header followed by
 * the loaded achievements. It returns an empty list when the fragment has no context or there is
 * no current user.
 */
package achievements.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fragments.BaseFragment
import com.obvivio.simulator.R
import managers.CurrentUserHolder
import viewholders.Header

class AchievementsFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AchievementsFragment {
            return AchievementsFragment()
        }
    }

    private lateinit var adapter: AchievementsAdapter
    /**
     * Created with the fragment, so each fragment instance loads through its own view model and
     * store.
     */
    private val viewModel = AchievementsViewModel()

    private fun fillAchievements(): List<Any> {
        val data = mutableListOf<Any>()
        if (context != null) {
            val user = CurrentUserHolder.currentUser
            if (user != null) {
                // The Header goes first because the adapter treats position 0 as the header type.
                data.add(Header(getString(R.string.achievements), R.drawable.ic_achievments, user))
                data.addAll(viewModel.loadAchievements())
            }
        }
        return data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain a RecyclerView with id recyclerView, which gets both the layout
        // manager and the adapter.
        val view = inflater.inflate(R.layout.list_fragment, container, false)!!
        val context = requireContext()
        val data = fillAchievements()
        adapter = AchievementsAdapter(context, data)
        val mLayoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
}
