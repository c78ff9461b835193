/*
 * Binds one row for a dead user: a bold full name with a description, the cause of death, a
 * gendered label on the mourn button and the cell background. The adapter calls
 * initializeViewHolder on each bind. Every view is looked up again by id on each call, and a tap
 * on the button goes back through the given listener.
 */
package viewholders

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import fragments.UserActionListener
import models.User

class RelationshipDeadViewHolder(val view: View): RecyclerView.ViewHolder(view) {
    fun initializeViewHolder(context: Context, user: User, relationshipActions: UserActionListener, shouldSetBackground: Boolean = false) {
        val name = view.findViewById<TextView>(R.id.name)
        name.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Uses descriptionString and falls back to description only when it is null. The bold
            // tags wrap only the full name, which sits before the comma.
            Html.fromHtml(String.format("%s, %s", "<b>"+user.firstName + " " + user.lastName+"</b>", user.descriptionString ?: user.description), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(String.format("%s, %s", "<b>"+user.firstName + " " + user.lastName+"</b>", user.descriptionString ?: user.description))
        }

        val causeOfDeath = view.findViewById<TextView>(R.id.causeOfDeath)
        causeOfDeath.text = user.deathDescription

        // Gender 1 picks the mourn_her text. Any other value, including 0, picks mourn_him.
        when (user.gender) {
            1 -> view.findViewById<Button>(R.id.mourn).text = String.format("%s %s", context.getString(R.string.mourn_prefix),context.getString(R.string.mourn_her))

            else -> view.findViewById<Button>(R.id.mourn).text = String.format("%s %s", context.getString(R.string.mourn_prefix),context.getString(R.string.mourn_him))

        }

        if (shouldSetBackground) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }

        // Each bind replaces the listener, so a recycled row reports only the user it was last
        // bound to.
        view.findViewById<Button>(R.id.mourn).setOnClickListener {
            relationshipActions.onUserAction(user)
        }
    }
}
