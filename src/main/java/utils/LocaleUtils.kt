/*
 * Reports the default locale's three-letter language code, reread on each access.
 */
package utils

import java.util.Locale

object LocaleUtils {

    val iso3Language: String
        get() {
            val locale = Locale.getDefault()
            return locale.isO3Language
        }
}
