/*
 * Wraps a lambda as a View click listener and passes each clicked view on to it.
 */
package com.valtavik.threecardpoker.fragments

import android.view.View

internal class ClickHandler(private val action: (View) -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            action(view)
        }
    }
