/*
 * Callback receiving the loaded list of languages.
 */
package managers

import models.Language

interface LanguagesListener {
    fun onLanguagesLoaded(languages: List<Language>)
}
