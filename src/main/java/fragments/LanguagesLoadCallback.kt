/*
 * Builds the languages screen's rows from a load result: the languages, or a placeholder when
 * there are none. It adds a leading ActionItem header, which opens the add flow only when
 * languages exist, and then passes the list on.
 */
package fragments

import android.content.Context
import com.obvivio.simulator.R
import managers.LanguagesListener
import models.Language
import models.User
import viewholders.ActionItem

internal class LanguagesLoadCallback(
	private val context: Context,
	private val user: User,
	private val fragment: LanguagesFragment,
	private val list: MutableList<Any>,
	private val callback: (List<Any>) -> Unit
): LanguagesListener {
    override fun onLanguagesLoaded(languages: List<Language>) {
        var func: (() -> Unit)? = null
		if(languages.size > 0) {
			list.addAll(languages)
            func = { ->
                fragment.addLanguages() }
        } else {
			list.add(ExtrasPlaceholder())
        }

        list.add(0, ActionItem(context.getString(R.string.learn_a_new_language), R.drawable.ic_language, currentUser = user, onClick = func))

		// LanguageRowComparator keeps the header first; the stable sort leaves the languages in
		// their loaded order.
		if(list.size > 1)
			list.sortWith(LanguageRowComparator())

		callback(list)
    }
}
