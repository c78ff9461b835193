/*
 * Defines the school options as MiniGameInfo entries and picks which ones a given user gets. Each
 * constant bundles a title and a description callback, an icon and a launch callback that calls
 * into EventActions. getAvailableActions drops the entries ruled out by the user's university
 * status or age, and the other three companion functions return that same filtered list.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context
import models.User
import models.ageInYears
import models.isInUniversity

/**
 * Same shape as RelationshipAction2: isPremium and isEnabled default to false; the premium entries
 * give lockedIcon, the icon shown while they are locked.
 */
enum class SchoolChoice(
		override val title: (Context) -> String, override val description: (Context) -> String,
		override val icon: Int,
		override val lockedIcon: Int? = null,
		override val isPremium: Boolean = false,
		override val isEnabled: Boolean = false,
		override val launchAction: (Context) -> Unit) : MiniGameInfo {

	/**
	 * CLASSMATES and TEACHERS are the premium entries, and each uses its normal icon as its
	 * lockedIcon as well.
	 */
	CLASSMATES(ClassmatesTitle, ClassmatesDescription, R.drawable.icon_school, R.drawable.icon_school, isPremium = true, launchAction = ClassmatesAction),
	TEACHERS(TeachersTitle, TeachersDescription, R.drawable.icon_teachers, R.drawable.icon_teachers, isPremium = true, launchAction = TeachersAction),

	/**
	 * The remaining four take the defaults, so they are not premium and have no locked icon.
	 */
	STUDY_HARDER(StudyHarderTitle, StudyHarderDescription, R.drawable.icon_school_black_24dp, launchAction = StudyHarderAction),
	DO_SOME_RESEARCH(DoSomeResearchTitle, DoSomeResearchDescription, R.drawable.icon_science_black_24dp, launchAction = DoSomeResearchAction),
	SKIP_CLASS(SkipClassTitle, SkipClassDescription, R.drawable.icon_skip_class, launchAction = SkipClassAction),
	DROP_OUT(DropOutTitle, DropOutDescription, R.drawable.icon_drop_out, launchAction = DropOutAction);

	companion object {
		fun getAvailableActions(user: User): List<MiniGameInfo> {
			// filter keeps declaration order, so for example a 12-year-old outside university gets
			// CLASSMATES, TEACHERS and STUDY_HARDER, while at 13 SKIP_CLASS and DROP_OUT follow as
			// well.
			val available = values().filter {
				when (it) {
					DO_SOME_RESEARCH -> user.isInUniversity()
					// Because the test is >= 13, age thirteen is the first age that qualifies.
					SKIP_CLASS, DROP_OUT -> user.ageInYears >= 13
					else -> true
				}
			}
			return available.toList()
		}

		// The education screens ask for the same list under these names.
		fun forUser(user: User): List<MiniGameInfo> = getAvailableActions(user)

		fun buildActions(user: User): List<MiniGameInfo> = getAvailableActions(user)

		fun getSchoolOptions(user: User): List<MiniGameInfo> = getAvailableActions(user)
	}
}
