/*
 * Empties a step-up job slot by setting it to null, so the next step-up request starts a new job.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.foundation.concurrency.MutableValue
import kotlinx.coroutines.Deferred

internal object ClearStepUpRequestJob : (MutableValue<Deferred<Boolean>?>) -> Unit {
    override fun invoke(job: MutableValue<Deferred<Boolean>?>) {
        job.value = null
    }
}
