/*
 * Binds a TitledUserItem header. It shows a title with an optional score icon, the user's avatar,
 * the bold name with age rendered from HTML, and an occupation line that hides itself when empty.
 */
package viewholders

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.obvivio.simulator.R
import managers.UserGenerator
import models.getAgeInYearMonthString
import models.isRetired
import utils.AppUtils.setTextFromHtmlCompat

class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

  fun initializeViewHolder(context: Context, header: TitledUserItem) {
    itemView.findViewById<TextView>(R.id.titleText).text = header.title
    // A score of 0 hides the icon; any other score is used directly as its drawable resource id.
    itemView.findViewById<ImageView>(R.id.titleIcon).visibility = if (header.score == 0) View.GONE else View.VISIBLE
    itemView.findViewById<ImageView>(R.id.titleIcon).setImageResource(header.score)

    itemView.findViewById<RoundedImageView>(R.id.profilePicture).setImageResource(UserGenerator.getAvatarResourceId(context, header.currentUser))

    // From API 24 (N) the HTML is set with a NORMAL buffer. Older versions use the default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // Both branches build the same HTML: the full name in bold plus a comma, then the age text.
      itemView.findViewById<TextView>(R.id.nameAge).setTextFromHtmlCompat(String.format("%s %s", "<b>" + header.currentUser.firstName + " " + header.currentUser.lastName + "</b>," , header.currentUser.getAgeInYearMonthString(context, context.getString(R.string.old))), TextView.BufferType.NORMAL)
    } else {
      itemView.findViewById<TextView>(R.id.nameAge).setTextFromHtmlCompat(String.format("%s %s", "<b>" + header.currentUser.firstName + " " + header.currentUser.lastName + "</b>," , header.currentUser.getAgeInYearMonthString(context, context.getString(R.string.old))))
    }

    // An empty prefix and title trim to an empty string, which hides the view below. Otherwise
    // only the first letter is raised before display.
    val occupationText = String.format("%s %s", if (header.currentUser.isRetired()) context.getString(R.string.retired_prefix) else "", header.currentUser.occupation?.title ?: "").trim()

    itemView.findViewById<TextView>(R.id.occupationText)?.visibility = if (TextUtils.isEmpty(occupationText)) View.GONE else View.VISIBLE
    itemView.findViewById<TextView>(R.id.occupationText)?.text = occupationText.capitalize()
  }
}
