/*
 * Keeps one process-wide nullable string, initially "default", readable and replaceable anywhere.
 */
package com.obvivio.simulator

object SharedStringHolder {
    private var storedString: String? = "default";

    fun getStoredString(): String? {
        return storedString;
    }

    fun setStoredString(string: String?) {
        storedString = string;
    }
}
