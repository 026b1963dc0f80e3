/*
 * Exposes the most recent location held by LocationHistoryManager as analytics geolocation fields,
 * and returns zero for each field when no location is known.
 */
package com.garvotia.driver.analytics.providers

import com.garvotia.analytics.providers.GeolocationInfoProvider
import com.garvotia.driver.location.LocationHistoryManager

class LocationProvider(
    private val locationHistoryManager: LocationHistoryManager
) : GeolocationInfoProvider {
    override fun provideAccuracy(): Float {
        // Each getter fetches the last location separately, so fields read for one event may come
        // from different fixes if a new location arrives between calls.
        val lastLocation = locationHistoryManager.getLastLocation()
        return lastLocation?.accuracy ?: 0f
    }

    override fun provideAltitude(): Double {
        val lastLocation = locationHistoryManager.getLastLocation()
        return lastLocation?.altitude ?: 0.0
    }

    override fun provideBearing(): Float {
        val lastLocation = locationHistoryManager.getLastLocation()
        return lastLocation?.bearing ?: 0f
    }

    override fun provideLatitude(): Double {
        val lastLocation = locationHistoryManager.getLastLocation()
        return lastLocation?.latitude ?: 0.0
    }

    override fun provideLongitude(): Double {
        val lastLocation = locationHistoryManager.getLastLocation()
        return lastLocation?.longitude ?: 0.0
    }

    override fun provideSpeed(): Float {
        val lastLocation = locationHistoryManager.getLastLocation()
        return lastLocation?.speed ?: 0f
    }

    override fun provideVerticalAccuracy(): Float {
        val lastLocation = locationHistoryManager.getLastLocation()
        // A zero here can mean either that there is no location or that the reading really is
        // zero, and callers cannot tell the two apart.
        return lastLocation?.verticalAccuracy ?: 0f
    }
}
