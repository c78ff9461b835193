/*
 * Keeps achievement names mapped to unlocked flags in memory and mirrors the whole map as JSON in
 * the string preference "achievements". Construction loads that map, or seeds and saves a new one
 * when loading yields null; setAchievement then updates a single flag and rewrites the whole
 * preference.
 */
package app.achievements2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvivio.simulator.ContextHolder
import utils.AppUtils

class AchievementStore {

    private val gson = Gson()
    private val context = ContextHolder.appContext!!.applicationContext
    /**
     * Cached map, filled lazily by getAchievements.
     */
    private var achievements: HashMap<String, Boolean>? = null

    init {
        val map = getAchievements()
        if (map != null) {
            achievements = map
        } else {
            resetAchievements()
        }
    }

    class AchievementMapToken : TypeToken<HashMap<String, Boolean>>()

    private fun saveAchievements(map: HashMap<String, Boolean>): String {
        val json = gson.toJson(map)
        AppUtils.putStringPref(context, "achievements", json)
        return json
    }

    fun getAchievements(): HashMap<String, Boolean>? {
        if (achievements == null) {
            achievements = HashMap()
            val json = AppUtils.getStringPref(context, "achievements")
            achievements = gson.fromJson<HashMap<String, Boolean>>(json, AchievementMapToken().type)
        }
        return achievements
    }

    fun resetAchievements() {
        achievements = HashMap<String, Boolean>().apply {
            // Keys are the lowercased enum names, each starting at that constant's isUnlocked
            // value.
            Achievement.values().forEach { put(it.name.toLowerCase(), it.isUnlocked) }
            saveAchievements(this)
        }
    }

    fun setAchievement(achievementName: String, unlocked: Boolean = true) {
        getAchievements().let {
            val achievement = it?.get(achievementName)
            // A missing key reads as null, which equals neither flag, so unknown names are added
            // and saved.
            if (achievement != unlocked) {
                it?.put(achievementName, unlocked)

                it?.let {
                    saveAchievements(it)
                }
            }
        }
    }

}
