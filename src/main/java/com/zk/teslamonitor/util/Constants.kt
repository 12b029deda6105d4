/*
 * Groups compile-time constants: two log tags, three float values, one integer counter threshold
 * and three preference key strings.
 */
package com.zk.teslamonitor.util

object Constants {

    const val LOG_TAG = "EMFReader_TAG"
    const val LOG_AD_TAG = "EMFReader_AdsTAG"


    const val MAX_VALUE = 1000f
    const val MaxEmfValue = 100f
    const val TAP_COUNTER_INTERSTITIAL = 4

    const val PREF_APP_LAUNCH_COUNT = "app_launch_count"
    const val PREF_IS_SOUND_ALLOWED = "is_sound_allowed"
    const val PREF_IS_VIBRATE_ALLOWED = "is_vibrate_allowed"

    const val SOUND_VIBRATE_RANGE_VALUE = 100f
}
