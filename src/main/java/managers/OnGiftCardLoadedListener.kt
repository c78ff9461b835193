/*
 * Callback that receives a single gift card once it is loaded.
 */
package managers

import models.GiftCard

interface OnGiftCardLoadedListener {
    fun onGiftCardLoaded(giftCard: GiftCard)
}
