package managers

import models.Asset

/**
 * Callback that receives each Asset as it arrives.
 */
interface AssetListener {
    fun onAssetReceived(asset: Asset)
}
