/*
 * Tracks battery and power-saving state so it can be attached to analytics events. start first
 * seeds the fields from PowerManager, then registers three broadcast receivers. Those receivers
 * rewrite the same fields when the system reports power-save, idle, whitelist, battery low/okay or
 * battery status changes. stop unregisters those receivers, so it belongs after a matching start.
 * buildPowerManagerStateString reads the shared fields into one pipe-separated string, and a few
 * of them are also exposed through read-only properties.
 */
package com.garvotia.driver.analytics.heartbeat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager

/**
 * Monitor current battery and power saving settings
 */
open class HeartbeatMonitor {
    /**
     * Only batteryStatusReceiver writes this; it stays false until the first battery status
     * broadcast reaches the receiver.
     */
    private var isCharging = false
    var isInPowerSaveMode = false
        private set
    var isWakeLockSupported = false
        private set
    private var isInteractive = false
    var isDozing = false
        private set
    var isBatteryIsLow = false
        private set
    var isIgnoringBatteryOptimizations = false
        private set
    /**
     * -1 means the mode was never read. It stays -1 below API 28, or when an earlier call in the
     * try block throws.
     */
    private var locationPowerSaveMode = -1
    /**
     * Any value outside the four PowerManager constants, including the initial -1, yields
     * "UNKNOWN".
     */
    fun getLocationPowerSaveMode(): String {
        return when (locationPowerSaveMode) {
            PowerManager.LOCATION_MODE_NO_CHANGE -> "LOCATION_MODE_NO_CHANGE"
            PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF"
            PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF"
            PowerManager.LOCATION_MODE_FOREGROUND_ONLY -> "LOCATION_MODE_FOREGROUND_ONLY"
            else -> "UNKNOWN"
        }
    }

    private val powerManagerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        public override fun onReceive(context: Context, intent: Intent) {
            // Every one of the four registered actions triggers a full re-read of all PowerManager
            // flags; the intent's action is never inspected.
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            isInPowerSaveMode = powerManager.isPowerSaveMode
            isWakeLockSupported = powerManager.isWakeLockLevelSupported(PowerManager.PARTIAL_WAKE_LOCK)
            isInteractive = powerManager.isInteractive
            // If a call throws, the later assignments in this block are skipped and those fields
            // keep their previous values. The three assignments above the try have already taken
            // effect.
            try {
                isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.packageName)
                if (!isDozing) {
                }
                isDozing = powerManager.isDeviceIdleMode
                // PowerManager.locationPowerSaveMode only exists from API 28, hence the version
                // guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    locationPowerSaveMode = powerManager.locationPowerSaveMode
                }
            } catch (e: RuntimeException) {
                // ignored: these calls may throw on some devices
            }
        }
    }
    private val batteryLevelReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        public override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // A low-battery flag stays set until an ACTION_BATTERY_OKAY broadcast clears it; other
            // actions leave it unchanged.
            if (action != null) {
                when (action) {
                    Intent.ACTION_BATTERY_LOW -> isBatteryIsLow = true
                    Intent.ACTION_BATTERY_OKAY -> isBatteryIsLow = false
                }
            }
        }
    }
    private val batteryStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        public override fun onReceive(context: Context, intent: Intent) {
            // A missing status extra gives -1 and so counts as not charging. Both charging and
            // full count as charging.
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL
        }
    }

    /**
     * Set the current values of the power and battery settings
     * @param context
     */
    private fun initialize(context: Context) {
        // Does the same reads as powerManagerReceiver, so the fields hold current values before
        // any broadcast arrives.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        isInPowerSaveMode = powerManager.isPowerSaveMode
        isWakeLockSupported = powerManager.isWakeLockLevelSupported(PowerManager.PARTIAL_WAKE_LOCK)
        isInteractive = powerManager.isInteractive
        try {
            isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            isDozing = powerManager.isDeviceIdleMode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationPowerSaveMode = powerManager.locationPowerSaveMode
            }
        } catch (e: RuntimeException) {
            // ignored: these calls may throw on some devices
        }
    }

    /**
     * Monitor changing charging status
     * @param context
     */
    private fun startBatteryChargingMonitor(context: Context) {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current status
        // at once; this is where isCharging gets its first value.
        context.registerReceiver(batteryStatusReceiver, intentFilter)
    }

    /**
     * Monitor low battery notifications
     * @param context
     */
    private fun startBatteryMonitor(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW)
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY)
        context.registerReceiver(batteryLevelReceiver, intentFilter)
    }

    /**
     * Create a filter for the actions we care about and register the receiver
     * @param context
     */
    private fun startPowerManagementMonitor(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        // These two actions use the companion constants, not PowerManager ones.
        intentFilter.addAction(ACTION_LIGHT_DEVICE_IDLE_MODE_CHANGED)
        intentFilter.addAction(ACTION_POWER_SAVE_WHITELIST_CHANGED)
        intentFilter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
        context.registerReceiver(powerManagerReceiver, intentFilter)
    }

    /**
     * Stop monitoring charging status
     * @param context
     */
    private fun stopBatteryChargingMonitor(context: Context) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so call this only after start with the same context.
        context.unregisterReceiver(batteryStatusReceiver)
    }

    /**
     * Stop monitoring battery
     * @param context
     */
    private fun stopBatteryMonitor(context: Context) {
        context.unregisterReceiver(batteryLevelReceiver)
    }

    /**
     * Tell Android to stop monitoring for Power changes
     * @param context
     */
    private fun stopPowerManagementMonitor(context: Context) {
        context.unregisterReceiver(powerManagerReceiver)
    }

    /**
     * String describing all power management settings
     */
    open fun buildPowerManagerStateString(): String {
        // isDozing is not part of this string. Example:
        // "isCharging=true|isWakeLockSupported=true|isInteractive=false|batteryIsLow=false|isInPowerSaveMode=false|isIgnoringBatteryOptimizations=false|locationPowerSaveMode=-1|api="
        // followed by the device SDK level.
        return ("isCharging=" + isCharging
                + "|isWakeLockSupported=" + isWakeLockSupported
                + "|isInteractive=" + isInteractive
                + "|batteryIsLow=" + isBatteryIsLow
                + "|isInPowerSaveMode=" + isInPowerSaveMode
                + "|isIgnoringBatteryOptimizations=" + isIgnoringBatteryOptimizations
                + "|locationPowerSaveMode=" + locationPowerSaveMode
                + "|api=" + Build.VERSION.SDK_INT)
    }

    /**
     * Start all power meters
     * @param context
     */
    fun start(context: Context) {
        // initialize runs before registration, so the fields are filled even if no broadcast
        // arrives soon.
        initialize(context)
        startPowerManagementMonitor(context)
        startBatteryMonitor(context)
        startBatteryChargingMonitor(context)
    }

    /**
     * Stop all power meters
     * @param context
     */
    fun stop(context: Context) {
        // Calling stop twice, or without start, reaches unregisterReceiver with an unregistered
        // receiver and throws.
        stopPowerManagementMonitor(context)
        stopBatteryMonitor(context)
        stopBatteryChargingMonitor(context)
    }

    companion object {
        // Framework broadcast actions that have no public constant in the Android SDK
        private const val ACTION_LIGHT_DEVICE_IDLE_MODE_CHANGED =
            "android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED"
        private const val ACTION_POWER_SAVE_WHITELIST_CHANGED =
            "android.os.action.POWER_SAVE_WHITELIST_CHANGED"
    }
}
