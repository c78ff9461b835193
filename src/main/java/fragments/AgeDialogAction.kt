/*
 * Runs after the fragment processes the current event. For certain ranges of the user's latest
 * age, it shows a bonus-power dialog whose bundleType argument selects the offer, and it may also
 * show an ad. Nothing happens unless ages is non-empty and the last age is above 100. The same
 * bundle and dialog are reused, so each branch sets the type before attaching the arguments and
 * showing the dialog.
 */
package fragments

import android.content.Context
import android.os.Bundle
import dialogfragments.AppDialogBonusPower
import managers.VipManager
import models.User

internal class AgeDialogAction(
    private val user: User,
    private val bundle: Bundle,
    private val power: AppDialogBonusPower,
    private val context: Context,
    private val fragment: MainFragment
) : () -> Unit {

    override fun invoke() {
        fragment.processEvent()
        // isNotEmpty is checked first so that last() cannot throw on an empty list.
        if (user.ages.isNotEmpty() && user.ages.last().age > 100) {
            val age = (user.ages.last().age)
            // Bonus offers are only shown within these age windows
            if (253 <= age && 255 >= age) {
                bundle.putString("bundleType", "100k")
                power.arguments = bundle
                power.show(fragment.fragmentManager!!, "dialog")
            } else {
                // The 601 to 603 range gives "50kFree" when VipManager reports support and "50k"
                // otherwise. The !! assumes isSupported never returns null.
                if (VipManager.isSupported()!! && (601 <= (user.ages.last().age) && 603 >= (user.ages.last().age))) {
                    bundle.putString("bundleType", "50kFree")
                    power.arguments = bundle
                    power.show(fragment.fragmentManager!!, "dialog")
                } else if (!VipManager.isSupported()!! && (601 <= (user.ages.last().age) && 603 >= (user.ages.last().age))) {
                    bundle.putString("bundleType", "50k")
                    power.arguments = bundle
                    power.show(fragment.fragmentManager!!, "dialog")
                } else if (493 <= (user.ages.last().age) && 495 >= (user.ages.last().age)) {
                    bundle.putString("bundleType", "30k")
                    power.arguments = bundle
                    power.show(fragment.fragmentManager!!, "dialog")
                } else if (775 <= (user.ages.last().age) && 777 >= (user.ages.last().age)) {
                    bundle.putString("bundleType", "All4")
                    power.arguments = bundle
                    power.show(fragment.fragmentManager!!, "dialog")
                }
            }

            context.getSharedPreferences("com.obvivio.simulator", 0).getInt("life_lived_pref", 0)
            // This ad check is independent of the offer above, so the same age can bring both a
            // dialog and an ad. For example, age 542 shows an ad only when VIP is not supported.
            if (!VipManager.isSupported()!! && ((313 <= (user.ages.last().age) && 315 >= (user.ages.last().age)) || (541 <= (user.ages.last().age) && 543 >= (user.ages.last().age)) || (721 <= (user.ages.last().age) && 723 >= (user.ages.last().age)) || (961 <= (user.ages.last().age) && 963 >= (user.ages.last().age)))
            ) {
                fragment.showAd()
            }
        }
    }

}
