/*
 * Completes a coroutine suspended on a bank-card update, resuming with the updated card or an
 * IOException wrapping the SDK error, and then clears the shared Hyperwallet instance so the next
 * service call sets it up again.
 */
package com.garvotia.services.domain.hyperwallet

import android.app.Activity
import android.os.Handler

import com.hyperwallet.android.exception.HyperwalletException
import com.hyperwallet.android.listener.HyperwalletListener
import com.hyperwallet.android.model.transfermethod.BankCard

import java.io.IOException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UpdateCardListener(
    private val continuation: Continuation<BankCard?>,
    private val service: HyperwalletService,
    private val activity: Activity) : HyperwalletListener<BankCard> {

    override fun onSuccess(result: BankCard?) {
        continuation.resume(result)
        service.cleanupHyperwallet()
    }

    /**
     * A null exception still resumes the caller, as an IOException without a cause.
     */
    override fun onFailure(exception: HyperwalletException?) {
        continuation.resumeWithException(IOException(exception))
        service.cleanupHyperwallet()
    }

    override fun getHandler(): Handler {
        return Handler(activity.mainLooper)
    }
}
