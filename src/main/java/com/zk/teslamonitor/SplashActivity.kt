/*
 * Shows a full-screen, title-less splash window, then immediately starts the dashboard and
 * finishes itself, so Back from the dashboard does not return here.
 */
package com.zk.teslamonitor

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zk.teslamonitor.ui.dashboardactivity.DashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class SplashActivity : AppCompatActivity() {

    private val activityScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.SplashTheme)
        // Window features must be requested before any content is set, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        startActivity(Intent(this@SplashActivity, DashboardActivity::class.java))
        finish()
    }

    override fun onPause() {
        // Cancelling the scope cancels any coroutine launched in it, and a cancelled scope accepts
        // no new launches.
        activityScope.cancel()
        super.onPause()
    }
}
