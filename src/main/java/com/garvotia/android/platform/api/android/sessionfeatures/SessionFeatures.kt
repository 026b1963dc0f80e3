package com.garvotia.android.platform.api.android.sessionfeatures

import android.os.Build

import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue
import com.garvotia.android.platform.foundation.utils.SoftwareVersion

/**
 * A class which represents the user's current session features
 *
 * Currently these features are limited to be sent as a HTTP header
 */
class SessionFeatures {

    /**
     * deviceName is sent as the value of the deviceType feature.
     */
    enum class DeviceType(val deviceName: String) {
        PC ("pc"),
        PHONE("phone"),
        TABLET("tablet")
    }

    /**
     * All mutations go through withLock, so concurrent set and remove calls do not race on the
     * map.
     */
    private val featuresAccessor = SynchronizedValue<MutableMap<SessionFeatureId, String>>(mutableMapOf())

    companion object {

        private const val OS_NAME = "Android"

        /**
         * Create a session features instance from the current app info
         * @param appName The name of the application
         * @param appVersionString The version of the application
         * @param deviceType The device type (pc, phone, tablet)
         */
        @Deprecated(message = "Please use createSessionFeature(sessionInfo: SessionInfo)")
        fun createSessionFeature(appName: String, appVersionString: String, deviceType: DeviceType): SessionFeatures {

            // Takes the OS version from the running device, the same value SessionInfo uses by
            // default.
            val sessionInfo =
                SessionInfo(appName, appVersionString, deviceType, Build.VERSION.RELEASE)
            return createSessionFeature(sessionInfo)
        }

        /**
         * Create a session features instance from the current app info
         * @param sessionInfo Metadata information around client information to be added to session features
         */
        fun createSessionFeature(sessionInfo: SessionInfo): SessionFeatures {
            val sessionFeatures = SessionFeatures()

            // A version string that SoftwareVersion cannot parse throws here rather than producing
            // a header with an unusable version.
            val appVersion = SoftwareVersion.createVersion(sessionInfo.appVersionString)
                            ?: throw IllegalStateException("App version is not valid.")
            val osVersion = SoftwareVersion.createVersion(sessionInfo.osVersionString)
                            ?: throw IllegalStateException("OS version is not valid.")

            // The value is the app name, a space, then the parsed version's string form, not the
            // raw input string.
            sessionFeatures.setFeature("${sessionInfo.appName} $appVersion", SessionFeatureId.app )
            sessionFeatures.setFeature("$OS_NAME $osVersion", SessionFeatureId.os)
            sessionFeatures.setFeature(sessionInfo.deviceType.deviceName, SessionFeatureId.deviceType)

            return sessionFeatures
        }
    }

    /**
     * Get the key-value pairs associated with this session
     */
    internal fun getAllFeatures(): Map<SessionFeatureId, String> {
        return featuresAccessor.value()
    }

    /**
     * Get the value associated with a key
     * @param id Feature ID to look up
     */
    fun getFeature(id: SessionFeatureId): String? {
        return featuresAccessor.value()[id]
    }

    /**
     * Set a new feature key-value pair
     * @param value Feature value to be set
     * @param id Feature ID to be set
     */
    fun setFeature(value: String, id: SessionFeatureId): String? {
        // Overwrites any existing value for id and returns the previous one, or null if there was
        // none.
        return featuresAccessor.withLock { it.value.put(id, value) }
    }

    /**
     * Remove a feature from this session
     * @param id Feature ID to remove from session features
     */
    fun removeFeature(id: SessionFeatureId): String? {
        // Returns the removed value, or null if id was not set.
        return featuresAccessor.withLock { it.value.remove(id) }
    }
}
