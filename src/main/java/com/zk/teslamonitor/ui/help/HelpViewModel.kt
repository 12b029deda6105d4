/*
 * Holds no state or logic, and HelpFragment obtains it through viewModels().
 */
package com.zk.teslamonitor.ui.help

import androidx.lifecycle.ViewModel

class HelpViewModel : ViewModel() {
}
