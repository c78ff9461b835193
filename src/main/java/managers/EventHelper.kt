/*
 * Builds and hands out optional prompt events for a life simulation, and keeps the list of
 * activities the current user can open. initialize fills a one-time cache of twelve events and
 * then calls refreshEvents, which rebuilds the activity list for whoever is the current user and
 * makes each one open that activity on click. pickEventForUser keeps the cached events that still
 * have showings left and fit the user's age in months, then narrows them by the user's lowest stat
 * and picks one at random, spending one showing. findEventType turns an action name back into one
 * of the activities from the last refresh.
 */
package managers

import com.obvivio.simulator.R
import app.actions.LifeActivity
import app.actions.StatType
import android.content.Context
import androidx.fragment.app.FragmentManager
import fragments.findMainFragment
import models.Answer
import models.Event
import models.User
import models.getAgeInMonths
import models.getLowestUserParam

object EventHelper {
    /**
     * Filled once by createEvents. pickEventForUser lowers the showing count on these same
     * instances, so used-up events stay excluded for as long as this object lives.
     */
    private val cachedEvents: MutableList<Event> = mutableListOf()
    /**
     * Replaced by each refresh that has a context and a current user. It stays empty before that,
     * so findEventType returns null until then.
     */
    private var eventTypes: MutableList<LifeActivity> = mutableListOf()

    /**
     * The type key, such as "type_gym" or the bare "casino", drives every lookup below. The action
     * is the short name that findEventType understands. The positive answer always comes first in
     * the list.
     */
    private fun createEvent(type: String, action: String, c: Context): Event {

        return Event().apply {
            description = getEventDescription(type, c)
            this.type = type
            actionType = action
            // getFeatureCount ignores the type and gives 3, so one cached event can be picked at
            // most three times.
            featureEventCount = getFeatureCount(type)
            minAge = getMinAge(type)
            maxAge = getMaxAge(type)

            answers = mutableListOf(
                Answer().apply {
                    description = getPositiveAnswer(type, c)
                    isPositive = true
                },
                Answer().apply {
                    description = getNegativeAnswer(type, c)
                    isPositive = false
                }
            )
        }
    }

    /**
     * Later calls skip rebuilding the cache, which keeps the spent showing counts, but they always
     * rebuild the activity list.
     */
    fun initialize(context: Context) {
        if (cachedEvents.isEmpty()) {
            createEvents(context)
        }

        refreshEvents(context)
    }

    fun refreshEvents(context: Context) {
        // Each click handler keeps this child fragment manager, so the handlers wired here open
        // activities through the main fragment found at refresh time.
        val childFragmentManager = findMainFragment(context).childFragmentManager

        prepareEventTypes(context, childFragmentManager)
    }

    /**
     * The return value is only the current list. When the context or the current user is null,
     * nothing changes and the earlier list is returned.
     */
    private fun prepareEventTypes(context: Context?, fragmentManager: FragmentManager): List<LifeActivity> {
        context?.let {
            val currentUser = CurrentUserHolder.instance.currentUser
            currentUser?.let { user ->
                eventTypes = mutableListOf()
                val events = LifeActivity.availableFor(user)
                for (event in events) {
                    // choosing the activity opens it for whoever is the current user at that moment
                    event.setOnClick {
                        // The user is read when the click happens, not when the handler is wired.
                        // If no one is current by then, a blank User() is passed instead.
                        ActivityUtils.showActivity(
                            context,
                            CurrentUserHolder.instance.currentUser ?: User(),
                            fragmentManager,
                            event
                        )
                    }
                }
                eventTypes.addAll(events)
            }
        }

        return eventTypes
    }

