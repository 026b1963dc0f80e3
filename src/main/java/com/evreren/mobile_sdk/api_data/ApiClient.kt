/*
 * Builds and sends the SDK's collector requests: a token request that carries device, app,
 * display, telemetry and config readings, and a client error report sent as a GET. fetchUserToken
 * reads its inputs from fields of three carrier objects and flattens every section into one
 * JSONObject. It wraps that object with a load type, Base64-encodes it, adds identifiers and
 * custom parameters, and posts the result as a form body through sendHttpRequest. The response
 * body must be a JSON object that UserTokenInfo accepts; otherwise the failure is reported in the
 * background and a generic internal error is thrown.
 */
package com.evreren.mobile_sdk.api_data

import androidx.emoji2.text.MetadataRepo
import coil3.ImageLoader
import com.hyperwallet.android.`Hyperwallet$43`
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenErrorCode
import com.evreren.mobile_sdk.configurations.AttributeName
import com.evreren.mobile_sdk.configurations.CollectorHost
import com.evreren.mobile_sdk.configurations.ConfigStrings
import com.evreren.mobile_sdk.configurations.HeaderName
import com.evreren.mobile_sdk.configurations.HeaderValue
import com.evreren.mobile_sdk.configurations.RequestMethod
import com.evreren.mobile_sdk.configurations.UrlSeparator
import com.evreren.mobile_sdk.detections.DetectionData
import com.evreren.mobile_sdk.detections.app.AppInfo
import com.evreren.mobile_sdk.detections.device.DeviceDetectionData
import com.evreren.mobile_sdk.detections.device.DeviceInfoProvider
import com.evreren.mobile_sdk.detections.device.DeviceTelemetry
import com.evreren.mobile_sdk.logger.LogField
import com.evreren.mobile_sdk.logger.LogReporter
import com.evreren.mobile_sdk.models.ResponseConfig
import com.evreren.mobile_sdk.models.UserTokenInfo
import com.evreren.mobile_sdk.session.PXSessionsManager
import com.evreren.mobile_sdk.session.SessionConfig
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilderKt
import io.ktor.util.AttributeKey
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Base64
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.commonmark.parser.Parser
import org.json.JSONArray
import org.json.JSONObject
import unnamed.DropMode

/**
 * Holds no state of its own besides the client reference, so any instance can serve any request.
 */
internal class ApiClient {
    /**
     * Read from SharedHttpClient when the instance is constructed, and used by both the GET and
     * POST paths of sendHttpRequest.
     */
    val httpClient = SharedHttpClient.httpClient

