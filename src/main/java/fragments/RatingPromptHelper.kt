/*
 * Shows a rating dialog that cannot be cancelled, unless the feedback_submitted preference is
 * already true.
 */
package fragments

import android.content.Context
import dialogfragments.RatingDialogFragment
import utils.AppUtils

fun showRatingDialogIfNeeded(context: Context): Boolean {
    if (AppUtils.getBooleanPref(context, "feedback_submitted", false).not()) {
        RatingDialogFragment.newInstance().apply {
            isCancelable = false
            show(findProfileMainFragment(context).childFragmentManager, "ratingDialogFragment")
        }
    }
    // Returns true whether or not the dialog was shown.
    return true
}
