/*
 * Suspends the caller until a shared authenticated session job completes and returns its
 * authorization result; await rethrows that job's failure.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.AuthorizationState
import kotlinx.coroutines.Deferred

/**
 * Awaits the running authenticated session job.
 */
internal class AwaitAuthenticatedSession(private val runningJob: Deferred<AuthorizationState>) {

    suspend operator fun invoke(): AuthorizationState {
        return runningJob.await()
    }

}
