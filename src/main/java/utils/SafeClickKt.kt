/*
 * Installs a SafeClickListener with its default 500 ms interval, dropping rapid repeat clicks.
 */
package utils

import android.view.View

fun View.setSafeOnClickListener(
    onSafeClick: (View) -> Unit
) {

    setOnClickListener(SafeClickListener { onSafeClick(it) })
}