    /**
     * The keys are the action values from createEvents, so "plasticSurgery" is camelCase here. The
     * result is null for an unknown action, and also for a known one that
     * LifeActivity.availableFor left out at the last refresh.
     */
    fun findEventType(action: String): LifeActivity? {
        return when (action) {
            "casino" -> eventTypes.firstOrNull { it == LifeActivity.CASINO }
            "visit_doctor" -> eventTypes.firstOrNull { it == LifeActivity.DOCTOR }
            "clubbing" -> eventTypes.firstOrNull { it == LifeActivity.CLUBBING }
            "make_a_party" -> eventTypes.firstOrNull { it == LifeActivity.MAKE_A_PARTY }
            "gym" -> eventTypes.firstOrNull { it == LifeActivity.GO_TO_GYM }
            "plasticSurgery" -> eventTypes.firstOrNull { it == LifeActivity.PLASTIC_SURGERY }
            "massage" -> eventTypes.firstOrNull { it == LifeActivity.MASSAGE }
            "concert" -> eventTypes.firstOrNull { it == LifeActivity.CONCERT }
            "library" -> eventTypes.firstOrNull { it == LifeActivity.GO_TO_LIBRARY }
            "museum" -> eventTypes.firstOrNull { it == LifeActivity.MUSEUM }
            "movies" -> eventTypes.firstOrNull { it == LifeActivity.MOVIES }
            "vacation" -> eventTypes.firstOrNull { it == LifeActivity.VACATION }
            else -> null
        }
    }

    /**
     * Returns null when the cache is empty, no event fits, or the stat filter declines. Example: a
     * user aged 240 months keeps casino (216..840) and gym (168..600) but, say, no child-only
     * event.
     */
    fun pickEventForUser(currentUser: User): Event? {
        var resultEvent: Event? = null

        val availableEvents = cachedEvents
                .filter {
                    // Both age bounds are inclusive. createEvent always sets minAge and maxAge, so
                    // the user's age must be non-null here.
                    it.featureEventCount > 0 && it.minAge!! <= currentUser.getAgeInMonths()!!
                            && it.maxAge!! >= currentUser.getAgeInMonths()!!
                }

        // This list is null when the user's lowest stat is above its filter's threshold. In that
        // case no event is offered, even if some fit the age.
        val events1 = filterByLowestParam(availableEvents, currentUser)

        if (events1 != null && !events1.isEmpty()) {
            resultEvent = events1.random()
            // The change lands on the cached Event itself. When it reaches 0, the count check
            // above drops it from later picks.
            resultEvent.featureEventCount = resultEvent.featureEventCount - 1
        }

        return resultEvent
    }

    /**
     * Chooses a filter by the user's weakest stat. Any stat other than health, happiness or looks
     * goes to the smarts filter. The final return is only reached when there is no lowest stat,
     * and currentUser must be non-null for every branch.
     */
    private fun filterByLowestParam(events: List<Event>, currentUser: User?): List<Event>? {
        val lowestStat = currentUser?.getLowestUserParam()

        lowestStat?.let {
            return when (it) {
                StatType.HEALTH -> filterByHealth(currentUser, events)
                StatType.HAPPINESS -> filterByHappiness(currentUser, events)
                StatType.LOOKS -> filterByLooks(currentUser, events)
                else -> filterBySmarts(currentUser, events)
            }
        }

        return filterBySmarts(currentUser, events)
    }

    /**
     * Happiness below 15 leaves only the doctor visit. Happiness above 15 with health under 50
     * leaves doctor, gym, massage and party. Otherwise, including happiness of exactly 15, the
     * result is null. Example: happiness 40 and health 30 gives the four types; happiness 40 and
     * health 80 gives null.
     */
    private fun filterByHappiness(currentUser: User?, events: List<Event>): List<Event>? {
        val filter: MutableList<Event>?

        filter = if (currentUser!!.happiness!! < 15f) {
            // very low happiness: only the doctor visit is offered
            events.mapNotNull {
                if (it.type == "type_visit_doctor") {
                    it
                } else {
                    null
                }
            }.toMutableList()
        } else if (currentUser.happiness!! > 15f && currentUser.health!! < 50f) {
            events.mapNotNull {
                if ((it.type == "type_visit_doctor"
                    || it.type == "type_visit_doctor"
                    || it.type == "type_gym"
                    || it.type == "type_massage"
                    || it.type == "type_make_a_party"))
                    it
                else
                    null
            }.toMutableList()
        } else {
            null
        }

        return filter
    }

