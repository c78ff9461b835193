/*
 * Tries to cure the user's critical disease with a chance roll and saves the outcome. On success
 * it also takes the disease's stat effects off the user and saves the user. It returns an event
 * describing the result, or null when the user has no disease or it is already cured.
 */
package app.actions

import android.content.Context
import database.AppDatabase
import managers.ChanceRoll
import models.CriticalDisease
import models.Event
import models.User
import com.obvivio.simulator.R

val CriticalDiseaseTreatment: (Context, User) -> Event? =
    { context: Context, user: User ->
        user.criticalDisease?.let { criticalDisease ->
            if(criticalDisease.isCured) {
                null
            } else {
                val db = AppDatabase.getInstance(context)
                // The success chance is truncated to an Int before the roll, so a chance of 62.9
                // rolls as 62.
                val cured = ChanceRoll.roll(true, criticalDisease.treatmentSuccessChance.toInt())
                // The cured flag is written and the disease row saved whatever the roll gave, so a
                // failure is stored too.
                criticalDisease.isCured = cured
                db.criticalDiseaseDao().update(criticalDisease)

                if (cured) {
                    // Each forced stat is reduced by the matching disease effect; an affectHealth
                    // of -10 raises forcedHealth by 10, while a missing disease falls back to 0
                    // and leaves the stat as it was.
                    user.forcedHealth -= user.criticalDisease?.affectHealth ?: 0f
                    user.forcedHappiness -= user.criticalDisease?.affectHappiness ?: 0f
                    user.forcedLooks -= user.criticalDisease?.affectLooks ?: 0f
                    user.forcedSmarts -= user.criticalDisease?.affectSmarts ?: 0f

                    // The user row is saved only on a cure, the only case where its stats changed.
                    db.userDao().update(user)
                }

                val result = Event()

                if (cured) {
                    result.description = context.getString(R.string.disease_cured)
                } else {
                    result.description = context.getString(R.string.disease_not_cured)
                }

                // isPositive mirrors the roll, so a failed treatment yields a negative event
                // carrying the not-cured text.
                result.isPositive = cured
                result
            }
        }
    }
