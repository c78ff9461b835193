/*
 * Shows the user's avatar as stacked image layers over a storefront background picked by gender,
 * and lets the user step through options for one body part at a time. onCreateView draws each
 * layer from the current user, then overlays the equipped options, wires the buttons and gestures,
 * and adds a shared chooser view kept in CharactersItemHolder. A category button loads that part's
 * options into the CharacterCustomizer, hides the category menu and shows the chooser. Next and
 * previous, from the chooser buttons or from swipes, move the customizer's selection and swap the
 * matching ImageView. Both visibility switches are posted 200 ms later, so the customizer state is
 * already updated when the chooser reads it.
 */
package fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.actions.CharacterPart
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import custom.CustomViewCharactersItem
import fragments.avatar.CharacterCustomizer
import fragments.avatar.UserUpdateListener
import managers.CurrentUserHolder
import models.CharacterOptions
import utils.AppUtils
import utils.SwipeTouchListener

/**
 * One onClick handles every button by comparing the clicked view with views looked up in the
 * fragment's current root, so a button left without this listener does nothing.
 */
class CharactersCategoriesFragment : BaseFragment(), View.OnClickListener {
    /**
     * Holds the part being edited, its option list, the selected index and the selected option;
     * every navigation path in this fragment reads and moves this one object.
     */
    private val viewModel: CharacterCustomizer = CharacterCustomizer()
    /**
     * Read from the arguments in onCreate; when true, onCreateView hides the actionBar.
     */
    private var isFromProfile = false
    /**
     * Set in onCreateView from the current user and compared with the localized male string to
     * choose the background; null falls through to the girl storefront.
     */
    var gender: String? = null

