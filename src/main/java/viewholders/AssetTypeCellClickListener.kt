/*
 * Tap handler for a dealer type; it invokes the type's onSelected callback and does nothing when
 * that callback is null.
 */
package viewholders

import android.view.View
import fragments.DealerType

internal class AssetTypeCellClickListener constructor(
    private val dealerType: DealerType
                                                     ) : View.OnClickListener {
    override fun onClick(view: View) {
        dealerType.onSelected?.invoke()
    }
}
