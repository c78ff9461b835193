/*
 * Callback interface with one method for an added Asset and one for a removed Asset.
 */
package fragments

import models.Asset

interface AssetListener {
    fun onAssetAdded(asset: Asset)
    fun onAssetRemoved(asset: Asset)
}
