/*
 * Forwards a named event and its optional values to the AppsFlyer singleton, tied to the Context
 * held by this class.
 */
package com.garvotia.driver.analytics.appsflyer

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

import java.util.HashMap
import java.util.Objects

class AppsflyerAnalyticsUtils(
    private val context: Context
) {
    fun logAppsflyerEvent(
        eventName: String,
        eventValues: HashMap<String, Any>?
    ) {
        AppsFlyerLib.getInstance()
            .logEvent(
                context,
                eventName,
                eventValues ?: HashMap(),
                object : AppsFlyerRequestListener {
                    override fun onSuccess() {
                        Objects.toString(
                            eventValues
                        )
                    }

                    override fun onError(errorCode: Int, errorDesc: String) {
                        Objects.toString(
                            eventValues
                        )
                    }
                })
    }
}
