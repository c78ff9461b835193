/*
 * Event is one row of a Room table and also a Gson JSON model. Fields marked @Ignore, such as
 * answers, storyHead and eventDifferenceLevel, have no column, so they exist only in memory and in
 * JSON. Stored fields get their column name from @ColumnInfo and their JSON key from
 * @SerializedName. @Expose only matters when the Gson instance is built to exclude unannotated
 * fields; in that case the fields without it are stored by Room but skipped by Gson. Room builds
 * instances through the no-argument constructor and then sets each column through the property
 * setters.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.story.data.StoryHead
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An event, stored by Room and exchanged as JSON.
 */
@Entity
class Event {
    constructor()

    /** The event builders name the fields they set; every other field keeps its default. */
    @Ignore
    constructor(
        description: String?,
        type: String?,
        actionType: String?,
        answers: List<Answer> = ArrayList(),
        happiness: Int = 0,
        shouldShowInPopup: Boolean = true,
        ageId: Long? = null
    ) {
        this.description = description
        this.type = type
        this.actionType = actionType
        // toMutableList makes a new list, so adding to or removing from event.answers later does
        // not change the list the caller passed in.
        this.answers = answers.toMutableList()
        this.happiness = happiness
        this.shouldShowInPopup = shouldShowInPopup
        this.ageId = ageId
    }

    /**
     * An id of 0 tells Room the row has not been inserted yet; with autoGenerate, inserting it
     * assigns a fresh key instead of writing 0.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose
    var id: Long = 0

    @Expose
    @ColumnInfo(name = "title")
    var title: String? = null

    @Expose
    @ColumnInfo(name = "description")
    var description: String? = null

    /**
     * There is no column for this value, so an Event loaded from Room always has null here until
     * something sets it again.
     */
    @Expose
    @Ignore
    var eventDifferenceLevel: Int? = null

    @Expose
    @ColumnInfo(name = "priority")
    var priority: Int? = null

    @Expose
    @ColumnInfo(name = "health")
    var health: Int = 0

    @Expose
    @ColumnInfo(name = "smarts")
    var smarts: Int = 0

    @Expose
    @ColumnInfo(name = "looks")
    var looks: Int = 0

    @Expose
    @ColumnInfo(name = "happiness")
    var happiness: Int = 0

    @Expose
    @ColumnInfo(name = "is_static")
    @SerializedName("is_static")
    var isStatic: Boolean = false

    @Expose
    @ColumnInfo(name = "type")
    var type: String? = null

    @Expose
    @SerializedName("is_positive")
    @ColumnInfo(name = "is_positive")
    var isPositive: Boolean = true

    /** isPositive for callers that write `event.positive`. */
    var positive: Boolean
        get() = isPositive
        /**
         * Kotlin already gives isPositive a JVM setter named setPositive, and this property would
         * get the same name, so it is renamed to avoid a signature clash. The getter is
         * getPositive, which does not clash with isPositive().
         */
        @JvmName("setPositiveValue") set(value) {
            isPositive = value
        }

    /**
     * Answers are not stored in the Event table, so after a Room load this is an empty list; they
     * only arrive filled in from JSON or from the secondary constructor.
     */
    @Expose
    @Ignore
    var answers: MutableList<Answer> = ArrayList()


    /**
     * A new Event starts with eventCount 2 unless Room or JSON supplies another value;
     * featureEventCount below starts at 2 as well but is never stored.
     */
    @Expose
    @SerializedName("event_count")
    @ColumnInfo(name = "event_count")
    var eventCount: Int = 2

    @Expose
    @Ignore
    var featureEventCount: Int = 2

    @SerializedName("should_show_in_popup")
    @ColumnInfo(name = "should_show_in_popup")
    var shouldShowInPopup: Boolean = true

    @Expose
    @Ignore
    var showRatingView: Boolean = false

    @Expose
    @ColumnInfo(name = "is_rated")
    var isRated: Boolean = false

    //this is the server Id of the event.
    @Expose
    @SerializedName("server_id")
    @ColumnInfo(name = "server_id")
    var serverId: Int? = null

    @Expose
    @Ignore
    var storyHead: StoryHead? = null

    @SerializedName("reviews_count")
    @ColumnInfo(name = "reviews_count")
    var reviewsCount: Int = 0

    /**
     * The bounds are nullable Ints, so a missing value stays null rather than becoming 0; 0 is
     * therefore a real bound that is distinct from having none.
     */
    @Expose
    @ColumnInfo(name = "max_age")
    @SerializedName("max_age")
    var maxAge: Int? = null

    @Expose
    @ColumnInfo(name = "min_age")
    @SerializedName("min_age")
    var minAge: Int? = null

    @Expose
    @ColumnInfo(name = "min_smarts")
    @SerializedName("min_smarts")
    var minSmarts: Int? = null

    @Expose
    @ColumnInfo(name = "max_smarts")
    @SerializedName("max_smarts")
    var maxSmarts: Int? = null

    @Expose
    @ColumnInfo(name = "min_looks")
    @SerializedName("min_looks")
    var minLooks: Int? = null

    @Expose
    @ColumnInfo(name = "max_looks")
    @SerializedName("max_looks")
    var maxLooks: Int? = null

    @Expose
    @ColumnInfo(name = "min_happiness")
    @SerializedName("min_happiness")
    var minHappiness: Int? = null

    @Expose
    @ColumnInfo(name = "max_happiness")
    @SerializedName("max_happiness")
    var maxHappiness: Int? = null

    @Expose
    @ColumnInfo(name = "min_health")
    @SerializedName("min_health")
    var minHealth: Int? = null

