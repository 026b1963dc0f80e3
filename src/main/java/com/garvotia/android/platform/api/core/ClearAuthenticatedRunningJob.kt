/*
 * Empties the holder of the running authenticated session job. ReleaseAuthenticatedRequestJob
 * passes this object to handleAuthenticatedRequestJob.withLock rather than setting the value
 * directly.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.AuthorizationState
import com.garvotia.android.platform.foundation.concurrency.MutableValue
import kotlinx.coroutines.Deferred

internal object ClearAuthenticatedRunningJob : (MutableValue<Deferred<AuthorizationState>?>) -> Unit {
    override fun invoke(job: MutableValue<Deferred<AuthorizationState>?>) {
        // drop the reference to the finished job
        job.value = null
    }
}
