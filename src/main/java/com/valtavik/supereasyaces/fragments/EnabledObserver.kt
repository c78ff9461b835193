/*
 * Copies each observed Boolean into the enabled state of the wrapped view.
 */
package com.valtavik.supereasyaces.fragments

import android.view.View
import androidx.lifecycle.Observer

internal class EnabledObserver(private val view: View) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        view.isEnabled = t
    }
}
