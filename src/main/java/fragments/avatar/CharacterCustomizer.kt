/*
 * Keeps the avatar editor's state: the options for the part being browsed, a cursor into them, and
 * the options the user has equipped. loadEquippedOptions seeds the equipped list from the current
 * user. loadParts then fills the options for one part and points the cursor and selectedOption at
 * what is equipped. nextOption and previousOption move the cursor, and applySelection merges
 * selectedOption into the equipped list. saveEquippedOptions copies that list onto the user and
 * stores it through UserUpdateTask. Calling loadEquippedOptions before loadParts lets browsing
 * start on what is already worn, and isLast reads partOptions with !! so loadParts must run first.
 */
package fragments.avatar

import android.content.Context
import app.actions.CharacterPart
import managers.CurrentUserHolder
import models.CharacterOptions
import models.User
import models.getCharacterPrefix

class CharacterCustomizer {
    /**
     * Options for currentPart; it is the same list object loadParts returns, so it includes the
     * trailing "empty" entry.
     */
    var partOptions: MutableList<CharacterOptions>? = null
        private set
    var selectedIndex: Int = 0
        private set
    /**
     * One type and image name per equipped part; after applySelection each type appears at most
     * once.
     */
    private var equippedOptions: MutableList<CharacterOptions> = mutableListOf()
    var currentPart: CharacterPart? = null
        private set

    fun loadParts(type: CharacterPart, context: Context, user: User): MutableList<CharacterOptions> {
        val options = CharacterPart.normalize(type).getOptions(context, user).toMutableList()
        partOptions = options

        // Appended last, so if getOptions yields N options the list holds N+1 and the final index
        // is the "empty" entry.
        options.add(CharacterOptions(type.name, "empty", false))

        // Looks up this part's equipped entry, ignoring case, and then finds its image in the new
        // list; indexOfImage returns -1 when that image is not among the options.
        val equippedOptionIndex = indexOfType(equippedOptions, type.name)
        if (equippedOptionIndex != -1 && partOptions != null) {
            selectedIndex = indexOfImage(partOptions!!, equippedOptions[equippedOptionIndex].imageName)
        } else {
            selectedIndex = 0
        }

        currentPart = type
        // The "empty" entry makes the list non-empty, which lets selectOptionForType fall back to
        // index 0.
        if (!partOptions.isNullOrEmpty()) {
            selectOptionForType(type.resourcePrefix)
        }

        return options
    }

    fun isFirst(): Boolean {
        return selectedIndex == 0
    }

    fun isLast(): Boolean {
        // With 3 options, index 2 or more counts as last; this throws if loadParts has not run.
        return selectedIndex >= partOptions!!.size - 1
    }

    /**
     * Advances and returns the new option, or returns null without moving when already at the end
     * or when no options are loaded.
     */
    fun nextOption(): CharacterOptions? {
        if (partOptions.isNullOrEmpty()) return null
        if (!isLast()) {
            selectedIndex += 1
            return partOptions!![selectedIndex]
        }
        return null
    }

    /**
     * Unlike nextOption, at index 0 it stays put and returns the first option again rather than
     * null.
     */
    fun previousOption(): CharacterOptions? {
        if (partOptions.isNullOrEmpty()) return null
        if (selectedIndex > 0) {
            selectedIndex -= 1
        }
        return partOptions!![selectedIndex]
    }

    fun getBodyImageName(context: Context, user: User): String {
        // For skinColor 3 the name ends in "_body_2", because skinColorIndex shifts the stored
        // value down by one.
        return user.getCharacterPrefix(context) + "_body_" + skinColorIndex(user)
    }

    private fun skinColorIndex(user: User): Int {
        return user.skinColor - 1
    }

    /**
     * Linear search by image name that ignores case; returns the first match, or -1 when nothing
     * matches.
     */
    private fun indexOfImage(options: MutableList<CharacterOptions>, imageName: String): Int {
        val search = imageName.lowercase()
        for (i in options.indices) {
            val current = options[i].imageName.lowercase()
            if (search == current) {
                return i
            }
        }
        return -1
    }

    /**
     * Same search as indexOfImage, but over the type field.
     */
    private fun indexOfType(options: MutableList<CharacterOptions>, type: String): Int {
        val search = type.lowercase()
        for (i in options.indices) {
            val current = options[i].type.lowercase()
            if (search == current) {
                return i
            }
        }
        return -1
    }

