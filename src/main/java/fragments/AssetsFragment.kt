/*
 * Shows a dealer's assets and lets the current user buy them on loan or for cash. onCreateView
 * reads the dealer from its arguments and attaches an adapter whose item listener is
 * AssetDialogListener. onResume calls fillAssets, which asks GetReadyAssetsTask to fill the list
 * through DealerAssetsCallback. Each purchase method checks affordability, then either starts a
 * task whose callback later refreshes this screen, or shows a refusal event plus a bonus dialog.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvivio.simulator.R
import dialogfragments.AppDialogBonusPower
import kotlinx.android.synthetic.main.fragment_assets.view.*
import managers.AssetLoanTask
import managers.BuyAssetTask
import managers.CurrentUserHolder
import managers.GetReadyAssetsTask
import managers.InfoDialogs
import models.Asset
import models.Event
import models.yearlyPayment
import viewholders.TitledUserItem

class AssetsFragment : BaseFragment() {

    var adapter: AssetsAdapter? = null
    private var dealerId: Long? = null
    private var dealerName: String = ""


    fun applyForLoan(context: Context, asset: Asset) {
        val user = CurrentUserHolder.currentUser ?: return

        // Existing loan payments plus this asset's yearly payment must fit within 33% of salary.
        // With a salary of 90000 the cap is 29700, so 20000 already owed leaves room for 9700. A
        // null salary makes the cap 0.
        val price = asset.yearlyPayment
        var allPaymentsPrices = 0.0f

        for (assetItem in user.assets) {
            if (assetItem.isLoan) {
                allPaymentsPrices += assetItem.yearlyPayment
            }
        }

        // yearly payments of all loans may take at most a third of the salary
        if (allPaymentsPrices + price <= (user.salary ?: 0.0f) * 0.33f) {
            AssetLoanTask(context, user, asset, LoanCallback(user, this@AssetsFragment, asset, context)).execute()
        } else {
            val event = Event()
            event.type = "assets"
            event.description = getString(R.string.must_have_a_job_and_salary100k)
            event.isPositive = false
            InfoDialogs.showInfoDialog(context, null, fragmentManager, event)
            var bundle = Bundle()
            var frag = AppDialogBonusPower()
            bundle.putString("bundleType", "buyWithCash100k")
            frag.arguments = bundle
            frag.show(fragmentManager!!, "dialog")
        }

    }

    /**
     * A cash purchase goes ahead only when savings cover the full price; savings equal to the
     * price are enough.
     */
    fun buyWithCash(context: Context, asset: Asset) {
        val user = CurrentUserHolder.currentUser ?: return

        if (user.savings >= asset.price) {
            BuyAssetTask(context, user, asset, BuyCashCallback(user, this@AssetsFragment, asset, context)).execute()
        } else {
            val event = Event()
            event.type = "assets"
            // getString throws when the fragment is not attached, so a fixed English text is used
            // instead.
            try {
                event.description = getString(R.string.youdontenought_savings)

            } catch (e: Exception) {
                event.description = "You don't have enough savings"
            }


            var bundle = Bundle()
            var frag = AppDialogBonusPower()
            bundle.putString("bundleType", "buyWithCash100k")
            frag.arguments = bundle
            frag.show(fragmentManager!!, "dialog")
            event.isPositive = false
            InfoDialogs.showInfoDialog(context, null, fragmentManager, event)
        }
    }

    /**
     * A fresh list headed by a titled dealer row is built on each call, so reloading on resume
     * does not duplicate rows. Without a dealer id the adapter is left untouched.
     */
    fun fillAssets() {
        val list = mutableListOf<Any>()
        val context = context ?: return
        val user = CurrentUserHolder.currentUser ?: return

        list.add(TitledUserItem(dealerName, 0, user))

        dealerId?.let {
            GetReadyAssetsTask(context, it, DealerAssetsCallback(context, this@AssetsFragment, list)).execute()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_assets, container, false)

        context?.let { context ->
            dealerId = arguments?.getLong("dealerId")
            dealerName = arguments?.getString("dealerName") ?: ""

            val dataList = mutableListOf<Any>()
            adapter = AssetsAdapter(context, dataList, AssetDialogListener(context, this@AssetsFragment, view))
            val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view.recyclerView.layoutManager = llm
            view.recyclerView.adapter = adapter
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        fillAssets()
    }


}
