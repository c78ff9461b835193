/*
 * Fills the profile header above the education actions from a UserState: avatar, bold name with
 * age, an optional occupation line, and an education block. The block changes only when the user
 * has an education. It then shows either the matching major with its enrolment and remaining time,
 * or, without a major, school stage timing taken from the user's age. Every duration is passed
 * through getMonthInYearsString for display.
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
import managers.VipManager
import models.getAgeInMonths
import models.getAgeInYearMonthString
import models.getMonthInYearsString
import models.isRetired
import utils.AppUtils.getDrawableId
import utils.AppUtils.setTextFromHtmlCompat

class EducationActionsHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

  fun initializeViewHolder(context: Context, header: UserState) {
    itemView.findViewById<RoundedImageView>(R.id.profilePicture).setImageResource(UserGenerator.getAvatarResourceId(context, header.currentUser))
    itemView.findViewById<TextView>(R.id.nameAge).setTextFromHtmlCompat(String.format("%s %s", "<b>" + header.currentUser.firstName + " " + header.currentUser.lastName + "</b>," , header.currentUser.getAgeInYearMonthString(context, context.getString(R.string.old))))

    // The prefix and title are joined with a space and trimmed, so a non-retired user titled
    // "nurse" gives "nurse", and no prefix with no title gives an empty string.
    val occupationText = String.format("%s %s", if (header.currentUser.isRetired()) context.getString(R.string.retired_prefix) else "", header.currentUser.occupation?.title ?: "").trim()

    // Safe calls skip this when the layout has no occupationText view; empty text hides it.
    itemView.findViewById<TextView>(R.id.occupationText)?.visibility = if (TextUtils.isEmpty(occupationText)) View.GONE else View.VISIBLE
    itemView.findViewById<TextView>(R.id.occupationText)?.text = occupationText.capitalize()

    val education = header.currentUser.education
    // The major is the first one whose id equals the user's majorId; it is null when majors is
    // null or nothing matches.
    val major = education?.majors?.firstOrNull { it.id == header.currentUser.majorId }
    val ageInMonths = header.currentUser.getAgeInMonths()

    if (education != null) {

      itemView.findViewById<TextView>(R.id.educationTitle).text = education.type
      // Missing grades fall back to 0.
      itemView.findViewById<CustomUserParam>(R.id.grades).updateItem(context.getString(R.string.grades_label), R.drawable.ic_grades, education.grades?.toInt()?: 0)

      if (major != null) {
        major.iconId?.let { itemView.findViewById<ImageView>(R.id.educationIcon).setImageResource(getDrawableId(context, it)) }

        // Both branches set the major layouts' visibility, so a recycled header never keeps the
        // other state.
        itemView.findViewById<LinearLayout>(R.id.majorLayout).visibility = View.VISIBLE
        itemView.findViewById<LinearLayout>(R.id.majorYearsLayout).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.major).text = major.title
        itemView.findViewById<TextView>(R.id.majorYears).text = getMonthInYearsString(context, major.graduationMonths)
        // Both durations count from ageStartedUniversity. Starting at 216 months with 48
        // graduation months and being 230 months old now gives 14 months enrolled and 34 months
        // left.
        itemView.findViewById<TextView>(R.id.enrolledFor).text = getMonthInYearsString(context, ageInMonths - header.currentUser.ageStartedUniversity)
        itemView.findViewById<TextView>(R.id.graduatesAfter).text = getMonthInYearsString(context, (header.currentUser.ageStartedUniversity + major.graduationMonths) - ageInMonths)

      } else {

        education.iconId?.let { itemView.findViewById<ImageView>(R.id.educationIcon).setImageResource(getDrawableId(context, it))}
        itemView.findViewById<LinearLayout>(R.id.majorLayout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.majorYearsLayout).visibility = View.GONE

        // Enrolment counts from education.startsAt, or from age 0 when that is null.
        itemView.findViewById<TextView>(R.id.enrolledFor).text = getMonthInYearsString(context, ageInMonths - (education.startsAt ?: 0))

        // Without a major, graduation is at the end of the current school stage (13 or 18 years)
        val graduatesAfter = if (VipManager.yearsToMonths(6) <= ageInMonths && VipManager.yearsToMonths(13) > ageInMonths) {
          VipManager.yearsToMonths(13)
        } else if (VipManager.yearsToMonths(13) <= ageInMonths && VipManager.yearsToMonths(18) > ageInMonths) {
          VipManager.yearsToMonths(18)
        }else {
          0
        }

        // The shown value is the stage end minus the current age, so a 10-year-old counts down to
        // the 13-year mark.
        itemView.findViewById<TextView>(R.id.graduatesAfter).text = getMonthInYearsString(context, graduatesAfter - ageInMonths)
      }
    }
  }
}
