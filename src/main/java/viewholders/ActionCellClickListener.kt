/*
 * Routes a tap on an action cell: a premium cell calls VipManager.openBecomeVip while isSupported
 * is false, and any other cell launches its action.
 */
package viewholders

import android.content.Context
import android.view.View
import fragments.MiniGameInfo
import managers.VipManager

internal class ActionCellClickListener constructor(private val actionCell: MiniGameInfo, private val context: Context) : View.OnClickListener {
    override fun onClick(view: View)
    {
        if (actionCell.isPremium && !VipManager.isSupported!!) VipManager.openBecomeVip(context, "")
        else
            actionCell.launchAction(context)
    }
}
