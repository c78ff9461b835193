package managers

import android.content.Context

/**
 * Teaches the pet on the actions screen a trick (PetHelper.teachPetTrick runs TeachPetTrickTask).
 */
fun Context.teachPetTrick() = PetHelper.teachPetTrick(this)
