/*
 * Holds the dashboard's shared state: the selected destination, starting at radar, and the premium
 * flag, starting false.
 */
package com.zk.teslamonitor.ui.dashboardactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zk.teslamonitor.R

class DashboardViewModel: ViewModel() {
    val selectedNavLiveData = MutableLiveData(R.id.radarFragment)
    val isPremiumLiveData = MutableLiveData(false)
}
