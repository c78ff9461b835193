/*
 * Shows a header and a list of action rows for one selected User or Pet. onCreateView copies
 * currentActions and currentActionItem from a ProfileMainFragment or MainFragment parent.
 * fillActions turns those fields into a UserTitleItem header followed by the action cells. The
 * header's title, age line, elapsed-month line, image resource and rounded relation come from
 * whichever of User or Pet the item is. onResume rebuilds the list and hands it to the adapter, so
 * the screen shows fresh values each time it returns.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import managers.CurrentUserHolder
import managers.PetHelper
import managers.UserGenerator
import models.Pet
import models.User
import models.differenceInMonths
import models.getAgeInMonths
import models.getMonthInYearsString
import viewholders.UserTitleItem
import kotlin.math.roundToInt

class ActionsFragment: BaseFragment() {
    private var adapter: ActionsAdapter? = null
    var currentActions: List<ActionCell>? = null
    var currentActionItem: Any? = null

    // Values shown in the header row of the actions list
    class HeaderData {
        var ageInMonths: Int = 0
        /**
         * Null for a User who is not dating or in a relationship, or when no current month is
         * available; a Pet always gets a value.
         */
        var monthsSinceDating: Int? = null
        /**
         * Holds the image resource id returned by UserGenerator or PetHelper.
         */
        var score: Int = 0
        var relation: Int = 0
        var title = ""
        var subtitle = ""
    }

    /**
     * Returns an empty list when there is no current user or no context. The header is added only
     * when currentActionItem is set, and the action cells follow it. With update true, the same
     * list is also pushed into the adapter.
     */
    fun fillActions(update: Boolean = false): List<Any> {
           val list = mutableListOf<Any>()

            if (CurrentUserHolder.currentUser != null) {
                getContext()?.let {


                    if (this.currentActionItem != null) {
                        val actionCell = HeaderData()

                        // currentActionItem must be a User or a Pet, because the else branch casts
                        // to Pet without a check and throws for any other type.
                        val userItem = this.currentActionItem as? User
                        val title: String?
                        if (userItem != null) {
                            actionCell.title = userItem!!.firstName + ' ' + userItem!!.lastName
                            actionCell.subtitle = userItem.description ?: ""
                            actionCell.ageInMonths = userItem.getAgeInMonths()

                            var monthsSince: Int? = null
                            // Elapsed months are computed only when the description equals one of
                            // the two relation strings and a dating start date exists.
                            if ((userItem.description == it.getString(R.string.relation_dating) || userItem.description == it.getString(R.string.relation_in_relationship)) &&
                                userItem.dateStartedDating != null
                            ) {
                                val currentMonth = UserGenerator.getBirthYearMonthOrDefault()
                                if (currentMonth != null) {
                                    // Gives the month difference between the value from
                                    // getBirthYearMonthOrDefault and the dating start date.
                                    monthsSince = currentMonth.differenceInMonths(
                                        userItem.dateStartedDating!!
                                    )
                                }
                            }
                            actionCell.monthsSinceDating = monthsSince
                            actionCell.score = UserGenerator.getAvatarResourceId(it, userItem)
                            // roundToInt rounds a half upward, e.g. 72.5 becomes 73.
                            actionCell.relation = userItem!!.relation.roundToInt()
                        }
                        else {
                            val pet = this.currentActionItem as Pet
                            pet.name
                            pet.type
                            actionCell.title = pet.name ?: ""
                            actionCell.subtitle = pet.type ?: ""
                            actionCell.ageInMonths = pet.getAgeInMonths()

                            // Months owned are the current age minus the age when acquired, with 0
                            // if unknown; e.g. age 30 and ownedAge 12 gives 18.
                            actionCell.monthsSinceDating =
                                pet.getAgeInMonths() - (pet.ownedAge ?: 0)
                            actionCell.score = PetHelper.getPetImageResId(it, pet)
                            actionCell.relation = pet.relation.roundToInt()
                        }

                        // The title carries HTML bold tags around the name, e.g. "<b>First
                        // Last</b>, Dating".
                        title = String.format("<b>%s</b>, %s", actionCell.title, actionCell.subtitle)
                        // A pet whose age is zero or fewer months shows the puppy string instead
                        // of a years/months text.
                        val age =
                            String.format(
                                "%s %s", it.getString(R.string.age_char),
                                if (currentActionItem is Pet && actionCell.ageInMonths <= 0) it.getString(
                                    R.string.puppy
                                ) else getMonthInYearsString(
                                    it,
                                    actionCell.ageInMonths,
                                    it.getString(R.string.old)
                                )
                            )

                        // Stays null only for a User without elapsed months, since the Pet branch
                        // always sets monthsSinceDating.
                        var dateDone: String? = null
                        if (actionCell.monthsSinceDating != null) {
                            dateDone = String.format(
                                "%s %s",
                                getString(R.string.time_left),
                                getMonthInYearsString(it, actionCell.monthsSinceDating!!)
                            )
                        }

                        // The new User() fallback only satisfies the non-null parameter, because
                        // currentUser was already checked above.
                        val titleItem = UserTitleItem(
                            title,
                            age,
                            dateDone,
                            actionCell.score,
                            actionCell.relation,
                            CurrentUserHolder.currentUser ?: User()
                        )
                        list.add(titleItem)
                    }

                    // currentActions holds the action cells taken from the parent fragment
                    if (this.currentActions != null) {
                        list.addAll(this.currentActions!!)
                    }
                }
            }

            if (update) {
                adapter?.setList(list)
            }
            return list
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.content_recyclerview, container, false)

        getContext()?.let {
            // The list is built before the parent's fields are copied, so the first list reflects
            // whatever the fields held at that moment; onResume's rebuild uses the copied values.
            val list = fillActions()
            this.adapter = ActionsAdapter(it, list)
            // Under any other parent, both fields keep their current values.
            if (parentFragment is ProfileMainFragment) {
                this.currentActions = (parentFragment as ProfileMainFragment).currentActions
                this.currentActionItem = (parentFragment as ProfileMainFragment).currentActionItem
            }
            else if (parentFragment is MainFragment) {
                this.currentActions = (parentFragment as MainFragment).currentActions
                this.currentActionItem = (parentFragment as MainFragment).currentActionItem
            }

            val linearLayoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)

            view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
            view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding here picks up changes made while the fragment was not visible.
        this.adapter?.setList(fillActions())
    }
}
