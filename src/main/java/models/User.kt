package models

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room builds instances through the no-argument constructor, so every stored field needs a
 * default. The table name comes from the class name.
 */
@Entity
class User {
    // ===========================
    // Database Variables
    // ===========================
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0 // User ID

    @ColumnInfo(name = "first_name")
    var firstName: String? = null

    @ColumnInfo(name = "last_name")
    var lastName: String? = null

    @ColumnInfo(name = "description")
    var description: String? = null

    /**
     * Room has no built-in column type for YearMonth, so this field and the other YearMonth fields
     * need a TypeConverter to be stored.
     */
    @ColumnInfo(name = "date_of_birth")
    var dateOfBirth: YearMonth? = null

    /**
     * Read by getGenderStr, where 2 is male and everything else is female.
     */
    @ColumnInfo(name = "gender")
    var gender = 1

    @ColumnInfo(name = "city_id")
    var cityId: Long? = null

    @ColumnInfo(name = "country_id")
    var countryId: Long? = null

    @ColumnInfo(name = "is_married")
    var isMarried = false

    /**
     * The column name differs from the property name; renaming the property keeps the column, but
     * changing a column name needs a schema migration.
     */
    @ColumnInfo(name = "year_started_dating")
    var dateStartedDating: YearMonth? = null

    @ColumnInfo(name = "dating_description")
    var datingDescription: String? = null

    @ColumnInfo(name = "age_started_university")
    var ageStartedUniversity = 18

    @ColumnInfo(name = "major_id")
    var majorId: Long? = null

    @ColumnInfo(name = "occupation_id")
    var occupationId: Long? = null

    @ColumnInfo(name = "smarts")
    var smarts = 0f

    @ColumnInfo(name = "looks")
    var looks = 0f

    @ColumnInfo(name = "salary")
    var salary: Float? = null

    @ColumnInfo(name = "life_span")
    var lifeSpan: Int? = null

    @ColumnInfo(name = "health")
    var health = 0f

    @ColumnInfo(name = "happiness")
    var happiness = 0f

    @ColumnInfo(name = "relation")
    var relation = 0f

    @ColumnInfo(name = "savings")
    var savings = 0f

    @ColumnInfo(name = "pregnancy_duration")
    var pregnancyDurationMonths: Int? = null // Pregnancy duration in months

    @ColumnInfo(name = "date_to_have_baby")
    var dateToHaveBaby: YearMonth? = null // Date to have baby

    @ColumnInfo(name = "is_on_birth_control")
    var isOnBirthControl = false

    @ColumnInfo(name = "critical_disease_id")
    var criticalDiseaseId: Long? = null

    @ColumnInfo(name = "death_description")
    var deathDescription: String? = null // The death description explaining how this person died

    /**
     * Only the id is stored. The father object below is ignored by Room, so it must be loaded from
     * this id and is never saved with this row.
     */
    @ColumnInfo(name = "father_id")
    var fatherId: Long? = null // Database Variable

    @ColumnInfo(name = "mother_id")
    var motherId: Long? = null // Database Variable

    @ColumnInfo(name = "partner_id")
    var partnerId: Long? = null // Database Variable

    @ColumnInfo(name = "is_divorced")
    var isDivorced = false

    @ColumnInfo(name = "is_prenup_signed")
    var isPrenupSigned = false

    /**
     * Ignored fields are not stored, so lists like this are empty after a row is read and must be
     * filled separately.
     */
    @Ignore
    var mistresses: List<User> = ArrayList()

    @Ignore
    var children: MutableList<User> = ArrayList()

    @ColumnInfo(name = "is_alive")
    var isAlive = true // Whether or not the person is alive

    @ColumnInfo(name="age_last_promotion")
    var ageLastPromotion: Int? = null // The age of the last promotion

    @ColumnInfo(name = "exit_jail_age")
    var exitJailAge: Int? = null // The age when the player will exit their jail sentence

