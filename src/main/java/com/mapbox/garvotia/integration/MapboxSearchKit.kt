/*
 * Searches an address through the Beans.ai API and the Mapbox geocoding API, and wraps each
 * outcome in Result. Each run method builds its request URL, then calls createResponseInfo with a
 * block that sets the request headers. It parses the JSON body with the shared gson only when the
 * response succeeded, and any throwable becomes Result.Error. Both searches share the mutable
 * networkClient.
 */
package com.mapbox.garvotia.integration

import ai.beans.sdk.model.BeansCoreData
import ai.beans.sdk.model.api.BeansAPIResponse

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.GeometryAdapterFactory
import com.mapbox.geojson.gson.BoundingBoxTypeAdapter
import com.mapbox.garvotia.integration.geocoding.GeocodingResponse
import com.mapbox.garvotia.integration.models.Point
import com.mapbox.garvotia.integration.models.ResponseInfo
import com.mapbox.garvotia.integration.models.Result
import com.mapbox.garvotia.integration.network.NetworkClient
import com.mapbox.garvotia.integration.network.RealNetworkClient
import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URL
import java.net.URLEncoder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Instrumented
class MapboxSearchKit(val mapboxAccessToken: String, requestDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * The GeoJSON geometry factory and the BoundingBox adapter let the geometry and bbox fields of
     * GeocodingResponse deserialize.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(GeometryAdapterFactory.create())
        .registerTypeAdapter(BoundingBox::class.java, BoundingBoxTypeAdapter())
        .create()

    /**
     * Both run methods cast this to RealNetworkClient. Assigning another NetworkClient makes the
     * cast throw ClassCastException, which the surrounding catch returns as Result.Error.
     */
    var networkClient: NetworkClient = RealNetworkClient()

    companion object {
        // The getter rebuilds the HTTP Basic credential on every access. NO_WRAP keeps the Base64
        // text on one line, because an inserted line break would break the header value.
        val BEANS_AI_AUTH_TOKEN: String
            get() {
                val userPass = "YOUR_BEANS_AI_CLIENT_ID:YOUR_BEANS_AI_CLIENT_SECRET"
                return "Basic " + Base64.encodeToString(userPass.toByteArray(), Base64.NO_WRAP)
            }
    }

    internal fun runOhfSearchInternal(address: String, unit: String?): Result<Pair<BeansCoreData?, ResponseInfo>> {
        return try {
            val url = getBeansApiRequestUrl(address, unit)
            val responseInfo = (networkClient as RealNetworkClient).createResponseInfo(url) {
                setRequestProperty("Authorization", BEANS_AI_AUTH_TOKEN)
                setRequestProperty("Accept", "application/json")
            }

            // A non-successful response skips parsing but still returns Result.Success with its
            // ResponseInfo. Callers must check the status there.
            if (responseInfo.isSuccessful) {
                val beansAPIResponse = gson.fromJson(responseInfo.responseString, BeansAPIResponse::class.java)
                if (!beansAPIResponse.routes.isNullOrEmpty()) {
                    beansAPIResponse.routes.first().navigateTo
                }
            }
            Result.Success(Pair(null, responseInfo))
        } catch (t: Throwable) {
            Result.Error(t)
        }
    }

    internal fun runMapboxSearchInternal(
        address: String,
        proximityPoint: Point
    ): Result<Pair<GeocodingResponse?, ResponseInfo>> {
        return try {
            val url = getMapboxSearchRequestUrl(address, proximityPoint, false)
            val responseInfo = (networkClient as RealNetworkClient).createResponseInfo(url) {
                setRequestProperty("Accept", "application/json")
            }

            // geocodingResponse stays null on a non-successful status, so a null first element
            // means the caller should read the status from ResponseInfo.
            val geocodingResponse = if (responseInfo.isSuccessful) {
                gson.fromJson(responseInfo.responseString, GeocodingResponse::class.java)
            } else {
                null
            }

            Result.Success(Pair(geocodingResponse, responseInfo))
        } catch (t: Throwable) {
            Result.Error(t)
        }
    }

    /**
     * Example: "1 Main St" encodes as "1+Main+St". A point with longitude -122.4 and latitude 37.7
     * yields "&proximity=-122.4,37.7", with longitude first.
     */
    internal fun getMapboxSearchRequestUrl(address: String, proximityPoint: Point, maskToken: Boolean): URL {
        val requestUrlStringBuilder = StringBuilder()
        requestUrlStringBuilder
            .append("https://api.mapbox.com/geocoding/v5/mapbox.places/")
            .append(URLEncoder.encode(address, "UTF-8"))
            .append(".json?access_token=")
            .append(
                if (maskToken) {
                    "*****"
                } else {
                    mapboxAccessToken
                }
            )
            .append("&autocomplete=false")
            .append("&types=address")
            .append("&country=us")
            .append("&proximity=")
            .append(proximityPoint.longitude)
            .append(",")
            .append(proximityPoint.latitude)
            .append("&limit=1")
            .append("&routing=true")

        return URL(requestUrlStringBuilder.toString())
    }

    internal fun getBeansApiRequestUrl(address: String, unit: String?): URL {
        val requestUrlStringBuilder = StringBuilder()
        requestUrlStringBuilder.append("https://api2.beans.ai/enterprise/v2/search/beans")
        requestUrlStringBuilder.append("?address=").append(URLEncoder.encode(address, "UTF-8"))

        // A null unit omits the parameter entirely. "Apt 2" is appended as "&unit=Apt+2".
        if (unit != null) {
            requestUrlStringBuilder.append("&unit=").append(URLEncoder.encode(unit, "UTF-8"))
        }
        return URL(requestUrlStringBuilder.toString())
    }
}
