/*
 * Binds one parent row: the avatar with the user's relation value, a bold name with description,
 * the age, an optional occupation line, four stat gauges and the cell background.
 * initializeViewHolder runs on each bind and looks every view up by id each time. A tap on the
 * cell container hands the bound user to the listener's onUserSelected.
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
import models.getAgeInYearMonthString
import models.getAgeInYears
import models.isRetired

class RelationshipParentViewHolder(val view: View): RecyclerView.ViewHolder(view){
    fun initializeViewHolder(context: Context, user: User, relationshipActions: UserActionListener, shouldSetBackground: Boolean = false) {
        // The label is empty. type 1 is passed here and to every stat setter below.
        view.findViewById<CustomUserParam>(R.id.userParam).updateItem("", UserGenerator.getAvatarResourceId(context, user), user.relation.toInt(), type = 1)

        val name = view.findViewById<TextView>(R.id.name)
        name.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(String.format("%s, %s", "<b>"+user.firstName + " " + user.lastName+"</b>", user.description), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(String.format("%s, %s", "<b>"+user.firstName + " " + user.lastName+"</b>", user.description))
        }

        // The age text comes from the User extension, which is given the localized R.string.old
        // text.
        view.findViewById<TextView>(R.id.age).text = user.getAgeInYearMonthString(context, context.getString(R.string.old))

        // Visibility is set in both branches because a recycled row would otherwise keep the
        // previous user's occupation state.
        if (user.occupation != null) {

            user.getAgeInYears()
            // A retired user gets the retired prefix, a space and the title. Otherwise the text is
            // an empty prefix and a space, so it starts with a space, for example " Teacher".
            view.findViewById<TextView>(R.id.occupation).text = String.format("%s %s",
                if (user.isRetired()) context.getString(R.string.retired_prefix) else ""
                , user.occupation?.title)
            view.findViewById<LinearLayout>(R.id.occupationLayout).visibility = View.VISIBLE
        } else {
            view.findViewById<LinearLayout>(R.id.occupationLayout).visibility = View.GONE
        }

        // populate stats
        view.findViewById<CustomUserParam>(R.id.happinessUserParam).setTextRes(R.string.stat_happiness, R.drawable.ic_happiness, user.happiness.toInt(), type = 1)
        view.findViewById<CustomUserParam>(R.id.smartsUserParam).setTextRes(R.string.stat_smarts, R.drawable.ic_stat_smarts, user.smarts.toInt(), type = 1)
        view.findViewById<CustomUserParam>(R.id.looksUserParam).setTextRes(R.string.stat_looks, R.drawable.ic_stat_looks, user.looks.toInt(), type = 1)
        view.findViewById<CustomUserParam>(R.id.healthUserParam).setTextRes(R.string.stat_health, R.drawable.ic_stat_health, user.health.toInt(), type = 1)

        // The background is reset in both branches, so a recycled cell never keeps the
        // rounded-bottom drawable from an earlier bind.
        if (shouldSetBackground) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }

        // A new listener replaces the old one on each bind and captures this user.
        view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener {
            relationshipActions.onUserSelected(user)
        }
    }
}
