/*
 * Holds the compass screen's three toggle states as LiveData so they survive view recreation; init
 * loads sound and vibration from preferences, while refresh always starts false.
 */
package com.zk.teslamonitor.ui.compass

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zk.teslamonitor.prefs.PrefHelper
import com.zk.teslamonitor.util.Constants

class CompassViewModel : ViewModel() {

    /**
     * Stays empty until init is called, so observers receive nothing before that.
     */
    val soundCheckedLiveData = MutableLiveData<Boolean>()
    val vibrationCheckedLiveData = MutableLiveData<Boolean>()
    val refreshCheckedLiveData = MutableLiveData(false)

    fun init(context: Context) {
        val prefHelper = PrefHelper.getInstance(context)
        soundCheckedLiveData.value = prefHelper.isAllowed(Constants.PREF_IS_SOUND_ALLOWED)
        vibrationCheckedLiveData.value = prefHelper.isAllowed(Constants.PREF_IS_VIBRATE_ALLOWED)
    }
}
