/*
 * Holds no state or logic, and RadarFragment obtains it through viewModels().
 */
package com.zk.teslamonitor.ui.radar

import androidx.lifecycle.ViewModel

class RadarViewModel : ViewModel() {
}