    @Expose
    @ColumnInfo(name = "max_health")
    @SerializedName("max_health")
    var maxHealth: Int? = null

    @Expose
    @ColumnInfo(name = "gender")
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @ColumnInfo(name = "country_id")
    @SerializedName("country_id")
    var countryId: Long? = null

    @Expose
    @ColumnInfo(name = "has_car")
    @SerializedName("has_car")
    var hasCar: Boolean? = null

    @Expose
    @ColumnInfo(name = "has_motorbike")
    @SerializedName("has_motorbike")
    var hasMotorbike: Boolean? = null

    @Expose
    @ColumnInfo(name = "has_partner")
    @SerializedName("has_partner")
    var hasPartner: Boolean? = null

    @Expose
    @ColumnInfo(name = "is_married")
    @SerializedName("is_married")
    var isMarried: Boolean? = null

    @Expose
    @ColumnInfo(name = "age_id")
    var ageId: Long? = null

    @Expose
    @ColumnInfo(name = "major_id")
    @SerializedName("major_id")
    var majorId: Long? = null

    @Expose
    @ColumnInfo(name = "answer_id")
    @SerializedName("answer_id")
    var answerId: Long? = null

    /**
     * balance is a non-null Float that defaults to 0f, while minCurrentBalance below is nullable
     * and starts as null.
     */
    @Expose
    @ColumnInfo(name = "balance")
    @SerializedName("balance")
    var balance: Float = 0f

    @Expose
    @ColumnInfo(name = "min_current_balance")
    @SerializedName("min_current_balance")
    var minCurrentBalance: Float? = null

    @Expose
    @SerializedName("has_job")
    @ColumnInfo(name = "has_job")
    var hasJob: Boolean? = null

    @Expose
    @SerializedName("occupation_id")
    @ColumnInfo(name = "occupation_id")
    var occupationId: Long? = null

    @Expose
    @SerializedName("has_pet")
    @ColumnInfo(name = "has_pet")
    var hasPet: Boolean? = null

    @Expose
    @ColumnInfo(name = "action_type")
    var actionType: String? = null

    @Expose
    @SerializedName("sexual_orientation")
    @ColumnInfo(name = "sexual_orientation")
    var sexualOrientation: String? = null

    @Expose
    @SerializedName("has_major")
    @ColumnInfo(name = "has_major")
    var hasMajor: Boolean? = null

    @Expose
    @SerializedName("has_education")
    @ColumnInfo(name = "has_education")
    var hasEducation: Boolean? = null

    @Expose
    @SerializedName("is_graduated_from_school")
    @ColumnInfo(name = "is_graduated_from_school")
    var isGraduatedFromSchool: Boolean? = null

    @Expose
    @SerializedName("is_passed_driving_test")
    @ColumnInfo(name = "is_passed_driving_test")
    var isPassedDrivingTest: Boolean? = null

    @Expose
    @SerializedName("cars_number")
    @ColumnInfo(name = "cars_number")
    var carsNumber: Int = 0

    @Expose
    @SerializedName("motorbikes_number")
    @ColumnInfo(name = "motorbikes_number")
    var motorbikesNumber: Int = 0

    @Expose
    @SerializedName("houses_number")
    @ColumnInfo(name = "houses_number")
    var housesNumber: Int = 0

    @Expose
    @SerializedName("will_have_baby")
    @ColumnInfo(name = "will_have_baby")
    var willHaveBaby: Boolean? = null

    /**
     * The property is isWidow, but both the JSON key and the column are just widow.
     */
    @Expose
    @SerializedName("widow")
    @ColumnInfo(name = "widow")
    var isWidow: Boolean? = null

    @Expose
    @SerializedName("mistresses_number")
    @ColumnInfo(name = "mistresses_number")
    var mistressesNumber: Int? = null

    @Expose
    @SerializedName("is_mother_alive")
    @ColumnInfo(name = "is_mother_alive")
    var isMotherAlive: Boolean? = null

    @Expose
    @SerializedName("is_father_alive")
    @ColumnInfo(name = "is_father_alive")
    var isFatherAlive: Boolean? = null

    @Expose
    @SerializedName("is_affected_by_birth_control")
    @ColumnInfo(name = "is_affected_by_birth_control")
    var isAffectedByBirthControl: Boolean? = null

    @Expose
    @SerializedName("children_min_age")
    @ColumnInfo(name = "children_min_age")
    var childrenMinAge: Int? = null

    @Expose
    @SerializedName("children_max_age")
    @ColumnInfo(name = "children_max_age")
    var childrenMaxAge: Int? = null

    @Expose
    @SerializedName("has_children")
    @ColumnInfo(name = "has_children")
    var hasChildren: Boolean? = null

    @Expose
    @SerializedName("has_assets")
    @ColumnInfo(name = "has_assets")
    var hasAssets: Boolean? = null

    @Expose
    @SerializedName("has_real_estate")
    @ColumnInfo(name = "has_real_estate")
    var hasRealEstate: Boolean? = null

    @Expose
    @SerializedName("children_number")
    @ColumnInfo(name = "children_number")
    var childrenNumber: Int = 0

    @Expose
    @SerializedName("has_loan")
    @ColumnInfo(name = "has_loan")
    var hasLoan: Boolean? = null

    /**
     * jailTime is nullable, unlike the count fields above it, which are non-null Ints that default
     * to 0.
     */
    @Expose
    @SerializedName("jail_time")
    @ColumnInfo(name = "jail_time")
    var jailTime: Int? = null

}
