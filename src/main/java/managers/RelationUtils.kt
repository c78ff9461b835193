/*
 * Resolves a person to the object the user already holds among relatives, partner, mistresses,
 * school and work contacts. A task that changes that person then changes the user's own lists too.
 * findInCircle scans the flat list from circleOf. findRelativeFor falls back to the database and
 * then to the given object, and the top-level function forwards to it.
 */
package managers

import android.content.Context
import database.AppDatabase
import models.User

/**
 * Finds the people around a user: family, partner and mistresses, school and work.
 */
object RelationUtils {

    /**
     * The user's own copy of the person that [relationship] stands for, matched by id, so a change
     * made to it also shows in the user's lists. A person missing from those lists is read from the
     * database; one that is not saved there either is [relationship] itself. Reads the database, so
     * call it off the main thread.
     */
    fun findRelativeFor(context: Context, user: User, relationship: User): User {
        return findInCircle(user, relationship)
            ?: AppDatabase.getInstance(context).userDao().findById(relationship.id)
            ?: relationship
    }

    /**
     * The person with [relationship]'s id among the user's relatives, classmates, colleagues and
     * teachers, or null.
     */
    fun findInCircle(user: User, relationship: User): User? {
        // The first match wins, in the order circleOf builds: parents, partner, mistresses,
        // children, siblings, classmates, colleagues, teachers.
        return circleOf(user).firstOrNull { it.id == relationship.id }
    }

    private fun circleOf(user: User): List<User> {
        // listOfNotNull drops missing parents or partner, so they never match.
        return listOfNotNull(user.father, user.mother, user.partner) +
                user.mistresses + user.children + user.siblings +
                user.coreClassmates + user.classmates +
                user.coreColleagues + user.colleagues +
                user.teachers
    }
}

/**
 * The same lookup as [RelationUtils.findRelativeFor], for the tasks of this package.
 */
fun findRelativeFor(context: Context, user: User, relationship: User): User =
    RelationUtils.findRelativeFor(context, user, relationship)
