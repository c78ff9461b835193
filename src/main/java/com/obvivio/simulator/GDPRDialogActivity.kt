/*
 * One tap stores the flag, starts MainActivity and finishes this screen, so Back does not lead
 * back to it.
 */
package com.obvivio.simulator

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

/**
 * The privacy consent screen shown on first launch. Accepting is stored as "accepted_GDPR" in the
 * preferences file MasterActivity reads, then the game starts.
 */
class GDPRDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr_dialog)

        findViewById<Button>(R.id.acceptGDPR).setOnClickListener {
            // Mode 0 is MODE_PRIVATE; apply() updates the in-memory preferences at once and writes
            // the file in the background.
            getSharedPreferences(packageName, 0).edit()
                .putBoolean("accepted_GDPR", true)
                .apply()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
