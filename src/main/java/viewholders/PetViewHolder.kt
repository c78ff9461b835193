/*
 * Binds one Pet to a RecyclerView row: a header with the pet's image and relation value, a summary
 * line with the name in bold, age and time-together text, four stat gauges, a highlight background
 * and a tap handler. Tapping anywhere on the row passes the pet to the PetActionListener's
 * onPetPrimaryAction.
 */
package viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import custom.CustomUserParam
import fragments.PetActionListener
import managers.PetHelper
import models.Pet
import models.User
import models.getAgeInMonths
import models.getAgeInYearMonthString
import models.getMonthsTogetherString

class PetViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    @SuppressLint("SetTextI18n")
    fun initializeViewHolder(context: Context, currentUser: User, pet: Pet, petActions: PetActionListener, isHighlighted: Boolean = false) {
        view.findViewById<CustomUserParam>(R.id.userParam).updateItem("", PetHelper.getPetImageResId(context, pet), pet.relation.toInt())

        // The name is wrapped in b tags and parsed as HTML, so only the name renders bold,
        // followed by the type and the breed name in parentheses. API 24 and later takes the
        // FROM_HTML_MODE_LEGACY flag, while older versions use the single-argument overload.
        view.findViewById<TextView>(R.id.name).text = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(String.format("%s, %s (%s)", "<b>" + pet.name + "</b>", pet.type, pet.breed?.name), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(String.format("%s, %s (%s)", "<b>" + pet.name + "</b>", pet.type, pet.breed?.name))
        })

        // A pet aged 0 months shows the newborn label instead. Any positive age, such as 14
        // months, goes through getAgeInYearMonthString with the "old" string as its suffix.
        view.findViewById<TextView>(R.id.age).text = if (pet.getAgeInMonths() > 0) {
            pet.getAgeInYearMonthString(context, context.getString(R.string.old))
        } else {
            context.getString(R.string.pet_newborn_age)
        }

        view.findViewById<TextView>(R.id.yearsTogether).text = pet.getMonthsTogetherString(context)

        // Happiness, health and smarts pass string resource ids to setTextRes. Loyalty instead
        // passes an already resolved string to updateItem.
        view.findViewById<CustomUserParam>(R.id.happinessUserParam).setTextRes(R.string.stat_happiness, R.drawable.ic_happiness, pet.happiness.toInt())
        view.findViewById<CustomUserParam>(R.id.healthUserParam).setTextRes(R.string.stat_health, R.drawable.ic_stat_health, pet.health.toInt())
        view.findViewById<CustomUserParam>(R.id.smartsUserParam).setTextRes(R.string.stat_smarts, R.drawable.ic_stat_smarts, pet.smarts.toInt())

        view.findViewById<CustomUserParam>(R.id.loyalityUserParam).updateItem(context.getString(R.string.stat_loyalty), R.drawable.ic_stat_loyalty, pet.loyalty.toInt())

        // The white fill in the else branch replaces the rounded drawable that a recycled,
        // previously highlighted row may still carry.
        if (isHighlighted == true) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }

        view.findViewById<RelativeLayout>(R.id.cellContainer).setOnClickListener {
            petActions.onPetPrimaryAction(pet)
        }
    }

}
