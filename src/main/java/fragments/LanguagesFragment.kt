/*
 * Shows the current user's languages in a RecyclerView and lets the user start learning a new one.
 * onCreateView loads the rows through fillLanguagesList and builds the adapter only when that load
 * reports back, so adapter stays null until then. onResume reloads the rows and pushes them into
 * an existing adapter. addLanguages loads learnable languages and hands them to
 * LearnLanguageCallback. Nothing is loaded without a context and a current user.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import kotlinx.android.synthetic.main.fragment_languages.view.*
import managers.CurrentUserHolder
import managers.LoadLanguagesTask
import managers.LoadLearnableLanguagesTask
import models.User

/**
 * A simple [Fragment] subclass.
 */
class LanguagesFragment : BaseFragment() {

    /**
     * Public so that LearnLanguageCallback can push a reloaded list into it after a language is
     * learned.
     */
    var adapter: LanguagesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

	override fun onResume() {
		super.onResume()

		// Does nothing while the first load is still pending, because adapter is still null.
		adapter?.run {
			fillLanguagesList {
				setList(it)
			}
		}
	}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_languages, container, false)

        context?.let { context ->
            CurrentUserHolder.instance.currentUser?.let { currentUser ->

                //fill languages list
                fillLanguagesList { languages ->
                    adapter = LanguagesAdapter(context, currentUser, languages, object : ActionCallback {
                        override fun onAction() {
                            // Tapping the empty-state row starts the flow for learning a language.
                            addLanguages()
                        }
                    })

                    val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    view.recyclerView.layoutManager = layoutManager

                    view.recyclerView.adapter = adapter
                }
            }
        }

        return view
    }

    fun addLanguages() {
        context?.let { context ->
            CurrentUserHolder.instance.currentUser?.let { currentUser ->
                LoadLearnableLanguagesTask(context, currentUser, LearnLanguageCallback(currentUser, context, this)).execute()
            }
        }
    }

	/**
	 * Loads languages for the given user, or for the current user when user is null.
	 * LanguagesLoadCallback builds the rows and passes them to callback, which never runs without
	 * a user and a context.
	 */
	internal fun fillLanguagesList(user: User? = null, callback: (List<Any>) -> Unit) {
		// A new list on each call, so repeated loads don't pile up rows.
		val languages = mutableListOf<Any>()

		(user ?: CurrentUserHolder.instance.currentUser)?.let { currentUser ->
			context?.let { context ->
				LoadLanguagesTask(context, currentUser, LanguagesLoadCallback(context, currentUser, this, languages, callback)).execute()
			}
		}
	}
}