    /**
     * Creates the chooser, stores it in the static holder (replacing any earlier one), wires its
     * three actions, anchors it to the bottom of categories_parent_layout and starts it GONE;
     * setCustomViewVisible and the gesture handlers reach it only through the holder.
     */
    private fun addCustomChooseView(root: View, context: Context) {
        CharactersItemHolder.charactersItem = CustomViewCharactersItem(context)
        CharactersItemHolder.charactersItem!!.setActionListener(object : CustomViewCharactersItem.ActionListener {
            override fun onPreviousClick() {
                // The selection moves first so that updateState then reports the title, VIP flag
                // and first/last flags of the new option.
                onPreviousItemPressedUpdateUI()
                CharactersItemHolder.charactersItem?.updateState(
                    viewModel.currentPart?.getTitle(context).toString(),
                    viewModel.selectedOption?.isVip!!,
                    viewModel.isFirst(),
                    viewModel.isLast())
            }

            override fun onNextClick() {
                onNextItemPressedUpdateUI()
                CharactersItemHolder.charactersItem?.updateState(
                    viewModel.currentPart?.getTitle(context).toString(),
                    viewModel.selectedOption?.isVip!!,
                    viewModel.isFirst(),
                    viewModel.isLast())
            }

            override fun onChooseLookClick() {
                // Hides the chooser and shows the menu; both run 200 ms later, while
                // applySelection below runs immediately.
                setCustomViewVisible(false)
                setMenuCategoryVisibility(root, true)

                if (viewModel.selectedOption != null) {
                    viewModel.applySelection()
                }
            }
        })
        // Wrap-content size with 150 px side insets, pinned to the parent's bottom edge.
        val parentViewParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)
        parentViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        parentViewParam.bottomMargin = 350
        parentViewParam.leftMargin = 150
        parentViewParam.rightMargin = 150
        parentViewParam.bottomMargin = 0
        CharactersItemHolder.charactersItem?.layoutParams = parentViewParam
        root.findViewById<RelativeLayout>(R.id.categories_parent_layout)?.addView(CharactersItemHolder.charactersItem)
        CharactersItemHolder.charactersItem!!.visibility = View.GONE
    }

    /**
     * Slides only viewToAnimate in from or out to the given edge over 300 ms;
     * beginDelayedTransition must be called before the visibility change so the framework animates
     * that change.
     */
    private fun doTransition(gravity: Int, viewToAnimate: ViewGroup) {
        val transition: Transition = Slide(gravity)
        transition.duration = 300
        transition.addTarget(viewToAnimate)
        TransitionManager.beginDelayedTransition(viewToAnimate, transition)
    }

    private fun onNextItemPressedUpdateUI() {
        // Steps forward only when another option exists: with 4 options and index 3, 3 < 3 is
        // false and nothing changes. partOptions is expected to be loaded by loadParts from a
        // category button.
        if (viewModel.selectedIndex < viewModel.partOptions!!.size - 1) {
            val option = viewModel.nextOption()
            // Storing the returned option makes it the value later read by updateState and
            // applySelection.
            viewModel.selectedOption = option

            // Only the layer of the part being edited is redrawn, with a fade; OUTFIT draws into
            // R.id.clothes, and a part outside these six moves the selection without redrawing any
            // layer.
            if (viewModel.currentPart == CharacterPart.HAIR) {
                val newImageName = viewModel.selectedOption?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.hair)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.HAT) {
                val newImageName = viewModel.selectedOption?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.hat)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.ACCESSORIES) {
                val newImageName = viewModel.selectedOption?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.accessories)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.NECK_ACCESSORIES) {
                val newImageName = viewModel.selectedOption?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.neck_accessories)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.OUTFIT) {
                val newImageName = viewModel.selectedOption?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.clothes)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.GLASSES) {
                val newImageName = viewModel.selectedOption?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.glasses)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
        }
    }

    private fun onPreviousItemPressedUpdateUI() {
        // Mirror of the forward step: at index 0 nothing changes, otherwise the previous option
        // becomes selected and its layer is redrawn.
        if (viewModel.selectedIndex > 0) {
            val option = viewModel.previousOption()
            viewModel.selectedOption = option

            if (viewModel.currentPart == CharacterPart.HAIR) {
                val newImageName = option?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.hair)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.HAT) {
                val newImageName = option?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.hat)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.ACCESSORIES) {
                val newImageName = option?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.accessories)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.NECK_ACCESSORIES) {
                val newImageName = option?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.neck_accessories)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.OUTFIT) {
                val newImageName = option?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.clothes)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
            else if (viewModel.currentPart == CharacterPart.GLASSES) {
                val newImageName = option?.imageName
                newImageName?.let {
                    view?.findViewById<ImageView>(R.id.glasses)?.let { imageView -> setImage(imageView, it, true) }
                }
            }
        }
    }

    private fun setBackgroundImage(view: View) {
        // Any gender string other than the localized male text, including null, gets the girl
        // storefront.
        if (gender == context?.getString(R.string.male)) {
            view.findViewById<RelativeLayout>(R.id.categories_parent_layout).setBackgroundResource(R.drawable.boy_store_front)
        } else {
            view.findViewById<RelativeLayout>(R.id.categories_parent_layout).setBackgroundResource(R.drawable.girl_store_front)
        }
    }

    // An image name of "empty" hides the view, an empty string clears its drawable.
    private fun setImage(view: ImageView, imageName: String?, needToAnimate: Boolean = false) {
        val res = resources
        // Three outcomes: a real name such as "hat_2" that resolves to a drawable is shown (and
        // faded in when asked); the name "empty" hides the view; an empty string keeps the view
        // visible with no drawable.
        if (imageName != "" && imageName != "empty") {
            // getIdentifier returns 0 when no drawable of that name exists in the app package, and
            // then the view keeps its current image.
            val resourceId = res.getIdentifier(imageName, "drawable", context?.packageName)
            if (resourceId != 0) {
                view.setImageDrawable(ContextCompat.getDrawable(requireContext(), resourceId))
                if (needToAnimate) {
                    // with(AppUtils) brings the fadeIn extension into scope for this call.
                    with(AppUtils) { view.fadeIn(200) }
                }
            }
        } else {
            if (imageName == "empty") {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.setImageDrawable(null)
            }
        }
    }

    /**
     * Draws every layer from the current user: the body through the customizer, the other six
     * through CharacterPart.getImageName. It runs before setLooksOnCreate, so equipped options
     * drawn there replace these images.
     */
    private fun setInitialImages(view: View) {
        val body = view.findViewById<ImageView>(R.id.body)
        setImage(body, viewModel.getBodyImageName(requireContext(), CurrentUserHolder.getCurrentUser()!!))

        val clothes = view.findViewById<ImageView>(R.id.clothes)
        setImage(clothes, CharacterPart.OUTFIT.getImageName(requireContext(), CurrentUserHolder.getCurrentUser()))

        val accessories = view.findViewById<ImageView>(R.id.accessories)
        setImage(accessories, CharacterPart.ACCESSORIES.getImageName(requireContext(), CurrentUserHolder.getCurrentUser()))

        val hair = view.findViewById<ImageView>(R.id.hair)
        setImage(hair, CharacterPart.HAIR.getImageName(requireContext(), CurrentUserHolder.getCurrentUser()))

        val glasses = view.findViewById<ImageView>(R.id.glasses)
        setImage(glasses, CharacterPart.GLASSES.getImageName(requireContext(), CurrentUserHolder.getCurrentUser()))

        val hat = view.findViewById<ImageView>(R.id.hat)
        setImage(hat, CharacterPart.HAT.getImageName(requireContext(), CurrentUserHolder.getCurrentUser()))

        val neckAccessory = view.findViewById<ImageView>(R.id.neck_accessories)
        setImage(neckAccessory, CharacterPart.NECK_ACCESSORIES.getImageName(requireContext(), CurrentUserHolder.getCurrentUser()))
    }

    private fun setLooksOnCreate(view: View, equippedOptions: List<CharacterOptions>) {
        // Each option's type string is matched against an enum name and drawn without animation;
        // unmatched types are skipped, and a later entry of the same type overwrites an earlier
        // one. Example: [HAT "cap_1", HAIR "empty"] sets the hat drawable and hides the hair view.
        var i = 0
        val len = equippedOptions.size
        while (i < len) {
            if (equippedOptions[i].type == CharacterPart.HAIR.name) {
                val newImageName = equippedOptions[i].imageName
                view.findViewById<ImageView>(R.id.hair)?.let {
                    setImage(it, newImageName)
                }
            }
            else if (equippedOptions[i].type == CharacterPart.HAT.name) {
                val newImageName = equippedOptions[i].imageName
                view.findViewById<ImageView>(R.id.hat)?.let {
                    setImage(it, newImageName)
                }
            }
            else if (equippedOptions[i].type == CharacterPart.ACCESSORIES.name) {
                val newImageName = equippedOptions[i].imageName
                view.findViewById<ImageView>(R.id.accessories)?.let {
                    setImage(it, newImageName)
                }
            }
            else if (equippedOptions[i].type == CharacterPart.NECK_ACCESSORIES.name) {
                val newImageName = equippedOptions[i].imageName
                view.findViewById<ImageView>(R.id.neck_accessories)?.let {
                    setImage(it, newImageName)
                }
            }
            else if (equippedOptions[i].type == CharacterPart.OUTFIT.name) {
                val newImageName = equippedOptions[i].imageName
                view.findViewById<ImageView>(R.id.clothes)?.let {
                    setImage(it, newImageName)
                }
            }
            else if (equippedOptions[i].type == CharacterPart.GLASSES.name) {
                val newImageName = equippedOptions[i].imageName
                view.findViewById<ImageView>(R.id.glasses)?.let {
                    setImage(it, newImageName)
                }
            }
            i++
        }
    }

    override fun onClick(view: View?) {
        // The back button pops the fragment back stack.
        if (view == this.view?.findViewById<ImageView>(R.id.backBtn)) {
            fragmentManager?.popBackStack()
        }
        else if (view == this.view?.findViewById<Button>(R.id.hair_style_btn)) {
            // Each category does nothing without a current user; otherwise it loads that part's
            // options, then hides the menu and shows the chooser.
            if (CurrentUserHolder.getCurrentUser() != null) {
                viewModel.loadParts(CharacterPart.HAIR, requireContext(), CurrentUserHolder.getCurrentUser()!!)
                setMenuCategoryVisibility(requireView(), false)
                setCustomViewVisible(true)
            }
        }
        else if (view == this.view?.findViewById<Button>(R.id.accessories_btn)) {
            if (CurrentUserHolder.getCurrentUser() != null) {
                viewModel.loadParts(CharacterPart.ACCESSORIES, requireContext(), CurrentUserHolder.getCurrentUser()!!)
                setMenuCategoryVisibility(requireView(), false)
                setCustomViewVisible(true)
            }
        }
        else if (view == this.view?.findViewById<Button>(R.id.glasses_btn)) {
            if (CurrentUserHolder.getCurrentUser() != null) {
                viewModel.loadParts(CharacterPart.GLASSES, requireContext(), CurrentUserHolder.getCurrentUser()!!)
                setMenuCategoryVisibility(requireView(), false)
                setCustomViewVisible(true)
            }
        }
        else if (view == this.view?.findViewById<Button>(R.id.hats_btn)) {
            if (CurrentUserHolder.getCurrentUser() != null) {
                viewModel.loadParts(CharacterPart.HAT, requireContext(), CurrentUserHolder.getCurrentUser()!!)
                setMenuCategoryVisibility(requireView(), false)
                setCustomViewVisible(true)
            }
        }
        else if (view == this.view?.findViewById<Button>(R.id.neck_accessories_btn)) {
            if (CurrentUserHolder.getCurrentUser() != null) {
                viewModel.loadParts(CharacterPart.NECK_ACCESSORIES, requireContext(), CurrentUserHolder.getCurrentUser()!!)
                setMenuCategoryVisibility(requireView(), false)
                setCustomViewVisible(true)
            }
        }
        else if (view == this.view?.findViewById<Button>(R.id.outfits_btn)) {
            if (CurrentUserHolder.getCurrentUser() != null) {
                // Showing the chooser first is harmless here, because the posted block runs 200 ms
                // later, after loadParts below has set the part and selection.
                setCustomViewVisible(true)
                viewModel.loadParts(CharacterPart.OUTFIT, requireContext(), CurrentUserHolder.getCurrentUser()!!)
                setMenuCategoryVisibility(requireView(), false)
            }
        }
        else if (view == this.view?.findViewById<Button>(R.id.btn_choose_look)) {
            // Saves the equipped options through the customizer; success pops back to the previous
            // screen, and failure leaves this screen open with no message.
            if (context != null) {
                viewModel.saveEquippedOptions(requireContext(),object : UserUpdateListener {
                    override fun onSuccess() {
                        fragmentManager?.popBackStack()
                    }

                    override fun onFailure() {
                    }
                })
            }
        }
    }

    /**
     * Reads the from-profile flag stored by newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromProfile = it.getBoolean(ARG_PARAM1)
        }
    }

    /**
     * Handler() binds to the looper of the calling thread, here the main thread, and the block
     * runs 200 ms later. Showing slides the chooser in from the right and refreshes its title, VIP
     * flag and first/last flags; hiding slides it out to the left.
     */
    fun setCustomViewVisible(visible: Boolean) {
        Handler().postDelayed({
            if (visible) {
                doTransition(Gravity.RIGHT, CharactersItemHolder.charactersItem!!)
                CharactersItemHolder.charactersItem!!.visibility = View.VISIBLE
                CharactersItemHolder.charactersItem?.updateState(
                    context?.let { viewModel.currentPart?.getTitle(it) }.toString(),
                    viewModel.selectedOption?.isVip!!,
                    viewModel.isFirst(),
                    viewModel.isLast()
                )
            } else {
                doTransition(Gravity.LEFT, CharactersItemHolder.charactersItem!!)
                CharactersItemHolder.charactersItem!!.visibility = View.GONE
            }
        }, 200)
    }

    /**
     * Same delayed slide for the category menu, looked up in the root passed in; callers pass the
     * fragment root so the menu can be found.
     */
    fun setMenuCategoryVisibility(view: View, visible: Boolean) {
        Handler().postDelayed({
            if (visible) {
                doTransition(Gravity.RIGHT, view.findViewById<RelativeLayout>(R.id.menu_categories)!!)
                view.findViewById<RelativeLayout>(R.id.menu_categories).visibility = View.VISIBLE
            } else {
                doTransition(Gravity.LEFT, view.findViewById<RelativeLayout>(R.id.menu_categories)!!)
                view.findViewById<RelativeLayout>(R.id.menu_categories).visibility = View.GONE
            }
        }, 200)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters: gender before the background, initial images before equipped looks, and
        // the chooser added before any gesture or button can show it.
        val view: View = inflater.inflate(R.layout.characters_categorie_fragment, container, false)
        if (isFromProfile) {
            view.findViewById<RelativeLayout>(R.id.actionBar).visibility = View.GONE
        }

        // setBackgroundImage on the next line depends on this value.
        this.gender = CurrentUserHolder.getCurrentUser()?.getGenderStr(requireContext())
        setBackgroundImage(view)
        setInitialImages(view)

        view.findViewById<Button>(R.id.hair_style_btn).setOnClickListener(this)
        view.findViewById<Button>(R.id.accessories_btn)?.setOnClickListener(this)
        view.findViewById<Button>(R.id.glasses_btn)?.setOnClickListener(this)
        view.findViewById<Button>(R.id.hats_btn)?.setOnClickListener(this)
        view.findViewById<Button>(R.id.neck_accessories_btn)?.setOnClickListener(this)
        view.findViewById<Button>(R.id.outfits_btn)?.setOnClickListener(this)
        view.findViewById<Button>(R.id.btn_choose_look).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)

        // Gestures on the character area act only while the category menu is hidden, that is,
        // while the options of a part are being browsed.
        view.findViewById<RelativeLayout>(R.id.character).setOnTouchListener(object : SwipeTouchListener() {
            override fun onTap() {
                super.onTap()
                // Check if custom categories menu is visible. If it is, dont let customize view show.
                // In case its not, let it show.
                if (view != null && view.findViewById<RelativeLayout>(R.id.menu_categories) != null
                    && view.findViewById<RelativeLayout>(R.id.menu_categories).visibility == View.VISIBLE) {
                    return
                }

                // A tap toggles the chooser at once, without the slide transition or the 200 ms
                // delay used by setCustomViewVisible.
                if (CharactersItemHolder.charactersItem != null && CharactersItemHolder.charactersItem!!.visibility == View.VISIBLE) {
                    CharactersItemHolder.charactersItem?.visibility = View.GONE
                } else CharactersItemHolder.charactersItem?.visibility = (View.VISIBLE)
            }

            override fun onSwipeLeft() {
                // Check if custom categories menu is visible. If it is, dont let customize view show.
                // In case its not, let it show.
                if (view != null && view.findViewById<RelativeLayout>(R.id.menu_categories) != null
                    && view.findViewById<RelativeLayout>(R.id.menu_categories).visibility == View.VISIBLE) {
                    return
                }

                // A left swipe advances and a right swipe goes back; the isLast and isFirst checks
                // stop a swipe at either end before the index checks inside the update methods are
                // reached.
                if (!viewModel.isLast()) {
                    onNextItemPressedUpdateUI()
                    CharactersItemHolder.charactersItem?.updateState(
                        context?.let { viewModel.currentPart?.getTitle(it) }.toString(),
                        viewModel.selectedOption?.isVip!!,
                        viewModel.isFirst(),
                        viewModel.isLast())
                }
            }

            override fun onSwipeRight() {
                // Check if custom categories menu is visible. If it is, dont let customize view show.
                // In case its not, let it show.
                if (view != null && view.findViewById<RelativeLayout>(R.id.menu_categories) != null
                    && view.findViewById<RelativeLayout>(R.id.menu_categories).visibility == View.VISIBLE) {
                    return
                }

                if (!viewModel.isFirst()) {
                    onPreviousItemPressedUpdateUI()
                    CharactersItemHolder.charactersItem?.updateState(
                        context?.let { viewModel.currentPart?.getTitle(it) }.toString(),
                        viewModel.selectedOption?.isVip!!,
                        viewModel.isFirst(),
                        viewModel.isLast())
                }
            }
        })

        // Equipped options are applied after setInitialImages so they override the images derived
        // from the user.
        setLooksOnCreate(view, viewModel.loadEquippedOptions())

        // The chooser is recreated on every view creation and replaces the holder's earlier
        // instance.
        addCustomChooseView(view, requireContext())

        // Registered on each view creation for the "became.vip.filter" action and unregistered in
        // onDestroyView, so the receiver lives only as long as the view.
        context?.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
        return view
    }

    /**
     * Pairs with the registration in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Try catch in case receiver has not been registered.
        try {
            context?.unregisterReceiver(becameVipBroadcastReceiver)
        } catch (exc: Exception) {
        }
    }

    // Disables ViewPager scrolling while this screen is shown.
    override fun onResume() {
        // Same call as the VIP receiver makes, applied each time the fragment resumes.
        super.onResume()
        (activity as? MainActivity)?.disableViewPager(true)
    }

    /**
     * On the VIP broadcast, disables ViewPager scrolling again and refreshes the chooser so the
     * VIP state of the selected option is redrawn. With no selected option the !! throws, the
     * catch swallows it, and the chooser stays unchanged.
     */
    private val becameVipBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null) {
                try {
                    (activity as? MainActivity)?.disableViewPager(true)


                    CharactersItemHolder.charactersItem?.updateState(
                        viewModel.currentPart?.getTitle(context).toString(),
                        viewModel.selectedOption?.isVip!!,
                        viewModel.isFirst(),
                        viewModel.isLast())
                } catch (exc: Exception) {

                }
            }
        }
    }

    /**
     * newInstance stores the flag under ARG_PARAM1; onCreate reads it back, and getBoolean yields
     * false when the key is missing.
     */
    companion object {
        private const val ARG_PARAM1 = "from_profile_fragment"

        @JvmStatic
        fun newInstance(isFromProfile: Boolean): CharactersCategoriesFragment {
            val fragment = CharactersCategoriesFragment()
            val args = Bundle()
            args.putBoolean(ARG_PARAM1, isFromProfile)
            fragment.arguments = args
            return fragment
        }
    }
}
