// Stand-in for the EvreRen bot-defence SDK's entry point (com.evreren.mobile_sdk.EvreRen), which
// is served by no registry. The real SDK gets its token and headers from its maker's collector
// servers and shows their challenges; this one has no server: it answers no headers and treats no
// response as its own.
package com.evreren.mobile_sdk

import android.app.Application
import com.evreren.mobile_sdk.main.PXPolicy

object EvreRen {
    private var started: Application? = null

    @JvmStatic
    fun start(application: Application, appId: String, delegate: EvreRenDelegate?, policy: PXPolicy) {
        started = application
    }

    /** No token from the collector: no headers. */
    @JvmStatic
    fun headersForURLRequest(appId: String?): HashMap<String, String>? = null

    /** No block or challenge is known without the servers, so no response is the SDK's. */
    @JvmStatic
    fun handleResponse(response: String, appId: String?, callback: () -> Unit): Boolean = false

    @JvmStatic
    fun blockedErrorBody(): String = ""

    @JvmStatic
    fun sdkVersion(): String = ""
}
