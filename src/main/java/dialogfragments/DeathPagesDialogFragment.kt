/*
 * Shows the death story pages, which are built from the current user or, if there is none, a new
 * User when the fragment is constructed. The single button opens the death decisions dialog for
 * the same kind of user and dismisses these pages. onCreateView sets the button's text, lets the
 * superclass build the view, then plays the death sound.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvivio.simulator.R

import factories.DialogFactory

import managers.CurrentUserHolder

import models.User

import app.actions.StoryPage

class DeathPagesDialogFragment : StoryPagesDialogFragmentOneButtonBelow() {

    // Factory
    companion object {
        fun create(): DeathPagesDialogFragment = DeathPagesDialogFragment()
    }

    // Components
    override var onButtonClickAction: () -> Unit = {
        val fragment = DeathDecisionsDialogFragment.create()
        fragment.setParams(CurrentUserHolder.getCurrentUser() ?: User())
        fragment.show(fragmentManager!!, "testDeathFragmentManager")
        dismiss()
    }
    /**
     * The obituary of the current user, or of a new User if there is none.
     */
    override var pages: List<StoryPage> = DialogFactory.deathPages(CurrentUserHolder.getCurrentUser() ?: User())

    // Life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val buttonText = context?.getString(R.string.Generic_end)
        // Assigned before super.onCreateView runs, so the label is set when the base view is
        // built; it is null with no context.
        this.buttonText = buttonText
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Plays the sound once the superclass has built the view.
        playSound("myDeath")
        return view
    }

}
