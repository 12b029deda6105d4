/*
 * Empty view model scoped to the settings fragment; it holds no state.
 */
package com.zk.teslamonitor.ui.setting

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel() {

}
