/*
 * Fills the occupation header from header.currentUser: the avatar, a bold full name with age text,
 * and a job title line. The occupation icon, time in position and salary are written only when the
 * user has an occupation.
 */
package viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.obvivio.simulator.R
import managers.UserGenerator
import models.getAgeInYearMonthString
import models.getOccupationElapsedTimeString
import models.isRetired
import utils.AppUtils

class OccupationActionsHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {


    fun initializeViewHolder(context: Context, header: UserHolder) {

        view.findViewById<RoundedImageView>(R.id.profilePicture).setImageResource(UserGenerator.getAvatarResourceId(context, header.currentUser))

        // The bold tags enclose the full name and its trailing comma. The age string built with
        // the localized "old" word follows after a space, and setHtmlText renders the markup.
        AppUtils.setHtmlText(view.findViewById<TextView>(R.id.nameAge), String.format("%s %s", "<b>" + header.currentUser.firstName + " " + header.currentUser.lastName + "</b>,", header.currentUser.getAgeInYearMonthString(context, context.getString(R.string.old))))

        // If either part is empty, format leaves a leading or trailing space that trim removes. If
        // the user is not retired and has no title, the result is an empty string.
        val occupationTitle = String.format("%s %s", if (header.currentUser.isRetired()) context.getString(R.string.retired_prefix) else "", if (header.currentUser.occupation?.title != null) header.currentUser.occupation!!.title else "").trim()
        // The safe call skips setting the title when the layout has no occupationText view.
        // capitalize upper-cases only the first character.
        view.findViewById<TextView>(R.id.occupationText)?.setText(occupationTitle.capitalize())

        // Without an occupation, none of the icon, elapsed time or salary views are written, so
        // they keep whatever they showed before.
        header.currentUser.occupation?.let { occupation ->
            occupation.iconId?.let {
                view.findViewById<ImageView>(R.id.occupationIcon).setImageResource(AppUtils.getDrawableId(context, it))
            }

            view.findViewById<TextView>(R.id.yearsInPosition).text = header.currentUser.getOccupationElapsedTimeString(context)
            // The dollar sign goes after the formatted number.
            view.findViewById<TextView>(R.id.salary).text = String.format("%s$", header.currentUser.salary?.let { AppUtils.formatNumber(it) })
        }
    }

}
