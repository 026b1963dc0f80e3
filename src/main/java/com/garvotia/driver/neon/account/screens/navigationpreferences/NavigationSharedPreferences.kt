/*
 * Wraps SharedPreferences to read and write two boolean navigation flags under fixed keys. When a
 * key is absent, reads fall back to a default: false for the device flag, true for the gh flag.
 * Writes go through apply(), so each call returns before the value is written to disk.
 */
package com.garvotia.driver.neon.account.screens.navigationpreferences

import android.content.SharedPreferences

class NavigationSharedPreferences(private val sharedPreferences: SharedPreferences) {
    companion object {
        const val KEY_GH_NAVIGATION_ENABLED = "gh_navigation_enabled"
        const val KEY_DEVICE_NAVIGATION_ENABLED = "device_navigation_enabled"
    }

    fun isDeviceNavigationEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_DEVICE_NAVIGATION_ENABLED, false)
    }

    fun isGhNavigationEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_GH_NAVIGATION_ENABLED, true)
    }

    fun setDeviceNavigationEnabled(isEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_DEVICE_NAVIGATION_ENABLED, isEnabled).apply()
    }

    fun setGhNavigationEnabled(isEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_GH_NAVIGATION_ENABLED, isEnabled).apply()
    }

    /**
     * Puts both flags in one editor, so they are applied together in a single edit rather than
     * two.
     */
    fun updateNaviationPreferences(isGhEnabled: Boolean, isDeviceEnabled: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_GH_NAVIGATION_ENABLED, isGhEnabled)
            .putBoolean(KEY_DEVICE_NAVIGATION_ENABLED, isDeviceEnabled)
            .apply()
    }
}
