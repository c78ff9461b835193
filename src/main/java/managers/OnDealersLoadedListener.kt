/*
 * Callback that receives a list of dealers once they are loaded.
 */
package managers

import models.Dealer

interface OnDealersLoadedListener {
    fun onDealersLoaded(dealers: List<Dealer>)
}
