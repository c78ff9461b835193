/*
 * Immutable value holding a character option's type, image name and VIP flag.
 */
package models

data class CharacterOptions(
    val type: String,
    val imageName: String,
    val isVip: Boolean
)