    /**
     * Health of 50 or less, for example exactly 50, keeps the leisure events. The casino type is
     * matched by its unprefixed key "casino", the same key createEvents uses. Above 50 the result
     * is null.
     */
    private fun filterByHealth(currentUser: User?, events: List<Event>): List<Event>? {
        if (currentUser!!.health!! <= 50f) {
            return events.mapNotNull {
                if ((it.type == "type_clubbing"
                        || it.type == "type_make_a_party"
                        || it.type == "type_massage"
                        || it.type == "type_movies"
                            || it.type == "type_concert"
                            || it.type == "type_vacation"
                            || it.type == "casino"))
                    it
                else
                    null
            }
        }

        return null
    }

    /**
     * Looks of 60 or less keeps gym, party and plastic surgery. Above 60 the result is null, so
     * nothing is offered.
     */
    private fun filterByLooks(currentUser: User?, events: List<Event>): List<Event>? {
        if (currentUser!!.looks!! <= 60f) {
            return events.mapNotNull {
                if ((it.type == "type_gym"
                                || it.type == "type_make_a_party"
                                || it.type == "type_plastic_surgery"))
                    it
                else
                    null
            }
        }

        return null
    }

    /**
     * Smarts of 50 or less keeps clubbing, party, library, museum and casino. Above 50 the result
     * is null.
     */
    private fun filterBySmarts(currentUser: User?, events: List<Event>): List<Event>? {
        if (currentUser!!.smarts!! <= 50) {
            return events.mapNotNull {
                if ((it.type == "type_clubbing"
                        || it.type == "type_make_a_party"
                        || it.type == "type_go_to_library"
                        || it.type == "type_visit_museum"
                        || it.type == "casino"))
                    it
                else
                    null
            }
        }

        return null
    }

    /**
     * A null or unrecognised type falls back to the generic yes string.
     */
    private fun getPositiveAnswer(type: String?, c: Context): String {
        return type?.let {
            when (it) {
                "casino" -> c.getString(R.string.yes_im_feeling_lucky)
                "type_visit_doctor" -> c.getString(R.string.yes_im_feeling_pains)
                "type_clubbing" -> c.getString(R.string.yes_party_animal_inside_me_raging)
                "type_make_a_party" -> c.getString(R.string.definetlty_im_onboard)
                "type_gym" -> c.getString(R.string.yes_ill_become_fitter)
                "type_plastic_surgery" -> c.getString(R.string.yes_reconstruct_my_face)
                "type_massage" -> c.getString(R.string.yes_relieve_release_my_stress)
                "type_concert" -> c.getString(R.string.yes_music_is_mylife)
                "type_movies" -> c.getString(R.string.yes_love_watchit)
                "type_vacation" -> c.getString(R.string.well_deserved_break)
                "type_go_to_library" -> c.getString(R.string.go_to_library_expand_my_knowledge)
                "type_visit_museum" -> c.getString(R.string.yes_see_treasures)
                else -> c.getString(R.string.yes_sure)
            }
        } ?: c.getString(R.string.yes_sure)
    }

    /**
     * A null or unrecognised type falls back to the same string the casino uses.
     */
    private fun getNegativeAnswer(type: String?, c: Context): String {
        return type?.let {
            when (it) {
                "casino" -> c.getString(R.string.no_maybe_next_time)
                "type_visit_doctor" -> c.getString(R.string.no_ill_be_fine)
                "type_clubbing" -> c.getString(R.string.no_i_feel_too_old)
                "type_make_a_party" -> c.getString(R.string.no_party_disaster)
                "type_gym" -> c.getString(R.string.afraid_hurt_my_back)
                "type_plastic_surgery" -> c.getString(R.string.i_will_not_be_myself_anymore)
                "type_massage" -> c.getString(R.string.no_dont_want_losen_up_my_joints)
                "type_concert" -> c.getString(R.string.not_interested)
                "type_movies" -> c.getString(R.string.no_other_things_todo)
                "type_vacation" -> c.getString(R.string.not_this_time)
                "type_go_to_library" -> c.getString(R.string.dont_go_library)
                "type_visit_museum" -> c.getString(R.string.nothing_exciting_for_me)
                else -> c.getString(R.string.no_maybe_next_time)
            }
        } ?: c.getString(R.string.no_maybe_next_time)
    }

