/*
 * Checks the two preference singletons against the shared preferences file named after the
 * package.
 */
package com.zk.teslamonitor

import android.content.Context
import com.zk.teslamonitor.prefs.PrefHelper
import com.zk.teslamonitor.prefs.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PrefsTest : AppTest() {

    @Test
    fun flagsDefaultToAllowedAndPersistAndClearingEmptiesTheFile() {
        val helper = PrefHelper.getInstance(app)
        val manager = PrefManager.getInstance(app)
        val file = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        // An unset flag reads as allowed, and setting it writes the same key to that file.
        assertTrue(helper.isAllowed("is_sound_allowed"))
        helper.setAllowed("is_sound_allowed", false)
        assertFalse(helper.isAllowed("is_sound_allowed"))
        assertFalse(file.getBoolean("is_sound_allowed", true))

        helper.incrementLaunchCount()
        helper.incrementLaunchCount()
        assertEquals(2, helper.getLaunchCount())

        // An absent key gives null even though a fallback is passed.
        assertNull(manager.getString("name", "fallback"))
        manager.setString("name", "value")
        assertEquals("value", manager.getString("name"))

        // Clearing through PrefManager also resets what PrefHelper reads: flags are allowed again
        // and the launch count is 0.
        manager.clearPreferences()
        assertTrue(file.all.isEmpty())
        assertTrue(helper.isAllowed("is_sound_allowed"))
        assertEquals(0, helper.getLaunchCount())
    }
}