    /**
     * request must carry a SessionConfig in application and a RequestReason in extras, or the
     * casts below throw; appData and extraData are optional and add payload sections only when
     * present. Returns the parsed token. Exceptions from sendHttpRequest are not caught here and
     * reach the caller unchanged.
     */
    suspend fun fetchUserToken(
        request: ImageLoader.Builder,
        appData: Parser?,
        extraData: MetadataRepo?,
    ): UserTokenInfo {
        val clientData = request.application as SessionConfig
        val reason = request.extras as RequestReason

        // Build url
        val baseUrl = "https://" + CollectorHost.format("collector-%@.", clientData.appId) + "evreren.net/api/v1/collector/mobile"

        // Headers
        val headers = hashMapOf<String, String>()
        val headerName: String = HeaderName.USER_AGENT.value()
        val headerValue: String = HeaderValue.PX_USER_AGENT.value() + EvreRen.sdkVersion()
        headers[headerName] = headerValue
        headers[HeaderName.CONTENT_TYPE.value()] = HeaderValue.CONTENT_TYPE_APPLICATION_FORM.value()

        // Body payload
        val md = JSONObject()
        // Selects the string by enum position, so reordering RequestReason changes what is sent,
        // and an ordinal above 10 throws. Example: ordinal 2 sends the
        // APP_RETURNED_FROM_BACKGROUND string.
        val reasonValue = when (reason.ordinal) {
            0 -> ConfigStrings.ACTIVITY_REASON_NEW_SESSION.value()
            1 -> ConfigStrings.ACTIVITY_REASON_TOKEN_SCHEDULED_UPDATE.value()
            2 -> ConfigStrings.ACTIVITY_REASON_APP_RETURNED_FROM_BACKGROUND.value()
            3 -> ConfigStrings.ACTIVITY_REASON_REQUEST_WAS_BLOCKED.value()
            4 -> ConfigStrings.ACTIVITY_REASON_MISSING_TOKEN_AFTER_CHALLENGE_SOLVED.value()
            5 -> ConfigStrings.ACTIVITY_REASON_FIRST_TOUCH_EVENT.value()
            6 -> ConfigStrings.ACTIVITY_REASON_SCHEDULED_REPORT.value()
            7 -> ConfigStrings.ACTIVITY_REASON_CAPACITY_IS_FULL.value()
            8 -> ConfigStrings.ACTIVITY_REASON_APP_WENT_TO_BACKGROUND.value()
            9 -> ConfigStrings.ACTIVITY_REASON_HYBRID_APP_EVENT.value()
            10 -> ConfigStrings.ACTIVITY_REASON_ACCOUNT_DEFENDER_EVENT.value()
            else -> throw NoWhenBranchMatchedException()
        }

        md.putOpt("PX330", reasonValue)

        // Without appData, md holds only PX330 plus the keys from extraData below.
        if (appData != null) {
            val detections = appData.delimiterProcessors as DetectionData?

            // Device Detection
            val device = detections?.deviceData
            val policy = clientData.policy
            val deviceJson = JSONObject()
            // putOpt skips null values, so a missing reading leaves its key out rather than
            // sending null; put is used for values that cannot be null.
            if (device != null) {
                deviceJson.putOpt("PX1214", device.px1214)
                deviceJson.put("PX91", device.px91)
                deviceJson.put("PX92", device.px92)
                deviceJson.put("PX21215", device.px21215)
                deviceJson.put("PX316", device.px316)
                deviceJson.putOpt("PX318", device.px318.toString())
                deviceJson.putOpt("PX319", device.px319)
                deviceJson.putOpt("PX320", device.deviceModel)
                deviceJson.putOpt("PX339", device.px339)
                deviceJson.put("PX321", device.px321)
                // Integer division truncates: 1700000000999 ms becomes 1700000000.
                deviceJson.put("PX323", device.timestampMillis / 1000)
                deviceJson.put("PX322", ConfigStrings.ANDROID.value())
                deviceJson.put("PX337", device.px337)
                deviceJson.put("PX336", device.px336)
                deviceJson.put("PX335", device.px335)
                deviceJson.put("PX334", device.px334)
                deviceJson.put("PX333", device.px333)
                deviceJson.put("PX331", device.px331)
                deviceJson.put("PX332", device.px332)
                // Booleans are sent as TRUE_VALUE or FALSE_VALUE strings, not as JSON booleans.
                deviceJson.putOpt("PX421", if (device.px421) ConfigStrings.TRUE_VALUE.value() else ConfigStrings.FALSE_VALUE.value())
                deviceJson.putOpt("PX442", if (device.px442) ConfigStrings.TRUE_VALUE.value() else ConfigStrings.FALSE_VALUE.value())

                val touchEvents = ArrayList<String>()
                for (event in device.touchEvents) {
                    touchEvents.add(event.toString())
                }
                // Each event is stringified and the array serialized to text, so PX21218 holds a
                // JSON string rather than a nested array; an empty list gives "[]".
                deviceJson.putOpt("PX21218", JSONArray(touchEvents).toString())

                val motionEvents = ArrayList<String>()
                for (event in device.motionEvents) {
                    motionEvents.add(event.toString())
                }
                deviceJson.putOpt("PX21217", JSONArray(motionEvents).toString())

                deviceJson.putOpt("PX21224",
                    if (policy.allowTouchDetection) ConfigStrings.TRUE_VALUE.value() else ConfigStrings.FALSE_VALUE.value())
                // True only when touch and motion detection are both allowed; motion alone gives
                // FALSE_VALUE.
                deviceJson.putOpt("PX21221",
                    if (policy.allowTouchDetection && policy.allowDeviceMotionDetection) ConfigStrings.TRUE_VALUE.value()
                    else ConfigStrings.FALSE_VALUE.value())

                // let returns the JSONObject, so the elvis branch runs only for a null
                // connectionType and sends NOT_AVAILABLE; an enum entry past the second throws.
                device.connectionType?.let {
                    deviceJson.putOpt("PX317", when (it.ordinal) {
                        0 -> ConfigStrings.WIFI.value()
                        1 -> ConfigStrings.CELLULAR.value()
                        else -> throw NoWhenBranchMatchedException()
                    })
                } ?: deviceJson.putOpt("PX317", ConfigStrings.NOT_AVAILABLE.value())

                deviceJson.putOpt("PX344", device.px344 ?: ConfigStrings.ERROR_MISSING_VALUE.value())

                val px347List = ArrayList<String>()
                // The array always has one element, because an empty px347 is replaced by
                // ERROR_MISSING_VALUE.
                if (device.px347.isEmpty()) {
                    px347List.add(ConfigStrings.ERROR_MISSING_VALUE.value())
                } else {
                    px347List.add(device.px347)
                }
                deviceJson.putOpt("PX347", JSONArray(px347List).toString())

                // Telephony network type mapped to its generation
                device.networkType?.let {
                    // Example: 13 maps to NETWORK_4G and 20 to NETWORK_5G, while codes outside the
                    // listed sets, such as 0 or 16, give NETWORK_UNKNOWN, as does a null
                    // networkType.
                    deviceJson.putOpt("PX343", when (it.toInt()) {
                        20 -> ConfigStrings.NETWORK_5G.value()
                        1, 2, 4, 7, 11 -> ConfigStrings.NETWORK_2G.value()
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> ConfigStrings.NETWORK_3G.value()
                        13 -> ConfigStrings.NETWORK_4G.value()
                        else -> ConfigStrings.NETWORK_UNKNOWN.value()
                    })
                } ?: deviceJson.putOpt("PX343", ConfigStrings.NETWORK_UNKNOWN.value())

                val battery = device.battery
                if (battery != null) {
                    deviceJson.put("PX415", battery.px415)
                    // Codes 1 to 7 map to named health strings; anything else, including 0,
                    // becomes BATTERY_HEALTH_MISSING.
                    val health = when (battery.health) {
                        1 -> ConfigStrings.BATTERY_HEALTH_UNKNOWN
                        2 -> ConfigStrings.BATTERY_HEALTH_GOOD
                        3 -> ConfigStrings.BATTERY_HEALTH_OVERHEAT
                        4 -> ConfigStrings.BATTERY_HEALTH_DEAD
                        5 -> ConfigStrings.BATTERY_HEALTH_OVER_VOLTAGE
                        6 -> ConfigStrings.BATTERY_HEALTH_UNSPECIFIED_FAILURE
                        7 -> ConfigStrings.BATTERY_HEALTH_COLD
                        else -> ConfigStrings.BATTERY_HEALTH_MISSING
                    }
                    deviceJson.putOpt("PX413", health.value())
                    // Only 1, 2 and 4 are recognised; 0 or a combined value such as 3 sends
                    // BATTERY_PLUGGED_MISSING.
                    deviceJson.putOpt("PX416", when (battery.plugged) {
                        1 -> ConfigStrings.BATTERY_PLUGGED_AC
                        2 -> ConfigStrings.BATTERY_PLUGGED_USB
                        4 -> ConfigStrings.BATTERY_PLUGGED_WIRELESS
                        else -> ConfigStrings.BATTERY_PLUGGED_MISSING
                    }.value())
                    // An unrecognised status reuses BATTERY_STATUS_UNKNOWN, not a missing marker
                    // as health does.
                    deviceJson.putOpt("PX414", when (battery.status) {
                        1 -> ConfigStrings.BATTERY_STATUS_UNKNOWN
                        2 -> ConfigStrings.BATTERY_STATUS_CHARGING
                        3 -> ConfigStrings.BATTERY_STATUS_DISCHARGING
                        4 -> ConfigStrings.BATTERY_STATUS_NOT_CHARGING
                        5 -> ConfigStrings.BATTERY_STATUS_FULL
                        else -> ConfigStrings.BATTERY_STATUS_UNKNOWN
                    }.value())
                    battery.px419?.let {
                        deviceJson.putOpt("PX419", it)
                    }
                    // Scaled as floats: 312 becomes 31.2 here, and 3850 becomes 3.85 on the next
                    // line.
                    deviceJson.put("PX418", battery.px418.toFloat() / 10)
                    deviceJson.put("PX420", battery.px420.toFloat() / 1000)
                }
            }
            // Copies each section key into md; a key already present would be overwritten, so
            // section key names must stay distinct.
            for (key in deviceJson.keys()) {
                md.putOpt(key, deviceJson.get(key))
            }

            // App info
            val appInfo = detections?.appInfo
            val appJson = JSONObject()
            if (appInfo != null) {
                // The non-null cast throws if sdkVersion is null; the value is prefixed with "v",
                // so "2.1" is sent as "v2.1".
                val sdkVersion = appInfo.sdkVersion as String
                appJson.putOpt("PX340", "v$sdkVersion")
                appJson.putOpt("PX342", appInfo.px342 as String?)
                // The value is wrapped in literal double quotes inside the string.
                appJson.putOpt("PX341", "\"" + (appInfo.px341 as String?) + "\"")
                appJson.putOpt("PX348", appInfo.px348 as String?)
                appJson.put("PX1159", appInfo.px1159)
            }
            for (key in appJson.keys()) {
                md.putOpt(key, appJson.get(key))
            }

            val displayInfo = detections?.displayInfo
            val displayJson = JSONObject()
            if (displayInfo != null) {
                // Only two display fields are sent: left as PX345 and height as PX351.
                displayJson.put("PX345", displayInfo.left)
                displayJson.put("PX351", displayInfo.height)
            }
            for (key in displayJson.keys()) {
                md.putOpt(key, displayJson.get(key))
            }

            // Non-null cast, so whenever appData is given it must carry a DeviceTelemetry or this
            // throws.
            val telemetry = appData.blockParserFactories as DeviceTelemetry
            val telemetryJson = JSONObject()
            telemetryJson.putOpt("PX326", telemetry.px326)
            telemetryJson.putOpt("PX327", telemetry.px327)
            telemetryJson.putOpt("PX328", telemetry.px328)
            for (key in telemetryJson.keys()) {
                md.putOpt(key, telemetryJson.get(key))
            }

            // A null responseConfig omits PX259 and PX256 and also changes the load type chosen
            // below.
            val responseConfig = appData.postProcessors as ResponseConfig?
            val px257 = appData.inlineParserFactory as Int?
            val configJson = JSONObject()
            if (responseConfig != null) {
                configJson.put("PX259", responseConfig.px259)
            }
            responseConfig?.px256?.let {
                configJson.putOpt("PX256", it)
            }
            px257?.let {
                // Sent as decimal text, so 3 becomes "3".
                configJson.putOpt("PX257", it.toString())
            }
            for (key in configJson.keys()) {
                md.putOpt(key, configJson.get(key))
            }
        }

        val extraJson = JSONObject()
        if (extraData != null) {
            // PX1163 and PX1186 are sent only when mMetadataList holds a string; PX1186 then falls
            // back to FALSE_VALUE.
            val px1163 = extraData.mMetadataList as String?
            if (px1163 != null) {
                extraJson.putOpt("PX1163", px1163)
                val px1186 = extraData.mEmojiCharArray as String?
                extraJson.putOpt("PX1186", px1186 ?: ConfigStrings.FALSE_VALUE.value())
            }
        }
        // PX1208 is always sent, as "[]" when extraData or its list is missing.
        val px1208List = extraData?.mRootNode as ArrayList<*>?
        if (px1208List != null) {
            extraJson.putOpt("PX1208", JSONArray(px1208List).toString())
        } else {
            extraJson.putOpt("PX1208", JSONArray(ArrayList<Any>()).toString())
        }
        // PX21219 is always sent, as "{}" when the map is missing.
        val px21219Map = extraData?.mTypeface as HashMap<*, *>?
        if (px21219Map != null) {
            val mapJson = JSONObject()
            for ((key, value) in px21219Map) {
                // Every key and value is cast to String, so a map entry of another type throws
                // ClassCastException.
                mapJson.put(key as String?, value as String?)
            }
            extraJson.putOpt("PX21219", mapJson.toString())
        } else {
            extraJson.putOpt("PX21219", JSONObject().toString())
        }
        for (key in extraJson.keys()) {
            md.putOpt(key, extraJson.get(key))
        }

        // loadType
        val loadType = if ((extraData?.mMetadataList as String?) != null) {
            "PX1204"
        } else if (clientData.sessionInfo == null) {
            // With no session, the load type depends only on whether appData carried a
            // ResponseConfig: PX329 if it did, PX315 if not.
            if ((appData?.postProcessors as ResponseConfig?) == null) "PX315" else "PX329"
        } else {
            // A string in mMetadataList takes precedence over everything; otherwise, with a
            // session present, the reason decides. Example: ordinal 7 gives PX21222, ordinal 0
            // gives PX325.
            when (reason.ordinal) {
                5 -> "PX21223"
                6, 7, 8 -> "PX21222"
                else -> "PX325"
            }
        }

        // Post parameters
        val jsonBody = JSONObject()
        // The outer object pairs the load type with the flattened readings under the TYPE and DATA
        // keys.
        jsonBody
                .putOpt(ConfigStrings.TYPE.value(), loadType)
                .putOpt(ConfigStrings.DATA.value(), md)

        // base64 md
        val body = Base64.getEncoder().encodeToString("[$jsonBody]".toByteArray())
        // PAYLOAD is the Base64 of the outer object wrapped in brackets, so the decoded payload is
        // a one-element JSON array.
        val params = JSONObject()
                .putOpt(ConfigStrings.PAYLOAD.value(), body)
                .putOpt(ConfigStrings.UUID.value(), request.defaults as String?)
                .putOpt(ConfigStrings.APPID.value(), clientData.appId)
                .putOpt(ConfigStrings.TAG.value(), "mobile")
                .putOpt(ConfigStrings.FTAG.value(), "22")
        (request.componentRegistry as String?)?.also { sessionId ->
            params
                .putOpt(ConfigStrings.SID.value(), sessionId)
        }
                ?: run {
                    // Fallback when componentRegistry holds no string; if the session info is also
                    // null, no SID is sent.
                    val sessionInfo = clientData.sessionInfo
                    if (sessionInfo != null) {
                        params
                            .putOpt(ConfigStrings.SID.value(), sessionInfo.sessionId)
                    }
                }

        // VID is left out when diskCacheLazy is null, because putOpt skips null values.
        params.putOpt(ConfigStrings.VID.value(), request.diskCacheLazy as String?)

        clientData.customParams.forEach {
            // Example: "custom_param2" becomes the P value followed by "2"; keys without that text
            // pass through unchanged, and a rewritten key that matches an existing parameter
            // overwrites it.
            val key = it.key.replace("custom_param", ConfigStrings.P.value())
            params.putOpt(key, it.value)
        }

        // The keys and values are URL-encoded and joined as key=value pairs, so the server
        // decodes each value exactly as stored.
        val postContent = params.keys().asSequence().joinToString(prefix = "", separator = UrlSeparator.OTHER_PARAM.value(), postfix = "", transform = {
            "${URLEncoder.encode(it, "UTF-8")}=${URLEncoder.encode(params.get(it).toString(), "UTF-8")}"
        })

        // Timing attributes are attached only for the PX325 load type.
        val response = sendHttpRequest(
            baseUrl,
            RequestMethod.POST,
            headers,
            postContent,
            jsonBody.optString(ConfigStrings.TYPE.value()) == "PX325"
        )

        // Reads the whole body as text without checking the status code, so an error response also
        // goes to parsing.
        val responseString: String = response.body()

        val userToken = try {
            // Any failure while parsing or constructing the token is caught below.
            UserTokenInfo(JSONObject(responseString))
        } catch (e: Exception) {
            val mp: Map<String, String> = hashMapOf(
                LogField.USER_INFO.value() to "failed to decode token. response = $responseString",
                LogField.ERROR.value() to (e.message ?: "<unknown exception>")
            )
            // Report the failure in the background when logging is set up
            val logAppId = URLBuilderKt.a
            // The background report runs only when both URLBuilderKt.a and the application are
            // non-null; otherwise the failure is only thrown.
            if (logAppId != null) {
                val application = PXSessionsManager.application
                if (application != null) {
                    val logJson = JSONObject()
                    for ((key, value) in mp) {
                        logJson.putOpt(key, value)
                    }
                    val deviceData = `Hyperwallet$43`(null, DeviceInfoProvider()).a(application)
                    val appInfo = DropMode.a(application)
                    // Launched in a new scope that is not tied to the caller, so the report keeps
                    // running after the throw below and is not cancelled along with the caller.
                    CoroutineScope(Dispatchers.Default).launch {
                        LogReporter.report(logAppId, logJson, deviceData, appInfo)
                    }
                }
            }
            // The caught exception is not attached; its message survives only in the log report.
            throw Exception(EvreRenErrorCode.INTERNAL_ERROR.message())
        }
        return userToken
    }

