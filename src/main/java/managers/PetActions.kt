package managers

import android.content.Context

/**
 * Teaches the pet on the actions screen a trick (PetHelper.bathePet runs TeachPetTrickTask).
 */
fun Context.teachPetTrick() = PetHelper.bathePet(this)
