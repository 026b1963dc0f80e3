package com.garvotia.android.platform.api.core

/**
 * Clears the running authenticated job, and rethrows the given error, if any.
 */
internal class ReleaseAuthenticatedRequestJob(private val authenticator: GarvotiaAuthenticatorImpl) :
    (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Clears before rethrowing, so the job reference is dropped on failure as well.
        authenticator.handleAuthenticatedRequestJob.withLock(ClearAuthenticatedRunningJob)
        if (e != null) {
            throw e
        }
    }
}
