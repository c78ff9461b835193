/*
 * Ignores every Boolean it receives; the shared instance keeps a LiveData observed without
 * reacting.
 */
package com.valtavik.supereasyaces.fragments

import androidx.lifecycle.Observer

internal class EmptyBooleanObserver : Observer<Boolean> {

    override fun onChanged(t: Boolean?) = Unit

    companion object {

        val noOpObserver = EmptyBooleanObserver()

    }
}
