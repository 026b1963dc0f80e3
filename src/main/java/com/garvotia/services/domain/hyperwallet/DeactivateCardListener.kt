/*
 * Turns the SDK's card-deactivation callback into a Boolean coroutine result: success resumes with
 * true whatever status transition comes back, failure resumes with an IOException wrapping the SDK
 * error, and either way the shared Hyperwallet instance is cleared afterwards.
 */
package com.garvotia.services.domain.hyperwallet

import android.app.Activity
import android.os.Handler

import com.hyperwallet.android.exception.HyperwalletException
import com.hyperwallet.android.listener.HyperwalletListener
import com.hyperwallet.android.model.StatusTransition

import java.io.IOException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeactivateCardListener(
    private val continuation: Continuation<Boolean>,
    private val service: HyperwalletService,
    private val activity: Activity) : HyperwalletListener<StatusTransition> {

    override fun onSuccess(result: StatusTransition?) {
        continuation.resume(true)
        service.cleanupHyperwallet()
    }

    override fun onFailure(exception: HyperwalletException?) {
        continuation.resumeWithException(IOException(exception))
        service.cleanupHyperwallet()
    }

    override fun getHandler(): Handler {
        // Callbacks arrive on the activity's main thread.
        return Handler(activity.mainLooper)
    }
}
