package managers

import models.Asset

/**
 * Callback that receives each Asset as it arrives.
 */
interface AssetListener {
    fun onAssetReceived(asset: Asset)
}

/** The power-up jobs hand a gift's asset back through this listener. */
typealias PowerUpCallback = AssetListener
