/*
 * Shows a dialog in which the user picks a stat category in a horizontal picker and sees that
 * category's power-ups in a vertical list below it. newInstance stores the requested category in
 * the fragment arguments. onCreateView builds the category list with getData and marks the
 * requested category selected. It then wires the picker with setUpScrollList and the power-up list
 * with setPackageListWithGestures. The picker's scroll-stop listener and the swipe handlers on the
 * power-up list share swipeViewCount as the index of the shown category, and each refills the
 * power-up list through packagesAdapter.
 */
package dialogfragments

import adapters.PickerLayoutManager
import adapters.PowerUpElementHorizontalPickerAdapter
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import managers.Boost
import managers.CurrentUserHolder
import managers.VipManager
import models.PowerupPackages
import models.ageInMonths
import utils.SwipeTouchListener

class PowerUpDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(powerUpElement: String): PowerUpDialogFragment = PowerUpDialogFragment().apply {
            arguments = Bundle()
            // Inside apply the receiver is the new fragment, so KEY_POWERUP_ELEMENT here is that
            // instance's key, the same one onCreateView reads back.
            arguments?.putString(KEY_POWERUP_ELEMENT, powerUpElement)
        }

        /**
         * Starts the purchase of amount of the boost at this price tier; the boost is granted once
         * billing reports it bought.
         */
        @JvmStatic
        fun applyBoost(context: Context, boost: Boost, amount: Int, tier: Int) {
            BoostType.purchaseBoost(context, boost, amount, tier)
        }
    }

    /**
     * Adapter of the horizontal category picker; it is set in setUpScrollList and read by the
     * scroll-stop and swipe handlers.
     */
    private var elementsAdapter: PowerUpElementHorizontalPickerAdapter? = null
    /**
     * Adapter of the vertical power-up list; it is created after the picker is wired, so the
     * handlers reach it only through safe or non-null calls made after setup.
     */
    private var packagesAdapter: PackagesPowerUpsAdapter? = null
    /**
     * Category the picker last settled on after a scroll stop.
     */
    private var powerupPackage: PowerupPackages? = null

    private val initialPackagePosition = 2
    /**
     * Index into the category list of the category whose power-ups are shown; the swipe handlers
     * keep it within 0..size-1 and the scroll-stop listener overwrites it with the settled adapter
     * position.
     */
    private var swipeViewCount = 2

    /**
     * Categories in picker order; getData fills it and both the picker and the swipe handlers
     * index into it.
     */
    val powerUpPackageList: MutableList<PowerupPackages> = ArrayList()

    private val KEY_POWERUP_ELEMENT = "element"

    /**
     * Appends one PowerupPackages per category, each with two drawables, the power-ups
     * getNeedValues finds for it, and an unselected flag. The age check dereferences the current
     * user with !!, so this needs a current user; onCreateView calls it only after checking for
     * one.
     */
    private fun getData() {
        // The casts to List<PowerUpEnum> are unchecked because of type erasure, so they do not
        // inspect the elements at runtime.
        val balanceData = PowerupPackages(
            "balance",
            R.drawable.ic_happiness_elem,
            R.drawable.ic_balance_active,
            getNeedValues("balance") as List<PowerUpEnum>,
            false
        )

        val happinessData = PowerupPackages(
            "happiness",
            R.drawable.ic_happiness_black,
            R.drawable.ic_black_heart,
            getNeedValues("happiness") as List<PowerUpEnum>,
            false
        )

        val allData = PowerupPackages(
            "all", R.drawable.ic_all_4,
            R.drawable.ic_all4_grey,
            getNeedValues("all") as List<PowerUpEnum>,
            false
        )

        val smartsData = PowerupPackages(
            "smarts", R.drawable.ic_smart_white, R.drawable.ic_black_brain,
            getNeedValues("smarts") as List<PowerUpEnum>, false
        )

        val healthData = PowerupPackages(
            "health",
            R.drawable.ic_healt_black_health,
            R.drawable.ic_health_black,
            getNeedValues("health") as List<PowerUpEnum>,
            false
        )

        val looksData = PowerupPackages(
            "looks",
            R.drawable.ic_looks_black,
            R.drawable.ic_black_magic,
            getNeedValues("looks") as List<PowerUpEnum>,
            false
        )

        val younger = PowerupPackages(
            type = "younger",
            R.drawable.ic_powerup_younger,
            R.drawable.bg_black_calendar,
            getNeedValues("younger") as List<PowerUpEnum>,
            false
        )

        // Resulting order is balance, happiness, all, smarts, health, looks, then younger when
        // offered; for example "all" sits at index 2, and a user below the age limit gets 6
        // entries, indices 0..5.
        powerUpPackageList.add(balanceData)
        powerUpPackageList.add(happinessData)
        powerUpPackageList.add(allData)
        powerUpPackageList.add(smartsData)
        powerUpPackageList.add(healthData)
        powerUpPackageList.add(looksData)
        // The "younger" package is only offered from the age of 19
        if (CurrentUserHolder.currentUser?.ageInMonths!! >= VipManager.yearsToMonths(19)) {
            powerUpPackageList.add(younger)
        }
    }

    /**
     * Returns a fresh list holding PowerUpEnum.getPowerUps for the current user and this category;
     * with no current user it returns an empty list instead of failing.
     */
    private fun getNeedValues(type: String): List<Any> {
        val data: MutableList<Any> = ArrayList()
        CurrentUserHolder.currentUser?.let {
            data.addAll(PowerUpEnum.getPowerUps(it, type))
        }
        return data
    }

    /**
     * Builds the vertical power-up list once for selectedType; later category changes only refill
     * it through packagesAdapter.setList.
     */
    private fun setPackageListWithGestures(
        selectedType: String,
        context: Context,
        rootView: View
    ) {
        // Needs a current user (!!) and an attached context (requireContext).
        packagesAdapter =
            PackagesPowerUpsAdapter(
                requireContext(),
                CurrentUserHolder.currentUser!!,
                getNeedValues(selectedType) as MutableList<Any>,
                object : SelectionCallback {
                    // Picking any power-up just closes the dialog; powerUpEnum is not used here.
                    override fun onSelected(powerUpEnum: PowerUpEnum) {
                        dismiss()
                    }
                })

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        rootView.findViewById<RecyclerView>(R.id.recyclerview_boosting)?.layoutManager =
            linearLayoutManager
        rootView.findViewById<RecyclerView>(R.id.recyclerview_boosting)?.adapter =
            packagesAdapter
    }

    /**
     * Sets up the horizontal picker of all categories and scrolls it to position, the index of the
     * requested category.
     */
    private fun setUpScrollList(position: Int, context: Context, rootView: View) {
        val displaymetrics = DisplayMetrics()
        // If the fragment has no activity, displaymetrics keeps its zero width and no side padding
        // is applied.
        activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)

        // A quarter of the screen width as side padding, for example 270 px on a 1080 px wide
        // screen, lets the first and last categories scroll into the middle of the picker.
        val width = (displaymetrics.widthPixels * 0.25).toInt()

        rootView.findViewById<RecyclerView>(R.id.recyclerView_elements)
            ?.setPaddingRelative(width, 0, width, 0)

        val layoutManager = PickerLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutManager.setChangeAlpha(false)
        layoutManager.setScaleDownBy(0.5f)
        layoutManager.setScaleDownDistance(0.8f)

        elementsAdapter = PowerUpElementHorizontalPickerAdapter(context)
        elementsAdapter?.let {
            it.setList(powerUpPackageList)

            // LinearSnapHelper snaps the view nearest the centre into place after a fling, so the
            // picker settles on one category.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(rootView.findViewById<RecyclerView>(R.id.recyclerView_elements))

            rootView.findViewById<RecyclerView>(R.id.recyclerView_elements)?.layoutManager =
                layoutManager
            rootView.findViewById<RecyclerView>(R.id.recyclerView_elements)?.adapter =
                elementsAdapter
            // Animates the picker to the requested category when the dialog opens.
            rootView.findViewById<RecyclerView>(R.id.recyclerView_elements)
                ?.smoothScrollToPosition(position)

            layoutManager.setOnScrollStopListener(object : PickerLayoutManager.OnScrollStopListener {
                override fun onScrollStop(index: Int) {
                    // index is a child index among the views currently laid out, so it is
                    // converted to an adapter position before being used as a list index.
                    swipeViewCount = rootView.findViewById<RecyclerView>(R.id.recyclerView_elements)
                        ?.getChildAdapterPosition(
                            view!!.findViewById<RecyclerView>(R.id.recyclerView_elements)
                                .getChildAt(index)
                        )!!
                    elementsAdapter!!.selectMidItem(swipeViewCount)
                    // Takes the package from the adapter's list, then shows its power-ups in the
                    // vertical list.
                    powerupPackage =
                        elementsAdapter!!.list[swipeViewCount] as PowerupPackages

                    packagesAdapter?.setList(
                        powerupPackage!!.powerUps
                    )
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout supplies the background, dialog body, close button and both RecyclerViews
        // looked up below.
        val rootView = inflater.inflate(R.layout.dialog_fragment_powerup, container, false)

        backgroundView = rootView.findViewById(R.id.backgroundView)
        dialogView = rootView.findViewById(R.id.dialogView)
        setDimBackground(true)
        // Back presses and outside touches do not close the dialog, which leaves the close button
        // and picking a power-up as the ways to dismiss it.
        isCancelable = false
        rootView.findViewById<ImageView>(R.id.close)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })

        // A local copy lets the null check smart-cast it, which is not possible on the nullable
        // context property itself.
        val context = context

        if (context != null) {
            val currentUser = CurrentUserHolder.currentUser
            // For a missing or dead user, no categories are built and neither list gets an
            // adapter.
            if (currentUser != null && currentUser.isAlive) {
                playSound("event")
                getData()
                // Each branch does the same steps for its own category name; a value that matches
                // no branch leaves both lists without an adapter.
                arguments?.getString(KEY_POWERUP_ELEMENT)?.let { option ->
                    when (option) {
                        "balance" -> {
                            // The package is marked selected before setUpScrollList hands the list
                            // to the picker adapter.
                            val index = powerUpPackageList.indexOfFirst { it.type == "balance" }
                            powerUpPackageList[index].isSelected = true
                            setUpScrollList(index, context, rootView)
                            setPackageListWithGestures(
                                powerUpPackageList[index].type,
                                context,
                                rootView
                            )
                        }
                        "happiness" -> {
                            val index = powerUpPackageList.indexOfFirst { it.type == "happiness" }
                            powerUpPackageList[index].isSelected = true
                            setUpScrollList(index, context, rootView)
                            setPackageListWithGestures(
                                powerUpPackageList[index].type,
                                context,
                                rootView
                            )
                        }
                        "all" -> {
                            val index = powerUpPackageList.indexOfFirst { it.type == "all" }
                            powerUpPackageList[index].isSelected = true
                            setUpScrollList(index, context, rootView)
                            setPackageListWithGestures(
                                powerUpPackageList[index].type,
                                context,
                                rootView
                            )
                        }
                        "smarts" -> {
                            val index = powerUpPackageList.indexOfFirst { it.type == "smarts" }
                            powerUpPackageList[index].isSelected = true
                            setUpScrollList(index, context, rootView)
                            setPackageListWithGestures(
                                powerUpPackageList[index].type,
                                context,
                                rootView
                            )
                        }
                        "health" -> {
                            val index = powerUpPackageList.indexOfFirst { it.type == "health" }
                            powerUpPackageList[index].isSelected = true
                            setUpScrollList(index, context, rootView)
                            setPackageListWithGestures(
                                powerUpPackageList[index].type,
                                context,
                                rootView
                            )
                        }
                        "looks" -> {
                            val index = powerUpPackageList.indexOfFirst { it.type == "looks" }
                            powerUpPackageList[index].isSelected = true
                            setUpScrollList(index, context, rootView)
                            setPackageListWithGestures(
                                powerUpPackageList[index].type,
                                context,
                                rootView
                            )
                        }
                        "younger" -> {
                            val index = powerUpPackageList.indexOfFirst { it.type == "younger" }
                            powerUpPackageList[index].isSelected = true
                            setUpScrollList(index, context, rootView)
                            setPackageListWithGestures(
                                powerUpPackageList[index].type,
                                context,
                                rootView
                            )
                        }
                    }
                }
            }
            // Horizontal swipes on the power-up list step through the categories one at a time,
            // keeping the picker in step with the list.
            rootView.findViewById<RecyclerView>(R.id.recyclerview_boosting)
                ?.setOnTouchListener(object : SwipeTouchListener() {

                    override fun onSwipeLeft() {
                        // Moves to the next category only while one remains; with 7 categories
                        // swipeViewCount stops at 6.
                        if (swipeViewCount < powerUpPackageList.size - 1) {
                            swipeViewCount += 1
                            packagesAdapter?.setList(
                                powerUpPackageList[swipeViewCount].powerUps
                            )
                            elementsAdapter?.selectMidItem(swipeViewCount)
                            rootView?.findViewById<RecyclerView>(R.id.recyclerView_elements)
                                ?.smoothScrollToPosition(swipeViewCount)
                        }
                    }

                    override fun onSwipeRight() {
                        // Moves to the previous category, stopping at index 0.
                        if (swipeViewCount > 0) {
                            swipeViewCount--
                            packagesAdapter?.setList(
                                powerUpPackageList[swipeViewCount].powerUps
                            )
                            elementsAdapter?.selectMidItem(swipeViewCount)
                            rootView?.findViewById<RecyclerView>(R.id.recyclerView_elements)
                                ?.smoothScrollToPosition(swipeViewCount)
                        }
                    }
                })
        }
        return rootView
    }
}
