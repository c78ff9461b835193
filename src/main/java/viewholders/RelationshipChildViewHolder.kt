/*
 * Fills a relationship list row from a User: avatar with relation level, a bold name with
 * description, age, optional occupation, four stat gauges and a click handler. Each bind resets
 * every view it touches, so a recycled row never shows the previous user's occupation or
 * background.
 */
package viewholders

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import custom.CustomUserParam
import fragments.UserActionListener
import managers.UserGenerator
import models.User
import models.getAgeInYearMonthString
import models.getAgeInYears
import models.isRetired

class RelationshipChildViewHolder(val view: View) : RecyclerView.ViewHolder(view) {


    fun initializeViewHolder(context: Context, user: User, relationshipActions: UserActionListener, isFirstInPartition: Boolean = false) {

        // The label is left empty; the avatar comes from UserGenerator and the gauge value is the
        // relation level truncated to an Int.
        itemView.findViewById<CustomUserParam>(R.id.userParam).updateItem(
            "",
            UserGenerator.getAvatarResourceId(context, user),
            user.relation.toInt()
        )

        // The full name is wrapped in bold tags and followed by descriptionString, or by
        // description when that is null; the older fromHtml call is used below API 24.
        itemView.findViewById<TextView>(R.id.name).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    String.format(
                        "%s, %s",
                        "<b>" + user.firstName + " " + user.lastName + "</b>",
                        user.descriptionString ?: user.description
                    ), Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(
                String.format(
                    "%s, %s",
                    "<b>" + user.firstName + " " + user.lastName + "</b>",
                    user.descriptionString ?: user.description
                )
            )
        itemView.findViewById<TextView>(R.id.age).text = user.getAgeInYearMonthString(context, context.getString(R.string.old))

        // The occupation line is hidden when there is no occupation, so rows without a job don't
        // keep a recycled one.
        if (user.occupation != null) {
            user.getAgeInYears()
            // For a working user the prefix is empty, so the text starts with a space, e.g. "
            // Teacher"; a retired user gets the Retired string and then the title.
            itemView.findViewById<TextView>(R.id.occupation).text =
                String.format(
                    "%s %s",
                    if (user.isRetired()) context.getString(R.string.Retired) else "",
                    user.occupation?.title
                )
            itemView.findViewById<LinearLayout>(R.id.occupationLayout).visibility = View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.occupationLayout).visibility = View.GONE
        }

        // Each stat is truncated to an Int for its gauge, e.g. a happiness of 72.9 is shown as 72.
        itemView.findViewById<CustomUserParam>(R.id.happinessUserParam).setTextRes(
            R.string.happiness_text,
            R.drawable.ic_happy,
            user.happiness.toInt()
        )
        itemView.findViewById<CustomUserParam>(R.id.smartsUserParam).setTextRes(
            R.string.smarts_text,
            R.drawable.ic_smart,
            user.smarts.toInt()
        )
        itemView.findViewById<CustomUserParam>(R.id.looksUserParam).setTextRes(
            R.string.looks_text,
            R.drawable.ic_looks,
            user.looks.toInt()
        )
        itemView.findViewById<CustomUserParam>(R.id.healthUserParam).setTextRes(
            R.string.health_text,
            R.drawable.ic_health,
            user.health.toInt()
        )
        // Only the first row of a partition gets the rounded border; all other rows are reset to
        // plain white.
        if (isFirstInPartition) {
            itemView.findViewById<RelativeLayout>(R.id.cellContainer)
                .setBackgroundResource(R.drawable.rounded_border_top_bottom)
        } else {
            itemView.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }
        // A tap on the whole cell passes the user to the listener; the row itself doesn't act on
        // the selection.
        itemView.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener {
            relationshipActions.onUserSelected(user)
        }
    }

}
