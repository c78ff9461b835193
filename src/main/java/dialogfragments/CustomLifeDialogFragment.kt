/*
 * Lets the player set up a new life in a dialog that cannot be cancelled by back or outside taps.
 * It fills spinners for country, city, gender and skin colour from a country list passed in as
 * JSON arguments. It fills the name fields with random database values and, on Begin, builds a
 * User and hands it to LifeManager. onCreate decodes the countries before onCreateView reads them;
 * while they are null the layout is inflated but no widget is wired. A companion flag, set in show
 * and cleared in dismiss, makes further show calls do nothing while it is set.
 */
package dialogfragments

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R

import database.AppDatabase

import kotlin.random.Random

import managers.CurrentUserHolder
import managers.LifeManager
import managers.VipManager

import models.Country
import models.FirstName
import models.LastName
import models.User

import utils.AppUtils

class CustomLifeDialogFragment : BaseDialogFragment() {

    /**
     * Run only by the close button, after it dismisses the dialog; a successful Begin dismisses
     * without calling it.
     */
    var onDialogDismissed: (() -> Unit) = { }
    /**
     * Guards Begin against repeated taps. Begin sets it, and createUser resets it only when
     * validation fails. After a successful begin, both Begin and randomize stop responding.
     */
    var isBeginningNewLife = false
    private var onDialogShown: (() -> Unit) = { }
    /**
     * When true, the close button is visible even if no life exists yet; set only through
     * setParams.
     */
    private var closeButtonShown: Boolean = false

    companion object {
        /**
         * The countries travel as JSON in the arguments bundle, so onCreate can rebuild them when
         * the system recreates the fragment.
         */
        fun createFragment(countries: List<Country>): CustomLifeDialogFragment {
            val fragment = CustomLifeDialogFragment()
            val arguments = Bundle()
            arguments.putString("countries", Gson().toJson(countries))
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Lives in the companion object, so every instance shares one value.
         */
        private var isDialogShowing: Boolean = false
        fun isDialogShowing() : Boolean {
            return isDialogShowing
        }

        // The profile screen asks under this name.
        fun isShowing(): Boolean = isDialogShowing
    }

    /**
     * Caches the result of isFirstTime; see that method for how the stored flag changes it.
     */
    private var firstTime = true

    private var countries: List<Country>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_custom_life, null)
        setBackgroundView(view.findViewById(R.id.backgroundView))
        setDialogView(view.findViewById(R.id.dialogView))
        setDimBackground(true)
        setCancelable(false)