    private fun getFeatureCount(type: String?) = 3

    /**
     * Ages are in months: 216 is 18 years and 168 is 14 years. Only the doctor visit, along with
     * unknown or null types, starts from birth.
     */
    private fun getMinAge(type: String?): Int {
        return type?.let {
            when (it) {
                "casino" -> 216
                "type_visit_doctor" -> 0
                "type_clubbing" -> 216
                "type_make_a_party" -> 216
                "type_gym" -> 168
                "type_plastic_surgery" -> 216
                "type_massage" -> 216
                "type_concert" -> 168
                "type_movies" -> 168
                "type_vacation" -> 216
                "type_go_to_library" -> 168
                "type_visit_museum" -> 168
                else -> 0
            }
        } ?: 0
    }

    /**
     * Also in months: 1200 is 100 years, 840 is 70 years for the casino, and 600 is 50 years for
     * everything else.
     */
    private fun getMaxAge(type: String?): Int {
        return type?.let {
           when (it) {
               "casino" -> 840
                "type_visit_doctor" -> 1200
                "type_clubbing" -> 600
                "type_make_a_party" -> 600
                "type_gym" -> 600
                "type_plastic_surgery" -> 600
                "type_massage" -> 600
                "type_concert" -> 600
                "type_movies" -> 600
                "type_vacation" -> 600
                "type_go_to_library" -> 600
                "type_visit_museum" -> 600
                else -> 600
            }
        } ?: 600
    }

    /**
     * An unknown or null type falls back to the app name as its description.
     */
    private fun getEventDescription(type: String?, c: Context): String {
        return type?.let {
            when (it) {
                "casino" -> c.getString(R.string.your_friend_challenging_you_in_casino)
                "type_visit_doctor" -> c.getString(R.string.do_you_want_visit_doctor)
                "type_clubbing" -> c.getString(R.string.clubbing_event_description)
                "type_make_a_party" -> c.getString(R.string.make_a_party_desc)
                "type_gym" -> c.getString(R.string.gym_description)
                "type_plastic_surgery" -> c.getString(R.string.get_plastic_surgery)
                "type_massage" -> c.getString(R.string.massage_descriotion)
                "type_concert" -> c.getString(R.string.concert_description)
                "type_movies" -> c.getString(R.string.movies_description)
                "type_vacation" -> c.getString(R.string.vacation_description)
                "type_go_to_library" -> c.getString(R.string.library_description)
                "type_visit_museum" -> c.getString(R.string.museum_description)
                else -> c.getString(R.string.app_name)
            }
        } ?: c.getString(R.string.app_name)
    }

    /**
     * The keys are event types, used by the filters and text lookups. The values are action names,
     * used by findEventType. HashMap iteration order is unspecified, so the cache order can differ
     * from the order written here. That only matters for anything that relies on list order, not
     * for the random pick. The local map hides the eventTypes field.
     */
    private fun createEvents(c: Context) {
        val eventTypes = HashMap<String, String>()

        eventTypes["casino"] = "casino"
        eventTypes["type_visit_doctor"] = "visit_doctor"
        eventTypes["type_clubbing"] = "clubbing"
        eventTypes["type_make_a_party"] = "make_a_party"
        eventTypes["type_gym"] = "gym"
        eventTypes["type_plastic_surgery"] = "plasticSurgery"
        eventTypes["type_massage"] = "massage"
        eventTypes["type_movies"] = "movies"
        eventTypes["type_vacation"] = "vacation"
        eventTypes["type_concert"] = "concert"
        eventTypes["type_go_to_library"] = "library"
        eventTypes["type_visit_museum"] = "museum"

        eventTypes.forEach { (k, v) ->
            cachedEvents.add(createEvent(k, v, c))
        }
    }

}

/** The feature-event activities, looked up by the life screen's prompts. */
typealias EventTypeRegistry = EventHelper
