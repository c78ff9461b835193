/*
 * Activity that only inflates the Unity layout; any behaviour comes from that layout's views.
 */
package com.obvivio.simulator

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class UnityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unity)
    }
}
