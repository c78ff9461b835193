/*
 * Single-method listener through which a caller is handed the chosen Asset.
 */
package fragments

import models.Asset

interface AssetCallback {
    fun onAssetSelected(asset: Asset)
}
