/*
 * Gives the device a random UUID id, created once and kept in SharedPreferences.
 */
package com.garvotia.driver.preferences

import android.content.SharedPreferences
import java.util.UUID

class DeviceSharedPreferences(private val sharedPreferences: SharedPreferences) {

    /**
     * The first read creates the UUID and saves it with apply, which is asynchronous, and later
     * instances read the saved value.
     */
    var deviceId: String = sharedPreferences.getString(KEY_DEVICE_ID, null) ?: run {
        val uuid = UUID.randomUUID().toString()
        sharedPreferences.edit().putString(KEY_DEVICE_ID, uuid).apply()
        uuid
    }

    companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}
