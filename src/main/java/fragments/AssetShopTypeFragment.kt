/*
 * Lists every asset type under a titled header and, when a type is selected, opens a dealer
 * picker. The chosen dealer is forwarded to the parent fragment to open that dealer's assets.
 * fillTypeShop builds the rows and wires each type's selection callback to openDealersDialog.
 * onCreateView creates the adapter from that list, and onResume rebuilds the rows.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvivio.simulator.R

import dialogfragments.DealersDialogFragment

import managers.CurrentUserHolder

import models.Dealer

import viewholders.TitledUserItem

class AssetShopTypeFragment : BaseFragment() {

    private var adapter: AssetShopTypeAdapter? = null

    fun openDealersDialog(assetType: AssetType) {

        val fragment = DealersDialogFragment.create()
        // With isCancelable false, back presses and outside touches do not dismiss the dialog.
        fragment.isCancelable = false

        fragment.setAssetType(assetType)
        fragment.setDealersDialogFragmentActions(object: DealersDialogFragment.DealerActions {

            override fun onDealerChosen(dealer: Dealer?) {

                // A null dealer ends the flow, and a null name is passed on as an empty string. If
                // the parent is neither of the two fragment types, nothing happens.
                if (dealer == null) { return }

                if (parentFragment is ProfileMainFragment) {

                    val profileFragment = parentFragment as ProfileMainFragment

                    profileFragment.callAssetsFragment(dealer.id, dealer.name ?: "")
                }

                else if (parentFragment is MainFragment) {

                    val mainFragment = parentFragment as MainFragment

                    mainFragment.callAssetsFragment(dealer.id, dealer.name ?: "")
                }
            }
        })

        // The non-null assertion throws if the fragment is not attached to a manager when this
        // runs.
        fragment.show(fragmentManager!!, "dealersDialogFragment")
    }

    fun fillTypeShop(updateAdapter: Boolean = false): List<Any> {

        val list = ArrayList<Any>()
        val currentUser = CurrentUserHolder.instance.currentUser

        if (currentUser != null && context != null) {

            val header = TitledUserItem(getString(R.string.asset_types), 0, currentUser)

            list.add(header)

            val types = AssetType.values()
            types.forEach {

                // Each fill sets onSelected on every type, so selecting one opens the dealer
                // dialog from this fragment.
                it.onSelected = { openDealersDialog(it) }
            }

            list.addAll(types)
        }

        if (updateAdapter) {

            adapter?.setList(list)
        }

        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.list_fragment, container, false)

        val context = context ?: return v
        // Without a context or a user, the view is returned with no adapter. onResume's setList
        // call then does nothing, because adapter stays null.
        val currentUser = CurrentUserHolder.instance.currentUser ?: return v

        val list = fillTypeShop()

        adapter = AssetShopTypeAdapter(context, currentUser, list)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        v.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        v.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        return v
    }

    override fun onResume() {
        super.onResume()

        adapter?.setList(fillTypeShop())
    }

}
