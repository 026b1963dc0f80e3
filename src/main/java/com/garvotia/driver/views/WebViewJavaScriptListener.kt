/*
 * Exposes closeWebView to page JavaScript and forwards each call to the supplied callbacks.
 */
package com.garvotia.driver.views

import android.webkit.JavascriptInterface

class WebViewJavaScriptListener(private val callbacks: Callbacks) {
    interface Callbacks {
        fun closeWebView()
    }

    @JavascriptInterface
    fun closeWebView() {
        callbacks.closeWebView()
    }
}
