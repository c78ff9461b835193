/*
 * Opens the shared story-page dialog with fixed tutorial pages, localized button text and a button
 * that closes it.
 */
package dialogfragments

import app.actions.StoryPage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivio.simulator.R

class TutorialPagesDialogFragment : StoryPagesDialogFragmentOneButtonBelow() {

    /**
     * Set at construction, so a fragment recreated by the framework also gets the tutorial pages.
     */
    override var pages: List<StoryPage> = DialogPages.Tutorial.pages()

    // The button closes the tutorial.
    override var onButtonClickAction: () -> Unit = { dismiss() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must come before super.onCreateView, which copies buttonText onto the button.
        buttonText = getString(R.string.tutorial_button)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object

}
