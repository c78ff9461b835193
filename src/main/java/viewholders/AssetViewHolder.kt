/*
 * Binds one Asset to a recycled list row: the condition meter, icon, name, optional size and
 * colour, type, age, three money amounts, the row background and two buttons wired to the
 * AssetListener. initializeViewHolder must run on every bind. Each optional section is hidden
 * first and shown again only when its value exists, so a reused row never keeps data from the
 * asset it showed before.
 */
package viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import custom.CustomUserParam
import fragments.AssetListener
import models.Asset
import models.ageInMonths
import models.imageResource
import models.getMonthInYearsString
import models.monthlyExpense
import models.monthlyPayment
import utils.AppUtils.formatNumber

class AssetViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

  fun initializeViewHolder(context: Context, asset: Asset, ownAssetActions: AssetListener, isOwn: Boolean = false) {

    itemView.findViewById<CustomUserParam>(R.id.assetCondition).setTextRes(R.string.condition_label, R.drawable.ic_condition,
        asset.condition.toInt())

    itemView.findViewById<ImageView>(R.id.assetIcon).setImageResource(asset.imageResource)
      itemView.findViewById<TextView>(R.id.assetTitle).text = asset.name

      // Hiding before the null check clears what a previous asset left; a null size keeps the
      // section gone.
      itemView.findViewById<LinearLayout>(R.id.sizeLayout).visibility = View.GONE
      if (asset.size != null) {
          itemView.findViewById<TextView>(R.id.size).text = asset.size
          itemView.findViewById<LinearLayout>(R.id.sizeLayout).visibility = View.VISIBLE
      }

    // Underscores become spaces and only the first letter is raised, so "sports_car" shows as
    // "Sports car"; a null type leaves the text null.
    itemView.findViewById<TextView>(R.id.type).text = asset.type?.replace("_", " ")?.capitalize()

      itemView.findViewById<LinearLayout>(R.id.colorLayout).visibility = View.GONE
      if (asset.color != null) {
          itemView.findViewById<TextView>(R.id.color).text = asset.color
          itemView.findViewById<LinearLayout>(R.id.colorLayout).visibility = View.VISIBLE
      }

    itemView.findViewById<TextView>(R.id.age).text = getMonthInYearsString(context, asset.ageInMonths)
    // Each amount is the formatted number followed directly by the currency, with no separator.
    itemView.findViewById<TextView>(R.id.value).text = String.format("%s%s", formatNumber(asset.price), asset.currency)
    itemView.findViewById<TextView>(R.id.monthlyExpense).text = String.format("%s%s", formatNumber(asset.monthlyExpense), asset.currency)
    itemView.findViewById<TextView>(R.id.monthlyPayment).text = String.format("%s%s", formatNumber(asset.monthlyPayment), asset.currency)

    itemView.findViewById<LinearLayout>(R.id.monthlyPayementLayout).visibility = View.VISIBLE

    // Both branches set a background, so a recycled row cannot keep the other style.
    if (isOwn) {
      itemView.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
    } else {
      itemView.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
    }

    // Listeners are replaced on every bind, so each click passes the asset currently shown.
    itemView.findViewById<Button>(R.id.applyLoan).setOnClickListener { ownAssetActions.onAssetAdded(asset) }
    itemView.findViewById<Button>(R.id.buy).setOnClickListener { ownAssetActions.onAssetRemoved(asset) }
  }
}
