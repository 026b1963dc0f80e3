package com.garvotia.android.platform.api.core

/**
 * Clears the running anonymous job, and rethrows the given error, if any.
 */
internal class ReleaseAnonymousRequestJob(private val authenticator: GarvotiaAuthenticatorImpl) :
    (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Clears before rethrowing, so the job reference is dropped on failure as well.
        authenticator.handleAnonymousRequestJob.withLock(ClearAnonymousRunningJob)
        if (e != null) {
            throw e
        }
    }
}
