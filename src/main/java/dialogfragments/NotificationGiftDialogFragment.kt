/*
 * Shows a non-cancelable dialog for a gift delivered by a notification, either a power-up or an
 * asset. newInstance stores the package and the optional asset as JSON strings in the fragment
 * arguments, and onCreate parses them back, so both survive recreation. onCreateView needs a
 * current user. For a "powerUp" package it fills the view from the first positive stat and starts
 * the matching boost through UserPowerUps on first creation only. Otherwise, when an asset is
 * present, it shows the package title, the asset's image and its formatted price. The close and
 * confirm buttons only dismiss the dialog.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.valtavik.game.util.ViewUtils
import com.google.gson.Gson
import com.obvivio.simulator.R
import managers.Boost
import managers.CurrentUserHolder
import managers.UserPowerUps
import models.Asset
import models.NotificationPackage
import models.notificationPackageImageResource

class NotificationGiftDialogFragment : BaseDialogFragment() {

    /**
     * Parsed from the JSON argument in onCreate; stays null when the fragment has no arguments.
     */
    private var notificationPackage: NotificationPackage? = null
    private var asset: Asset? = null

    companion object {
        fun newInstance(
            notificationPackage: NotificationPackage,
            asset: Asset?
        ): NotificationGiftDialogFragment {
            val fragment = NotificationGiftDialogFragment()
            val args = Bundle()
            args.putString(
                "arg_notification_package",
                Gson().toJson(notificationPackage)
            )
            // The asset key is written only when an asset is given.
            asset?.let {
                args.putString(
                    "arg_asset",
                    Gson().toJson(asset)
                )
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            notificationPackage = Gson().fromJson(
                it.getString("arg_notification_package"),
                NotificationPackage::class.java
            )
            // With no "arg_asset" key, getString yields null and Gson returns null, leaving asset
            // null so its branch is skipped.
            asset = Gson().fromJson(
                it.getString("arg_asset"),
                Asset::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogView = inflater.inflate(R.layout.dialog_purchase_notification_gift, container, false)
        setBackgroundView(dialogView.findViewById(R.id.backgroundView))
        setDialogView(dialogView.findViewById(R.id.dialogView))
        setDimBackground(true)
        // Because back and outside taps are ignored, the close icon and, for a living user, the
        // confirm button are the only ways out.
        isCancelable = false
        dialogView.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            dismiss()
        }

        val context = context
        // Without a context only the close icon is wired.
        if (context == null) return@onCreateView dialogView

        // With no current user neither the content nor the confirm button is set up, and the
        // layout keeps its defaults.
        CurrentUserHolder.instance.currentUser?.let { currentUser ->
            if (currentUser.isAlive) {
                // Confirm only dismisses; the boost has already started when the view was built,
                // whether or not confirm is pressed.
                dialogView.findViewById<Button>(R.id.confirm)
                    ?.setOnClickListener {
                        dismiss()
                    }

            }

            if (notificationPackage?.type == "powerUp") {

                // Branches are tried in order and only the first positive field is used, with null
                // counted as 0. For example, smarts 0, health 20 and looks 10 select health, label
                // "%20" and BOOST_HEALTH. When no field is positive, nothing is filled and no
                // boost starts.
                when {
                    (notificationPackage!!.smarts ?: 0) > 0 -> {
                        dialogView.findViewById<TextView>(R.id.textDesc).text = getString(R.string.power_up_offering_desc)
                        dialogView.findViewById<ImageView>(R.id.topImage)
                            .setImageResource(R.drawable.bt_smarts)
                        dialogView.findViewById<ImageView>(R.id.descImage)
                            .setImageResource(R.drawable.il_smartsfill)
                        // The percent sign is placed before the number, for example "%15".
                        dialogView.findViewById<Button>(R.id.valueDescButton).text =
                            "%" + notificationPackage!!.smarts
                        // Runs only on first creation, so recreating the view from saved state
                        // does not start the boost again.
                        if (savedInstanceState == null) UserPowerUps.startPowerUp(
                            context,
                            Boost.BOOST_SMARTS,
                            "default"
                        )
                    }

                    (notificationPackage!!.health ?: 0) > 0 -> {
                        dialogView.findViewById<TextView>(R.id.textDesc).text = getString(R.string.power_up_offering_desc)
                        dialogView.findViewById<ImageView>(R.id.topImage)
                            .setImageResource(R.drawable.bt_health)
                        dialogView.findViewById<ImageView>(R.id.descImage)
                            .setImageResource(R.drawable.il_healthfill)
                        dialogView.findViewById<Button>(R.id.valueDescButton).text =
                            "%" + notificationPackage!!.health
                        if (savedInstanceState == null) UserPowerUps.startPowerUp(
                            context,
                            Boost.BOOST_HEALTH,
                            "default"
                        )
                    }

                    (notificationPackage!!.looks ?: 0) > 0 -> {
                        dialogView.findViewById<TextView>(R.id.textDesc).text = getString(R.string.power_up_offering_desc)
                        dialogView.findViewById<ImageView>(R.id.topImage)
                            .setImageResource(R.drawable.bt_looks)
                        dialogView.findViewById<ImageView>(R.id.descImage)
                            .setImageResource(R.drawable.il_looksfill)
                        dialogView.findViewById<Button>(R.id.valueDescButton).text =
                            "%" + notificationPackage!!.looks
                        if (savedInstanceState == null) UserPowerUps.startPowerUp(
                            context,
                            Boost.BOOST_LOOKS,
                            "default"
                        )
                    }

                    (notificationPackage!!.happiness ?: 0) > 0 -> {
                        dialogView.findViewById<TextView>(R.id.textDesc).text = getString(R.string.power_up_offering_desc)
                        dialogView.findViewById<ImageView>(R.id.topImage)
                            .setImageResource(R.drawable.bt_happiness)
                        dialogView.findViewById<ImageView>(R.id.descImage)
                            .setImageResource(R.drawable.il_happinessfill)
                        dialogView.findViewById<Button>(R.id.valueDescButton).text =
                            "%" + notificationPackage!!.happiness
                        if (savedInstanceState == null) UserPowerUps.startPowerUp(
                            context,
                            Boost.BOOST_HAPPINESS,
                            "default"
                        )

                    }

                    (notificationPackage!!.balance ?: 0) > 0 -> {
                        // The balance branch differs from the stat branches in its description
                        // string, its "$" prefix and the "15k" argument passed in place of
                        // "default".
                        dialogView.findViewById<TextView>(R.id.textDesc).text = getString(R.string.notification_gift_balance_desc)
                        dialogView.findViewById<ImageView>(R.id.topImage)
                            .setImageResource(R.drawable.bt_money)
                        dialogView.findViewById<ImageView>(R.id.descImage)
                            .setImageResource(R.drawable.il_moneyfill)
                        dialogView.findViewById<Button>(R.id.valueDescButton).text =
                            "$" + notificationPackage!!.balance
                        if (savedInstanceState == null) UserPowerUps.startPowerUp(
                            context,
                            Boost.BOOST_BALANCE,
                            "15k"
                        )
                    }
                }

            } else if (asset != null) {
                // The asset's type is overwritten with the package's type before its image
                // resource is read.
                asset?.type = notificationPackage?.type
                // The package title becomes the description text.
                dialogView.findViewById<TextView>(R.id.textDesc).text = notificationPackage!!.title.toString()
                dialogView.findViewById<ImageView>(R.id.topImage)
                    .setImageResource(R.drawable.il_egg_basic)
                dialogView.findViewById<ImageView>(R.id.descImage)
                    .setImageResource(asset!!.notificationPackageImageResource)
                asset?.let {
                    it.price
                    // The asset price is shown through ViewUtils.formatCurrency instead of a raw
                    // number.
                    dialogView.findViewById<Button>(R.id.valueDescButton).text =
                        ViewUtils.formatCurrency(asset?.price!!)
                }
            }
        }

        return dialogView
    }

    override fun onResume() {
        super.onResume()
    }
}
