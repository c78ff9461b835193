/*
 * Turns asset-list callbacks into purchase confirmation dialogs for AssetsFragment. Each handler
 * builds an AppDialogFragment whose message joins a localized prompt, the asset name, a separator
 * string, the formatted price and a currency suffix. The positive button then routes back to the
 * fragment: onAssetAdded leads to applyForLoan, and onAssetRemoved leads to buyWithCash. The two
 * dialogs differ only in button label, tag and that target.
 */
package fragments

import android.content.Context
import android.view.View
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import models.Asset
import utils.AppUtils

class AssetDialogListener(private val context: Context, private val fragment: AssetsFragment, private val view: View) : AssetListener {
    /**
     * Confirming here takes the loan path, so the fragment's salary check decides whether a loan
     * task actually runs.
     */
    override fun onAssetAdded(asset: Asset) {
        val dialog = AppDialogFragment.newInstance()
        dialog.setParams(
                String.format(
                        "%s %s %s %s%s",
                        fragment.getString(R.string.youcanboughtheassetforregularpayments),
                        asset.name,
                        fragment.getString(R.string.st),
                        AppUtils.formatNumber(asset.price),
                        fragment.getString(R.string.dolar)
                ),
                object : AppDialogFragment.AppDialogListener {
                    override fun onPositive() {
                        fragment.applyForLoan(context, asset)
                    }
                },
                fragment.getString(R.string.purchase),
                fragment.getString(R.string.cancel)
        )
        // The !! throws if the fragment has no fragment manager when the asset callback fires.
        dialog.show(fragment.fragmentManager!!, "applyForLoanDialogFragment")
    }

    override fun onAssetRemoved(asset: Asset) {
        val dialog = AppDialogFragment.newInstance()
        dialog.setParams(
                String.format(
                        "%s %s %s %s%s",
                        fragment.getString(R.string.youcanboughtheassetforregularpayments),
                        asset.name,
                        fragment.getString(R.string.st),
                        AppUtils.formatNumber(asset.price),
                        fragment.getString(R.string.dolar)
                ),
                object : AppDialogFragment.AppDialogListener {
                    override fun onPositive() {
                        fragment.buyWithCash(context, asset)
                    }
                },
                fragment.getString(R.string.buy), fragment.getString(R.string.cancel)
        )
        dialog.show(fragment.fragmentManager!!, "buyWithCashDialogFragment")
    }
}
