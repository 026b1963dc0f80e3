/*
 * Keeps a cached battery level and charging state that mirror values in AppDataStore, and
 * refreshes them from the system battery broadcast when the stored update time is too old. The
 * init block starts two collectors on the IO dispatcher that copy stored level and charging values
 * into the fields. isCharging and getBatteryLevel return the cached field at once and launch a
 * background expiry check that may refresh the store. init(context) must be called first, because
 * refreshing and the power-save check both need the context.
 */
package com.garvotia.driver.analytics

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager

import com.garvotia.driver.preferences.AppDataStore

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class BatteryStatsManager(
    private val appDataStore: AppDataStore
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private var applicationContext: Context? = null
    private var batteryLevel = 0
    private var isCharging = false
    private var isBatteryLevelLow = false
    /**
     * Set while a refresh runs so that overlapping launches from the getters skip a second
     * refresh.
     */
    private var resetingBatteryStats = false
    private val DEFAULT_BATTERY_REFRESH_INTERVAL_MILLIS = 296

    init {
        launch {
            appDataStore.batteryLevelFlow.collect { 
                batteryLevel = it
            }
        }

        launch {
            appDataStore.batteryChargingFlow.collect {
                isCharging = it
            }
        }
    }

    fun init(context: Context) {
        applicationContext = context
    }

    private suspend fun areBatteryStatsExpired(): Boolean {
        val lastBatteryLevelUpdate = appDataStore.batteryLevelUpdatedFlow.first()
        // Expired once now passes the last update plus the interval; for example, a last update at
        // 1000 ms stays fresh until now exceeds 1296 ms.
        return (lastBatteryLevelUpdate + DEFAULT_BATTERY_REFRESH_INTERVAL_MILLIS) < DateTime.now().millis
    }

    private suspend fun setBatteryStatsFrom0s() {
        val context = applicationContext ?: return
        if (resetingBatteryStats) return
        resetingBatteryStats = true

        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering with a null receiver only returns the current sticky battery intent and
        // subscribes to nothing.
        val batteryStatus: Intent? = context.registerReceiver(null, ifilter)
        batteryStatus ?: return

        // Get the battery level
        val current: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1).toInt()
        val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toInt()

        // Get the charging status
        val status: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

        // Compute the battery percentage
        batteryLevel = ((current.toDouble() / scale.toDouble()) * 100.0).toInt()

        // Save if Battery is low
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isBatteryLevelLow = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false)
        }
        // Saving to the store also wakes the init collectors, which write the same values back
        // into the fields.
        appDataStore.setBatteryLevel(batteryLevel)
        appDataStore.setBatteryCharging(isCharging)
        appDataStore.setBatteryLevelUpdated(DateTime.now().millis)
        resetingBatteryStats = false
    }

    fun isPowerSaveMode(): Boolean {
        val powerManager = applicationContext?.getSystemService(Context.POWER_SERVICE) as? PowerManager
        return (powerManager != null && powerManager.isPowerSaveMode)
    }

    fun isBatteryLow(): Boolean {
        return isBatteryLevelLow
    }

    fun isBatteryLowOrPowerSaveMode(): Boolean {
        val isBatteryLow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) isBatteryLow() else false
        return isBatteryLow || isPowerSaveMode()
    }

    fun isCharging(): Boolean {
        launch {
            if (areBatteryStatsExpired()) {
                setBatteryStatsFrom0s()
            }
        }
        // Returns the value cached before this call, since the refresh finishes later.
        return isCharging
    }

    fun getBatteryLevel(): Int {
        launch {
            if (areBatteryStatsExpired()) {
                setBatteryStatsFrom0s()
            }
        }
        return batteryLevel
    }

}
