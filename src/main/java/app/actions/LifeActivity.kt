/*
 * Each entry fixes an activity's logged name, title and description providers, icon and minimum
 * age, plus the optional texts, stat types and variations its screens read. availableFor is the
 * only reader of the minimum age, so it alone decides which entries a user sees. The rest of the
 * class exposes the same few values under several names and holds one mutable tap handler per
 * entry, which stays null until a screen sets it.
 */
package app.actions

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.R
import models.Event
import models.User
import models.getAgeInYears

/**
 * The activities of Profile → Activities, also opened by the life screen's prompts.
 *
 * An activity with an [eventCreator] gives an event: the user picks one of its variations and
 * pays for it when it has some, then the activity task builds the event and its stat changes. An
 * activity without one runs its [action], which opens its own screen or dialog.
 */
enum class LifeActivity(
    val actionType: String,
    val title: (Context) -> String,
    val description: (Context) -> String,
    @DrawableRes val iconRes: Int,
    private val minAgeInYears: Int,
    val descriptionProvider: ((Context) -> String)? = null,
    val descriptionFormat: ((Context, User) -> String?)? = null,
    val statTypes: List<StatType>? = null,
    val variationsProvider: ((Context) -> VariationSet)? = null,
    val eventCreator: ((Context, User, FragmentManager) -> Event?)? = null,
    val action: ((Context, User, FragmentManager) -> Event?)? = null,
    val differenceRange: IntRange? = null,
    val consequencesTitle: ((Context) -> String)? = null,
    val showConsequences: Boolean = true,
    val usesFragment: Boolean = false
) {
    /**
     * Every entry with eventCreator shares NewActivityEvent, which returns a blank Event, so these
     * entries differ only in the texts, stat types and variations they pass. GO_TO_GYM, CLUBBING,
     * MAKE_A_PARTY and DOCTOR pass no statTypes, so userParameters and stats are null for them.
     */
    GO_TO_GYM("gym", GymLabel, GymDescription, R.drawable.ic_gym, 14,
        descriptionProvider = ChooseGymPlanTitle, descriptionFormat = ShapeBodyText,
        variationsProvider = GymOptions, eventCreator = NewActivityEvent),
    GO_TO_LIBRARY("library", GoToLibraryTitleProvider, LibraryDescriptionProvider, R.drawable.ic_books, 14,
        descriptionFormat = LibraryVisitText, statTypes = listOf(StatType.SMARTS), eventCreator = NewActivityEvent),
    MOVIES("movies", GoToMoviesLabel, MoviesDescriptionProvider, R.drawable.ic_film, 14,
        descriptionProvider = ChooseMovieTypeTitleProvider, descriptionFormat = MovieMessageProvider,
        statTypes = listOf(StatType.HAPPINESS), variationsProvider = MovieTypesFactory, eventCreator = NewActivityEvent),
    CONCERT("concert", GoToConcertLabel, ConcertDescription, R.drawable.ic_concert, 14,
        descriptionProvider = ChooseConcertTitle, descriptionFormat = EnjoyableConcertText,
        statTypes = listOf(StatType.HAPPINESS), variationsProvider = ConcertOptions, eventCreator = NewActivityEvent),
    MUSEUM("museum", MuseumLabel, MuseumDescription, R.drawable.ic_capitol, 14,
        descriptionFormat = MuseumVisitText, statTypes = listOf(StatType.SMARTS, StatType.HAPPINESS), eventCreator = NewActivityEvent),
    MASSAGE("massage", GetAMassageLabel, MassageActivityDescription, R.drawable.ic_hairdryer, 18,
        descriptionProvider = ChooseMassageTypeLabel, descriptionFormat = GotPleasantMassageLabel,
        statTypes = listOf(StatType.HEALTH, StatType.HAPPINESS), variationsProvider = MassageTypesCatalog, eventCreator = NewActivityEvent),
    PLASTIC_SURGERY("plasticSurgery", PlasticSurgeryTitle, PlasticSurgeryDescription, R.drawable.ic_brush, 18,
        descriptionProvider = ChooseSurgeryTypeTitle, descriptionFormat = GotSomethingText,
        statTypes = listOf(StatType.LOOKS), variationsProvider = SurgeryOptions, eventCreator = NewActivityEvent),
    CLUBBING("clubbing", ClubbingTitle, DancingActivityDescription, R.drawable.ic_clubbing, 18,
        descriptionProvider = ChooseClubTitle, descriptionFormat = WentToTheText,
        variationsProvider = NightlifeOptions, eventCreator = NewActivityEvent),
    MAKE_A_PARTY("make_a_party", MakePartyLabel, PartyActivityDescription, R.drawable.ic_ballons, 18,
        descriptionProvider = SituationSelectDescriptionProvider, descriptionFormat = PlannedPartyDescriptionProvider,
        variationsProvider = FriendsOptionsFactory, eventCreator = NewActivityEvent),
    /**
     * Minimum age 0, like DOCTOR and MINI_GAMES, so it is offered at every age.
     */
    PRAY("pray", PrayLabel, PrayDescription, R.drawable.ic_candle, 0,
        descriptionFormat = IPrayedLabel, statTypes = listOf(StatType.HAPPINESS), eventCreator = NewActivityEvent),
    SHOPPING("shopping", ShoppingLabel, ShoppingDescription, R.drawable.ic_hanger, 14,
        descriptionFormat = ShoppingEventText, statTypes = listOf(StatType.HAPPINESS, StatType.LOOKS), eventCreator = NewActivityEvent),
    COOKING_CLASS("cooking_class", CookingClassTitle, CookingClassDescription, R.drawable.ic_cooking, 14,
        descriptionFormat = AttendedCookingClassLabel, statTypes = listOf(StatType.SMARTS, StatType.HEALTH), eventCreator = NewActivityEvent),
    LEARN_INSTRUMENT("learn_instrument", LearnInstrumentTitleProvider, LearnInstrumentDescriptionProvider, R.drawable.ic_art_school, 6,
        descriptionFormat = LearnedInstrumentMessageProvider, statTypes = listOf(StatType.SMARTS), eventCreator = NewActivityEvent),
    ANIMAL_SHELTER("animal_shelter", VolunteerAnimalShelterLabel, AnimalShelterDescription, R.drawable.ic_animal_shelter, 14,
        descriptionFormat = AnimalShelterLabel, statTypes = listOf(StatType.HAPPINESS), eventCreator = NewActivityEvent),
    /**
     * DOCTOR uses StoreActivityDescription as its description provider.
     */
    DOCTOR("visit_doctor", DoctorTitle, StoreActivityDescription, R.drawable.ic_doctor, 0,
        descriptionProvider = ChooseDoctorTitle, descriptionFormat = HealthStatusText,
        variationsProvider = MedicalDoctorOptions, eventCreator = NewActivityEvent),
    /**
     * From here on entries pass action instead of eventCreator, so fragmentAction is null for
     * them; VACATION still passes statTypes for the consequences.
     */
    VACATION("vacation", VacationTitle, VacationDescription, R.drawable.ic_earth, 18,
        statTypes = listOf(StatType.HAPPINESS, StatType.HEALTH), action = VacationAction),
    /**
     * CASINO, LOTTERY and MURDER_SOMEONE need 18; their action does all the work, with no texts or
     * stat types beyond title and description.
     */
    CASINO("casino", CasinoLabel, CasinoDescription, R.drawable.ic_casino, 18, action = CasinoAction),
    MINI_GAMES("mini_games", MiniGamesLabel, MiniGamesDescription, R.drawable.ic_20_48_game, 0, action = MiniGamesAction),
    LANGUAGES("languages", LearnNewLanguageLabel, LanguageActivityDescription, R.drawable.ic_flagge, 6, action = LanguagesAction),
    LOTTERY("lottery", LotteryLabel, LotteryDescription, R.drawable.ic_diamond, 18, action = LotteryTicketAction),
    DRIVING_LICENSE("driving_license", DrivingLicenseLabel, ResponseDescription, R.drawable.ic_driving_license, 16,
        action = DrivingLicenseAction),
    STEAL_A_CAR("steal_a_car", StealACarLabel, StealACarDescription, R.drawable.ic_activity_steal_a_car, 16, action = StealCarAction),
    /**
     * STEAL_SOMEONE opens at 14, two years before STEAL_A_CAR and four before MURDER_SOMEONE.
     */
    STEAL_SOMEONE("steal_someone", StealSomeoneLabel, StealSomeoneDescription, R.drawable.ic_activity_steal_someone, 14,
        action = StealSomeoneAction),
    MURDER_SOMEONE("murder_someone", MurderSomeoneTitleProvider, MurderSomeoneDescriptionProvider, R.drawable.ic_activity_murder_someone, 18,
        action = MurderSomeoneAction);

    /** The type of every activity's event; its dialogs take their title and sound from it. */
    val type: String
        get() = TYPE

    /**
     * Same value as type for every entry, "activities".
     */
    val eventType: String
        get() = TYPE

    /** The stats the consequences show, as [statTypes]. */
    val userParameters: List<StatType>?
        get() = statTypes

    /**
     * A third name for statTypes, like userParameters.
     */
    val stats: List<StatType>?
        get() = statTypes

    /** The event comes from [eventCreator]. */
    val fragmentAction: ((Context, User, FragmentManager) -> Event?)?
        get() = eventCreator

    /** Every activity row opens something. */
    val showArrow: Boolean
        get() = true

    /**
     * Enum entries are single shared objects, so this handler is shared too: a screen that sets it
     * replaces whatever another screen set, and it stays until it is set again.
     */
    private var clickAction: (() -> Unit)? = null

    /** What a tap on the activity's row does, set by the screen that shows it. */
    val onClick: (() -> Unit)?
        get() = clickAction

    fun setOnClick(action: () -> Unit) {
        clickAction = action
    }

    /**
     * Writes the same slot as setOnClick; the two are interchangeable.
     */
    fun setOnAction(action: () -> Unit) {
        clickAction = action
    }

    /**
     * Java calls this getClickAction(), because getAction() is already the JVM getter of the
     * action property; from Kotlin it still returns the tap handler, not the action function.
     */
    @JvmName("getClickAction")
    fun getAction(): (() -> Unit)? = clickAction

    /** The name the activity is logged under. */
    fun getActivityFrom(): String? = actionType

    /**
     * The enum constant's name, e.g. "GO_TO_GYM", unlike the logged name "gym" from
     * getActivityFrom.
     */
    fun getEventKey(): String = name

    companion object {
        const val TYPE = "activities"

        /**
         * The activities open to [user] at their age, in the order shown.
         */
        fun availableFor(user: User): List<LifeActivity> {
            val age = user.getAgeInYears()
            // Keeps declaration order and includes the boundary age itself: a 15-year-old gets the
            // 0, 6 and 14 entries (fourteen of them) but not DRIVING_LICENSE or STEAL_A_CAR, which
            // open at 16, nor any of the 18 ones.
            return values().filter { age >= it.minAgeInYears }
        }

        /**
         * Another name for availableFor.
         */
        fun getActivities(user: User): List<LifeActivity> = availableFor(user)
    }
}

/**
 * The event an activity's task fills in.
 */
private val NewActivityEvent: (Context, User, FragmentManager) -> Event? = { _, _, _ -> Event() }
