/*
 * Shows the confirmation dialogs for asset actions (move in, pay loan, repair, sell) and handles
 * what follows when the positive button is pressed. Each dialog reads the asset from whichever
 * main fragment is active, plus the user from CurrentUserHolder, and stops silently if no user is
 * held. Confirming runs a background task, and the Event it returns goes to showInteractionEvent.
 * That method saves the event, shows it in an info dialog, and after the dialog saves the user. It
 * then refreshes MainActivity's user and either pops the back stack or rebuilds the asset actions
 * screen from the user's own copy of the asset.
 */
package managers

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.PowerUpDialogFragment
import fragments.AssetAction
import fragments.findMainFragment
import fragments.findProfileMainFragment
import models.Asset
import models.Event
import models.User
import models.loanBalance
import models.repairPercentageAndCost
import utils.AppUtils.formatNumber
import managers.InfoDialogs.showInfoDialog

object AssetDialogs {
    fun refreshAssets(context: Context) {
        refreshAssetFragment(context)
    }

    /**
     * Returns the user's own asset with the same id, so later screens see the saved state. If no
     * asset matches, first throws, the exception is swallowed, and the passed-in asset comes back
     * unchanged.
     */
    fun findMatchingAsset(context: Context, currentUser: User, asset: Asset): Asset {
        var longTermAction = asset
        try { longTermAction = currentUser.assets.first { it.id == asset.id } } catch (e: Exception) { }
        return longTermAction
    }

    /**
     * Follows FragmentManagerProvider.useChildFragmentManager to choose the profile fragment or
     * the main fragment. A failed lookup or a current item that is not an Asset falls through to
     * getCurrentAssetFallback.
     */
    private fun getCurrentAsset(context: Context): Asset {
        return try {
            if (FragmentManagerProvider.useChildFragmentManager) findProfileMainFragment(context).currentActionItem as Asset else findMainFragment(context).currentActionItem as Asset
        } catch (e: Exception) {
            getCurrentAssetFallback(context)
        }
    }

