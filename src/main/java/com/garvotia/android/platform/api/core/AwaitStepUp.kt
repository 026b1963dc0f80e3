/*
 * Suspends until a shared step-up job completes and returns its Boolean result, rethrowing its
 * failure.
 */
package com.garvotia.android.platform.api.core

import kotlinx.coroutines.Deferred

/**
 * Awaits the running step-up job.
 */
internal class AwaitStepUp(private val runningJob: Deferred<Boolean>) {

    suspend operator fun invoke(): Boolean {
        return runningJob.await()
    }

}
