/*
 * Keeps a step count and a trial start time in the default shared preferences through AppUtils, so
 * both survive restarts, while maxSteps lives only in memory. Reads go back to the stored values
 * each time; the stepCount field just holds the last value written.
 */
package utils

import android.content.Context
import java.util.concurrent.TimeUnit

object StepCounter {

    private var stepCount: Int = 0

    private var maxSteps : Int = 1_000_000_000  // Maximum of 1 billion steps

    // Increment the saved step count
    fun incrementSteps(context : Context) {
        // A missing key reads as 0, so the first call stores 1.
        stepCount = getSteps(context)!! + 1
        saveSteps(context, stepCount)
    }

    fun saveSteps(context : Context, steps: Int) {
        AppUtils.putIntPref(context = context, key = KEY_STEPS , value = steps)
    }

    // Get the saved step count
    fun getSteps(context : Context) = AppUtils.getIntPrefOrZero(context = context, key = KEY_STEPS)

    // Check if the user can continue stepping
    fun isStepLimitReached(context : Context) = getSteps(context)!! < maxSteps


    // Get the number of steps left until reaching the maximum
    fun getStepsLeft(context : Context): Int {
        // maxSteps is reset here first, so a value from setMaxSteps never affects this result; 250
        // stored steps give 999,999,750.
        maxSteps =  1_000_000_000
        return maxSteps - getSteps(context)!!

    }


    // Reset the step count
    fun resetSteps(context : Context) {
        stepCount = 0
        saveSteps(context, stepCount)
    }

    fun setMaxSteps(value : Int) {
        maxSteps = value
    }

    fun resetMaxSteps() : Int {
        maxSteps = 1_000_000_000
        return maxSteps
    }


    fun getRemainingTimeMillis(context : Context): Long? {
        val trialPeriodMillis = TimeUnit.MINUTES.toMillis(30) // 30 minutes in milliseconds
        val currentTimeInMills = System.currentTimeMillis()
        val timeStartedMills = getTimeStarted(context)?.toLong()
        // The start time is stored as an epoch-millis string; a start 10 minutes ago leaves
        // 1,200,000 ms, a start past 30 minutes gives a negative value, and no start gives null.
        return timeStartedMills?.plus(trialPeriodMillis)?.minus(currentTimeInMills)

    }


    fun setTimeStarted(context : Context, reset : Boolean? = false) {
        if(reset == true) {
            // Putting null removes the key, so getTimeStarted then returns null.
            AppUtils.putStringPref(context = context, key = KEY_TIME_STARTED , value = null)
        } else {
            AppUtils.putStringPref(context = context, key = KEY_TIME_STARTED , value = currentTimeString())
        }

    }

    private fun currentTimeString() : String {
        return System.currentTimeMillis().toString()
    }


    fun getTimeStarted(context : Context) = AppUtils.getStringPref(context = context, key = KEY_TIME_STARTED)



    fun isTimerRunning(context : Context): Boolean {
        // Elvis binds tighter than >, so a null remaining time counts as 0 and gives false.
        return getRemainingTimeMillis(context)?.toLong() ?: 0 > 0
    }


    private const val KEY_STEPS = "keySteps"
    private const val KEY_TIME_STARTED = "keyTimeStarted"

}