    fun showLiveInDialog(context: Context) {
        val asset = getCurrentAsset(context)
        val manager = FragmentManagerProvider.getFragmentManager(context)
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            val dialogFragment = AppDialogFragment.newInstance()
            dialogFragment.setParams(context.getString(R.string.confirmDialogTitle),
                LiveInDialogCallback(user, context, asset, manager),
                context.getString(R.string.moveIn), context.getString(R.string.no))
            dialogFragment.show(manager, "liveInAssetDialogFragment")
        }
    }

    /**
     * The refreshAssets flag decides only whether the event is saved through EventSaveTask. It
     * does not control the later asset refresh, which refreshCurrentUser and goBack decide.
     */
    fun showInteractionEvent(context: Context, interfaceEvent: Event, fragManager: FragmentManager, goBack: Boolean = false, refreshAssets: Boolean = true, refreshCurrentUser: Boolean = false) {
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            if (refreshAssets) {
                EventSaveTask(context, user, interfaceEvent).execute()
            }
            // The lambda runs once the info dialog is done with, so the user is saved only after
            // the event has been shown.
            showInfoDialog(context, null, fragManager, interfaceEvent) {
                SaveUserTask(context, user, object: SaveUserTask.SaveCallback {
                    override fun onUserSaved(user: User?) {
                        (context as MainActivity).refreshCurrentUser()
                        if (goBack) { fragManager.popBackStack() } else
                            if (!refreshCurrentUser) refreshAssets(context)
                    }
                }).execute()
            }
        }
    }

    fun showPayLoanDialog(context: Context) {
        val asset = getCurrentAsset(context)
        val manager = FragmentManagerProvider.getFragmentManager(context)
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            val dialogFragment = AppDialogFragment.newInstance()
            dialogFragment.setParams(context.getString(R.string.payLoanTitle),
                PayLoanDialogCallback(user, context, asset, manager),
                context.getString(R.string.pay), context.getString(R.string.cancel))
            dialogFragment.show(manager, "payLoanDialogFragment")
        }
    }

    /**
     * Tries the profile fragment first and the main fragment second, whatever the provider flag
     * says. If both fail, the exception from the main fragment reaches the caller.
     */
    private fun getCurrentAssetFallback(context: Context): Asset {
        return try {
            findProfileMainFragment(context).currentActionItem as Asset
        } catch (e: Exception) {
            findMainFragment(context).currentActionItem as Asset
        }
    }

    private fun refreshAssetFragment(context: Context) {
        val asset = getCurrentAsset(context)
        // With no current user, a newly constructed User stands in, so the asset lookup and action
        // list still get a non-null user.
        val user = CurrentUserHolder.currentUser ?: User()
        val longTermAction = findMatchingAsset(context, user, asset)
        // Always writes into the profile fragment, even when getCurrentAsset read the asset from
        // the main fragment.
        val assetFragment = findProfileMainFragment(context)
        assetFragment.currentActionItem = longTermAction
        assetFragment.currentActions = AssetAction.getActions(user, longTermAction)
        assetFragment.refreshAssetActionsFragment()
    }

    fun showRepairAssetDialog(context: Context) {
        val asset = getCurrentAsset(context)
        val manager = FragmentManagerProvider.getFragmentManager(context)
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            val dialogFragment = AppDialogFragment.newInstance()
            // The title joins the prompt, the asset name, the "fix for" text and the formatted
            // repair cost. The cost (the second value of repairPercentageAndCost) is followed by
            // the dollar-sign string with no space before the closing question mark.
            dialogFragment.setParams(String.format("%s %s %s %s%s?", context.getString(R.string.wouldYouLikeToRepair), asset.name, context.getString(R.string.fixXfor), formatNumber(asset.repairPercentageAndCost.second.toFloat()), context.getString(R.string.dollarSign)),
                RepairAssetDialogCallback(user, context, asset, manager),
                context.getString(R.string.repair), context.getString(R.string.cancel))
            dialogFragment.show(manager, "repairAssetDialogFragment")
        }
    }

    fun showSellAssetDialog(context: Context) {
        val asset = getCurrentAsset(context)
        val manager = FragmentManagerProvider.getFragmentManager(context)
        val user = CurrentUserHolder.currentUser
        if (user != null) {
            val dialogFragment = AppDialogFragment.newInstance()
            dialogFragment.setParams(context.getString(R.string.sellAssetTitle),
                SellAssetDialogCallback(user, context, asset, manager),
                context.getString(R.string.sell), context.getString(R.string.cancel))
            dialogFragment.show(manager, "sellAssetDialogFragment")
        }
    }

    /**
     * The callbacks keep user, asset and fragment manager from the moment the dialog was built.
     * The task therefore acts on that snapshot even if the current user changes before the button
     * is pressed.
     */
    class LiveInDialogCallback(private val user: User, private val context: Context, private val asset: Asset, private val manager: FragmentManager?) : AppDialogFragment.ButtonActions {
        override fun onPositive() {
            MoveToAssetTask(context, user, asset, object: ActionEventListener {
                override fun onEventReceived(event: Event?) {
                    // A null event or a null manager ends the flow quietly, with no dialog and no
                    // save.
                    if (event != null && manager != null) showInteractionEvent(context, event, manager)
                }
            }).execute()
        }
    }

    class PayLoanDialogCallback(private val user: User, private val context: Context, private val asset: Asset, private val manager: FragmentManager?) : AppDialogFragment.ButtonActions {
        override fun onPositive() {
            // A balance equal to savings is allowed. For example, savings of 500 and a loan
            // balance of 500 pays, while a balance of 501 goes to the not-enough-money branch.
            if (user.savings >= asset.loanBalance) {
                PayLoanTask(context, user, asset, object: ActionEventListener {
                    override fun onEventReceived(event: Event?) {
                        if (event != null && manager != null) showInteractionEvent(context, event, manager)
                    }
                }).execute()
            } else {
                val nsfEvent = Event()
                nsfEvent.type = "assets"
                nsfEvent.description = context.getString(R.string.notEnoughMoney)
                nsfEvent.positive = false
                // After the not-enough-money message, the power-up dialog opens with the "balance"
                // argument.
                showInfoDialog(context, null, manager, nsfEvent) {
                    val powerUpDialogFragment = PowerUpDialogFragment.newInstance("balance")
                    powerUpDialogFragment.show(manager!!, "powerUpDialogFragment")
                }
            }
        }
    }

    class RepairAssetDialogCallback(private val user: User, private val context: Context, private val asset: Asset, private val manager: FragmentManager?) : AppDialogFragment.ButtonActions {
        override fun onPositive() {
            // The exact 100f check runs before the cost check, so an asset in perfect condition
            // never reaches the savings comparison.
            if (asset.condition == 100f) {
                val alreadyFixed = Event()
                alreadyFixed.type = "assets"
                alreadyFixed.description = context.getString(R.string.alreadyInPerfectCondition)
                alreadyFixed.positive = false
                showInfoDialog(context, null, manager, alreadyFixed)
            } else if (user.savings >= asset.repairPercentageAndCost.second.toFloat()) {
                RepairAssetTask(context, user, asset, object: ActionEventListener {
                    override fun onEventReceived(event: Event?) {
                        if (event != null && manager != null) showInteractionEvent(context, event, manager)
                    }
                }).execute()
            } else {
                val nsfEvent = Event()
                nsfEvent.type = "assets"
                nsfEvent.description = context.getString(R.string.notEnoughMoney)
                nsfEvent.positive = false
                showInfoDialog(context, null, manager, nsfEvent)
            }
        }
    }

    class SellAssetDialogCallback(private val user: User, private val context: Context, private val asset: Asset, private val manager: FragmentManager?) : AppDialogFragment.ButtonActions {
        override fun onPositive() {
            SellAssetTask(context, user, asset, object: ActionEventListener {
                override fun onEventReceived(event: Event?) {
                    // Passes goBack = true, so after the user is saved the back stack is popped
                    // instead of the asset actions being refreshed.
                    if (event != null && manager != null) showInteractionEvent(context, event, manager, true)
                }
            }).execute()
        }
    }
}
