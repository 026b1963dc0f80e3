package com.garvotia.hybrid

import android.webkit.WebResourceError

import com.google.gson.JsonElement
import com.garvotia.hybrid.events.NativeNavigateEvent

/**
 * The HybridCallback interface is the primary way for the HybridFragment to communicate special
 * events like errors to the HybridAdapter.
 *
 */
interface HybridCallback {

    /**
     * A back event has occurred. The history describes the page to be revisited.
     */
    fun onBackEvent(history: WebViewHistory)

    /**
     * A navigate event has occurred for a place not handled by the application
     * to load in the hybridfragment. The history describes the page to be loaded
     * into the webview.
     */
    fun onHybridNavigate(history: WebViewHistory)

    /**
     * A navigate event has occurred. The event has been recognized by the application
     * and is ready to be dealt with.
     */
    fun onNativeNavigate(event: NativeNavigateEvent)

    /**
     * A custom event has occurred triggered by the hybrid system but not
     * recognized as a core feature.
     */
    fun onCustomEvent(eventName: String, data: JsonElement?)

    /**
     * A pop to root event has occurred meaning all screens should be taken away and the main
     * screen of the application should be shown as if the user just launched the application.
     */
    fun onPopToRoot()

    /**
     * An error has occurred during loading the web resource.
     *
     * @param error The web resource loading error.
     */
    fun onWebResourceError(error: WebResourceError)

    /**
     * An error has occurred internal to the HybridSystem.
     *
     * @param error The error throwable
     */
    fun onHybridError(error: Throwable)
}
