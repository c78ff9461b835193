/*
 * Predicate object that answers true only for fragments that are BaseDialogFragment instances.
 */
package com.obvivio.simulator

import androidx.fragment.app.Fragment
import dialogfragments.BaseDialogFragment

object BaseDialogFragmentPredicate : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is BaseDialogFragment
    }
}
