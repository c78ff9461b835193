/*
 * Launch gate that sends the user either to the main screen or to the GDPR consent screen.
 * checkGDPR reads the accepted_GDPR flag from a preferences file named after the package, and
 * onCreate and onResume both run the same check and start the matching screen.
 */
package com.obvivio.simulator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MasterActivity : AppCompatActivity() {
    private lateinit var context: Context

    private fun checkGDPR(): Boolean {
        // A missing flag reads as false, so a fresh install is routed to the consent screen.
        val prefs = context.getSharedPreferences(context.packageName, 0)
            return prefs.getBoolean("accepted_GDPR", false)
    }
   private fun showGDPR() {
        startActivity(
            Intent(context, GDPRDialogActivity::class.java)
        )
    }
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_master)
         context = this

        if (checkGDPR()) {
            startActivity(
                Intent(context, MainActivity::class.java)
            )
        } else showGDPR()
        // The gate is done once it has opened the next screen, so Back doesn't come back to it.
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (checkGDPR()) {
            startActivity(
                Intent(context, MainActivity::class.java)
            )
        } else showGDPR()
    }
}
