/*
 * Builds the pet owner page. It starts with a dark title, then lists pets from a sorted copy of
 * user.pets, each with its name in bold and its type. The page builder appends extra lines after
 * each pet, and a remaining-count line follows when there are more than four pets.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPageText
import app.actions.StoryPageTexts
import managers.CurrentUserHolder
import models.Pet
import models.User
import models.getFullTypeString

object PetsListDialog : (Context) -> StoryPageTexts {

    /**
     * Orders pets by isAlive through compareValues, where false sorts before true, so dead pets
     * come first. Both arguments are cast to Pet.
     */
    class PetComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as Pet).isAlive, (o2 as Pet).isAlive)
        }
    }

    override fun invoke(context: Context): StoryPageTexts {
        val user = CurrentUserHolder.instance.currentUser ?: User()
        val title1 = context.getString(R.string.owner_of_)
        val texts = mutableListOf(StoryPageText(title1, R.color.text_dark))
        val lines = StoryPageTexts(texts, false)

        // At most 4 pets are listed; the rest are summarized afterwards.
        val hasMorePets = user.pets.size > 4
        // 6 pets give 4, 3 give 3, and 0 skips the loop, leaving only the title.
        val petSize = when {hasMorePets -> 4
        else -> user.pets.size}

        for (i in 0 until petSize) {

            // Each pass sorts a fresh copy and indexes into that sorted order. sortWith is stable,
            // so pets with equal isAlive keep their user.pets order.
            val pets = user.pets.toMutableList()
            if (pets.size > 1) {
                pets.sortWith(PetComparator())
            }

            val pet = pets[i]

            texts.addAll(
                mutableListOf(StoryPageText(" " + pet.name, R.color.text_dark, R.font.open_sans_condensed_bold),
                    StoryPageText(" " + pet.getFullTypeString(), R.color.text_dark))
            )

            // The builder receives the full pet count, not petSize.
            StoryDialogFragment.pageBuilder.addPetLines(StoryDialogFragment.resources, context,
                texts, i, user.pets.size, hasMorePets)
        }
        // With 7 pets this appends " and more", a bold " 3 ", then the more_ text.
        if (user.pets.size > 4) {
            texts.addAll(mutableListOf(
                StoryPageText(String.format(" %s", context.getString(R.string.and_more)), R.color.text_dark),
                StoryPageText(" " + (user.pets.size - 4) + " ", R.color.text_dark, R.font.open_sans_condensed_bold),
                StoryPageText(context.getString(R.string.more_), R.color.text_dark))
            )
        }
        return lines
    }

}
