/*
 * Creates the player for a new life on a background thread and passes it to onUserGenerated on the
 * main thread. A custom user saved in preferences is used first; otherwise a random user is
 * generated. Unless the custom user already has a father, the task adds parents, zero to two
 * siblings, a first age holding four birth events and a life span. It then inserts the whole tree
 * and saves the new id and a JSON snapshot in preferences.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import kotlin.random.Random
import models.Age
import models.Event
import models.User
import models.YearMonth
import models.toJsonString
import models.userFromJsonString
import utils.AppUtils

class NewUserTask(private val context: Context, onGenerateNewUserTaskAction: OnNewUserListener) : AsyncTask<Void?, Void?, User>() {
    private val listener: OnNewUserListener = onGenerateNewUserTaskAction
    interface OnNewUserListener {
        fun onUserGenerated(user:User?)
    }

    override fun doInBackground(vararg params: Void?): User {
        val db: AppDatabase = AppDatabase.getInstance(context)
        // a custom user may have been saved before starting
        val savedUser = AppUtils.getStringPref(context, "custom_user")?.userFromJsonString()
        // we always reset either way
        AppUtils.putStringPref(context, "custom_user", null)
        // our new user
        val user: User
        if (savedUser == null) {
            user = UserGenerator.createRandomUser(context, db)
        } else {
            // A custom user that already has a father is stored as it is and returned early. It
            // gets no new parents, siblings, birth events, skin color or life span, but it writes
            // the same two preferences as the normal path.
            if (savedUser.father != null) {
                // the custom user already has a family, store it as it is
                savedUser.id = db.userDao().insertUserWithAllChildrenObjects(db, savedUser)
                AppUtils.putLongPref(context, "user_id", savedUser.id)
                AppUtils.putStringPref(context, "current_user_initial_values", savedUser.toJsonString())
                return savedUser
            }
            // A custom user without a family is copied through UserGenerator, and then gets the
            // same family and birth setup as a random user.
            user = UserGenerator.createUserCopy(db, savedUser)
        }
        user.description = context.getString(R.string.given_just_one_shot)
        // The birth year is drawn from 1980 to 2004, because the upper bound is exclusive, and the
        // month is always 1.
        user.dateOfBirth = YearMonth(Random.nextInt(1980, 2005),
                1)
        val dad = UserGenerator.createAdult(context, db, user)
        val mom = UserGenerator.createAcquaintance(context, db, user)
        // set parents
        user.father = dad
        user.mother = mom
        // create 0-2 younger siblings
        for (z in 0 until Random.nextInt(0, 3)) {
            val sib = UserGenerator.createSiblingUser(context, db, user, dad, mom)
            user.siblings.add(sib)
        }
        // make sure no duplicate names within generation circle!
        val usedFirstnames = mutableListOf(user.firstName?: "")
        // The list starts with the user's own first name. A sibling whose name is already in it
        // gets a new random name from the DAO, which is given the used names. Each sibling's final
        // name is then added, so later siblings are checked against earlier ones: a user named Ana
        // with a sibling Ana gives that sibling a new name.
        for (s in user.siblings) {
            if (usedFirstnames.contains(s.firstName)) {
                s.firstName = db.firstNameDao().getRandom(s.gender, s.country?.code, usedFirstnames).firstName
            }
            usedFirstnames.add(s.firstName ?: "")
        }
        // The !! throws if no skin_color preference has been stored.
        user.skinColor = AppUtils.getIntPref(context, "skin_color")!!
        // Age 0 holds the birth events, added in this order: birth, naming, father, mother.
        val age = Age()
        age.age = 0
        // subsume family unit into user instance
        user.ages.add(age)
        val birth = Event()
        birth.description = java.lang.String.format("%s %s %s %s %s %d", context.getString(
                R.string.were_born), user.getGenderStr(context), context.getString(
                R.string.in_place), user.city?.name + ", " + user.country?.name, context.getString(
                R.string.on_date
        ), user.dateOfBirth?.year)
        birth.type = "birth"
        val named = Event()
        named.description = java.lang.String.format("%s %s %s", context.getString(
                R.string.you_were_named
        ), user.firstName, user.lastName)
        named.type = "birth"
        val fatherEvent = Event()
        fatherEvent.description = java.lang.String.format("%s %s %s %s %s", context.getString(
                R.string.knew_father
        ), user.father?.firstName, user.father?.lastName, context.getString(
                R.string.for_
        ), UserGenerator.getMonthsBetweenString(context, user.father?.dateOfBirth ?: YearMonth(0,0), context.getString(
                R.string.old
        ), user))
        fatherEvent.type = "birth"
        val motherEvent = Event()
        motherEvent.description = java.lang.String.format("%s %s %s %s %s", context.getString(
                R.string.knew_mother
        ), user.mother?.firstName, user.mother?.lastName, context.getString(
                R.string.for_
        ), UserGenerator.getMonthsBetweenString(context, user.mother?.dateOfBirth ?: YearMonth(0,0), context.getString(
                R.string.old
        ), user))
        motherEvent.type = "birth"
        age.events.add(birth)
        age.events.add(named)
        age.events.add(fatherEvent)
        age.events.add(motherEvent)
        // life span in months
        user.lifeSpan = Random.nextInt(840, 1201)
        // The life span just drawn is 840 to 1200 months, that is 70 to 100 years. The insert
        // stores the user with its children objects and returns the id, which is set before the
        // JSON snapshot so the snapshot holds it.
        user.id = db.userDao().insertUserWithAllChildrenObjects(db, user)
        // persist the id for later
        AppUtils.putLongPref(context, "user_id", user.id)
        // copy the user data so when we go back to reset we get the correct data the user started with (custom or random... either way)
        AppUtils.putStringPref(context, "current_user_initial_values", user.toJsonString())
        return user
    }

    override fun onPostExecute(user: User?) {
        super.onPostExecute(user)
        listener.onUserGenerated(user)
    }
}
