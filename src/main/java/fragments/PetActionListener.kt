/*
 * Declares three callbacks: selecting a Pet, its primary action, and a dismissal without a Pet.
 */
package fragments

import models.Pet

interface PetActionListener {
    fun onPetSelected(pet: Pet)
    fun onPetPrimaryAction(pet: Pet)
    fun onPetDismissed()
}
