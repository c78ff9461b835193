/*
 * Shows the current user's assets in a vertical list and reloads them from a background task each
 * time the fragment resumes. onCreateView builds the adapter with an empty list. fillAssets then
 * starts GetAssetsTask, and AssetsLoadedCallback fills a fresh list, adds a header action and
 * placeholders, and hands it to the adapter. Clicks on the header or on an asset are passed to the
 * parent fragment, which must be a ProfileMainFragment or a MainFragment.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import kotlinx.android.synthetic.main.fragment_my_assets.view.*
import managers.CurrentUserHolder
import managers.GetAssetsTask
import managers.OnAssetsLoadedListener
import models.Asset
import models.User
import viewholders.ActionItem

class MyAssetsFragment : BaseFragment() {


    /**
     * Null until onCreateView runs with both a user and a context; while null, loaded assets are
     * never shown.
     */
    private var adapterMy: MyAssetsAdapter? = null

    /**
     * Does nothing without a context or a current user. Each call starts with a new empty list, so
     * repeated resumes do not pile up duplicate rows.
     */
    private fun fillAssets() {
        val list = ArrayList<Any>()
        val context = context
        if (context != null) {
            val user = CurrentUserHolder.instance.getCurrentUser()
            if (user != null) {
                val task = GetAssetsTask(context, user, AssetsLoadedCallback(user, context, this, list))
                task.execute()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_assets, container, false)
        val user = CurrentUserHolder.instance.getCurrentUser()
        if (user != null) {
            val context = context
            if (context != null) {
                val list = ArrayList<Any>()
                // The list starts empty and is filled later by AssetsLoadedCallback.
                adapterMy = MyAssetsAdapter(context, user, list, AssetClickCallback(user, this, view))
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                view.recyclerView.layoutManager = layoutManager
                view.recyclerView.adapter = adapterMy
            }
        }
        return view
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so asset changes made in other screens show up when the user
        // returns.
        fillAssets()
    }

    /**
     * Receives the result of GetAssetsTask and builds the rows the adapter shows, in the list that
     * fillAssets created.
     */
    class AssetsLoadedCallback(private val user: User, private val context: Context, private val fragment: MyAssetsFragment, private val list: MutableList<Any>):OnAssetsLoadedListener {
        override fun onAssetsLoaded(result: List<Asset>) {
            list.addAll(result)
            // The adapter gets this list object before the rows below are added; those later rows
            // change the same object.
            fragment.adapterMy?.setList(list)

            if (result.isEmpty()) {
                list.add(FragmentsPlaceholder())
            }

            // The header row opens the asset shop in the parent. Any parent that is not a
            // ProfileMainFragment is cast to MainFragment.
            val itemData = ActionItem(context.getString(R.string.my_assets), R.drawable.personplus, user) {
                if (fragment.parentFragment is ProfileMainFragment) {
                    (fragment.parentFragment as ProfileMainFragment).callAssetShopTypeFragment()
                } else {
                    (fragment.parentFragment as MainFragment).callAssetShopTypeFragment()
                }
            }
            // Row order example: two assets and no livesInAssetId give [ActionItem, Placeholder,
            // asset1, asset2]. No assets give [ActionItem, Placeholder, FragmentsPlaceholder].
            list.add(0, itemData)

            if (user.livesInAssetId == null) {
                list.add(1, Placeholder())
            }

            try {
                // The rating dialog is only tried while the fragment still has a fragment manager.
                // Any exception from it is printed and ignored.
                if (fragment.fragmentManager != null) {
                    showRatingDialogIfNeeded(context)
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }

    }

    class AssetClickCallback(private val user: User, private val fragment: MyAssetsFragment, private val view: View) : AssetCallback {
        override fun onAssetSelected(asset: Asset) {
            // The parent receives the actions allowed for this user on this asset. If the parent
            // is neither known type, the click does nothing.
            val actions = AssetAction.getActions(user, asset)
            if (fragment.parentFragment is ProfileMainFragment) {
                (fragment.parentFragment as ProfileMainFragment).callAssetActionsFragment(asset, actions)
            } else if (fragment.parentFragment is MainFragment) {
                (fragment.parentFragment as MainFragment).callAssetActionsFragment(asset, actions)
            }
        }

    }

}