        context?.let { context ->
            countries?.let { countries ->
                view.findViewById<ImageView>(R.id.close)?.visibility = if (closeButtonShown || CurrentUserHolder.currentUser != null) View.VISIBLE else View.GONE
                playSound("event")
                val countryNames = countries.map { it.name }
                val countryNameAdapter = ArrayAdapter<String>(context, R.layout.spinner_item_custom, countryNames)
                view.findViewById<Spinner>(R.id.countrySpinner)?.adapter = countryNameAdapter

                // post runs after layout, when the spinner has a measured size, so the drop-down
                // can open just below it and match its width.
                view.findViewById<Spinner>(R.id.countrySpinner)?.post {
                    view.findViewById<Spinner>(R.id.genderSpinner)?.dropDownVerticalOffset = view.findViewById<Spinner>(R.id.genderSpinner)?.height ?: 0
                    view.findViewById<Spinner>(R.id.genderSpinner)?.dropDownWidth = view.findViewById<Spinner>(R.id.genderSpinner)?.width ?: 0
                }

                // Every country selection builds a fresh city adapter from that country's city
                // names, which also resets the city selection. RandomUserTask depends on this when
                // it selects a country and then a city.
                view.findViewById<Spinner>(R.id.countrySpinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                        val country = countries[position]
                        val cityAdapter = ArrayAdapter<String?>(context, R.layout.spinner_item_custom, country.cityNames)
                        view.findViewById<Spinner>(R.id.citySpinner)?.adapter = cityAdapter
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>?) { }
                }

                view.findViewById<Spinner>(R.id.countrySpinner)?.post {
                    // The city drop-down takes its offset and width from the gender spinner's
                    // measured size.
                    view.findViewById<Spinner>(R.id.citySpinner)?.dropDownVerticalOffset = view.findViewById<Spinner>(R.id.genderSpinner)?.height ?: 0
                    view.findViewById<Spinner>(R.id.citySpinner)?.dropDownWidth = view.findViewById<Spinner>(R.id.genderSpinner)?.width ?: 0
                }

                // Position 0 is female and 1 is male. createUser stores position + 1 as the
                // gender, and RandomUserTask uses the same + 1 for its name lookup.
                val genders = ArrayList<String>()
                genders.add(getString(R.string.female))
                genders.add(getString(R.string.male))

                val genderAdapter = ArrayAdapter<String?>(context, R.layout.spinner_item_custom, genders)
                view.findViewById<Spinner>(R.id.genderSpinner)?.adapter = genderAdapter

                view.findViewById<Spinner>(R.id.genderSpinner)?.post {
                    view.findViewById<Spinner>(R.id.genderSpinner)?.dropDownVerticalOffset = view.findViewById<Spinner>(R.id.genderSpinner)?.height ?: 0
                    view.findViewById<Spinner>(R.id.genderSpinner)?.dropDownWidth = view.findViewById<Spinner>(R.id.genderSpinner)?.width ?: 0
                }

                // These labels must match the comparisons in createUser, which turns each one into
                // a number from 1 to 5.
                var skinColors = ArrayList<String>()
                skinColors.add("White");
                skinColors.add("Yellow");
                skinColors.add("Red");
                skinColors.add("Brown");
                skinColors.add("Black");

                var skinColorAdapter = ArrayAdapter<String?>(context, R.layout.spinner_item_custom, skinColors)
                view.findViewById<Spinner>(R.id.skinColorSpinner)?.adapter = skinColorAdapter

                view.findViewById<Spinner>(R.id.skinColorSpinner)?.post {
                    view.findViewById<Spinner>(R.id.skinColorSpinner)?.dropDownVerticalOffset = view.findViewById<Spinner>(R.id.skinColorSpinner)?.height ?: 0
                    view.findViewById<Spinner>(R.id.skinColorSpinner)?.dropDownWidth = view.findViewById<Spinner>(R.id.skinColorSpinner)?.width ?: 0
                }

                view.findViewById<Button>(R.id.begin)?.setOnClickListener {
                    if (!isBeginningNewLife) {
                        isBeginningNewLife = true

                        // Read before the user is created, so the tutorial decision below still
                        // sees the old value after the flag is written.
                        val firstLife = !AppUtils.getBooleanPref(context, "first_user_created", false)
                        val user = createUser(countries)
                        if (user != null) {
                            // The first life is marked only once a life is begun.
                            if (firstLife)
                            {
                                AppUtils.putBooleanPref(context, "first_user_created", true)
                            }
                            // dismiss clears the shared showing flag before the new life starts.
                            dismiss()
                            AppUtils.putStringPref(context, "current_user_initial_values", null)
                            LifeManager.startNewLife(activity as MainActivity, user)
                            // The first life opens with the tutorial pages, once.
                            if (firstLife) TutorialPagesDialogFragment().show(parentFragmentManager, "tutorialPagesDialogFragment")
                        }

                        // This check runs whether or not createUser returned a user. The first
                        // call of isFirstTime ever returns true, so no ad follows that tap;
                        // non-VIP users see one on later taps.
                        if (!isFirstTime()) {
                            if (!VipManager.isSupported()!!) {
                                showAd()
                            }
                        }
                    }
                }

                val randomizeButton = view.findViewById<LinearLayout>(R.id.randomizeLayout)
                randomizeButton?.setOnClickListener {
                    if (!isBeginningNewLife)
                        // A new task is built on each tap because an AsyncTask instance can be
                        // executed only once.
                        RandomUserTask(context, view, genders, countries).execute()
                }

                view.findViewById<ImageView>(R.id.close)?.setOnClickListener { dismiss(); onDialogDismissed.invoke() }

                // Simulates a tap so the form opens already filled with random values.
                randomizeButton?.performClick()

                // Reached only when both a context and the country list exist.
                onDialogShown.invoke()
            }
        }
        return view
    }

    override fun dismiss() {
        // Cleared before the real dismiss, so a later show call is accepted again.
        isDialogShowing = false
        super.dismiss()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            countries = Gson().fromJson(bundle.getString("countries"), Array<Country>::class.java).toList()
        }
    }

    /**
     * A null closeButtonShown keeps whatever value the fragment already has.
     */
    fun setParams(onDialogShown: () -> Unit, onDialogDismissed: () -> Unit = { }, closeButtonShown : Boolean? = null) {
        this.onDialogShown = onDialogShown
        this.onDialogDismissed = onDialogDismissed
        if (closeButtonShown != null) {
            this.closeButtonShown = closeButtonShown
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isDialogShowing) {
            isDialogShowing = true
            super.show(manager, tag)
        }
    }

    /**
     * Reads the form into a new User. An empty first or last name shows a toast, resets
     * isBeginningNewLife so Begin works again, and returns null.
     */
    private fun createUser(countries: List<Country>?): User? {
        val firstName = view?.findViewById<EditText>(R.id.firstName)?.text.toString().trim()
        if (TextUtils.isEmpty(firstName)) {
            Toast.makeText(context, getString(R.string.error_first_name), Toast.LENGTH_LONG).show()
            isBeginningNewLife = false
            return null
        }
        val lastName = view?.findViewById<EditText>(R.id.lastName)?.text.toString().trim()
        if (TextUtils.isEmpty(lastName)) {
            Toast.makeText(context, getString(R.string.error_last_name), Toast.LENGTH_LONG).show()
            isBeginningNewLife = false
            return null
        }
        val user = User()
        user.firstName = firstName
        user.lastName = lastName
        val gender = view?.findViewById<Spinner>(R.id.genderSpinner)?.selectedItemPosition ?: 0
        // Spinner position plus one; for example, male at position 1 gives gender 2, and a missing
        // spinner gives 1.
        user.gender = gender + 1

        // The label is saved to the "skin_color" preference, then read back into the user. For
        // example, "Brown" stores 4, and any label not listed stores 1.
        var skinColor = view?.findViewById<Spinner>(R.id.skinColorSpinner)?.selectedItem;
        if (skinColor == "White") {
            AppUtils.putIntPref(requireContext(), "skin_color", 1)
        } else if (skinColor == "Yellow") {
            AppUtils.putIntPref(requireContext(), "skin_color", 2)
        } else if (skinColor == "Red") {
            AppUtils.putIntPref(requireContext(), "skin_color", 3)
        } else if (skinColor == "Brown") {
            AppUtils.putIntPref(requireContext(), "skin_color", 4)
        } else if (skinColor == "Black") {
            AppUtils.putIntPref(requireContext(), "skin_color", 5)
        } else {
            AppUtils.putIntPref(requireContext(), "skin_color", 1)
        }

        user.skinColor = AppUtils.getIntPref(requireContext(), "skin_color")!!

        // With an empty list the user keeps no country or city; a missing spinner selects the
        // first country.
        if (countries?.isNotEmpty() == true) {
            val countryIndex = view?.findViewById<Spinner>(R.id.countrySpinner)?.selectedItemPosition ?: 0
            val country = countries[countryIndex]
            user.country = country
            // A city is set only when the chosen country has cities. Its index comes from the city
            // spinner, whose adapter was rebuilt for this country.
            if (country.cities?.size!! > 0) {
                val cityIndex = view?.findViewById<Spinner>(R.id.citySpinner)?.selectedItemPosition ?: 0
                user.city = country.cities!![cityIndex]
            }
        }
        return user
    }

    /**
     * Picks random gender, country and city indexes and queries the name DAOs off the main thread
     * in doInBackground. onPostExecute then writes the results into rootView's fields and spinners
     * on the main thread.
     */
    class RandomUserTask constructor(private val context: Context, private val rootView: View?, private val genders: List<String>, private val countries: List<Country>) : AsyncTask<Void, Void, Void>() {

        private val database = AppDatabase.getInstance(context)

        private var randomFirstName: FirstName? = null
        private var randomLastName: LastName? = null

        private var genderIndex: Int = 0
        private var countryIndex: Int = 0
        var cityIndex: Int = 0
            private set

        override fun doInBackground(vararg params: Void?): Void? {
            // The upper bound is exclusive, so two genders give 0 or 1.
            genderIndex = Random.nextInt(0, genders.size)
            try {
                // Random.nextInt throws IllegalArgumentException when countries is empty, because
                // the bound must exceed the origin; the catch then sets index 1.
                countryIndex = Random.nextInt(0, countries.size)
            } catch (e: Exception) {
                countryIndex = 1
            }
            val country = try {
                countries[countryIndex]
            } catch (e: Exception) {
                countries[1]
            }
            // For example, a country with 3 cities gives 0, 1 or 2.
            cityIndex = Random.nextInt(0, country.cities?.size!!)
            // The gender code is index + 1, the same mapping createUser uses, combined with the
            // chosen country's code.
            randomFirstName = database.firstNameDao().getRandom(genderIndex + 1, country.code)
            randomLastName = database.lastNameDao().getRandom(country.code)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)

            rootView?.findViewById<EditText>(R.id.firstName)?.setText(randomFirstName?.firstName)
            rootView?.findViewById<EditText>(R.id.lastName)?.setText(randomLastName?.lastName)
            rootView?.findViewById<Spinner>(R.id.genderSpinner)?.setSelection(genderIndex)
            // This selection fires onItemSelected, which replaces the city adapter and resets the
            // city selection.
            rootView?.findViewById<Spinner>(R.id.countrySpinner)?.setSelection(countryIndex)

            // Delayed so the city adapter of the newly selected country is in place first
            Handler().postDelayed({
                rootView?.findViewById<Spinner>(R.id.citySpinner)?.setSelection(cityIndex)
            }, 100)
        }
    }

    /**
     * Checks VIP status again itself, so callers need not check before calling.
     */
    fun showAd() {
        if (!VipManager.isSupported()!!) {
            val interstitialDialogFragment = InterstitialDialogFragment.createInstance()
            interstitialDialogFragment.isCancelable = false
            interstitialDialogFragment.show(fragmentManager!!, "interstitialDialogFragment")
        }
    }

    /**
     * The first call on a device reads the default true, stores false and returns true. Any later
     * call, in this instance or a new one, reads the stored false and returns false. Once false is
     * returned, the cached field skips the preference read entirely.
     */
    fun isFirstTime(): Boolean {
        if (firstTime) {
            val sharedPref = context?.getSharedPreferences("torate_first_time", Context.MODE_PRIVATE)
            // Without a context, sharedPref is null and the result is false.
            firstTime = sharedPref?.getBoolean("torate_first_time", true) ?: false
            if (firstTime) {
                val editor = sharedPref?.edit()
                editor?.putBoolean("torate_first_time", false)
                editor?.commit()
            }
        }
        return firstTime
    }
}
