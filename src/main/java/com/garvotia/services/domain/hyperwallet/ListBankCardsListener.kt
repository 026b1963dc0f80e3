/*
 * Carries the result of the SDK's bank-card listing back to the suspended caller: on success, the
 * page of cards, which may be null; on failure, an IOException wrapping the SDK error. After
 * either, the shared Hyperwallet instance is cleared.
 */
package com.garvotia.services.domain.hyperwallet

import android.app.Activity
import android.os.Handler

import com.hyperwallet.android.exception.HyperwalletException
import com.hyperwallet.android.listener.HyperwalletListener
import com.hyperwallet.android.model.paging.PageList
import com.hyperwallet.android.model.transfermethod.BankCard

import java.io.IOException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ListBankCardsListener(
    private val continuation: Continuation<PageList<BankCard>?>,
    private val service: HyperwalletService,
    private val activity: Activity) : HyperwalletListener<PageList<BankCard>> {

    override fun onSuccess(result: PageList<BankCard>?) {
        continuation.resume(result)
        service.cleanupHyperwallet()
    }

    override fun onFailure(exception: HyperwalletException?) {
        // Callers see every failure as an IOException; a null exception argument gives an
        // IOException with no cause.
        continuation.resumeWithException(IOException(exception))
        service.cleanupHyperwallet()
    }

    override fun getHandler(): Handler {
        return Handler(activity.mainLooper)
    }
}
