/*
 * Plain holder for a power-up package's icons, boost types and selection state.
 */
package models

import dialogfragments.BoostType

data class PowerupPackages(
    val type: String,
    val selectedIcon: Int,
    val unselectedIcon: Int,
    val powerUps: List<BoostType>,
    var isSelected: Boolean,
)