    /**
     * Returns the response without checking its status. GET ignores postParams, while POST asserts
     * it with !! and throws when it is null; reportRequestTiming affects only POST.
     */
    suspend fun sendHttpRequest(
        urlString: String,
        method: RequestMethod,
        headers: HashMap<String, String>,
        postParams: String?,
        reportRequestTiming: Boolean
        ): HttpResponse {

        return when (method) {
            RequestMethod.GET -> {
                val reqStatement = httpClient.request(urlString) {
                    headers {
                        for ((key, value) in headers) {
                            append(key, value)
                        }
                    }
                    this.method = HttpMethod.Get
                }
                reqStatement
            }
            RequestMethod.POST -> {
                val reqStatement = httpClient.request(urlString) {
                    setBody<Any>(postParams!!)

                    headers {
                        for ((key, value) in headers) {
                            append(key, value)
                        }
                    }

                    // Stores the start time, a fixed 10000 ms (10 s) delay and a 300000 ms (5 min)
                    // interval as request attributes under these names, for client components that
                    // read them.
                    if (reportRequestTiming) {
                        val currentTimeMillis = System.currentTimeMillis()
                        attributes.put(AttributeKey<Long>(AttributeName.REQUEST_START_TIME.value()), currentTimeMillis)
                        attributes.put(AttributeKey<Long>(AttributeName.REQUEST_RETRY_DELAY.value()), 10000L)
                        attributes.put(AttributeKey<Long>(AttributeName.REQUEST_RETRY_INTERVAL.value()), 300000L)
                    }
                    this.method = HttpMethod.Post
                }
                reqStatement
            }
        }
    }

