/*
 * Fills the header of an asset's action page from an AssetOwnership: the same user block of
 * avatar, bold name with age and occupation, followed by a detail card for header.asset. Optional
 * rows (size, color, date owned) are first hidden and shown only when their value is non-null. The
 * two loan rows are shown or hidden together according to asset.isLoan, so a recycled view ends up
 * matching the current asset. Money values are formatted by AppUtils.formatNumber, with the
 * asset's currency appended directly and no space between them.
 */
package viewholders

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.obvivio.simulator.R
import custom.CustomUserParam
import managers.UserGenerator
import models.ageInMonths
import models.getAgeInYearMonthString
import models.imageResource
import models.loanBalance
import models.getMonthInYearsString
import models.monthlyExpense
import models.monthlyPayment
import models.getOwnedDateString
import models.ownershipStringResource
import models.isCurrentLivingHouse
import models.isRetired
import utils.AppUtils

class AssetActionPageHeaderViewHolder constructor(val view: View) :  RecyclerView.ViewHolder(view)
{
    fun initializeViewHolder(context: Context, header: AssetOwnership)
    {
        view.findViewById<RoundedImageView>(R.id.profilePicture).setImageResource(
            UserGenerator.getAvatarResourceId(context, header.currentUser))
        val nameAgeTextView = view.findViewById<TextView>(R.id.nameAge)
        // The first and last name go in bold with a trailing comma, followed by the age text built
        // with the "old" string, all rendered as HTML.
        AppUtils.setHtmlText(nameAgeTextView, String.format("%s %s",
            String.format("<b>%s %s</b>,",
                header.currentUser.firstName,
                header.currentUser.lastName),
            header.currentUser.getAgeInYearMonthString(context
                , context.getString(R.string.old))))

        // Pension label for retired users plus the occupation title, with each missing part left
        // blank, then trimmed; if both are missing the line is hidden below.
        val occupation = String.format("%s %s",
            if (header.currentUser.isRetired()) context.getString(R.string.generic_pension) else "",
            if (header.currentUser.occupation?.title == null) ""
            else header.currentUser.occupation?.title).trim()
        view.findViewById<TextView>(R.id.occupationText)?.visibility = if (TextUtils.isEmpty(occupation)) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.occupationText)?.text = occupation.capitalize()

        val asset = header.asset
        // The condition is converted with toInt() before being passed to the selector widget along
        // with its text and drawable resources.
        view.findViewById<CustomUserParam>(R.id.assetCondition).setTextRes(
            R.string.type_condition_selector_top,
            R.drawable.condition_asset_selector_top,
            asset.condition.toInt())
        view.findViewById<ImageView>(R.id.assetIcon).setImageResource(asset.imageResource)
        view.findViewById<TextView>(R.id.assetTitle).text = asset.name
        view.findViewById<TextView>(R.id.ownership).text = context.getString(asset.ownershipStringResource)
        // Hide first, then show only for a non-null size, so a view recycled from a sized asset
        // does not keep the old row.
        view.findViewById<LinearLayout>(R.id.sizeLayout).visibility = View.GONE
        if (asset.size != null)
        {
            view.findViewById<TextView>(R.id.size).text = asset.size
            view.findViewById<LinearLayout>(R.id.sizeLayout).visibility = View.VISIBLE
        }
        view.findViewById<TextView>(R.id.type).text = asset.type
        // Same hide-then-show pattern as the size row, keyed on a non-null color.
        view.findViewById<LinearLayout>(R.id.colorLayout).visibility = View.GONE
        if (asset.color != null)
        {
            view.findViewById<TextView>(R.id.color).text = asset.color
            view.findViewById<LinearLayout>(R.id.colorLayout).visibility = View.VISIBLE
        }
        // The asset's age is taken in months and turned into a years string by
        // getMonthInYearsString.
        view.findViewById<TextView>(R.id.age).text = getMonthInYearsString( context, asset.ageInMonths)
        // The owned date row appears only when dateWhenOwned is set, using the same hide-then-show
        // pattern.
        view.findViewById<LinearLayout>(R.id.ownedLayout).visibility = View.GONE
        if (asset.dateWhenOwned != null)
        {
            view.findViewById<TextView>(R.id.owned).text = asset.getOwnedDateString(context)
            view.findViewById<LinearLayout>(R.id.ownedLayout).visibility = View.VISIBLE
        }
        // The formatted price and the currency text are concatenated with no separator.
        view.findViewById<TextView>(R.id.value).text = String.format("%s%s", AppUtils.formatNumber(asset.price), asset.currency)
        view.findViewById<TextView>(R.id.monthlyExpense).text =  String.format("%s%s"
            , AppUtils.formatNumber(asset.monthlyExpense), asset.currency)
        // Monthly payment and loan balance appear only for loan assets, and both rows are hidden
        // otherwise.
        if (asset.isLoan)
        {
            view.findViewById<TextView>(R.id.monthlyPayment).text =  String.format("%s%s"
                , AppUtils.formatNumber(asset.monthlyPayment), asset.currency)
            view.findViewById<LinearLayout>(R.id.monthlyPayementLayout).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.loanBalance).text =  String.format("%s%s"
                , AppUtils.formatNumber(asset.loanBalance), asset.currency)
            view.findViewById<LinearLayout>(R.id.loanBalanceLayout).visibility = View.VISIBLE
        }
        else
        {

            view.findViewById<LinearLayout>(R.id.monthlyPayementLayout).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.loanBalanceLayout).visibility = View.GONE
        }

        // The userLivesHere icon shows only when isCurrentLivingHouse reports this asset as the
        // current user's home.
        if (asset.isCurrentLivingHouse(header.currentUser))
            view.findViewById<ImageView>(R.id.userLivesHere).visibility = View.VISIBLE
        else  view.findViewById<ImageView>(R.id.userLivesHere).visibility = View.GONE
    }
}
