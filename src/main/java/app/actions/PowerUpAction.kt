/*
 * Creates a power-up dialog with the "balance" argument and shows it on the given fragment manager
 * under a fixed tag.
 */
package app.actions

import androidx.fragment.app.FragmentManager
import dialogfragments.PowerUpDialogFragment

val PowerUpAction: (FragmentManager) -> Unit = { fragmentManager ->
    val powerUpDialogFragment = PowerUpDialogFragment.newInstance("balance")
    powerUpDialogFragment.show(fragmentManager,"powerUpDialogFragment")
}
