/*
 * Binds a Language row: the bold name, an icon label with the uppercased language code tinted with
 * the language's hex colour, and a background chosen by whether the language is the user's own.
 */
package viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import models.Language
import models.User
import utils.AppUtils.setBackgroundTintFromHex
import utils.AppUtils.setTextFromHtmlCompat

class LanguageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

  fun initializeViewHolder(context: Context, currentUser: User, language: Language, isOwn: Boolean = false) {
    itemView.findViewById<TextView>(R.id.title).setTextFromHtmlCompat("<b>" + language.name + "</b>")
    itemView.findViewById<TextView>(R.id.iconText).text = language.code?.toUpperCase()
    itemView.findViewById<TextView>(R.id.iconText).setBackgroundTintFromHex(language.color ?: "")

    // Setting a background in both branches keeps recycled rows from carrying over the other
    // style.
    if (isOwn) {
      itemView.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
    } else {
      itemView.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
    }
  }
}
