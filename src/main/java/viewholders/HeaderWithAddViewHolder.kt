/*
 * Binds an ActionItem header the same way as the plain title header (title, score icon, avatar,
 * name with age and occupation) and adds an add button driven by the item's onClick callback.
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
import managers.UserGenerator
import models.getAgeInYearMonthString
import models.isRetired
import utils.AppUtils.setTextFromHtmlCompat

class HeaderWithAddViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

  fun initializeViewHolder(context: Context, header: ActionItem) {
    itemView.findViewById<TextView>(R.id.titleText).text = header.title
    // Score 0 hides the icon; other scores serve directly as its drawable resource id.
    itemView.findViewById<ImageView>(R.id.titleIcon).visibility = if (header.score == 0) View.GONE else View.VISIBLE
    itemView.findViewById<ImageView>(R.id.titleIcon).setImageResource(header.score)

    itemView.findViewById<RoundedImageView>(R.id.profilePicture).setImageResource(UserGenerator.getAvatarResourceId(context, header.currentUser))

    itemView.findViewById<TextView>(R.id.nameAge).setTextFromHtmlCompat(String.format("%s %s", "<b>" + header.currentUser.firstName + " " + header.currentUser.lastName + "</b>," , header.currentUser.getAgeInYearMonthString(context, context.getString(R.string.old))))

    // Trimming lets an empty prefix and title collapse to an empty string, which hides the
    // occupation view.
    val occupationText = String.format("%s %s", if (header.currentUser.isRetired()) context.getString(R.string.retired_prefix) else "", header.currentUser.occupation?.title ?: "").trim()
    itemView.findViewById<TextView>(R.id.occupationText)?.visibility = if (TextUtils.isEmpty(occupationText)) View.GONE else View.VISIBLE
    itemView.findViewById<TextView>(R.id.occupationText)?.text = occupationText.capitalize()

    // With no callback the button is hidden and its listener cleared, so a recycled row cannot
    // fire the previous item's action.
    if (header.onClick != null) {
      itemView.findViewById<ImageView>(R.id.addButton).visibility = View.VISIBLE
      itemView.findViewById<ImageView>(R.id.addButton).setOnClickListener { header.onClick.invoke() }
    } else {
      itemView.findViewById<ImageView>(R.id.addButton).visibility = View.GONE
      itemView.findViewById<ImageView>(R.id.addButton).setOnClickListener(null)
    }
  }
}
