/*
 * Passes the asset fixed at construction to onAssetSelected on each click of its view.
 */
package viewholders

import android.view.View
import fragments.AssetCallback
import models.Asset

internal class AssetClickListener(private val myAssetActions: AssetCallback, private val asset: Asset) : View.OnClickListener {
    override fun onClick(v: View) {
        myAssetActions.onAssetSelected(asset)
    }
}