    /**
     * Rebuilds equippedOptions from scratch and skips parts whose image field is empty; with no
     * current user, the result and the stored list are both empty.
     */
    fun loadEquippedOptions(): MutableList<CharacterOptions> {
        val loaded = mutableListOf<CharacterOptions>()
        val user = CurrentUserHolder.currentUser

        if (user != null) {
            if (user.hairStyleImage.isNotEmpty()) {
                loaded += CharacterOptions(CharacterPart.HAIR.name, user.hairStyleImage, false)
            }
            if (user.accessoryImage.isNotEmpty()) {
                loaded += CharacterOptions(CharacterPart.ACCESSORIES.name, user.accessoryImage, false)
            }
            if (user.outfitImage.isNotEmpty()) {
                loaded += CharacterOptions(CharacterPart.OUTFIT.name, user.outfitImage, false)
            }
            if (user.neckAccessoryImage.isNotEmpty()) {
                loaded += CharacterOptions(CharacterPart.NECK_ACCESSORIES.name, user.neckAccessoryImage, false)
            }
            if (user.glassesImage.isNotEmpty()) {
                loaded += CharacterOptions(CharacterPart.GLASSES.name, user.glassesImage, false)
            }
            if (user.hatImage.isNotEmpty()) {
                loaded += CharacterOptions(CharacterPart.HAT.name, user.hatImage, false)
            }
        }

        equippedOptions = loaded
        return loaded
    }

    /**
     * The option applySelection commits; each loadParts call sets it again.
     */
    var selectedOption: CharacterOptions? = null

    /**
     * Keeps the last equipped entry whose lowercased type equals the given string, or else the
     * first entry of partOptions.
     */
    private fun selectOptionForType(type: String) {
        selectedOption = null
        for (i in 0 until equippedOptions.size) {
            val equippedType = equippedOptions[i].type.lowercase()
            if (equippedType == type) {
                selectedOption = equippedOptions[i]
            }
        }

        // Nothing of this type is equipped: fall back to the first option
        if (selectedOption == null) {
            selectedOption = partOptions!![0]
        }
    }

    /**
     * Drops each equipped entry whose type exactly matches selectedOption's type, then appends
     * selectedOption. Example: equipped [HAIR:a, HAT:b] with selected HAT:c gives [HAIR:a, HAT:c].
     */
    fun applySelection() {
        val newList = mutableListOf<CharacterOptions>()

        for (i in equippedOptions.indices) {
            if (equippedOptions[i].type != selectedOption?.type) {
                newList.add(equippedOptions[i])
            }
        }

        selectedOption?.let { newList.add(it) }

        // Refills the existing list in place rather than assigning a new one.
        equippedOptions.clear()
        equippedOptions.addAll(newList)
    }

    /**
     * Does nothing, and never calls the listener, when there is no current user.
     */
    fun saveEquippedOptions(context: Context, onUserUpdatedListener: UserUpdateListener) {
        val user = CurrentUserHolder.currentUser

        if (user != null) {
            for (req in equippedOptions) {
                val type = req.type.lowercase()
                // Types outside these six cases leave the user unchanged.
                when (type) {
                    CharacterPart.OUTFIT.name.lowercase() -> user.outfitImage = req.imageName
                    CharacterPart.HAT.name.lowercase() -> user.hatImage = req.imageName
                    CharacterPart.GLASSES.name.lowercase() -> user.glassesImage = req.imageName
                    CharacterPart.ACCESSORIES.name.lowercase() -> user.accessoryImage = req.imageName
                    CharacterPart.NECK_ACCESSORIES.name.lowercase() -> user.neckAccessoryImage = req.imageName
                    CharacterPart.HAIR.name.lowercase() -> user.hairStyleImage = req.imageName
                }
            }

            // Wraps the caller's listener and forwards each result as is.
            val update = UserUpdateTask(context, user, object : UserUpdateListener {
                override fun onFailure() {
                    onUserUpdatedListener.onFailure()
                }

                override fun onSuccess() {
                    onUserUpdatedListener.onSuccess()
                }
            })

            // Runs asynchronously, so this method returns before the result arrives.
            update.execute()
        }
    }
}
