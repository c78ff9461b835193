/*
 * Defines the fixed catalogue of achievements, each pairing a title function and a description
 * function with an icon drawable and an unlock flag. Text is resolved lazily: callers get a
 * (Context) -> String and invoke it with a Context to read the string resource, so no Context is
 * held by the enum. Whether an achievement is earned is read from an AchievementStore by the
 * constant's lower-cased name, not from the isUnlocked flag.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context
import androidx.annotation.DrawableRes

/**
 * Every constant starts with isUnlocked false; enum constants are single shared instances, so
 * assigning isUnlocked changes it for every reader in the process.
 */
enum class Achievement(
    private val titleProvider: (Context) -> String,
    private val descriptionProvider: (Context) -> String,
    @DrawableRes val iconRes: Int,
    var isUnlocked: Boolean
) {

    COMPLETE_A_LIFE(
        CompleteALifeTitle(), CompleteALifeDescription(), R.drawable.achievement_complete_a_life, false
    ),
    GET_A_JOB_DENTIST(
        DentistTitle(), GetAJobDentistLabel(), R.drawable.achievement_get_a_job_dentist, false
    ),
    GET_A_JOB_BUILDER(
        BuilderTitle(), GetAJobBuilderLabel(), R.drawable.achievement_get_a_job_builder, false
    ),
    GET_A_JOB_BAKER(
        BakerTitle(), GetAJobBakerLabel(), R.drawable.achievement_get_a_job_baker, false
    ),
    GET_A_JOB_PSYCHOLOGIST(
        PsychologistTitle(), PsychologistLabel(), R.drawable.achievement_get_a_job_psychologist, false
    ),
    SCHOOL_GRADUATE(
        SchoolGraduateTitle(), GraduateFromSchoolLabel(), R.drawable.achievement_school_graduate, false
    ),
    UNI_GRADUATE(
        UniversityStudentTitle(), StudyAMajorLabel(), R.drawable.achievement_uni_graduate, false
    ),
    CHESS_VICTORY(
        ChessVictoryTitle(), WinChessGameLabel(), R.drawable.achievement_chess_victory, false
    ),
    BECOME_A_MILLIONARE(
        MillionaireTitle(), BecomeAMillionareLabel(), R.drawable.achievement_become_a_millionare, false
    ),
    OWN_A_CAR(
        ChauffeurTitle(), OwnACarLabel(), R.drawable.achievement_own_a_car, false
    ),
    OWN_A_MOTORBIKE(
        BikerTitle(), OwnABikeLabel(), R.drawable.achievement_own_a_motorbike, false
    ),
    OWN_A_HOUSE(
        DwellerTitle(), OwnAHouseLabel(), R.drawable.achievement_own_a_house, false
    ),
    HAVE_A_MISTRESS(
        ParamourTitle(), HaveAMistressLabel(), R.drawable.achievement_have_a_mistress, false
    ),
    HAVE_A_CHILD(
        ParentTitle(), HaveAChildLabel(), R.drawable.achievement_have_a_child, false
    ),
    /**
     * The REACH_ age constants pair a Latin decade title with a reach label, one constant per
     * decade from 20 to 60.
     */
    REACH_20(
        VicenarianTitle(), Reach20Label(), R.drawable.achievement_reach_20, false
    ),
    REACH_30(
        TricenarianTitle(), Reach30Label(), R.drawable.achievement_reach_30, false
    ),
    REACH_40(
        QuadragenarianTitle(), Reach40Label(), R.drawable.achievement_reach_40, false
    ),
    REACH_50(
        QuinquagenarianTitle(), Reach50Label(), R.drawable.achievement_reach_50, false
    ),
    REACH_60(
        SexagenarianTitle(), Reach60Label(), R.drawable.achievement_reach_60, false
    ),
    REACH_JOY(
        JoyTitle(), Joy100Label(), R.drawable.achievement_reach_joy, false
    ),
    REACH_HEALTH(
        HealthTitle(), Health100Label(), R.drawable.achievement_reach_health, false
    ),
    REACH_SMARTS(
        SmartsTitle(), Smarts100Label(), R.drawable.achievement_reach_smarts, false
    ),
    REACH_LOOKS(
        ModelTitle(), Looks100Label(), R.drawable.achievement_reach_looks, false
    );

    /**
     * Returns the provider itself rather than a string, so the caller must invoke it, as in
     * getTitle()(context), to get localized text.
     */
    fun getTitle(): (Context) -> String {
        return titleProvider
    }

    fun getDescription(): (Context) -> String {
        return descriptionProvider
    }

    companion object {

        /**
         * Lists constants in declaration order, from COMPLETE_A_LIFE to REACH_LOOKS; values()
         * builds a fresh array on each call.
         */
        fun getAll(): List<Achievement> {
            return Achievement.values().asList()
        }

    }

    // Looks up the lower-cased enum name in the stored achievements map; missing entries count as not achieved
    fun isAchievedIn(achievementsRepo: AchievementStore): Boolean {
        // For REACH_20 the key is "reach_20"; a null map from getAchievements() or a null entry
        // both fall through to false.
        return achievementsRepo.getAchievements()?.get(this.name.toLowerCase()) ?: false
    }

}
