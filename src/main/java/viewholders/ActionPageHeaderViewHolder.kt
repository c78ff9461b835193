/*
 * Fills the header row of an action page from a UserTitleItem: the current user's avatar, bold
 * name with age, and an occupation line, then a title area whose leading element is either a
 * counter widget or a plain icon, plus the title, description and optional subtitle. Each view
 * whose visibility depends on the item has it set in both branches, so a recycled row keeps no
 * visibility from the previous item.
 */
package viewholders

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.obvivio.simulator.R
import custom.CustomUserParam
import managers.UserGenerator
import models.getAgeInYearMonthString
import models.isRetired
import utils.AppUtils

class ActionPageHeaderViewHolder constructor(val view: View) :  RecyclerView.ViewHolder(view)
{
    fun initializeViewHolder(context: Context, header: UserTitleItem)
    {
        view.findViewById<RoundedImageView>(R.id.profilePicture).setImageResource(
            UserGenerator.getAvatarResourceId(context, header.currentUser))
        val nameAgeTextView = view.findViewById<TextView>(R.id.nameAge)
        AppUtils.setHtmlText(nameAgeTextView, String.format("%s %s",
            String.format("<b>%s %s</b>,",
                header.currentUser.firstName,
                header.currentUser.lastName),
                header.currentUser.getAgeInYearMonthString(context
                    , context.getString(R.string.old))))

        // Joins the pension label (retired users only) and the occupation title, each empty when
        // absent, then trims: a retired user with no job gives only the label, and neither part
        // gives an empty string.
        val occupation = String.format("%s %s",
            if (header.currentUser.isRetired()) context.getString(R.string.generic_pension) else "",
            if (header.currentUser.occupation?.title == null) ""
            else header.currentUser.occupation?.title).trim()

        // An empty occupation hides the line rather than leaving a blank row.
        view.findViewById<TextView>(R.id.occupationText)?.visibility = if (TextUtils.isEmpty(occupation)) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.occupationText)?.text = occupation.capitalize()

        val titleIcon = view.findViewById<ImageView>(R.id.titleIcon)
        // header.position has two roles: with a count it is passed to the CustomUserParam
        // alongside that count, and without one it is the image resource for titleIcon.
        if (header.count != null)
        {
            val userParamView = view.findViewById<CustomUserParam>(R.id.headerUserParam)
            userParamView.updateItem("", header.position, header.count)
            view.findViewById<CustomUserParam>(R.id.headerUserParam).visibility = View.VISIBLE
            titleIcon.visibility = View.GONE
        }
        else
        {
            titleIcon.setImageResource(header.position)
            titleIcon.visibility = View.VISIBLE
            view.findViewById<CustomUserParam>(R.id.headerUserParam).visibility = View.GONE
        }
        AppUtils.setHtmlText(view.findViewById<TextView>(R.id.headerTitle), header.title)
        view.findViewById<TextView>(R.id.headerDescription).text = header.description
        if (header.subtitle != null)
        {
            val additionalDescriptionView = view.findViewById<TextView>(R.id.headerAdditionalDescription)
            additionalDescriptionView.text =header.subtitle
            additionalDescriptionView.visibility = View.VISIBLE
        }
        else
            view.findViewById<TextView>(R.id.headerAdditionalDescription).visibility = View.GONE
    }
}
