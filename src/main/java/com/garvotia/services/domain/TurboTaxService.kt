/*
 * Exposes the TurboTaxApi token request as a suspending call on top of BaseWorkerService.
 */
package com.garvotia.services.domain

import android.content.Context
import com.garvotia.api.turboTax.TurboTaxApi
import kotlin.coroutines.suspendCoroutine

class TurboTaxService(
    context: Context,
    private val turboTaxApi: TurboTaxApi
) : BaseWorkerService(context) {

    /**
     * Suspends until TurboTaxFetchTokenCallback resumes it with the token text or throws the
     * failure.
     */
    suspend fun fetchToken(): String = suspendCoroutine {
        turboTaxApi.fetchToken().enqueue(TurboTaxFetchTokenCallback(it))
    }
}
