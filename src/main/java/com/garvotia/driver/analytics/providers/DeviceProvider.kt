/*
 * Supplies device details for analytics. The carrier name and device id are captured when the
 * object is built. Locale, OS version, manufacturer and model are read from the system on each
 * call, and activity type and confidence are fixed values.
 */
package com.garvotia.driver.analytics.providers

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import com.garvotia.analytics.providers.DeviceInfoProvider
import com.garvotia.common.extensions.omitIfRobolectric
import com.garvotia.driver.preferences.DeviceDataStore

class DeviceProvider(
    context: Context,
    deviceDataStore: DeviceDataStore
) : DeviceInfoProvider {

    private val networkName: String
    private var deviceId: String? = null

    init {
        // Read only once, so a later carrier change is not reflected. A missing TelephonyManager
        // yields "Unknown".
        networkName = getCarrierName(context)
        omitIfRobolectric {
            // The id arrives through a callback, so provideDeviceId returns an empty string until
            // that callback has fired.
            deviceDataStore.getDeviceId { deviceId = it }
        }
    }

    private fun getCarrierName(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return manager?.networkOperatorName ?: "Unknown"
    }

    override fun provideDeviceId(): String {
        return deviceId ?: ""
    }

    override fun provideLocale(): String {
        // Uses the first system locale, not the app's: en and US give "en-US", and an empty
        // country leaves a trailing hyphen.
        val locale = Resources.getSystem().configuration.locales[0]
        return "${locale.language}-${locale.country}"
    }

    override fun providePlatform(): String {
        return "Android"
    }

    override fun provideOS(): String {
        return Build.VERSION.RELEASE
    }

    override fun provideCarrier(): String {
        return networkName
    }

    override fun provideDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }

    override fun provideDeviceModel(): String {
        return Build.MODEL
    }

    override fun provideActivityType(): String {
        return "N/A"
    }

    override fun provideActivityConfidence(): Int {
        return 0
    }
}
