package managers

import models.Asset

/**
 * Hears the asset a gift card or notification package gave.
 */
interface PowerUpCallback {
    fun onAssetReceived(asset: Asset)
}
