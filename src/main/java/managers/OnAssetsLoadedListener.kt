/*
 * Callback that receives a list of assets once they are loaded.
 */
package managers

import models.Asset

interface OnAssetsLoadedListener {
    fun onAssetsLoaded(assets: List<Asset>)
}
