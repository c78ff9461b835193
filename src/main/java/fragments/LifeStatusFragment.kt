/*
 * Shows the current user's life status as a RecyclerView list. It holds a titled user header,
 * cards for happiness, health, smarts and looks, and, for adults, an action card that opens the
 * sexual orientation dialog. fillLifeStatuses builds these rows once in onCreateView, reading the
 * stats from CurrentUserHolder at that moment. onResume only asks the adapter to redraw them.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import dialogfragments.SexualOrientationDialogFragment
import kotlinx.android.synthetic.main.fragment_lifestatus.view.*
import managers.CurrentUserHolder
import models.getAgeInYears
import viewholders.TitledUserItem

/**
 * A simple [Fragment] subclass.
 */
class LifeStatusFragment : BaseFragment() {

    /**
     * Null until onCreateView runs.
     */
    private var adapter: LifestatusesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_lifestatus, container, false)

        //get values to fill list
        val lifestatuses = fillLifeStatuses()

		// requireContext throws if the fragment isn't attached.
		adapter = LifestatusesAdapter(requireContext(), lifestatuses)

		val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		view.recyclerView.layoutManager = layoutManager

		view.recyclerView.adapter = adapter

		return view
    }

	private fun fillLifeStatuses() = mutableListOf<Any>().apply {
		(CurrentUserHolder.instance.currentUser)?.let { currentUser ->
			add(TitledUserItem(getString(R.string.life_status), R.drawable.ic_id, currentUser))

			// Each stat is passed through toInt, so a fractional value such as 72.9 shows as 72.
			add(CardInfo(getString(R.string.happiness), getString(R.string.happiness_life_status_description),
				R.drawable.ic_happy, currentUser.happiness.toInt()))
			add(CardInfo(getString(R.string.health), getString(R.string.health_life_status_description),
				R.drawable.ic_health, currentUser.health.toInt()))
			add(CardInfo(getString(R.string.smarts), getString(R.string.smarts_life_status_description),
				R.drawable.ic_brain, currentUser.smarts.toInt()))
			add(CardInfo(getString(R.string.looks), getString(R.string.looks_life_status_description),
				R.drawable.ic_looks, currentUser.looks.toInt()))

			// The ages check runs first, so getAgeInYears is only called when ages has entries;
			// age 18 qualifies, age 17 does not.
			if (currentUser.ages.isNotEmpty() && currentUser.getAgeInYears() >= 18) {
				add(ActionCardInfo(getString(R.string.sexual_orientation), getString(R.string.baby_you_were_born_this_way_),
					R.drawable.ic_more, true) {
					SexualOrientationDialogFragment.newInstance().show(fragmentManager!!, "sexualOrientationDialogFragment")
				})
			}
		}
	}

	override fun onResume() {
		super.onResume()

		// Redraws the rows built in onCreateView; the list itself is not rebuilt here.
		adapter?.notifyDataSetChanged()
	}
}
