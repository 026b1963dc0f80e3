/*
 * Resumes a suspended coroutine from the Hyperwallet SDK's card-creation callback, passing either
 * the card, which may be null, or the SDK exception unchanged, then clears the shared Hyperwallet
 * instance so the service's next call builds a fresh one.
 */
package com.garvotia.services.domain.hyperwallet

import android.app.Activity
import android.os.Handler

import com.hyperwallet.android.exception.HyperwalletException
import com.hyperwallet.android.listener.HyperwalletListener
import com.hyperwallet.android.model.transfermethod.BankCard

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CreateBankCardListener(
    private val continuation: Continuation<BankCard?>,
    private val service: HyperwalletService,
    private val activity: Activity) : HyperwalletListener<BankCard> {

    override fun onSuccess(result: BankCard?) {
        continuation.resume(result)
        service.cleanupHyperwallet()
    }

    override fun onFailure(exception: HyperwalletException) {
        continuation.resumeWithException(exception)
        service.cleanupHyperwallet()
    }

    override fun getHandler(): Handler {
        // The handler runs on the activity's main looper, so the SDK delivers both callbacks on
        // the UI thread.
        return Handler(activity.mainLooper)
    }
}
