/*
 * Runs one life step for the user on a background thread and hands the resulting events to a
 * listener on the main thread. doInBackground first records a new Age row and then ages stats,
 * savings, assets and grades. Death events end the step early. If there are none, relatives, pets
 * and classmates age next, followed by life events and a fixed chain of fallbacks that each fire
 * only while the list is still empty. Finally, every answer that has sub-events gets a random
 * related event tied to the new age, and onPostExecute starts FinishEventTask before notifying the
 * listener.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import managers.EventHelper.pickEventForUser

import database.AppDatabase

import kotlin.random.Random

import models.Age
import models.Event
import models.User
import models.getAgeInMonths
import models.getAgeInYears
import models.monthlyExpense
import models.monthlyPayment
import models.hasMistresses
import models.incrementYear
import models.isInJail
import models.updateUserVariables

import utils.AppUtils.clampFloat
import utils.AppUtils.minInt

/**
 * The task keeps its own events list, so each instance is meant to run once.
 */
class AgeIncrementTask(
    private val context: Context,
    private val user: User,
    private val listener: OnEventsListener
) : AsyncTask<Void, Void, List<Event>>() {

    /**
     * Called from onPostExecute with the same list doInBackground built, even when that list is
     * empty.
     */
    interface OnEventsListener {
        fun onEventsReady(events: List<Event>)
    }

    /**
     * Shared by doInBackground and both add helpers; those helpers check whether it is empty to
     * decide whether they may add anything.
     */
    private val events: MutableList<Event> = ArrayList()

    /**
     * Adds at most one event, and only when nothing has been collected yet.
     */
    private fun addFirstRelatedEvent() {
        if (events.isEmpty()) pickEventForUser(user)?.also { events.add(it) }
    }

    /**
     * Adds the whole random batch only when the list is still empty, so whichever of the two add
     * helpers runs first decides what is kept.
     */
    private fun addOtherEvents(context: Context, db: AppDatabase, user: User) {
        if (events.isEmpty()) {
            events.addAll(LifeEvents.getRandomEvents(context, db, user))
        }
    }

    override fun doInBackground(vararg params: Void?): List<Event> {
        try {
            // A dead user gets an empty list, and no age row is created.
            if (!user.isAlive) return events

            val db = AppDatabase.getDatabase(context)
            val age = Age()
            // Each step adds 3 to the last recorded age value, so ages must already hold at least
            // one entry.
            age.age = user.ages.last().age + 3
            age.id = db.ageDao().insertWithUserId(age, user.id)
            user.ages.add(age)

            // A non-zero forced value replaces the random change; zero means "not forced" and
            // draws from -3 to 3 inclusive.
            val smarts  = if (user.forcedSmarts  != 0F) user.forcedSmarts.toInt()  else Random.nextInt(-3, 4)
            val health  = if (user.forcedHealth  != 0F) user.forcedHealth.toInt()  else Random.nextInt(-3, 4)
            val looks   = if (user.forcedLooks   != 0F) user.forcedLooks.toInt()   else Random.nextInt(-3, 4)
            val hapiness= if (user.forcedHappiness != 0F) user.forcedHappiness.toInt() else Random.nextInt(-3, 4)

            user.updateUserVariables(smarts, health, looks, hapiness, 0F)

            val ageInYears = user.getAgeInYears()
            val ageInMonths = user.getAgeInMonths()

            // Above 45 years, health and looks drop by years × 0.05 × 3 / 12 per step; at 50 that
            // is 0.625 each, clamped to 0–100.
            if (ageInYears > 45) {
                user.health = clampFloat(user.health - (user.getAgeInYears() * 0.05f * 3F) / 12, 0F, 100F)
                user.looks  = clampFloat(user.looks  - (user.getAgeInYears() * 0.05f * 3F) / 12, 0F, 100F)
            }

            if (user.isInJail()) {
                // Adds the absolute age difference to the exit age, capped at 3; a null exit age
                // is passed as 0.
                user.totalJailTime += minInt(Math.abs(UserGenerator.getAgeDifferenceOrDefault(user.exitJailAge ?: 0)), 3)
            }

            user.savings = UserGenerator.calculateSavings(user)

            for (item in user.assets) {
                // Costs are charged at three times the monthly amount, and loans add their monthly
                // payment on top.
                user.savings -= item.monthlyExpense*3F
                if (item.isLoan) user.savings -= item.monthlyPayment*3F
                item.incrementYear(context)
            }

            user.education?.let {
                // A null grade counts as 0; the change ranges from -7 to 2, so grades tend to
                // fall, and the result is clamped to 0–100.
                it.grades = clampFloat((it.grades ?: 0F) + Random.nextInt(-7, 3), 0F, 100F)
                db.educationDao().update(it)
            }

            events.addAll(UserGenerator.createDeathEvents(context, db, user))
            // Death events end the step here, which also skips the related-event wiring at the
            // end.
            if (!events.isEmpty()) return events

            // Copy, since new babies are added to the children while the events are built
            val children = user.children.toList()
            val childBirthHandler = ChildBirthHandler(db)
            var array = user.father?.incrementYear(context) ?: ArrayList()
            events.addAll(array)
            array = user.mother?.incrementYear(context) ?: ArrayList()
            events.addAll(array)

            val partner = user.partner
            array = partner?.incrementYear(context) ?: ArrayList()
            events.addAll(array)

            // Only the partner's events are checked for births; with no partner, a blank User
            // stands in as the other parent.
            childBirthHandler.addChildrenFromEvents(partner ?: User(), array)

            for (mistress in user.mistresses) {
                events.addAll(mistress.incrementYear(context))
            }
            for (child in children) {
                events.addAll(child.incrementYear(context))
            }
            for (sibling in user.siblings) {
                events.addAll(sibling.incrementYear(context))
            }
            for (pet in user.pets) {
                events.addAll(pet.incrementYear(context))
            }

            val tempEvents = LifeEvents.getLifeEvents(context, db, user)
            if (user.education != null) {
                UserGenerator.removeClassmates(context, db, user)
                UserGenerator.generateClassmates(context, db, user)
                UserGenerator.removeTeachers(context, db, user)
                UserGenerator.generateTeachers(context, db, user)
            }

            val classmateEvents = ArrayList<Event>()
            // If a school-start event appears, the existing core classmates are not aged this
            // step.
            val item: Event? = tempEvents.find {
                it.actionType == "start_primary_school" || it.actionType == "start_high_school"
            }
            if (item == null) {
                for (classmate in user.coreClassmates) {
                    classmateEvents.addAll(classmate.incrementYear(context, true))
                }
            }

            events.addAll(tempEvents)
            events.addAll(classmateEvents)

            // Any relative, life or classmate event ends the step before the random fallbacks.
            if (!events.isEmpty()) return events

            if (!user.isInJail()) {
                // A coin flip picks which helper runs first, and only that first helper can add
                // events.
                if (Math.random() < 0.5) {
                    addFirstRelatedEvent()
                    addOtherEvents(context, db, user)
                } else {
                    addOtherEvents(context, db, user)
                    addFirstRelatedEvent()
                }
                // Now and then a quiet step offers a story.
                if (events.isEmpty() && ChanceRoll.roll(true, 10)) LifeEvents.getStoryEvent(context, db, user)?.also { events.add(it) }
                if (events.isEmpty()) events.addAll(LifeEvents.getDatingEvents(user))

                val hasJail = events.any { event ->
                    event.answers.any { answer -> answer.events.any { it.type == "jail" } }
                }
                val hasMyDeath = events.any { event ->
                    event.answers.any { answer -> answer.events.any { it.type == "myDeath" } } ||
                            event.type == "myDeath"
                }
                // The occupation offer needs no life events, an age of at least 225 months, no
                // existing find_occupation event, and no jail or death among the answers.
                if (tempEvents.isEmpty() && ageInMonths >= 225) {
                    if (events.find { it.actionType == "find_occupation" } == null && !hasJail && !hasMyDeath) {
                        LifeEvents.getFindOccupationEvent(context, user)?.also { events.add(it) }
                    }
                }
                if (events.isEmpty()) events.addAll(LifeEvents.getHealthEvents(context, user))
                if (user.hasMistresses(true)) {
                    LifeEvents.getRandomPartnerLeftEvent(context, db, user)?.also { events.add(it) }
                }
            } else {
                // A user in jail gets only a possible partner or mistress leaving event.
                LifeEvents.getLeftPartnerOrMistressEvent(context, db, user)?.also { events.add(it) }
            }

            // News is the last fallback, so the step usually returns something.
            if (events.isEmpty()) events.addAll(LifeEvents.getNewsEvents(db, age))

            // The count is fixed before the loop, so the loop covers exactly the events gathered
            // so far.
            val eventCount = events.size
            for (i in 0 until eventCount) {
                val event = events[i]
                event.answers.forEach { answer ->
                    if (answer.events.size > 0) {
                        val related = db.eventDao().getRandomRelatedEventByAnswerId(db, answer.id)
                        related?.also { r ->
                            r.id = 0L
                            r.description = r.title
                            r.showRatingView = event.showRatingView
                            if(event.showRatingView && related != null) {
                                related.serverId = event.serverId
                            }
                            if(related != null && related.type == "myDeath") {
                                // A related myDeath event gets the my_death action type.
                                related.actionType = "my_death"
                            }
                            r.ageId = age.id
                        }
                        answer.relatedEvent = related
                    }
                }
                // The rating flag is cleared on the parent after being copied to its related
                // events, so only those carry it.
                event.showRatingView = false
            }

        } catch (e: Exception) {
            // ignore
        }
        return events
    }

    override fun onPostExecute(result: List<Event>) {
        super.onPostExecute(result)
        // FinishEventTask starts before the listener is notified.
        FinishEventTask(context, user).execute()
        listener.onEventsReady(result)
    }

    /**
     * Turns partner "having baby" events into stored children of the outer task's user.
     */
    private inner class ChildBirthHandler (private val db: AppDatabase) {
        fun addChildrenFromEvents(user: User, events: List<Event>) {
            var index = 0
            val childBirthEvents = ArrayList<Event>()
            for (event in events) {
                if (event.type == "relationships" && event.actionType == "relationship_having_baby") childBirthEvents.add(event)
            }
            for (event in childBirthEvents) {
                // isTwin is true only when index equals the position of the last item in the full
                // events list.
                val isTwin = index == events.size - 1
                val baby = UserGenerator.createChild(context, db, this@AgeIncrementTask.user, user, false, isTwin)
                val babyId = db.userDao().insert(baby)
                this@AgeIncrementTask.user.children.add(baby)
                baby.id = babyId
                // The new child's database id is appended to the description after ":::" so later
                // code can find the baby from the event.
                event.description = event.description + ":::" + babyId
                index++
            }
        }
    }
}
