/*
 * Suspend wrapper that returns the authenticator's requestStepUpFromCallback answer: true only
 * when the host chooses PROCEED, and false otherwise or on any exception.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.AuthenticatedSessionStepUpMetadata
import com.garvotia.android.platform.api.response.AuthenticatedSession
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.requestStepUpJob(
    impl: GarvotiaAuthenticatorImpl,
    session: AuthenticatedSession,
    metadata: AuthenticatedSessionStepUpMetadata
): Boolean {
    return impl.requestStepUpFromCallback(session, metadata)
}
