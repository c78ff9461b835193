/*
 * Shows a casino screen as a vertical list: the first row is a titled item for the current user,
 * and the remaining rows are every CasinoGame value. A tapped game reaches startGame through
 * GameClickListener. startGame either opens the game through one of two known parent fragments or,
 * when the user has no savings, shows a bonus dialog and an info dialog. The list is rebuilt from
 * CurrentUserHolder on each onResume. A broadcast with the action "became.vip.filter" rebinds the
 * current rows. The receiver is registered in onCreateView and unregistered in onDestroy.
 */
package fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.R
import dialogfragments.AppDialogBonusPower
import dialogfragments.PowerUpDialogFragment
import managers.CurrentUserHolder
import managers.InfoDialogs
import models.Event
import viewholders.TitledUserItem

class CasinoFragment : BaseFragment() {

    /**
     * Rebinds only the rows already set and does not rebuild the list, so the row set stays
     * whatever updateList last produced.
     */
    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Stays null until onCreateView runs with a context; every use goes through a safe call, so
     * before that nothing is shown or refreshed.
     */
    private var adapter : CasinoAdapter? = null

    private fun showPowerUpDialogFragment() {
        val fragment = PowerUpDialogFragment.newInstance("balance")
        fragment.show(fragmentManager!!, "powerUpDialogFragment")
    }

    /**
     * Returns silently when the fragment has no context or no user is loaded. Savings of 1 or more
     * open the game, while savings of 0 or below lead to the dialogs in the else branch.
     */
    internal fun startGame(game : CasinoGame) {
        val context = context ?: return
        val currentUser = CurrentUserHolder.instance.currentUser ?: return
        if (currentUser.savings > 0) {
            // SLOT_MACHINE is the only value routed to callSlotMachineFragment; every other game
            // goes to callCasinoGamesParentFragment. A parent that is neither ProfileMainFragment
            // nor MainFragment makes the tap do nothing.
            when (game) {
                CasinoGame.BLACKJACK -> {
                    val parent = parentFragment
                    if ( parent is ProfileMainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.BLACKJACK)
                    } else if (parent is MainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.BLACKJACK)
                    }
                }
                CasinoGame.SLOT_MACHINE -> {
                    val parent = parentFragment
                    if ( parent is ProfileMainFragment) {
                        parent.callSlotMachineFragment()
                    } else if (parent is MainFragment) {
                        parent.callSlotMachineFragment()
                    }
                }
                CasinoGame.HIGHER_LOWER -> {
                    val parent = parentFragment
                    if ( parent is ProfileMainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.HIGHER_LOWER)
                    } else if (parent is MainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.HIGHER_LOWER)
                    }
                }
                CasinoGame.RED_DOG -> {
                    val parent = parentFragment
                    if ( parent is ProfileMainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.RED_DOG)
                    } else if (parent is MainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.RED_DOG)
                    }
                }
                CasinoGame.THREE_CARD_POKER -> {
                    val parent = parentFragment
                    if ( parent is ProfileMainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.THREE_CARD_POKER)
                    } else if (parent is MainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.THREE_CARD_POKER)
                    }
                }
                CasinoGame.SUPER_EASY_ACES -> {
                    val parent = parentFragment
                    if ( parent is ProfileMainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.SUPER_EASY_ACES)
                    } else if (parent is MainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.SUPER_EASY_ACES)
                    }
                }
                CasinoGame.BACCARAT -> {
                    val parent = parentFragment
                    if ( parent is ProfileMainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.BACCARAT)
                    } else if (parent is MainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.BACCARAT)
                    }
                }
                CasinoGame.BINGO -> {
                    val parent = parentFragment
                    if ( parent is ProfileMainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.BINGO)
                    } else if (parent is MainFragment) {
                        parent.callCasinoGamesParentFragment(CasinoGame.BINGO)
                    }
                }
            }
        } else {
            // fm is kept for the info dialog call below, while the bonus dialog uses
            // fragmentManager directly.
            val fm = fragmentManager
            val event = Event()
            event.type = "casino"
            // Joins the no-money string and the game's localized title with one space, so the
            // message names the game that was tapped.
            event.description = "${getString(R.string.no_money)} ${game.titleProvider(context)}"

            val fragment = AppDialogBonusPower()
            // The dialog gets a bundle of its own holding the bundle type.
            fragment.arguments = Bundle().apply { putString("bundleType", "100k") }
            fragment.show(fragmentManager!!, "dialog")

            // Shown after the bonus dialog, so both dialogs are opened for the same tap.
            InfoDialogs.showInfoDialog(context, null, fm, event)
        }
    }

    /**
     * With no context or no current user the list stays empty, which clears the adapter. Otherwise
     * the header comes first and the games follow in enum declaration order, so a game's row index
     * is its ordinal plus one.
     */
    private fun updateList() {
        val list = ArrayList<Any>()
        if (context != null) {
            val currentUser = CurrentUserHolder.instance.currentUser
            if (currentUser != null) {
                val title = getString(R.string.casino)
                list.add(TitledUserItem(title, 0, currentUser))
                list.addAll(CasinoGame.values().toList())
            }
        }
        adapter?.setList(list)
    }

    /**
     * The adapter starts with an empty list; its rows arrive when onResume calls updateList after
     * the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_casino, container, false)

        context?.let {
            val list = ArrayList<Any>()
            val clickListener = GameClickListener(it, this, v)
            adapter = CasinoAdapter(it, list, clickListener)
            val linearLayoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            v.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
            v.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }

        // Pairs with the unregister in onDestroy; both calls are skipped when there is no context.
        context?.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(becameVipBroadcastReceiver)
    }

    /**
     * Only a MainFragment parent has its action bar hidden and shown; a ProfileMainFragment parent
     * is left unchanged.
     */
    override fun onPause() {
        super.onPause()
        (parentFragment as? MainFragment)?.hideProfAcionBar()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the list on every resume, so returning from a game or dialog picks up the
        // current user's latest state.
        updateList()
        (parentFragment as? MainFragment)?.showProfAcionBar()
    }

}
