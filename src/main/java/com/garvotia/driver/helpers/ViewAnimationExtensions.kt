/*
 * Fades views in and out with ViewPropertyAnimator, using one second when no duration is given.
 */
package com.garvotia.driver.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object ViewAnimationExtensions {
    private const val DEFAULT_ANIMATION_DURATION = 1000L

    fun View.animateIn(animationDuration: Long? = null) {
        alpha = 0f
        // Setting the view transparent before making it visible means the fade starts from
        // nothing.
        visibility = View.VISIBLE
        // Clearing the listener removes one left by animateOut, so its GONE callback cannot hide
        // the view after this fade-in.
        animate()
            .alpha(1f)
            .setDuration(animationDuration ?: DEFAULT_ANIMATION_DURATION)
            .setListener(null)
    }

    fun View.animateOut(animationDuration: Long? = null) {
        animate()
            .alpha(0f)
            .setDuration(animationDuration ?: DEFAULT_ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                // The view keeps its layout space while it fades and becomes GONE only when the
                // animation ends.
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
    }
}
