/*
 * Single-method callback that reports completion with a success flag.
 */
package com.garvotia.services.domain

interface SynchronizationPollListener {
    fun onComplete(success: Boolean)
}
