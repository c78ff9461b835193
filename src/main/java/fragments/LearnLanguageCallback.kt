/*
 * Takes learnable languages and runs the learning flow. It shows LearnNewLanguageDialogFragment
 * with those languages, and on a choice runs LearnLanguageTask. When that task returns an event,
 * the picker closes and the event is shown in an info dialog. If the event is positive, the
 * dialog's callback saves it, refreshes the activity's current user and reloads the fragment's
 * list into its adapter.
 */
package fragments

import android.content.Context
import com.obvivio.simulator.MainActivity
import dialogfragments.LearnNewLanguageDialogFragment
import managers.ActionEventListener
import managers.EventSaveTask
import managers.InfoDialogs
import managers.LanguagesListener
import managers.LearnLanguageTask
import models.Event
import models.Language
import models.User

internal class LearnLanguageCallback(
	private val user: User,
	private val context: Context,
	private val fragment: LanguagesFragment
): LanguagesListener {
    override fun onLanguagesLoaded(languages: List<Language>) {
        val dialog = LearnNewLanguageDialogFragment.newInstance()

        dialog.setLanguages(languages)
        dialog.setLearnNewLanguageDialogFragmentActions(object : LearnNewLanguageDialogFragment.LanguageActions {
            override fun onLanguageChosen(language: Language?) {
                // A null choice does nothing.
                language?.let {
                    LearnLanguageTask(context,
                        user,
                        language,
                        object : ActionEventListener {
                            override fun onEventReceived(event: Event?) {
                                // A null event leaves the picker open.
                                event?.let {
                                    dialog.dismiss()
                                    InfoDialogs.showInfoDialog(context, null, fragment.fragmentManager, event) {
                                        if(event.isPositive) {
                                            EventSaveTask(context, user, event, null, false).execute()
                                            (context as MainActivity).refreshCurrentUser()

                                            fragment.fillLanguagesList {
                                                fragment.adapter?.setList(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }).execute()
                }
            }
        })

        // fragmentManager!! throws if the fragment is no longer attached.
        dialog.show(fragment.fragmentManager!!, "learnNewLanguageDialogFragment")
    }
}
