/*
 * Keeps one process-wide, nullable Context that any code can read or replace.
 */
package com.obvivio.simulator

import android.content.Context

object ContextHolder {
    @JvmField
    var appContext: Context? = null

    fun getAppContext(): Context? {
        return appContext;
    }

    fun setAppContext(context: Context?) {
        appContext = context;
    }
}
