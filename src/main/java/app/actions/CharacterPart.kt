/*
 * Lists the customizable parts of a character and resolves them to drawable resources by name.
 * Resource names are built from the user's character prefix, the part's lowercase name, an index
 * and optionally the skin color minus one. getImageName picks the default image for a part, and
 * getOptions enumerates every numbered variant, marking names that end in _vip. Lookups go through
 * resource identifiers, where 0 means no such drawable exists.
 */
package app.actions

import android.content.Context
import android.content.res.Resources
import com.obvivio.simulator.R
import models.CharacterOptions
import models.User
import models.getCharacterPrefix

enum class CharacterPart {
    HAIR,
    GLASSES,
    NECK_ACCESSORIES,
    HAT,
    OUTFIT,
    ACCESSORIES;

    companion object {
        fun normalize(type: CharacterPart): CharacterPart {
            return type
        }
    }

    val resourcePrefix: String
        get() = name.lowercase()

    fun getTitle(context: Context): String {
        return when (this) {
            HAIR -> context.getString(R.string.hair_style)
            GLASSES -> context.getString(R.string.glasses)
            NECK_ACCESSORIES -> context.getString(R.string.neck_accessories)
            HAT -> context.getString(R.string.hats)
            OUTFIT -> context.getString(R.string.outfit)
            ACCESSORIES -> context.getString(R.string.accessories)
            else -> context.getString(R.string.character)
        }
    }

    /**
     * Tries index 0 without a skin suffix first, then with it, and returns an empty string if
     * neither exists. For example, prefix x, HAT and skinColor 3 give x_hat_0, then x_hat_0_2. A
     * null user makes both the prefix and the color render as the text null.
     */
    fun getImageName(context: Context, user: User?): String {
        val characterPrefix = user?.getCharacterPrefix(context)
        val backgroundColor = user?.skinColor?.minus(1)

        var imageName = "${characterPrefix}_${resourcePrefix}_0"

        val imageNameWithBackgroundColor = "${imageName}_${backgroundColor}"

        // Fall back to the skin-color-specific image, or to none
        if (getDrawableId(imageName, context) == 0) {
            imageName = if (getDrawableId(imageNameWithBackgroundColor, context) != 0) {
                imageNameWithBackgroundColor
            } else {
                ""
            }
        }
        return imageName
    }

    fun getOptions(context: Context, user: User?): List<CharacterOptions> {
        val characterPrefix = user?.getCharacterPrefix(context)
        val backgroundColor = user?.skinColor?.minus(1)

        val options = mutableListOf<CharacterOptions>()
        var i = 0
        // Counts up from 0 and stops at the first index that has neither a plain nor a _vip
        // drawable, so a gap in the numbering hides every later variant.
        while (true) {
            val option = "${characterPrefix}_${this.name}_$i".lowercase()
            if (hasDrawable(context, option)) {
                options.add(CharacterOptions(this.name, option, false))
            } else {
                if (hasDrawable(context, "${option}_vip")) {
                    options.add(CharacterOptions(this.name, "${option}_vip", true))
                } else {
                    break
                }
            }
            i++
        }

        // Once the plain variants run out, continue with the skin-color-specific ones
        i = 0
        while (true) {
            val backgroundOption = "${characterPrefix}_${this.name}_${i}_$backgroundColor".lowercase()
            if (hasDrawable(context, backgroundOption)) {
                options.add(CharacterOptions(this.name, backgroundOption, false))
            } else {
                if (hasDrawable(context, "${backgroundOption}_vip")) {
                    options.add(CharacterOptions(this.name, "${backgroundOption}_vip", true))
                } else {
                    break
                }
            }
            i++
        }

        return options
    }

    /**
     * getIdentifier returns 0 when no drawable of that name exists, which getImageName treats as
     * missing.
     */
    private fun getDrawableId(resourceName: String, context: Context): Int {
        val resources: Resources = context.resources
        return resources.getIdentifier(resourceName, "drawable", context.packageName)
    }
}
