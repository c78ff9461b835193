/*
 * Finds the Activity behind a view holder's item view by unwrapping ContextWrapper base contexts
 * until one is an Activity. A chain that ends in a non-wrapper or in null gives null.
 */
package com.obvivio.simulator.MiniGames.memoryGame.common

import android.app.Activity
import android.content.ContextWrapper
import androidx.recyclerview.widget.RecyclerView

/**
 * The activity that shows this view holder's item view, or null when the view is not in one.
 */
val RecyclerView.ViewHolder.activity: Activity?
    get() {
        var context = itemView.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
