/*
 * Describes the four actions a player can take on an owned asset. Each action carries a title, a
 * description, an icon and a launch function that opens the matching dialog in AssetDialogs.
 * Titles and descriptions are stateless function objects that look up a string resource from the
 * Context passed at call time, so the text comes from that Context's resources rather than being
 * fixed when the enum loads. availableActionsFor filters the entries against a User and an Asset
 * and returns them typed as MiniGameInfo, the interface through which the enum also exposes its
 * icon and flags.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context
import managers.AssetDialogs
import models.Asset
import models.User
import models.canLiveInside
import models.isCurrentLivingHouse

/**
 * The optional parameters default to no badge and both flags false. No entry overrides them, so
 * lockedIcon is null and isPremium and isEnabled are false for all four.
 */
enum class AssetAction(override val title: (Context) -> String,
                       override val description: (Context) -> String,
                       private val iconRes: Int,
                       private val badge: Int? = null,
                       private val confirmRequired: Boolean = false,
                       private val destructive: Boolean = false,
                       override val launchAction: (Context) -> Unit
) : MiniGameInfo {

    /**
     * Only the icon is passed by position after the two text functions. launchAction has to be
     * named because badge, confirmRequired and destructive sit between it and the icon.
     */
    REPAIR(RepairTitle , RepairDescription, R.drawable.ic_asset_repair, launchAction = RepairAction),
    PAY_LOAN(PayLoanTitle, PayLoanDescription, R.drawable.ic_asset_pay_loan, launchAction = PayLoanAction),
    SELL(SellTitle, SellDescription, R.drawable.ic_asset_sell, launchAction = SellAction),
    LIVE_HERE(LiveHereTitle, LiveHereDescription, R.drawable.ic_asset_live_here, launchAction = LiveHereAction);


    object RepairTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.repair)
    }

    object RepairDescription : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.repair_description)
    }

    /**
     * invoke only forwards to performAction, so the dialog can also be opened by calling
     * performAction directly instead of through the function type. The other three action objects
     * follow the same pattern.
     */
    object RepairAction : (Context) -> Unit {

        override fun invoke(context: Context) {
            performAction(context)
        }

        fun performAction(context: Context) {
            AssetDialogs.showRepairAssetDialog(context)
        }
    }

    object PayLoanTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.pay_loan)
    }

    object PayLoanDescription : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.asset_pay_loan_descr)
    }

    object PayLoanAction : (Context) -> Unit {

        override fun invoke(context: Context) {
            performAction(context)
        }

        fun performAction(context: Context) {
            AssetDialogs.showPayLoanDialog(context)
        }
    }

    object SellTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.sell)
    }

    object SellDescription : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.asset_sell_action_descr)
    }

    object SellAction : (Context) -> Unit {

        override fun invoke(context: Context) {
            performAction(context)
        }

        fun performAction(context: Context) {
            AssetDialogs.showSellAssetDialog(context)
        }
    }

    object LiveHereTitle : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.live_here)
    }

    object LiveHereDescription : (Context) -> String {
        override fun invoke(context: Context): String =
            context.getString(R.string.live_here_description)
    }

    object LiveHereAction : (Context) -> Unit {

        override fun invoke(context: Context) {
            performAction(context)
        }

        fun performAction(context: Context) {
            AssetDialogs.showLiveInDialog(context)
        }
    }

    companion object {
        // Actions that apply to the given asset for this user.
        fun availableActionsFor(user: User, asset: Asset): List<MiniGameInfo> {
            // values() returns entries in declaration order and filter keeps that order, so the
            // result is always a subsequence of REPAIR, PAY_LOAN, SELL, LIVE_HERE. For example, an
            // asset at condition 80 with no loan, which the user already lives in, yields REPAIR
            // and SELL. SELL falls to the else branch and is always included.
            return AssetAction.values()
                .filter { action ->
                    when (action) {
                        // Condition is compared with 100 as a float, so an asset at 99.5 still
                        // offers repair, while one at exactly 100 or above does not.
                        REPAIR -> asset.condition < 100f
                        PAY_LOAN -> asset.isLoan
                        // Both checks must pass, so a house the user could live in is still hidden
                        // when it is already the user's current home.
                        LIVE_HERE -> asset.canLiveInside && !asset.isCurrentLivingHouse(user)
                        else -> true
                    }
                }.toList()
        }

        // The asset screens ask for the same list under this name.
        fun getActions(user: User, asset: Asset): List<MiniGameInfo> = availableActionsFor(user, asset)
    }

    /**
     * The MiniGameInfo flags map onto the constructor parameters: isPremium reports
     * confirmRequired and isEnabled reports destructive. Changing either flag for an entry means
     * passing that constructor argument.
     */
    override val isPremium: Boolean
        get() = confirmRequired

    override val lockedIcon: Int?
        get() = badge

    override val icon: Int
        get() = iconRes

    override val isEnabled: Boolean
        get() = destructive
}
