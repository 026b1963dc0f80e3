/*
 * A LocalDataStore on Android SharedPreferences with one preferences object per appId. Every
 * getter and setter first goes through getPreferences, which returns a cached instance or opens
 * and caches one under a lock. When none can be opened, reads return null, and writes and clear do
 * nothing. Nothing is cached after a failure, so the next call tries again and may report again.
 */
package com.evreren.mobile_sdk.local_data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.evreren.mobile_sdk.configurations.CollectorHost
import com.evreren.mobile_sdk.detections.app.AppInfo
import com.evreren.mobile_sdk.detections.device.DeviceCollector
import com.evreren.mobile_sdk.logger.LogField
import com.evreren.mobile_sdk.logger.LogReporter
import com.evreren.mobile_sdk.session.PXSessionsManager
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class SharedPreferencesStore(private val application: Application) : LocalDataStore {
    /**
     * A null result means storage is unavailable. A missing key reads as false, like getInt's 0;
     * only getString also returns null for a missing key.
     */
    override fun getBoolean(key: PreferenceKey, appId: String): Boolean? {
        val preferences = getPreferences(appId)
        return if (preferences != null) {
            preferences.getBoolean(key.value, false)
        } else {
            null
        }
    }
    override fun getInt(key: PreferenceKey, appId: String): Int? {
        val preferences = getPreferences(appId)
        return if (preferences != null) {
            preferences.getInt(key.value, 0)
        } else {
            null
        }
    }
    override fun getString(key: PreferenceKey, appId: String): String? {
        val preferences = getPreferences(appId)
        return if (preferences != null) {
            preferences.getString(key.value, null)
        } else {
            null
        }
    }
    fun getPreferences(appId: String): SharedPreferences? {
        lock.lock()
        // The lock guards the cache check and insert, so concurrent calls for one appId cache a
        // single instance.
        val cached = preferencesCache[appId]
        if (cached != null) {
            lock.unlock()
            return cached
        }
        val name = CollectorHost.format("com.evreren.mobile_sdk.%@", appId)
        val prefs = application.getSharedPreferences(name, Context.MODE_PRIVATE)

        if (prefs != null) {
            preferencesCache[appId] = prefs
            lock.unlock()
            return prefs
        }
        // The lock is released before reporting, so the slower report setup runs outside it.
        lock.unlock()
        val userInfo = hashMapOf(
            LogField.USER_INFO.value to "failed to create storage"
        )
        // Report the storage failure when a reporting endpoint and context are available
        val reporterUrl = LogReporter.appId
        // The failure is reported only when LogReporter.appId and PXSessionsManager.application
        // are both set; otherwise it is dropped silently.
        if (reporterUrl != null) {
            val context = PXSessionsManager.application
            if (context != null) {
                val jsonObject = JSONObject()
                for (entry in userInfo.entries) {
                    jsonObject.putOpt(entry.key, entry.value)
                }
                val deviceInfo = DeviceCollector().collect(context)
                val collectAppInfo = AppInfo.collect(context)
                val scope = CoroutineScope(Dispatchers.Default)
                // The report runs in a new coroutine, so this method returns null without waiting
                // for it.
                scope.launch { LogReporter.report(reporterUrl, jsonObject, deviceInfo, collectAppInfo) }
            }
        }
        return null
    }
    override fun clear(appId: String) {
        val preferences = getPreferences(appId)
        if (preferences != null) {
            preferences.edit()?.clear()?.apply()
        }
    }
    override fun setBoolean(value: Boolean, key: PreferenceKey, appId: String) {
        val preferences = getPreferences(appId)
        if (preferences != null) {
            val edit = preferences.edit()

            edit.putBoolean(key.value, value)
            // apply() updates the in-memory values at once and writes to disk in the background.
            edit.apply()
        }
    }
    override fun setInt(value: Int, key: PreferenceKey, appId: String) {
        val preferences = getPreferences(appId)
        if (preferences != null) {
            val edit = preferences.edit()

            edit.putInt(key.value, value)
            edit.apply()
        }
    }
    override fun setString(value: String, key: PreferenceKey, appId: String) {
        val preferences = getPreferences(appId)
        if (preferences != null) {
            val edit = preferences.edit()

            edit.putString(key.value, value)
            edit.apply()
        }
    }
    private val lock: ReentrantLock = ReentrantLock()
    /**
     * Maps each appId to its opened preferences; read and written only while holding lock.
     */
    private val preferencesCache: HashMap<String, SharedPreferences> = HashMap()
}
