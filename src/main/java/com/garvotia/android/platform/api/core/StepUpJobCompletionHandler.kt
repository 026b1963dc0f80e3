package com.garvotia.android.platform.api.core

internal class StepUpJobCompletionHandler(
    private val authenticator: GarvotiaAuthenticatorImpl
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // Clear the request job once a request has completed (regardless of success or failure)
        authenticator.handleStepUpRequestJob.withLock(ClearStepUpRequestJob)
        // Rethrown after clearing, so the slot is freed even when the job failed.
        if (cause != null) throw cause
    }

}
