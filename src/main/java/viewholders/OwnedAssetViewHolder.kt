/*
 * Fills one owned-asset row: condition, image, name, ownership text, and price with currency. A
 * color line appears only for vehicles, and a marker shows when the user lives in this asset.
 * Tapping the row passes the asset to myAssetActions, and the background reflects the highlight
 * flag.
 */
package viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import custom.CustomUserParam
import fragments.AssetCallback
import models.Asset
import models.User
import models.imageResource
import models.ownershipStringResource
import models.getType
import models.isCurrentLivingHouse
import utils.AppUtils
import models.ASSET_TYPE_AUTOMOTIVE
import models.ASSET_TYPE_BOAT
import models.ASSET_TYPE_MOTORBIKE
import models.ASSET_TYPE_PLANE

class OwnedAssetViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun initializeViewHolder(context: Context, user: User, asset: Asset, myAssetActions: AssetCallback, highlighted: Boolean = false) {

        view.findViewById<CustomUserParam>(R.id.assetCondition).setTextRes(R.string.condition_label, R.drawable.ic_condition, asset.condition.toInt())
        view.findViewById<ImageView>(R.id.assetIcon).setImageResource(asset.imageResource)
        view.findViewById<TextView>(R.id.assetTitle).text = asset.name
        view.findViewById<TextView>(R.id.ownership).text = context.getString(asset.ownershipStringResource)
        // Hidden first, so a row recycled from a colored vehicle stops showing that color; the
        // block below shows it again only when it applies.
        view.findViewById<LinearLayout>(R.id.colorLayout).visibility = View.GONE
        // The color appears only for automotive, boat, plane and motorbike types with a non-null
        // color. Any other type, or a null color, leaves the layout hidden.
        if ((asset.getType() == ASSET_TYPE_AUTOMOTIVE || asset.getType() == ASSET_TYPE_BOAT
                || asset.getType() == ASSET_TYPE_PLANE || asset.getType() == ASSET_TYPE_MOTORBIKE) && asset.color != null) {
            view.findViewById<TextView>(R.id.color).text = asset.color
            view.findViewById<LinearLayout>(R.id.colorLayout).visibility = View.VISIBLE
        }

        if (asset.isCurrentLivingHouse(user)) {
            view.findViewById<ImageView>(R.id.userLivesHere).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the marker's space, unlike GONE, so rows line up whether or not the
            // user lives there.
            view.findViewById<ImageView>(R.id.userLivesHere).visibility = View.INVISIBLE
        }

        // The formatted price and the currency are joined with no space between them.
        view.findViewById<TextView>(R.id.value).text = String.format("%s%s", AppUtils.formatNumber(asset.price), asset.currency)
        view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener(AssetClickListener(myAssetActions, asset))

        // Both branches set the background, so a recycled row never keeps the other state.
        if (highlighted) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }
    }
}
