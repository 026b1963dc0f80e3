/*
 * Picks a location to send with an offer acceptance, trying in turn the last device fix, the
 * newest in-memory saved position, and then the stored driver's zip code geocoded to coordinates.
 * If all of them are missing or any step throws, it falls back to a null time at 0.0, 0.0. The
 * work runs on the IO dispatcher, and the result goes to a callback rather than a return value.
 */
package com.garvotia.driver.location.utils

import android.content.Context
import android.location.Geocoder
import com.garvotia.api.tasks.model.request.OfferAcceptLocation
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.memory.InMemoryPositionRepository
import com.garvotia.driver.helpers.getAddressFromZip
import com.garvotia.driver.location.LocationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class OfferAcceptLocationHelper(
    private val driverRepository: IDriverRepository,
    private val inMemoryPositionRepository: InMemoryPositionRepository,
) {

    /**
     * When set, geocodeDriverZipCode uses it instead of building a new US-locale Geocoder.
     */
    var testGeocoder: Geocoder? = null

    /**
     * Fetches the driver's most recent location (either from current location or address)
     */
    suspend fun fetchMostRecentLocation(appContext: Context, resultCallback: (OfferAcceptLocation) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                LocationService.getLastLocation()?.let { location ->
                    resultCallback(
                        OfferAcceptLocation.newInstance(
                            location.time,
                            location.latitude,
                            location.longitude
                        )
                    )
                    // Leaves the whole withContext block, so the lower-priority sources and the
                    // 0.0, 0.0 fallback are skipped.
                    return@withContext
                }

                inMemoryPositionRepository.fetchMostRecentPosition()?.let { savedPosition ->
                    resultCallback(
                        OfferAcceptLocation.newInstance(
                            savedPosition.timestamp,
                            savedPosition.latitude,
                            savedPosition.longitude
                        )
                    )
                    return@withContext
                }

                // The zip path has no fix time, so the timestamp is null. It returns right after
                // starting the geocode so that the fallback below is not also sent.
                driverRepository.fetch()?.let {
                    geocodeDriverZipCode(appContext, it.zip) { latitude, longitude ->
                        resultCallback(
                            OfferAcceptLocation.newInstance(
                                null,
                                latitude,
                                longitude
                            )
                        )
                    }

                    return@withContext
                }
            } catch (ignored: Exception) {
            }

            // Reached only when every source is null or something threw.
            resultCallback(OfferAcceptLocation.newInstance(null, 0.0, 0.0))
        }
    }

    fun geocodeDriverZipCode(
        appContext: Context,
        zip: String,
        latLongCallback: (latitude: Double, longitude: Double) -> Unit
    ) {
        (testGeocoder ?: Geocoder(appContext, Locale.US)).getAddressFromZip(zip) {
            if (it != null) {
                latLongCallback.invoke(it.latitude, it.longitude)
                return@getAddressFromZip
            }

            // Used when the zip resolves to no address, so the callback still gets coordinates.
            latLongCallback.invoke(0.0, 0.0)
        }
    }
}
