/*
 * Shows the current user's finances as a header followed by six ActionCard rows: net worth,
 * savings, yearly salary, liability, monthly outflow and assets. onCreateView attaches a vertical
 * FinancesAdapter, and onResume rebuilds the list so that values changed elsewhere appear when the
 * screen returns.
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
import models.getAssetsAmount
import models.getLiabilityAmount
import models.getMonthlyOutflowAmount
import models.getNetWorth
import viewholders.TitledUserItem

class FinancesFragment : BaseFragment() {

    private var adapter: FinancesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.list_fragment, container, false)!!
        // The adapter is created only when the fragment has a context, because fillFinances calls
        // getString, which needs one.
        context?.apply {
            adapter = FinancesAdapter(this, fillFinances())
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // The list is recomputed on every resume, including the first resume right after
        // onCreateView built it.
        adapter?.setList(fillFinances())
    }

    /**
     * Builds the rows fresh from the current user each time. A null salary is shown as 0, and only
     * the liability card passes a colour resource, R.color.user_param_level_text.
     */
    private fun fillFinances(): List<Any> {
        val finances = ArrayList<Any>()
        val user = CurrentUserHolder.instance.currentUser
        // With no current user the list is empty, so not even the header is shown.
        if (user != null) {

            // header Information
            finances.add(TitledUserItem(getString(R.string.finances), R.drawable.ic_finances, user))

            // net worth
            finances.add(ActionCard(getString(R.string.net_worth), getString(R.string.net_worth_description), user.getNetWorth()))

            // savings
            finances.add(ActionCard(getString(R.string.bank_balance), getString(R.string.bank_balance_description), user.savings))

            // annual income
            finances.add(ActionCard(getString(R.string.income), getString(R.string.your_yearly_salary), user.salary?.toFloat() ?: 0f))

            // debt
            finances.add(ActionCard(getString(R.string.liability), getString(R.string.the_amount_of_money_you_owe), user.getLiabilityAmount(), R.color.user_param_level_text))

            // monthly expenses
            finances.add(ActionCard(getString(R.string.monthly_outflow), getString(R.string.monthly_outflow_description), user.getMonthlyOutflowAmount()))

            // total assets
            finances.add(ActionCard(getString(R.string.assets), getString(R.string.assets_description), user.getAssetsAmount()))
        }

        return finances
    }

}
