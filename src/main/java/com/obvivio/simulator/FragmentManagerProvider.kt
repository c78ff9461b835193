/*
 * Picks the FragmentManager that callers use, based on a process-wide flag: true takes it from the
 * profile main fragment, false from the main fragment, both found through the given Context.
 */
package com.obvivio.simulator

import android.content.Context
import androidx.fragment.app.FragmentManager
import fragments.findMainFragment
import fragments.findProfileMainFragment

object FragmentManagerProvider {
    var useChildFragmentManager = true

    fun isUseChildFragmentManager(): Boolean{
        return useChildFragmentManager
    }
    /**
     * A null value leaves the current setting unchanged.
     */
    fun setUseChildFragmentManager(value: Boolean?){
        if (value != null) {
            useChildFragmentManager = value
        }
    }
    fun getFragmentManager(context: Context) : FragmentManager  {
        if(useChildFragmentManager )
        {
            // If reading the child manager throws, the fragment is looked up again and its parent
            // manager is returned instead.
            try {
                return findProfileMainFragment(context).childFragmentManager
            }
            catch(e: Exception)
            {
                return findProfileMainFragment(context).parentFragmentManager
            }
        }
        else{
            try {
                return findMainFragment(context).childFragmentManager
            }
            catch(e: Exception)
            {
                return findMainFragment(context).parentFragmentManager
            }
        }
    }
}