    @ColumnInfo(name="total_jail_time")
    var totalJailTime: Int = 0 // The total amount of jail time

    @ColumnInfo(name = "is_core_classmate")
    var isCoreClassmate: Boolean = false // Whether or not they're a core classmate

    @ColumnInfo(name = "is_core_colleague")
    var isCoreColleague: Boolean = false // Whether or not they're a core colleague

    @ColumnInfo(name = "finished_school")
    var finishedSchool = true // Whether they're done with school

    @ColumnInfo(name = "age_started_work")
    var ageStartedWork: Int? = null // The age the player started work

    @ColumnInfo(name = "forced_happiness")
    var forcedHappiness = 0f // The forced happiness of the player

    @ColumnInfo(name = "forced_health")
    var forcedHealth = 0f // The forced health of the player

    @ColumnInfo(name = "forced_looks")
    var forcedLooks = 0f // The forced looks of the player

    @ColumnInfo(name = "forced_smarts")
    var forcedSmarts = 0f // The forced smarts of the player

    @ColumnInfo(name = "has_driving_license")
    var hasDrivingLicense = false

    @ColumnInfo(name = "lives_in_asset_id")
    var livesInAssetId: Long? = null

    @ColumnInfo(name = "education_id")
    var educationId: Long? = null

    @Ignore
    var descriptionString: String? = null

    @Ignore
    var pets: MutableList<Pet> = ArrayList()

    @ColumnInfo(name = "sexual_orientation")
    var sexualOrientation = "straight"

    @ColumnInfo(name = "skin_color")
    var skinColor = 1

    /**
     * Empty string is the "none set" value for the image columns below, not null.
     */
    @ColumnInfo(name = "glasses_image")
    var glassesImage = ""

    @ColumnInfo(name = "hair_style_image")
    var hairStyleImage = ""

    @ColumnInfo(name = "hat_image")
    var hatImage = ""

    @ColumnInfo(name = "outfit_image")
    var outfitImage = ""

    @ColumnInfo(name = "neck_accessory_image")
    var neckAccessoryImage = ""

    @ColumnInfo(name = "accessory_image")
    var accessoryImage = ""

    // ===========================
    // Foreign Model Variables
    // ===========================

    @Ignore
    var father: User? = null // Father

    /**
     * Like father, this is not stored; motherId is what survives a save.
     */
    @Ignore
    var mother: User? = null // Mother

    @Ignore
    var occupation: Occupation? = null // Current occupation

    @Ignore
    var partner: User? = null // Partner reference

    @Ignore
    var country: Country? = null // Country reference

    @Ignore
    var city: City? = null // City reference

    @Ignore
    var criticalDisease: CriticalDisease? = null // Critical disease

    @Ignore
    var currentLivingAsset: Asset? = null // The current asset the player is living in

    @Ignore
    var education: Education? = null // Education

    // ===========================
    // Other OBJECT Variables
    // ===========================

    fun getGenderStr(context: Context): String {
        // Only the value 2 gives the male string; any other value, including the default 1, gives
        // the female one.
        return if (gender == 2) {
            context.getString(R.string.male)
        } else {
            context.getString(R.string.female)
        }
    }

    @Ignore
    var siblings: MutableList<User> = ArrayList()

    @Ignore
    var classmates: MutableList<User> = ArrayList() // The classmates

    @Ignore
    var coreClassmates: MutableList<User> = ArrayList() // The core classmates

    @Ignore
    var colleagues: MutableList<User> = ArrayList() // The colleagues

    @Ignore
    var coreColleagues: MutableList<User> = ArrayList() // The core colleagues

    @Ignore
    var teachers: MutableList<User> = ArrayList() // The teachers

    @Ignore
    var assets: MutableList<Asset> = ArrayList() // The assets of the player

    @Ignore
    var ages: MutableList<Age> = ArrayList() // The ages of the player
}
