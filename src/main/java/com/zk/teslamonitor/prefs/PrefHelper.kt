/*
 * Singleton that keeps permission flags per key and an app launch counter. It reads and writes
 * them through the PrefManager singleton, passing its stored application context.
 */
package com.zk.teslamonitor.prefs

import android.content.Context
import com.zk.teslamonitor.util.Constants

class PrefHelper private constructor(private val context: Context) {

    companion object {
        private var instance: PrefHelper? = null

        /**
         * The application context of the first context passed is kept for the life of the process;
         * later arguments are ignored.
         */
        fun getInstance(context: Context): PrefHelper {
            if (instance == null)
                instance = PrefHelper(context.applicationContext)
            return instance!!
        }
    }

    fun setAllowed(key: String, isAllow: Boolean) {
        PrefManager
            .getInstance(context = context)
            .setBoolean(
                key = key, isAllow
            )
    }

    /**
     * A key never stored counts as allowed.
     */
    fun isAllowed(key: String): Boolean {
        return PrefManager
            .getInstance(context = context)
            .getBoolean(
                key = key, true
            )
    }

    /**
     * A missing count reads as 0, so the first call stores 1.
     */
    fun incrementLaunchCount() {
        val prefManager = PrefManager.getInstance(context)

        val count = prefManager.getInteger(key = Constants.PREF_APP_LAUNCH_COUNT, 0)
        prefManager.setInteger(Constants.PREF_APP_LAUNCH_COUNT, count + 1)

    }

    /**
     * Returns 0 until incrementLaunchCount has run once.
     */
    fun getLaunchCount(): Int {
        return PrefManager.getInstance(context).getInteger(key = Constants.PREF_APP_LAUNCH_COUNT, 0)
    }

}
