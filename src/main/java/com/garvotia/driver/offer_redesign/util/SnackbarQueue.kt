package com.garvotia.driver.offer_redesign.util

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Snackbars waiting for a screen to show them: one queued on the offer screen is shown there, or
 * by the home screen when the offer screen closes first.
 */
object SnackbarQueue {
    private val queue = ConcurrentLinkedQueue<SnackbarData>()

    fun addToQueue(data: SnackbarData) {
        queue.add(data)
    }

    fun popQueue(): SnackbarData? = queue.poll()
}
