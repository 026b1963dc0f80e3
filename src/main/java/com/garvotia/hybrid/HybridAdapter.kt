package com.garvotia.hybrid

import android.content.Intent

import com.garvotia.hybrid.events.SetTitleEvent
import com.garvotia.hybrid.events.SetTopRightButtonEvent

/**
 * HybridAdapter adapts specific hybrid systems to use the HybridFragment to power their
 * functionality. Each different hybrid system should implement its own
 * adapter to teach the HybridFragment about its specific handling implementation.
 *
 */
interface HybridAdapter {

    /**
     * Gets the fully loaded url to load into a webview at the start of a hybrid session.
     * This must be the fully loaded url including any query
     * params that need to be added.
     * @return urlToLoad The url to be loaded into the hybrid webview.
     */
    val url: String

    /**
     * Returns the event map containing key String for the event name and the value being
     * the instance of the HybridEventHandler that should handle the event.
     * @return Map<String, HybridEventHandler> The event map.
     */
    fun getEventHandler(): Map<String, HybridEventHandler>

    /**
     * Returns a HybridCallback instance that should handle any hybrid system callbacks.
     * @return HybridCallback instance for handling callbacks.
     */
    fun getHybridCallback(): HybridCallback

    /**
     * Sets the title for the hybrid system to display.
     *
     * @param  event The SetTitleEvent containing the data.
     */
    fun setTitle(event: SetTitleEvent)

    fun hideTopRightButton(index: Int)
    fun showTopRightButton(setTopRightButtonEvent: SetTopRightButtonEvent, index: Int)

    /**
     * Returns the intent that should be launched for logging in.
     * @return Intent Intent to be launched for logging in.
     */
    val loginIntent: Intent

    /**
     * Returns the credentials of the currently logged in user as an Object.
     * @return Object The credentials.
     */
    val credentials: Any?

    /**
     * Returns whether the user is logged in.
     * @return boolean True if logged in, false if not.
     */
    val isLoggedIn: Boolean
}
