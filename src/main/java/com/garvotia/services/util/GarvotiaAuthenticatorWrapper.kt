/*
 * Wraps the platform authenticator so Android code can check for a session and its claims without
 * blocking the main thread. checkForNetworkAndSession works on the IO dispatcher, caches the
 * authenticator's session state and replies on the Main dispatcher. The claim queries read that
 * cached state and throw until a check with the network available has stored it, so that check
 * must finish first. logout runs in the background and records any failure to Crashlytics instead
 * of rethrowing it.
 */
package com.garvotia.services.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.NeedsCreation
import com.garvotia.android.platform.api.response.SessionState
import com.garvotia.android.platform.api.response.session
import com.garvotia.common.exceptions.LogoutException
import com.garvotia.common.models.domain.driver.response.login.applicantV2ClaimId
import com.garvotia.common.models.domain.driver.response.login.hasApplicantV2Claim
import com.garvotia.common.models.domain.driver.response.login.hasDriverClaim
import com.garvotia.common.util.ConnectivityManagerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class GarvotiaAuthenticatorWrapper(
    private val appContext: Context,
    private val authenticator: GarvotiaAuthenticator
) : CoroutineScope {

    /**
     * Every launch from this scope runs on IO; with no Job in the context, the launched coroutines
     * have no parent scope to cancel them.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO
    /**
     * Result of the last session lookup; null means no lookup has been stored, which the claim
     * accessors treat as a usage error.
     */
    private var state: SessionState<AuthenticatedSession>? = null

    private fun assertSessionEvaluated() {
        state ?: throw IllegalStateException("You must call checkForSession first!")
    }

    /**
     * Invoke the callback with a parameter indicating whether the driver has a session.
     */
    fun checkForNetworkAndSession(callback: (Boolean, Boolean) -> Unit) {
        // The callback receives (hasSession, hasNetworkIssue), always on the Main dispatcher, so
        // UI code can use it directly.
        launch {
            // First check network connectivity
            if (!ConnectivityManagerUtil.isNetworkAvailable(appContext)) {
                withContext(Dispatchers.Main) {
                    callback(false, true) // No session, has network issue
                }
                return@launch
            }

            // Then check authentication state
            state = authenticator.authenticatedSessionState()
            // Only the NeedsCreation state reports no session; any other state reports true.
            val hasSession = state != NeedsCreation
            withContext(Dispatchers.Main) {
                callback(hasSession, false) // Has session state, no network issue
            }
        }
    }

    fun hasDriverClaim(): Boolean {
        assertSessionEvaluated()
        // Comparing to true turns a missing session into false instead of null.
        return state?.session()?.hasDriverClaim() == true
    }

    fun hasApplicantV2Claim(): Boolean {
        assertSessionEvaluated()
        return state?.session()?.hasApplicantV2Claim() == true
    }

    fun applicantV2ClaimId(): String? {
        assertSessionEvaluated()
        // Null when the cached state yields no session.
        return state?.session()?.applicantV2ClaimId()
    }

    fun logout() {
        // Returns at once; callers get no signal of when logout finishes or whether it worked.
        launch {
            try {
                authenticator.logOut()
            } catch (e: Exception) {
                // Failures are wrapped in LogoutException and only recorded, so the coroutine ends
                // without rethrowing.
                FirebaseCrashlytics.getInstance().recordException(LogoutException(e))
            }
        }
    }
}
