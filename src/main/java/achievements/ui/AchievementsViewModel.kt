/*
 * Loads every achievement and marks each as unlocked or locked by checking it against this class's
 * own AchievementStore.
 */
package achievements.ui

import app.achievements2.Achievement
import app.achievements2.AchievementStore

class AchievementsViewModel() {

    private val repository = AchievementStore()

    fun loadAchievements(): List<Achievement> {
        val list = Achievement.getAll()
        list.forEach {
            it.isUnlocked = it.isAchievedIn(repository)
        }
        return list
    }
}
