/*
 * Finds a routable point for an address by running two searches at once on an injectable
 * dispatcher: runOhfSearchInternal gets the address and unit, and runMapboxSearchInternal gets the
 * address and entrance point. findRoutablePoint waits for both results. It then packs a point with
 * analytics from prepareAnalyticsData, which records each search's request URL, HTTP status code,
 * raw response and error text. The same search kit serves both the searches and the URL builders
 * used for the analytics.
 */
package com.mapbox.garvotia.integration

import ai.beans.sdk.model.BeansCoreData
import ai.beans.sdk.model.BeansMarker
import com.mapbox.garvotia.integration.geocoding.GeocodingResponse
import com.mapbox.garvotia.integration.models.Point
import com.mapbox.garvotia.integration.models.ResponseInfo
import com.mapbox.garvotia.integration.models.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RoutablePointProvider internal constructor(
    private val searchKit: MapboxSearchKit,
    private val requestDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun findRoutablePoint(
        address: String,
        entrancePoint: Point,
        unit: String?
    ): RoutablePointResult {
        // coroutineScope returns only after both async children finish. If either child throws,
        // the other is cancelled and the exception leaves findRoutablePoint.
        return coroutineScope {
            // Both requests start before either is awaited, so they run at the same time and the
            // wait is about that of the slower one, not the sum of both.
            val ohfResponse = async(requestDispatcher) {
                searchKit.runOhfSearchInternal(address, unit)
            }

            val mapboxResponse = async(requestDispatcher) {
                searchKit.runMapboxSearchInternal(address, entrancePoint)
            }

            val ohfResult = ohfResponse.await()
            val mapboxResult = mapboxResponse.await()

            ohfResult.value?.first?.let {
                getRoutablePoint(it)
            }

            mapboxResult.value?.first?.let {
                getRoutablePoint(it)
            }

            // The returned point is the entrancePoint the caller passed in. The analytics record
            // it both as the provided point and as the final routable point, with GOOGLE as the
            // provider.
            val routablePointFinalApi = entrancePoint

            RoutablePointResult(
                routablePointFinalApi,
                prepareAnalyticsData(
                    address,
                    entrancePoint,
                    unit,
                    ohfResult,
                    mapboxResult,
                    routablePointFinalApi,
                    SearchAnalyticsData.Provider.GOOGLE
                )
            )
        }
    }

    private fun getRoutablePoint(data: BeansCoreData): Point? {
        data.markers.forEach { marker ->
            when (marker.assetType) {
                BeansMarker.AssetType.PARKING -> {
                }
                else -> {
                }
            }
        }
        return null
    }

    private fun getRoutablePoint(response: GeocodingResponse): Point? {
        val feature = response.features?.firstOrNull()
        return null
    }

    private fun prepareAnalyticsData(
        queryText: String,
        point: Point,
        unit: String?,
        ohfResult: Result<Pair<BeansCoreData?, ResponseInfo>>,
        mapboxResult: Result<Pair<GeocodingResponse?, ResponseInfo>>,
        finalRoutablePoint: Point,
        source: SearchAnalyticsData.Provider,
    ): SearchAnalyticsData {
        // A result whose ResponseInfo reports isSuccessful false yields its raw response string,
        // and this check comes first. Otherwise a Result.Error yields the messages of its
        // throwable and each nested cause, in order. For example, "timeout" caused by "reset"
        // gives "timeout\nCaused by: reset", and a null message adds the text "null". Any other
        // result gives null.
        val getErrorMessage = { result: Result<Pair<Any?, ResponseInfo>> ->
            when {
                result.value?.second?.isSuccessful == false ->
                    result.value?.second?.responseString
                result is Result.Error -> {
                    var cause: Throwable? = result.throwable
                    if (cause != null) {
                        val causes = mutableListOf<String?>()
                        while (cause != null) {
                            causes.add(cause.message)
                            cause = cause.cause
                        }
                        causes.joinToString(separator = "\nCaused by: ")
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
        val ohfRoutablePoint = ohfResult.value?.first?.let { getRoutablePoint(it) }
        val mapboxFeature = mapboxResult.value?.first?.features?.firstOrNull()

        // The request URLs are rebuilt from the same inputs, not read from the results, so they
        // are recorded whatever the outcome of each search.
        val ohfSearchRequestUrl = searchKit.getBeansApiRequestUrl(queryText, unit).toString()
        // The status code and response string stay null when the result holds no value.
        val ohfStatusCode = ohfResult.value?.second?.httpResponseCode?.toString()
        val ohfResponseString = ohfResult.value?.second?.responseString
        val ohfErrorMessage = getErrorMessage(ohfResult)

        val mapboxSearchRequestUrl =
            searchKit.getMapboxSearchRequestUrl(queryText, point, true).toString()
        val mapboxStatusCode = mapboxResult.value?.second?.httpResponseCode?.toString()
        val mapboxResponseString = mapboxResult.value?.second?.responseString
        val mapboxErrorMessage = getErrorMessage(mapboxResult)

        return SearchAnalyticsData(
            ohfRoutablePoint = ohfRoutablePoint,
            mapboxRoutablePoint = mapboxResult.value?.first?.let { getRoutablePoint(it) },
            providedGooglePoint = point,
            routablePoint = finalRoutablePoint,
            searchProviderUsed = source,
            searchAddress = queryText,
            searchAddressUnit = unit,
            ohfSearchRequest = ohfSearchRequestUrl,
            ohfSearchResponseCode = ohfStatusCode,
            ohfSearchResponse = ohfResponseString,
            ohfSearchRequestError = ohfErrorMessage,
            mapboxSearchRequest = mapboxSearchRequestUrl,
            mapboxSearchResponseCode = mapboxStatusCode,
            mapboxSearchResponse = mapboxResponseString,
            mapboxSearchRequestError = mapboxErrorMessage
        )
    }
}