    /**
     * Sends the report as a GET with the JSON URL-encoded into the query and discards the
     * response; request failures reach the caller. The declared exception comes from
     * URLEncoder.encode with a charset name.
     */
    @Throws(UnsupportedEncodingException::class)
    suspend fun sendErrorReport(appId: String, message: String, isPxError: Boolean, deviceDetection: DeviceDetectionData, appInfo: AppInfo) {
        // Body payload
        val errorJSONObject = JSONObject()
        errorJSONObject.putOpt(ConfigStrings.MESSAGE.value(), message)
        // The crash flag is sent as a TRUE_VALUE or FALSE_VALUE string.
        errorJSONObject.putOpt(ConfigStrings.SDK_CRASH.value(), when (isPxError) {
            true -> ConfigStrings.TRUE_VALUE.value()
            else -> ConfigStrings.FALSE_VALUE.value()
        })
        errorJSONObject.putOpt(ConfigStrings.TAG.value(), HeaderValue.PX_USER_AGENT.value() + EvreRen.sdkVersion())
        errorJSONObject.putOpt(ConfigStrings.APPID.value(), appId)
        errorJSONObject.putOpt(ConfigStrings.SDK_VERSION.value(), appInfo.sdkVersion as String?)
        errorJSONObject.putOpt(ConfigStrings.DEVICE_MODEL.value(), deviceDetection.deviceModel)
        errorJSONObject.putOpt(ConfigStrings.DEVICE_OS_VERSION.value(), deviceDetection.osVersion)
        errorJSONObject.putOpt(ConfigStrings.DEVICE_OS_NAME.value(), ConfigStrings.ANDROID.value())
        val errorJSONString = errorJSONObject.toString()
        // Encoded once as a whole, so spaces become "+" and the JSON travels as a single parameter
        // value.
        val paramsEncoded = URLEncoder.encode(errorJSONString, "UTF-8")
        // The query has the form FIRST_PARAM, G "=0", OTHER_PARAM, R "=", then the encoded JSON.
        val urlString = "https://" + CollectorHost.format("collector-%@.", appId) + "evreren.net/api/v1/collector/clientError" +
                    UrlSeparator.FIRST_PARAM.value() + ConfigStrings.G.value() + "=0" +
                    UrlSeparator.OTHER_PARAM.value() + ConfigStrings.R.value() + "=" + paramsEncoded

        val headers = hashMapOf<String, String>()
        val headerName: String = HeaderName.USER_AGENT.value()
        val headerValue: String = HeaderValue.PX_USER_AGENT.value() + EvreRen.sdkVersion()
        headers[headerName] = headerValue

        // No body and no timing attributes, so only the User-Agent header goes with the URL.
        sendHttpRequest(urlString, RequestMethod.GET, headers, null, false)
    }
}
