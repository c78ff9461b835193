/*
 * Binds one dealer-type cell in the asset shop: a bold HTML title from the type's titleProvider,
 * its icon, and a click listener that runs the type's onSelected callback. It then applies either
 * the rounded gray highlight or a white background.
 */
package viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import fragments.DealerType
import models.User
import utils.AppUtils

class AssetShopTypeViewHolder(val view: View) :  RecyclerView.ViewHolder(view)
{
    fun initializeViewHolder(context: Context, currentUser : User, assetType : DealerType, highlighted : Boolean = false)
    {
        AppUtils.setHtmlText(view.findViewById<TextView>(R.id.title), "<b>" + assetType.titleProvider(context) + "</b>")
        view.findViewById<ImageView>(R.id.icon).setImageResource(assetType.icon)

        view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener(AssetTypeCellClickListener(assetType))

        // Both branches set the background, so a recycled highlighted cell returns to white.
        if (highlighted) view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.round_gray_background)
        else view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
    }
}
