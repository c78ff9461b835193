/*
 * Finds the first fragment of one class among those held directly by the hosting activity's
 * support fragment manager.
 */
package fragments

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

/**
 * The receiver must be an AppCompatActivity or the cast throws; child fragments are not searched,
 * and with no match the cast of null throws.
 */
fun Context.findMainFragment(): MainFragment {
    val fragments = (this as AppCompatActivity).supportFragmentManager.fragments
    return fragments.find {
        it is MainFragment
    } as MainFragment
}

fun Context.findProfileMainFragment(): ProfileMainFragment {
    val fragments = (this as AppCompatActivity).supportFragmentManager.fragments
    return fragments.find {
        it is ProfileMainFragment
    } as ProfileMainFragment
}
