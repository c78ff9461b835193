/*
 * Lists the career mini-games and filters them by user age. Each one pairs Context-based title and
 * description lookups with an icon and a launch action. Every companion function returns
 * listAvailable's result, and callers then invoke an entry's functions with a Context.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context
import models.User
import models.getAgeInYears

enum class CareerOption(
    override val title: (Context) -> String,
    override val description: (Context) -> String,
    override val icon: Int,
    override val lockedIcon: Int? = null,
    override val isPremium: Boolean = false,
    override val isEnabled: Boolean = false,
    override val launchAction: (Context) -> Unit
) : MiniGameInfo {
    /**
     * Only this entry is premium and supplies a locked icon, which here is the same drawable as
     * its normal icon.
     */
    COLLEAGUES(
        title = ColleaguesTitle,
        description = ColleaguesDescription,
        icon = R.drawable.ic_group,
        lockedIcon = R.drawable.ic_group,
        isPremium = true,
        launchAction = ColleaguesAction
    ),
    ASK_FOR_RAISE(
        title = AskForRaiseTitle,
        description = AskForRaiseDescription,
        icon = R.drawable.ic_salary_update,
        launchAction = AskForRaiseAction
    ),
    HAND_OUT_NOTICE(
        title = HandOutNoticeTitle,
        description = HandOutNoticeDescription,
        icon = R.drawable.ic_leave_job,
        launchAction = HandOutNoticeAction,
    );

    companion object {
        // Career options are only offered to adult users
        fun listAvailable(user: User): List<MiniGameInfo> = values().filter {
            // The when is exhaustive over the enum, so a new entry will not compile until it gets
            // a branch here. A 17-year-old gets an empty list; an 18-year-old gets all three in
            // declaration order.
            when (it) {
                COLLEAGUES,
                ASK_FOR_RAISE,
                HAND_OUT_NOTICE -> user.getAgeInYears() >= 18
            }
        }.toList()

        // The occupation screens ask for the same list under these names.
        fun forUser(user: User): List<MiniGameInfo> = listAvailable(user)

        fun buildActions(user: User): List<MiniGameInfo> = listAvailable(user)

        fun getCareerOptions(user: User): List<MiniGameInfo> = listAvailable(user)
    }
}
