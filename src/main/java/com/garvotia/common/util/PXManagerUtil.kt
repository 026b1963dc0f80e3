package com.garvotia.common.util

import android.app.Application
import com.garvotia.common.R
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.EvreRenException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.main.PXPolicy
import com.evreren.mobile_sdk.main.PXPolicyUrlRequestInterceptionType

/**
 * Wrapper class for EvreRen methods and constants
 */
class PXManagerUtil(
        private val driverTelemetryHelper: DeliveryTelemetryHelper,
        private val degradedPerformanceUtil: DegradedPerformanceUtil
) : EvreRenDelegate {

    /**
     * Starts Perimeter X SDK
     */
    fun start(app: Application) {
        // appId lives in the companion, so all instances share it. Before start runs, reading it
        // throws, which the catch blocks below turn into a recorded exception or an empty header
        // map.
        appId = app.applicationContext.getString(R.string.ice_ice_baby)
        val policy = PXPolicy()
        policy.setDomains(arrayListOf(app.applicationContext.getString(R.string.url_base_drivers)), appId)
        // The SDK does not intercept requests itself; callers add headers from getPXHeaders and
        // pass responses to processPXResponseVolley.
        policy.urlRequestInterceptionType = PXPolicyUrlRequestInterceptionType.NONE
        // A failed SDK start is recorded, not rethrown, so startup continues without EvreRen.
        try {
            EvreRen.start(app, appId, this, policy)
        } catch (e: Exception) {
            degradedPerformanceUtil.recordException(EvreRenException(e))
        }
    }

    /**
     * Passes a response body to Perimeter X for handling
     */
    fun processPXResponseVolley(body: ByteArray) {
        try {
            // The bytes are decoded with the default charset, and the empty callback discards the
            // handling result.
            EvreRen.handleResponse(String(body), appId) { }
        } catch (e: Exception) {
            degradedPerformanceUtil.recordException(EvreRenException(e))
        }
    }

    /**
     * Passes a response body to Perimeter X; true when it was one of its responses, which the SDK
     * then handles.
     */
    fun isPXResponse(body: ByteArray): Boolean =
        try {
            EvreRen.handleResponse(String(body), appId) { }
        } catch (e: Exception) {
            false
        }

    /**
     * Implementation of evrerenChallengeSolvedHandler method
     */
    override fun evrerenChallengeSolvedHandler(appId: String) {
        // Each handler sends one event with value 1.0 under TAG; only the event name tells the
        // outcomes apart.
        driverTelemetryHelper.sendTelemetryEvent("px_success", 1.0, TAG)
    }

    /**
     * Implementation of evrerenChallengeRenderFailedHandler method
     */
    override fun evrerenChallengeRenderFailedHandler(appId: String) {
        driverTelemetryHelper.sendTelemetryEvent("px_failure", 1.0, TAG)
    }

    /**
     * Implementation of evrerenChallengeCancelledHandler method
     */
    override fun evrerenChallengeCancelledHandler(appId: String) {
        driverTelemetryHelper.sendTelemetryEvent("px_cancel", 1.0, TAG)
    }

    /**
     * Implementation of evrerenChallengeRenderedHandler method
     */
    override fun evrerenChallengeRenderedHandler(appId: String) {
        driverTelemetryHelper.sendTelemetryEvent("px_captcha", 1.0, TAG)
    }


    /**
     * Headers are read on demand through getPXHeaders, so updates need no handling here.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun evrerenHeadersWereUpdated(
        headers: HashMap<String, String>,
        appId: String
    ) {
    }

    /**
     * Implementation of evrerenRequestBlockedHandler method
     */
    override fun evrerenRequestBlockedHandler(url: String?, appId: String) {
        driverTelemetryHelper.sendTelemetryEvent("px_block", 1.0, TAG)
    }

    companion object {

        private lateinit var appId: String

        /**
         * Returns the Perimeter X headers for URL requests,
         * or returns empty hashmap if call is unsuccessful
         */
        @JvmStatic
        fun getPXHeaders(): HashMap<String, String> =
                try {
                    // A null result or any exception yields an empty map, so callers never receive
                    // null.
                    EvreRen.headersForURLRequest(appId) ?: HashMap()
                } catch (e: Exception) {
                    HashMap<String, String>()
                }

        private const val TAG = "perimeter_x"
    }
}
