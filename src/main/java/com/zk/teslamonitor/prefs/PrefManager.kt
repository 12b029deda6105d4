/*
 * Singleton over one private SharedPreferences file, with typed setters that save each value
 * through apply and getters that fall back when a key is absent. Boolean and integer getters
 * return the given default for a missing key; getString returns null instead. The instance is
 * created on the first getInstance call and keeps the preferences obtained from that first
 * context.
 */
package com.zk.teslamonitor.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefManager private constructor(ctx: Context) {
    private val preferences: SharedPreferences

    /**
     * Removes every key, including the launch count and permission flags written by PrefHelper.
     */
    fun clearPreferences() {
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun setString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun setInteger(key: String, value: Int) {
        val editor = preferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return if (preferences.contains(key)) {
            preferences.getBoolean(key, defaultValue)
        } else {
            defaultValue
        }
    }

    /**
     * A missing key yields null, not defaultValue.
     */
    fun getString(key: String, defaultValue: String = ""): String? {
        return if (preferences.contains(key)) {
            preferences.getString(key, defaultValue)
        } else {
            null
        }
    }

    fun getInteger(key: String, defaultValue: Int = 0): Int {
        return if (preferences.contains(key)) {
            preferences.getInt(key, defaultValue)
        } else {
            defaultValue
        }
    }

    companion object {
        private var instance: PrefManager? = null
        fun getInstance(context: Context): PrefManager {
            if (instance == null) instance =
                PrefManager(context)
            return instance!!
        }
    }

    init {
        // The file name comes from the package name, so every context in the app resolves to the
        // same file.
        preferences = ctx.getSharedPreferences(ctx.packageName, Context.MODE_PRIVATE)
    }
}
