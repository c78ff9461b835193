/*
 * Appends loaded assets to the shared list after its header row and passes the list to the
 * adapter, if one is set.
 */
package fragments

import android.content.Context
import managers.OnAssetsLoadedListener
import models.Asset

class DealerAssetsCallback(context: Context?, private val fragment: AssetsFragment, private val list: MutableList<Any>) :
    OnAssetsLoadedListener {


    override fun onAssetsLoaded(assets: List<Asset>) {
        list.addAll(assets)
        fragment.adapter?.setList(list)
    }

}
