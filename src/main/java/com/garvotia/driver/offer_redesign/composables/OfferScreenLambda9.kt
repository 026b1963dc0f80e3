/*
 * Wraps either the offer screen's content or its overlay composable as a Function2, passing a
 * captured state, click callback, listener and Int value, followed by the Composer and Int from
 * the call.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garvotia.mvi.view.ComposeIntentListener

class OfferScreenLambda9(
    val state: MutableState<*>,
    val onClick: Function0<*>,
    val listener: ComposeIntentListener<*>,
    val value: Int,
    // Selects which composable content this instance renders.
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only kind 0 renders the content, and any other value renders the overlay.
        return when (kind) {
            0 -> offerScreenContent(state, onClick, listener, value, p1 as Composer, p2 as Int)
            else -> offerScreenOverlay(state, onClick, listener, value, p1 as Composer, p2 as Int)
        }
    }
}
