/*
 * Binds one partner row: the avatar with the partner's relation value, a bold name with
 * description, the age, the time since dating began, an optional occupation, four stat gauges and
 * the cell background. initializeViewHolder must run on each bind and finds every view by id
 * again. A tap on the cell container goes to onUserSelected with the partner.
 */
package viewholders

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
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
import models.YearMonth
import models.getAgeInYearMonthString
import models.isRetired

class RelationshipPartnerViewHolder(val view: View): RecyclerView.ViewHolder(view) {
    fun initializeViewHolder(context: Context, currentUser: User, partner: User, relationshipActions: UserActionListener, shouldSetBackground: Boolean = false) {
        // Unlike the parent row, no type is passed, so CustomUserParam's default applies here
        // and to the stats.
        view.findViewById<CustomUserParam>(R.id.userParam).updateItem("", UserGenerator.getAvatarResourceId(context, partner), partner.relation.toInt())

        val name = view.findViewById<TextView>(R.id.name)
        name.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(String.format("%s, %s", "<b>"+partner.firstName + " " + partner.lastName+"</b>", partner.description), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(String.format("%s, %s", "<b>"+partner.firstName + " " + partner.lastName+"</b>", partner.description))
        }

        view.findViewById<TextView>(R.id.age).text = partner.getAgeInYearMonthString(context, context.getString(R.string.old))

        // When dateStartedDating is null, YearMonth(0, 0) is passed instead, so the text is
        // whatever getMonthsBetweenStringOrDefault returns for that value.
        view.findViewById<TextView>(R.id.yearsTogether).text = UserGenerator.getMonthsBetweenStringOrDefault(context, partner.dateStartedDating ?: YearMonth(0, 0))

        // Visibility is set in both branches, so a recycled row never shows a previous partner's
        // occupation. A retired partner gets the retired prefix before the title.
        if (partner.occupation != null) {
            view.findViewById<TextView>(R.id.occupation).text = String.format("%s %s",
                if (partner.isRetired()) context.getString(R.string.retired_prefix) else ""
            , partner.occupation?.title)
            view.findViewById<LinearLayout>(R.id.occupationLayout).visibility = View.VISIBLE
        } else {
            view.findViewById<LinearLayout>(R.id.occupationLayout).visibility = View.GONE
        }

        // populate stats
        view.findViewById<CustomUserParam>(R.id.happinessUserParam).setTextRes(R.string.stat_happiness, R.drawable.ic_happiness, partner.happiness.toInt())
        view.findViewById<CustomUserParam>(R.id.smartsUserParam).setTextRes(R.string.stat_smarts, R.drawable.ic_stat_smarts, partner.smarts.toInt())
        view.findViewById<CustomUserParam>(R.id.looksUserParam).setTextRes(R.string.stat_looks, R.drawable.ic_stat_looks, partner.looks.toInt())
        view.findViewById<CustomUserParam>(R.id.healthUserParam).setTextRes(R.string.stat_health, R.drawable.ic_stat_health, partner.health.toInt())

        // Uses the rounded-bottom drawable when requested and plain white otherwise. Both branches
        // overwrite the background left by earlier binds.
        if (shouldSetBackground) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }

        // The listener captures partner, not currentUser, so a tap selects the partner shown in
        // the row.
        view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener {
            relationshipActions.onUserSelected(partner)
        }
    }
}
