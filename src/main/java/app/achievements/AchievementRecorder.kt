/*
 * Checks a user's current state, plus the triggering event's action and type strings, against a
 * fixed set of milestones. For each milestone that holds, it tells an AchievementStore. Every
 * condition is evaluated on its own, so one call can set many achievements. The same achievement
 * is set again on every later call while its condition still holds. Achievements are identified by
 * the enum constant's name in lower case, for example REACH_20 becomes "reach_20".
 */
package app.achievements

import app.achievements2.Achievement
import app.achievements2.AchievementStore

import models.User
import models.getAgeInYears
import models.hasChildren
import models.hasMistresses
import models.hasOccupation
import models.isFullHappiness
import models.isFullHealth
import models.isFullLooks
import models.isFullSmarts
import models.isInUniversity
import models.isMillionare
import models.ownsAHouse
import models.ownsAMotorBike
import models.ownsACar
import models.reached20YearsOld
import models.reached30YearsOld
import models.reached40YearsOld
import models.reached50YearsOld
import models.reached60YearsOld

class AchievementRecorder
{
    // Each recorder creates its own store in init.
    private val tracker: AchievementStore

    init {
        tracker = AchievementStore()
    }

    // eventActionType and eventType are compared by exact, case-sensitive equality with fixed
    // strings; for example, eventType "myDeath" records "complete_a_life".
    fun recordAchievements(user: User, eventActionType: String, eventType: String) {

        if(user.hasOccupation()) {
            val occupation = user.occupation
            // This uses Kotlin's nullable String.equals, so a null occupation or icon id matches
            // none of the four branches and records no job achievement, and so does any other
            // icon.
            if(occupation?.iconId.equals("ic_psychologist")) {
                tracker.setAchievement(Achievement.GET_A_JOB_PSYCHOLOGIST.name.toLowerCase())
            } else if(occupation?.iconId.equals("ic_dentist")) {
                tracker.setAchievement(Achievement.GET_A_JOB_DENTIST.name.toLowerCase())
            } else if(occupation?.iconId.equals("ic_crane")) {
                tracker.setAchievement(Achievement.GET_A_JOB_BUILDER.name.toLowerCase())
            } else if(occupation?.iconId.equals("ic_pie")) {
                tracker.setAchievement(Achievement.GET_A_JOB_BAKER.name.toLowerCase())
            }
        }
        // Fires once the age in years is at least the stored ageStartedUniversity; for example,
        // with 18 stored, a user aged 18 or older records "school_graduate".
        if(user.ageStartedUniversity <= user.getAgeInYears()) {
            tracker.setAchievement(Achievement.SCHOOL_GRADUATE.name.toLowerCase())
        }
        // Being currently in university is what records UNI_GRADUATE here.
        if(user.isInUniversity()) {
            tracker.setAchievement(Achievement.UNI_GRADUATE.name.toLowerCase())
        }
        if(eventActionType == "action_chess_game_won") {
            tracker.setAchievement(Achievement.CHESS_VICTORY.name.toLowerCase())
        }
        if(eventType == "myDeath") {
            tracker.setAchievement(Achievement.COMPLETE_A_LIFE.name.toLowerCase())
        }
        if(user.isMillionare()) {
            tracker.setAchievement(Achievement.BECOME_A_MILLIONARE.name.toLowerCase())
        }
        if(user.ownsACar()) {
            tracker.setAchievement(Achievement.OWN_A_CAR.name.toLowerCase())
        }
        if(user.ownsAMotorBike()) {
            tracker.setAchievement(Achievement.OWN_A_MOTORBIKE.name.toLowerCase())
        }
        if(user.ownsAHouse()) {
            tracker.setAchievement(Achievement.OWN_A_HOUSE.name.toLowerCase())
        }
        if(user.hasMistresses()) {
            tracker.setAchievement(Achievement.HAVE_A_MISTRESS.name.toLowerCase())
        }
        if(user.hasChildren()) {
            tracker.setAchievement(Achievement.HAVE_A_CHILD.name.toLowerCase())
        }
        // Each age milestone is its own if with no else, so every helper that returns true records
        // its entry in the same call.
        if(user.reached20YearsOld()) {
            tracker.setAchievement(Achievement.REACH_20.name.toLowerCase())
        }
        if(user.reached30YearsOld()) {
            tracker.setAchievement(Achievement.REACH_30.name.toLowerCase())
        }
        if(user.reached40YearsOld()) {
            tracker.setAchievement(Achievement.REACH_40.name.toLowerCase())
        }
        if(user.reached50YearsOld()) {
            tracker.setAchievement(Achievement.REACH_50.name.toLowerCase())
        }
        if(user.reached60YearsOld()) {
            tracker.setAchievement(Achievement.REACH_60.name.toLowerCase())
        }
        // The four stat checks follow the same pattern, mapping each full stat to its REACH_
        // achievement.
        if(user.isFullHappiness()) {
            tracker.setAchievement(Achievement.REACH_JOY.name.toLowerCase())
        }
        if(user.isFullHealth()) {
            tracker.setAchievement(Achievement.REACH_HEALTH.name.toLowerCase())
        }
        if(user.isFullLooks()) {
            tracker.setAchievement(Achievement.REACH_LOOKS.name.toLowerCase())
        }
        if(user.isFullSmarts()) {
            tracker.setAchievement(Achievement.REACH_SMARTS.name.toLowerCase())
        }

    }
}
