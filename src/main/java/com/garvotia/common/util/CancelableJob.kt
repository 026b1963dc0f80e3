package com.garvotia.common.util

import kotlinx.coroutines.Job

/**
 * A job that can be canceled
 */
class CancelableJob constructor(private val job: Job) : Cancelable {
    override fun cancel() {
        // Canceling a completed or already canceled Job does nothing, so repeat calls are
        // harmless.
        job.cancel()
    }
}
