/*
 * Passes the pet fixed at construction to onPetSelected each time its view is clicked.
 */
package viewholders

import android.view.View
import fragments.PetActionListener
import models.Pet

internal class PetClickListener(private val petActions: PetActionListener, private val pet: Pet) : View.OnClickListener {
    override fun onClick(view: View) {
        petActions.onPetSelected(pet)
    }
}
