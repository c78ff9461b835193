// Stand-in for fragment-ktx's Fragment.viewModels() (fragment-ktx's own dependencies are not served here).
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Takes no owner or factory arguments, unlike fragment-ktx's viewModels(), so the fragment itself
 * is always the ViewModelStoreOwner.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> =
    lazy { ViewModelProvider(this).get(VM::class.java) }
