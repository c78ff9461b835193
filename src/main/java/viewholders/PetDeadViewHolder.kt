/*
 * Fills a row for a dead pet: a bold name with type and breed in brackets, and the death
 * description. The mourn button's label ends in the pet's object pronoun, and tapping it passes
 * the pet to onPetSelected.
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
import fragments.PetActionListener
import models.Pet
import models.getObjectPronoun

class PetDeadViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun initializeViewHolder(context: Context, pet: Pet, petActions: PetActionListener, highlighted: Boolean = false) {
        // From API N the fromHtml overload with a flag is used in legacy mode; older versions have
        // only the one-argument form.
        view.findViewById<TextView>(R.id.name).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(String.format("%s, %s (%s)", "<b>" + pet.name + "</b>", pet.type, pet.breed?.name), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(String.format("%s, %s (%s)", "<b>" + pet.name + "</b>", pet.type, pet.breed?.name))
        }
        view.findViewById<TextView>(R.id.causeOfDeath).text = pet.deathDescription
        // The label is the localized mourn prefix, a space, and the pronoun from getObjectPronoun.
        view.findViewById<Button>(R.id.mourn).text = String.format("%s %s", context.getString(R.string.mourn_prefix), pet.getObjectPronoun(context))

        if (highlighted) {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundResource(R.drawable.bg_round_bottom_white)
        } else {
            view.findViewById<RelativeLayout>(R.id.cellContainer).setBackgroundColor(Color.WHITE)
        }

        // The listener captures this bind's pet, so a recycled row reports the pet it now shows.
        view.findViewById<Button>(R.id.mourn).setOnClickListener(PetClickListener(petActions, pet))
    }

}
