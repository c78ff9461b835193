/*
 * Shows a dialog that cannot be cancelled, with a swipeable pager of story pages and one button
 * beneath it. As the user swipes, it blends the dialog background, the button colors and the
 * selected-dot color between pages. Callers pass pages and callbacks through setParams before the
 * view is built. onCreateView then builds the adapter from those pages, tints the background from
 * the first page, and attaches DialogColorPageListener, which calls the fragment's three color
 * setters. A flag shared by the whole class turns show into a no-op while a dialog is marked
 * showing; the dismiss and destroy overrides clear it.
 */
package dialogfragments

import app.actions.StoryPage
import adapters.StoryPagePagerAdapter
import android.animation.ArgbEvaluator
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.obvivio.simulator.R
import custom.PagerDotsIndicator
import custom.WrapContentViewPager

/**
 * ViewPager with a button underneath.
 */
open class StoryPagesDialogFragmentOneButtonBelow
    : BaseDialogFragment() {

    // Built in onCreateView from whatever pages holds at that moment, so pages changed later do
    // not reach the pager until the view is rebuilt.
    private var adapter: StoryPagePagerAdapter? = null

    // Copied onto the button in onCreateView, so a subclass must set it before calling
    // super.onCreateView; if it is null, the button shows no text.
    protected open var buttonText: String? = null

    protected open var pages: List<StoryPage> = listOf()

    // Runs after dismiss or dismissAllowingStateLoss; the default does nothing.
    protected open var onDismissAction: () -> Unit = {}
    // Run by ButtonClickListener on every tap; the default does nothing, so the button does not
    // close the dialog unless this is replaced.
    protected open var onButtonClickAction: () -> Unit = {}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate
        val rootView = activity?.layoutInflater?.inflate(R.layout.dialog_story_pages, null)

        setBackgroundView(rootView?.findViewById(R.id.backgroundView))
        setDialogView(rootView?.findViewById(R.id.dialogView))
        setDimBackground(true)
        // Back presses and outside taps cannot close the dialog, so an explicit dismiss, for
        // example from the button action, is how it closes.
        isCancelable = false

        // Setup view pager
        context?.let { ctx ->
            rootView?.let { v ->
                adapter = StoryPagePagerAdapter(childFragmentManager, ctx, pages)

                val viewPager = v.findViewById<ViewPager>(R.id.storyPagesViewPager)
                // Registered once here; the color listener and the dots indicator below read from
                // this same adapter.
                viewPager.adapter = adapter

                // Pages may be empty after the framework recreates the fragment. The first page's colors are read directly
                // here because no scroll callback has run yet to set them.
                adapter?.let { a ->
                    if (a.count > 1) {
                        // With zero or one page there is nothing to swipe between, so the dots are
                        // wired only for two or more pages and hidden otherwise.
                        v.findViewById<PagerDotsIndicator>(R.id.storyPagesIndicator).setViewPager(
                                v.findViewById(R.id.storyPagesViewPager))
                    } else {
                        v.findViewById<PagerDotsIndicator>(R.id.storyPagesIndicator).visibility = View.GONE
                    }

                    // Set initial colors
                    val currentPage = a.list.getOrNull(0)

                    // Background color
                    setDialogBackgroundColor(ContextCompat.getColor(ctx, currentPage?.textSize
                            ?: R.color.story_page_background))

                    // From here on, every scroll callback recomputes the background, button and
                    // dot colors from the adapter's list.
                    v.findViewById<WrapContentViewPager>(R.id.storyPagesViewPager)
                            .addOnPageChangeListener(DialogColorPageListener(a, v, ctx, this, v))


                } // ?.let { a ->


                // Button
                v.findViewById<Button>(R.id.storyPagerButton).text = buttonText
                // The listener holds this fragment and calls whatever onButtonClickAction is
                // current when tapped, not the value at this moment.
                v.findViewById<Button>(R.id.storyPagerButton).setOnClickListener(
                        ButtonClickListener(ctx, this, v))

            }
        }

        return rootView
    }


    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.window?.setWindowAnimations(R.style.ResultDialogAnimation)
        // A transparent window background means only the inflated layout draws, so the tint
        // applied to dialogView is the color the user sees.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    // Clears the show guard so a later show can display a dialog again, then runs the caller's
    // dismiss callback.
    override fun dismiss() {
        super.dismiss()
        isDialogShowing = false
        onDismissAction.invoke()
    }

    // Same guard reset and callback as dismiss, for callers that dismiss after state is saved.
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        isDialogShowing = false
        onDismissAction.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the fragment manager restores the dialog, so the flag
        // stays true to block a second show. Any other destruction, even without a dismiss call,
        // releases the guard.
        if (activity?.isChangingConfigurations != true) {
            isDialogShowing = false
        }
    }


    /**
     * Page change listener for the view pager.
     * @property adapter The StoryPagePagerAdapter backing the view pager.
     * @property view The dialog view where this viewpager resides in.
     */
    class DialogColorPageListener(private val adapter: StoryPagePagerAdapter,
                                  private val view: View,
                                  private val context: Context,
                                  private val below: StoryPagesDialogFragmentOneButtonBelow,
                                  private val view1: View)
        : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            // nothing
        }

        /**
         * position is the page at the left of the scroll and positionOffset the fraction (0 to 1)
         * toward the next page. With 3 pages, positions 0 and 1 blend toward position + 1;
         * position 1 with offset 0.25 gives colors a quarter of the way from page 1's to page 2's.
         * Position 2 is the last page and has no next page, so it takes the else branch with the
         * last page's colors unblended.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // If before last page, then handle color change
            if (position < adapter.count - 1) {
                // Calculate BG color
                val currColor = ContextCompat.getColor(context, adapter.list[position].textSize
                        ?: R.color.story_page_background)
                // Each page's textSize, margin, accentColor and padding are passed as color
                // resource ids; when one is null, the shared story_page colors are used instead.
                val nextColor = ContextCompat.getColor(context, adapter.list[position + 1].textSize
                        ?: R.color.story_page_background)
                // Offset 0 returns currColor and offset 1 returns nextColor; values between blend
                // the two.
                val evaluatedColor = ArgbEvaluator().evaluate(positionOffset, currColor, nextColor) as Int

                // Set new screen color
                below.setDialogBackgroundColor(evaluatedColor)

                // Calculate button color
                val currButtonColor = ContextCompat.getColor(context, adapter.list[position].margin
                        ?: R.color.story_page_background)
                val currButtonBgColor = ContextCompat.getColor(context, adapter.list[position].accentColor
                        ?: R.color.story_page_accent)
                val nextButtonColor = ContextCompat.getColor(context, adapter.list[position + 1].margin
                        ?: R.color.story_page_background)
                val nextButtonBgColor = ContextCompat.getColor(context, adapter.list[position + 1].accentColor
                        ?: R.color.story_page_accent)
                val evaluatedButtonBgColor = ArgbEvaluator().evaluate(positionOffset, currButtonBgColor, nextButtonBgColor) as Int
                val evaluatedButtonColor = ArgbEvaluator().evaluate(positionOffset, currButtonColor, nextButtonColor) as Int
                // Text color comes from margin and background from accentColor, matching
                // setButtonColors' argument order (text first).
                below.setButtonColors(evaluatedButtonColor, evaluatedButtonBgColor)

                // The selected-dot color blends the pages' padding values, falling back to the
                // accent color.
                val currIndicatorColor = ContextCompat.getColor(context, adapter.list[position].padding
                        ?: R.color.story_page_accent)
                val nextIndicatorColor = ContextCompat.getColor(context, adapter.list[position + 1].padding
                        ?: R.color.story_page_accent)
                val evaluatedIndicatorColor = ArgbEvaluator().evaluate(positionOffset, currIndicatorColor,
                        nextIndicatorColor) as Int

                // Set new page indicator color
                below.setCurrentPagerIndicatorColor(evaluatedIndicatorColor)
            } else {
                // On last dialog page -> set colors to last dialog colors
                val currColor = ContextCompat.getColor(context, adapter.list[adapter.count - 1].textSize
                        ?: R.color.story_page_background)
                // The last page uses the same resource mapping and fallbacks as the blending
                // branch, without interpolation.
                below.setDialogBackgroundColor(currColor)

                // Calculate button color
                val currButtonColor = ContextCompat.getColor(context,
                        adapter.list[adapter.count - 1].margin ?: R.color.story_page_background)
                val currButtonBgColor = ContextCompat.getColor(context,
                        adapter.list[adapter.count - 1].accentColor ?: R.color.story_page_accent)
                below.setButtonColors(currButtonColor, currButtonBgColor)

                // Set page indicator color
                val currIndicatorColor = ContextCompat.getColor(context,
                        adapter.list[adapter.count - 1].padding ?: R.color.story_page_accent)
                below.setCurrentPagerIndicatorColor(currIndicatorColor)
            }
        }

        /**
         * Selecting a page changes no colors; all color updates happen in onPageScrolled.
         */
        override fun onPageSelected(position: Int) {
            // nothing
        }

    } // class DialogColorPageListener


    /**
     * Sets button text and background color. This must be called AFTER views are created.
     * @param textColor color for button text
     * @param backgroundColor color for button background
     */
    internal fun setButtonColors(textColor: Int, backgroundColor: Int) {
        // A ColorStateList whose only state set is empty matches every view state, so the button
        // keeps one color whether pressed, focused or disabled.
        val colorsBg = intArrayOf(backgroundColor)
        val statesButton = arrayOf(intArrayOf())

        val textColorStateList = ColorStateList(statesButton, colorsBg)

        val colorsText = intArrayOf(textColor)

        val textColorList = ColorStateList(statesButton, colorsText)
        // view is null before onCreateView returns and after the view is destroyed; the ?. calls
        // then skip the update.
        view?.findViewById<Button>(R.id.storyPagerButton)?.backgroundTintList = textColorStateList
        view?.findViewById<Button>(R.id.storyPagerButton)?.setTextColor(textColorList)

    }


    /**
     * Sets current pager indicator color (background circle). This must be called AFTER views are created.
     * @param color color of selected page indicator
     */
    internal fun setCurrentPagerIndicatorColor(color: Int) {
        val colors = intArrayOf(color)
        val states = arrayOf(intArrayOf())
        // Single color for all states, as in setButtonColors.
        val selectedDotColor = ColorStateList(states, colors)

        // Skipped when the view or the indicator is absent.
        view?.findViewById<PagerDotsIndicator>(R.id.storyPagesIndicator)
                ?.setSelectedDotColors(selectedDotColor)
    }


    /**
     * Sets dialog view background color.
     * @param color color for dialog background
     */
    internal fun setDialogBackgroundColor(color: Int) {
        val colors = intArrayOf(color)
        val states = arrayOf(intArrayOf())
        val list = ColorStateList(states, colors)

        // Tints dialogView rather than replacing its background, so the drawable's shape is kept
        // and only its color changes.
        dialogView?.backgroundTintList = list
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // The flag is set before showing and stays true until a dismiss or a non-configuration
        // destroy, so repeated calls, such as a double tap, open at most one dialog.
        if (!isDialogShowing) {
            isDialogShowing = true
            super.show(manager, tag)
        }
    }


    // A null argument keeps the current value, so callers can change one setting alone; pages must
    // be set before onCreateView to reach the adapter.
    fun setParams(pages: List<StoryPage>? = null, onButtonClickAction: (() -> Unit)? = null, onDismissAction: (() -> Unit)? = null) {
        pages?.let {
            this.pages = pages
        }

        onButtonClickAction?.let {
            this.onButtonClickAction = onButtonClickAction
        }

        onDismissAction?.let {
            this.onDismissAction = onDismissAction
        }
    }



    /**
     * Click listener for the button below; runs the fragment's onButtonClickAction.
     */
    private class ButtonClickListener(context: Context, private val below: StoryPagesDialogFragmentOneButtonBelow,
                                      private val view: View)
        : View.OnClickListener {

        override fun onClick(v: View) {
            // Tapping does not dismiss by itself; closing is up to the action.
            below.onButtonClickAction.invoke()
        }

    } // class ButtonClickListener



    companion object {
        /**
         * Shared by every instance of this class and its subclasses, so one showing dialog blocks
         * show on all of them.
         */
        private var isDialogShowing = false
    }

}
