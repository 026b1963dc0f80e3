/*
 * Callback interface for swipe completion, success or error animation ends, and disabled taps.
 */
package com.garvotia.driver.views.compose

interface SwipeListener {
    fun successAnimationComplete()
    fun errorAnimationComplete()
    fun swipeComplete()
    fun onClickWhenDisabled()
}
