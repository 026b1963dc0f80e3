/*
 * Manages anonymous and authenticated sessions for HTTP clients and runs account, passcode and
 * password-reset calls against a Retrofit SecurityService that is built lazily from the
 * configuration. Each session kind sits in a SynchronizedValue that moves between NeedsCreation,
 * NeedsRefresh and ValidSession. getAuthorizationState and getAuthorizationStateOnUnauthorized
 * turn that state into a bearer token by loading from storage, creating, refreshing, signing in by
 * device identity or asking the host callback. These lookups run as one shared Deferred per
 * session kind on a private scope, and runBlocking holds the caller until it finishes. Saving an
 * authenticated session updates memory, storage, the event bus and the state flow in that order.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.AuthenticatedSessionStepUpMetadata
import com.garvotia.android.platform.api.AuthenticationProgression
import com.garvotia.android.platform.api.AuthorizationError
import com.garvotia.android.platform.api.AuthorizationNotRequired
import com.garvotia.android.platform.api.AuthorizationState
import com.garvotia.android.platform.api.AuthorizationSuccess
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.GarvotiaAuthenticatorCallback
import com.garvotia.android.platform.api.NoValidAuthenticatedSessionException
import com.garvotia.android.platform.api.OtpAuthenticationFlow
import com.garvotia.android.platform.api.StepUpProgression
import com.garvotia.android.platform.api.ThirdPartyAccountConnection
import com.garvotia.android.platform.api.configuration.GarvotiaAuthenticatorConfiguration
import com.garvotia.android.platform.api.core.client.SecurityService
import com.garvotia.android.platform.api.core.interceptor.DefaultHeadersInterceptor
import com.garvotia.android.platform.api.core.otppasswordreset.OtpPasswordResetFlowImpl
import com.garvotia.android.platform.api.core.otppasswordreset.OtpPasswordResetSerializationHelper
import com.garvotia.android.platform.api.core.otppasswordreset.OtpPasswordResetter
import com.garvotia.android.platform.api.core.request.AccountCreationRequest
import com.garvotia.android.platform.api.core.request.AnonymousSessionCreationRequest
import com.garvotia.android.platform.api.core.request.AnonymousSessionRefreshRequest
import com.garvotia.android.platform.api.core.request.AuthenticatedSessionRefreshRequest
import com.garvotia.android.platform.api.core.request.DeviceIdentityAuthenticationRequest
import com.garvotia.android.platform.api.core.request.OtpAuthenticationRequest
import com.garvotia.android.platform.api.core.request.OtpSendRequest
import com.garvotia.android.platform.api.core.request.PasswordAuthenticationRequest
import com.garvotia.android.platform.api.core.request.PasswordResetAuthenticatedSessionRequest
import com.garvotia.android.platform.api.core.request.PasswordResetAuthenticationTokenRequest
import com.garvotia.android.platform.api.core.request.PasswordResetRequest
import com.garvotia.android.platform.api.core.request.ThirdPartyAccountDisconnectionRequest
import com.garvotia.android.platform.api.core.request.UserProfileUpdateRequest
import com.garvotia.android.platform.api.core.request.createAuthenticationRequest
import com.garvotia.android.platform.api.core.request.createConnectionRequest
import com.garvotia.android.platform.api.core.request.createRequest
import com.garvotia.android.platform.api.core.response.OpenIdConnectTokenResponse
import com.garvotia.android.platform.api.core.response.OtpSendResponse
import com.garvotia.android.platform.api.core.response.bearerToken
import com.garvotia.android.platform.api.events.AuthenticatedSessionCouldNotLoadBusEvent
import com.garvotia.android.platform.api.events.AuthenticatedSessionStateChangeReason
import com.garvotia.android.platform.api.events.AuthenticatedSessionStateDidChangeBusEvent
import com.garvotia.android.platform.api.events.DidAuthenticateWithEmailAddress
import com.garvotia.android.platform.api.events.DidAuthenticateWithOneTimePasscode
import com.garvotia.android.platform.api.events.DidAuthenticateWithThirdPartyAccount
import com.garvotia.android.platform.api.events.DidCreateAccount
import com.garvotia.android.platform.api.events.DidLogOut
import com.garvotia.android.platform.api.events.DidSendOneTimePasscode
import com.garvotia.android.platform.api.events.DidUpdateCredential
import com.garvotia.android.platform.api.events.GarvotiaAuthenticatorErrorEvent
import com.garvotia.android.platform.api.events.SessionStateDescription
import com.garvotia.android.platform.api.events.StepUpMetadataDecodingErrorBusEvent
import com.garvotia.android.platform.api.okhttp.GrubHttpClientBuilder
import com.garvotia.android.platform.api.otppasswordreset.ExistingOtpAuthenticationFlowException
import com.garvotia.android.platform.api.otppasswordreset.ExistingOtpPasswordResetFlowException
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlow
import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.request.AuthorizationType.ANONYMOUS
import com.garvotia.android.platform.api.request.AuthorizationType.AUTHENTICATION_PREFERRED
import com.garvotia.android.platform.api.request.AuthorizationType.AUTHENTICATION_REQUIRED
import com.garvotia.android.platform.api.request.AuthorizationType.NONE
import com.garvotia.android.platform.api.request.CredentialUpdate
import com.garvotia.android.platform.api.request.ThirdPartyAccountCredential
import com.garvotia.android.platform.api.response.AccountDetails
import com.garvotia.android.platform.api.response.AnonymousSession
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.AuthenticationToken
import com.garvotia.android.platform.api.response.GarvotiaSession
import com.garvotia.android.platform.api.response.NeedsCreation
import com.garvotia.android.platform.api.response.NeedsRefresh
import com.garvotia.android.platform.api.response.SessionState
import com.garvotia.android.platform.api.response.ValidSession
import com.garvotia.android.platform.api.response.bearerToken
import com.garvotia.android.platform.api.response.session
import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue
import com.garvotia.android.platform.foundation.events.BusEvent
import com.garvotia.android.platform.foundation.networking.HttpBody
import com.garvotia.android.platform.foundation.networking.HttpException
import com.garvotia.android.platform.foundation.networking.HttpResponse
import com.garvotia.android.platform.foundation.networking.MediaType.Companion.convertToMediaTypeOrNull
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Returns the body of a finished Retrofit response. A 204 yields Unit cast to T, a non-2xx code
 * throws HttpException through bodyOrThrowError, and any other response returns body() cast to T.
 * The API methods below repeat this same three-way when inline.
 */
internal inline fun <reified T> Response<T>.bodyOrThrow(): T {
    return when {
        code() == 204 -> bodyOrThrow204()
        !isSuccessful -> bodyOrThrowError(this)
        else -> body() as T
    }
}

private inline fun <reified T> Call<T>.bodyOrThrow(): T {
    val response = execute()
    return when {
        response.code() == 204 -> bodyOrThrow204()
        !response.isSuccessful -> bodyOrThrowError(response)
        else -> response.body() as T
    }
}

/**
 * Runs callback with the event and session only when session is non-null. A null session throws
 * IllegalStateException from error(), so a caller such as saveSessionAndPost fails rather than
 * saving nothing.
 */
internal fun afterSessionUpdated(
    busEvent: BusEvent?,
    session: AuthenticatedSession?,
    callback: (BusEvent?, AuthenticatedSession) -> Unit
) {
    if (session != null) {
        callback(busEvent, session)
    } else {
        error("AuthenticatedSession can not be null.")
    }
}

/**
 * Used for 204 No Content responses, which carry no body: returns Unit under an unchecked cast to
 * the caller's T.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> bodyOrThrow204(): T = Unit as T

/**
 * Never returns. It copies the error body's content type, length and bytes, plus the status code,
 * headers and message, into an HttpResponse, and throws that inside an HttpException. When
 * errorBody() is null, the HttpResponse body is null.
 */
internal fun <T> bodyOrThrowError(response: Response<T>): Nothing {
    val body =
        response.errorBody()?.let {
            // bytes() reads the whole error body into memory, and contentLength() is -1 when the
            // server sent no length.
            HttpBody(it.contentType().toString().convertToMediaTypeOrNull(), it.contentLength(), it.bytes())
        }
    val code = response.code()
    val formattedHeaders = formatHeaders(response.headers())
    val message = response.message()
    val httpResponse = HttpResponse(body, code, formattedHeaders, message)
    throw HttpException(httpResponse)
}

/**
 * Flattens OkHttp headers into a map keyed by name, with names kept as received. associate keeps
 * the last value for a repeated name: two Set-Cookie headers a then b produce a single entry
 * holding b.
 */
internal fun formatHeaders(headers: Headers): Map<String, String> =
    headers
        .asIterable()
        .associate { it.first to it.second }

/**
 * Determines whether or not the Throwable is a [HttpException] and its code is in the 4xx range.
 */
internal fun Throwable.isClientHttpException(): Boolean {
    // Anything other than HttpException maps to 0, which falls outside 400..499, so IO failures
    // count as non-client errors. For example, 401 gives true and 503 gives false.
    val code = if (this is HttpException) this.code else 0
    return code in 400..499
}

/**
 * Keeps this response's status code, headers and message but substitutes customBody. This lets a
 * caller return its own object with the server's metadata, as authenticateWithOneTimePasscode does
 * with the OtpAuthenticationFlow. Whether the response succeeded is not checked here.
 */
internal inline fun <T, U> Response<T>.wrapCustomResponse(customBody: U): HttpResponse<U> {
    val responseCode = this.code()
    val formattedHeaders = formatHeaders(this.headers())
    val message = this.message()
    return HttpResponse(customBody, responseCode, formattedHeaders, message)
}

private inline fun <reified T> Response<T>.wrapResponse(): HttpResponse<T> {
    return when {
        code() == 204 -> wrapCustomResponse(bodyOrThrow204())
        !isSuccessful -> bodyOrThrowError(this)
        else -> wrapCustomResponse(body() as T)
    }
}

/**
 * Implementation of the [GarvotiaAuthenticator] interface, also acting as the [OtpPasswordResetter]
 * for one-time passcode password reset flows.
 */
class GarvotiaAuthenticatorImpl internal constructor(
        override val configuration: GarvotiaAuthenticatorConfiguration,
        private val callback: GarvotiaAuthenticatorCallback,
        private val base64Encoder: Base64Encoder,
        private val base64UrlEncoder: Base64UrlEncoder,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : GarvotiaAuthenticator, OtpPasswordResetter {

    // region GarvotiaAuthenticator Properties

    override fun authenticatedSessionState(): SessionState<AuthenticatedSession> = authenticatedSessionStateSynchronizedValue.value()

    /**
     * Created with no replay and no extra buffer. emit from emitAuthenticatedSession therefore
     * waits for current collectors and drops the value when there are none, and a collector that
     * subscribes later sees only later states.
     */
    @Suppress("EXPERIMENTAL_API_USAGE", "ObjectPropertyNaming")
    private val _authenticatedSessionStateFlow = MutableSharedFlow<SessionState<AuthenticatedSession>>()

    /**
     * distinctUntilChanged drops a state equal to the one that collector just received. This
     * matters because invalidateAuthenticatedSessionIfNeeded emits even when nothing changed.
     */
    override val authenticatedSessionStateFlow = _authenticatedSessionStateFlow.distinctUntilChanged()

    override fun anonymousSessionState(): SessionState<AnonymousSession> = anonymousSessionStateSynchronizedValue.value()

    // endregion GarvotiaAuthenticator Properties


    // region OtpPasswordResetterUtility Properties

    override fun loadOtpPasswordResetFlow(): OtpPasswordResetFlow? {
        // The memory check, the storage read and the store back all happen in one withLock call,
        // so a flow restored from storage is created once and later calls get that same instance.
        // createFromData receives this authenticator along with the stored data. The result is
        // null when memory is empty and storage is absent or holds no flow.
        return otpPasswordResetFlowSynchronizedValue.withLock { mutableFlow ->
            if (mutableFlow.value != null) return@withLock mutableFlow.value

            // Restore a persisted flow into memory if one exists
            otpPasswordResetFlowStorage?.fetchOtpPasswordResetFlow()?.let { otpPasswordResetFlowData ->
                OtpPasswordResetSerializationHelper.createFromData(otpPasswordResetFlowData, this).also { otpPasswordResetFlow ->
                    mutableFlow.value = otpPasswordResetFlow
                }
            }
        }
    }

    // endregion OtpPasswordResetterUtility Properties


    // region OtpPasswordResetter Implementation

    override fun clearOtpPasswordResetFlow() {
        // Clears memory before storage. The storage removal runs outside withLock and is skipped
        // when no OTP storage is configured.
        otpPasswordResetFlowSynchronizedValue.withLock { mutableFlow ->
            mutableFlow.value = null
        }
        otpPasswordResetFlowStorage?.removeOtpPasswordResetFlow()
    }

    /**
     * A null flow clears both memory and storage. A non-null flow is persisted only when it equals
     * (==) the flow currently held in memory. An update from any other flow object, such as one
     * left over after clearOtpPasswordResetFlow, changes nothing.
     */
    override fun otpPasswordResetFlowDidUpdate(flowToSave: OtpPasswordResetFlow?) {
        if (flowToSave == null) clearOtpPasswordResetFlow()
        else if (flowToSave == otpPasswordResetFlowSynchronizedValue.value()) saveOtpPasswordResetFlow(flowToSave)
    }

    // endregion OtpPasswordResetter Implementation


    // region GarvotiaAuthenticator Implementation

    override suspend fun authenticate(emailAddress: String, password: String): HttpResponse<AuthenticatedSession> = withContext(dispatcher) {
        // The current anonymous bearer token goes with the request only when the anonymous state
        // is ValidSession; otherwise obtainValidBearerToken passes null. The device identifier and
        // encoded public key come from the lazily loaded deviceIdentity, which is null without a
        // device identity keychain configuration.
        val authenticatedSession = securityService.authenticate(
                PasswordAuthenticationRequest(
                        configuration.brand,
                        configuration.clientId,
                        emailAddress, password,
                        configuration.usesExclusiveAuthenticatedSessions,
                        configuration.authenticationScope,
                        deviceIdentity?.deviceIdentifier,
                        base64Encoder.encodeToString(deviceIdentity?.publicKey),
                        configuration.securityMetadataProvider?.securityMetadata
                ), obtainValidBearerToken(anonymousSessionState()))
        // A non-2xx response throws HttpException here, before anything is saved, so the stored
        // session is untouched when sign-in fails.
        val body: AuthenticatedSession = when {
            authenticatedSession.code() == 204 -> bodyOrThrow204()
            !authenticatedSession.isSuccessful -> bodyOrThrowError(authenticatedSession)
            else -> authenticatedSession.body() as AuthenticatedSession
        }
        // Saves the new session as ValidSession with the PasswordAuthentication reason, posts
        // DidAuthenticateWithEmailAddress, and returns the response unchanged.
        saveSessionAndPost(
                HttpResponse(body, authenticatedSession.code(), formatHeaders(authenticatedSession.headers()), authenticatedSession.message()),
                DidAuthenticateWithEmailAddress,
                AuthenticatedSessionStateChangeReason.PasswordAuthentication)
    }

    /**
     * Works like the password sign-in, but the provider goes in the path and
     * createAuthenticationRequest builds the body from the credential, configuration, optional
     * email and device identity. The state-change reason is derived from the credential.
     */
    override suspend fun authenticate(thirdPartyAccountCredential: ThirdPartyAccountCredential, emailAddress: String?): HttpResponse<AuthenticatedSession> = withContext(dispatcher) {
        val authenticatedSession = securityService.authenticate(thirdPartyAccountCredential.providerPathParameter,
            request = thirdPartyAccountCredential.createAuthenticationRequest(
                configuration,
                base64Encoder,
                emailAddress,
                deviceIdentity),
            anonymousBearerToken = obtainValidBearerToken(anonymousSessionState()))
        val body: AuthenticatedSession = when {
            authenticatedSession.code() == 204 -> bodyOrThrow204()
            !authenticatedSession.isSuccessful -> bodyOrThrowError(authenticatedSession)
            else -> authenticatedSession.body() as AuthenticatedSession
        }
        saveSessionAndPost(
            HttpResponse(body, authenticatedSession.code(), formatHeaders(authenticatedSession.headers()), authenticatedSession.message()),
            DidAuthenticateWithThirdPartyAccount,
            AuthenticatedSessionStateChangeReason.from(thirdPartyAccountCredential))
    }

    /**
     * Sends back the email and csrfToken stored in the flow from authenticateWithOneTimePasscode,
     * together with the passcode the user entered.
     */
    override suspend fun authenticate(otpAuthenticationFlow: OtpAuthenticationFlow, passcode: String): HttpResponse<AuthenticatedSession> = withContext(dispatcher) {
        val authenticatedSession = securityService.authenticate(
            OtpAuthenticationRequest(
                configuration.brand,
                configuration.clientId,
                otpAuthenticationFlow.emailAddress,
                otpAuthenticationFlow.csrfToken,
                passcode,
                deviceIdentity?.deviceIdentifier,
                base64Encoder.encodeToString(deviceIdentity?.publicKey),
                configuration.securityMetadataProvider?.securityMetadata,
                configuration.usesExclusiveAuthenticatedSessions
            ),
            obtainValidBearerToken(anonymousSessionState())
        )
        val body: AuthenticatedSession = when {
            authenticatedSession.code() == 204 -> bodyOrThrow204()
            !authenticatedSession.isSuccessful -> bodyOrThrowError(authenticatedSession)
            else -> authenticatedSession.body() as AuthenticatedSession
        }
        // clearOtpAuthenticationFlow runs only after the session is saved. If the server rejects
        // the passcode, bodyOrThrowError throws first and the flow stays in memory and storage, so
        // the same flow can be used for another passcode attempt.
        saveSessionAndPost(
            HttpResponse(body, authenticatedSession.code(), formatHeaders(authenticatedSession.headers()), authenticatedSession.message()),
            DidAuthenticateWithOneTimePasscode,
            AuthenticatedSessionStateChangeReason.OneTimePasscodeAuthentication)
            .also { clearOtpAuthenticationFlow() }
    }

    /**
     * Unlike the authenticate calls, no bearer token argument is passed, and the returned session
     * is neither saved nor posted; the caller only gets the wrapped response.
     */
    override suspend fun connectThirdPartyAccount(credential: ThirdPartyAccountCredential): HttpResponse<AuthenticatedSession> = withContext(dispatcher) {
        val authenticatedSession = securityService.connectThirdPartyAccount(credential.providerPathParameter,
            request = credential.createConnectionRequest(configuration))
        val body: AuthenticatedSession = when {
            authenticatedSession.code() == 204 -> bodyOrThrow204()
            !authenticatedSession.isSuccessful -> bodyOrThrowError(authenticatedSession)
            else -> authenticatedSession.body() as AuthenticatedSession
        }
        HttpResponse(body, authenticatedSession.code(), formatHeaders(authenticatedSession.headers()), authenticatedSession.message())
    }

    /**
     * The returned session is saved as current with the AccountCreation reason and
     * DidCreateAccount is posted. The anonymous token is attached the same way as for password
     * sign-in.
     */
    override suspend fun createAccount(emailAddress: String, password: String, givenName: String?, familyName: String?): HttpResponse<AuthenticatedSession> = withContext(dispatcher) {
        val authenticatedSession = securityService.createAccount(
                AccountCreationRequest(
                        configuration.brand,
                        configuration.clientId,
                        emailAddress,
                        password,
                        givenName,
                        familyName,
                        deviceIdentity?.deviceIdentifier,
                        base64Encoder.encodeToString(deviceIdentity?.publicKey),
                        configuration.securityMetadataProvider?.securityMetadata
                ), obtainValidBearerToken(anonymousSessionState()))
        val body: AuthenticatedSession = when {
            authenticatedSession.code() == 204 -> bodyOrThrow204()
            !authenticatedSession.isSuccessful -> bodyOrThrowError(authenticatedSession)
            else -> authenticatedSession.body() as AuthenticatedSession
        }
        saveSessionAndPost(
                HttpResponse(body, authenticatedSession.code(), formatHeaders(authenticatedSession.headers()), authenticatedSession.message()),
                DidCreateAccount,
                AuthenticatedSessionStateChangeReason.AccountCreation)
    }

    /**
     * Throws NoValidAuthenticatedSessionException when authenticatedSessionState().session() is
     * null. The session is used only for its credential udid in the path, and the session the
     * server returns is not saved.
     */
    override suspend fun disconnectThirdPartyAccount(connection: ThirdPartyAccountConnection): HttpResponse<AuthenticatedSession> = withContext(dispatcher) {
        val session = authenticatedSessionState().session() ?: throw NoValidAuthenticatedSessionException()
        val authenticatedSession = securityService.disconnectThirdPartyAccount(
            connection.provider.toString(),
            session.credential.udid.toString(),
            ThirdPartyAccountDisconnectionRequest(configuration.clientId, connection.identifier)
        )
        val body: AuthenticatedSession = when {
            authenticatedSession.code() == 204 -> bodyOrThrow204()
            !authenticatedSession.isSuccessful -> bodyOrThrowError(authenticatedSession)
            else -> authenticatedSession.body() as AuthenticatedSession
        }
        HttpResponse(body, authenticatedSession.code(), formatHeaders(authenticatedSession.headers()), authenticatedSession.message())
    }

    /**
     * Reads the udid from the current session and returns the details wrapped with the server's
     * status, headers and message; nothing is stored.
     */
    override suspend fun fetchAccountDetails(): HttpResponse<AccountDetails> = withContext(dispatcher) {
        val session = authenticatedSessionState().session() ?: throw NoValidAuthenticatedSessionException()
        val accountDetails = securityService.fetchAccountDetails(
                session.credential.udid.toString())
        val body: AccountDetails = when {
            accountDetails.code() == 204 -> bodyOrThrow204()
            !accountDetails.isSuccessful -> bodyOrThrowError(accountDetails)
            else -> accountDetails.body() as AccountDetails
        }
        HttpResponse(body, accountDetails.code(), formatHeaders(accountDetails.headers()), accountDetails.message())
    }

    /**
     * Blocks the calling thread until the shared job for the chosen session kind finishes. With
     * AUTHENTICATION_PREFERRED, a null authenticatedSessionState().session() makes it recurse once
     * with ANONYMOUS, and any other result recurses with AUTHENTICATION_REQUIRED. It never
     * recurses deeper, because neither target maps back to PREFERRED.
     */
    override fun getAuthorizationState(authorizationType: AuthorizationType): AuthorizationState {
        return when (authorizationType) {
            AUTHENTICATION_REQUIRED -> handleRequestForAuthenticatedSession()
            ANONYMOUS -> handleRequestForAnonymousSession()
            AUTHENTICATION_PREFERRED -> getAuthorizationState(
                if (authenticatedSessionState().session() == null) ANONYMOUS else AUTHENTICATION_REQUIRED)
            NONE -> AuthorizationNotRequired
        }
    }

    /**
     * The given header value is passed on, so a session whose bearer token equals it is marked
     * NeedsRefresh before the shared job picks a branch. NONE returns an AuthorizationError here,
     * whereas getAuthorizationState returns AuthorizationNotRequired for it.
     */
    override fun getAuthorizationStateOnUnauthorized(authorizationType: AuthorizationType, currentAuthorizationHeaderValue: String?): AuthorizationState {
        return when (authorizationType) {
            AUTHENTICATION_REQUIRED -> handleRequestForAuthenticatedSession(currentAuthorizationHeaderValue)
            ANONYMOUS -> handleRequestForAnonymousSession(currentAuthorizationHeaderValue)
            AUTHENTICATION_PREFERRED -> getAuthorizationStateOnUnauthorized(
                if (authenticatedSessionState().session() == null) ANONYMOUS else AUTHENTICATION_REQUIRED, currentAuthorizationHeaderValue)
            NONE -> AuthorizationError(IllegalStateException("Attempted to authorize request with AuthorizationType.NONE"))
        }
    }

    /**
     * Returns false without asking the host in three cases: the metadata cannot be decoded
     * (StepUpMetadataDecodingErrorBusEvent is posted first), create yields null, or the type is
     * ANONYMOUS or NONE. Only the two authenticated types reach handleRequestForStepUp.
     */
    override fun getStepUpForAuthenticatedSession(authenticatedSession: AuthenticatedSession, authorizationType: AuthorizationType, metadataString: String?): Boolean {
        val stepUpMetadata = try {
            AuthenticatedSessionStepUpMetadata.create(metadataString)
        } catch (e: Exception) {
            post(StepUpMetadataDecodingErrorBusEvent(metadataString, e))
            null
        }
        return stepUpMetadata?.let {
            when (authorizationType) {
                AUTHENTICATION_REQUIRED, AUTHENTICATION_PREFERRED -> handleRequestForStepUp(authenticatedSession, it)
                ANONYMOUS, NONE -> false
            }
        } ?: false
    }

    /**
     * Stores the given session as ValidSession, persists it and posts a state change with
     * ExternalSessionInjection, with no server call.
     */
    override fun injectValidExternalAuthenticatedSession(authenticatedSession: AuthenticatedSession) {
        saveAuthenticatedSession(authenticatedSession, AuthenticatedSessionStateChangeReason.ExternalSessionInjection)
    }

    /**
     * Delegates to loadAuthenticatedSessionFromKeychainAndSave, so a chosen session also becomes
     * the current one. See that method for the events and the exception path.
     */
    override fun loadAuthenticatedSessionFromKeychain(): AuthenticatedSession? = loadAuthenticatedSessionFromKeychainAndSave()

    /**
     * Throws NoValidAuthenticatedSessionException before any network call when there is no
     * session. If the server call fails, the catch posts an error event and rethrows. The finally
     * block still removes the session with the LogOut reason and posts DidLogOut before the
     * exception leaves the method.
     */
    override suspend fun logOut() {
        withContext(dispatcher) {
            val session = authenticatedSessionState().session() ?: throw NoValidAuthenticatedSessionException()
            try {
                val response = securityService.logOut(session.sessionHandle.bearerToken)
                when {
                    response.code() == 204 -> bodyOrThrow204<Unit>()
                    !response.isSuccessful -> bodyOrThrowError(response)
                    else -> response.body() as Unit
                }
            } catch (e: Exception) {
                post(GarvotiaAuthenticatorErrorEvent(IllegalStateException("Could not log out. Clearing local authentication state.", e)))
                throw e
            } finally {
                // The local session is cleared whether or not the server call succeeded
                removeAuthenticatedSession(session, AuthenticatedSessionStateChangeReason.LogOut)
                post(DidLogOut)
            }
        }
    }

    /**
     * Clears memory, then storage when it is configured. Successful passcode sign-in calls this so
     * that a new flow can be started.
     */
    override fun clearOtpAuthenticationFlow() {
        otpAuthenticationFlowSynchronizedValue.withLock { mutableFlow ->
            mutableFlow.value = null
        }
        otpAuthenticationFlowStorage?.removeOtpAuthFlow()
    }

    /**
     * Checks memory first, then storage. Unlike loadOtpPasswordResetFlow, a flow found only in
     * storage is returned without being put into memory, so every such call reads storage again.
     */
    override fun loadOtpAuthenticationFlow(): OtpAuthenticationFlow? = otpAuthenticationFlowSynchronizedValue.withLock { it.value } ?: otpAuthenticationFlowStorage?.fetchOtpAuthFlow()

    /**
     * Throws ExistingOtpAuthenticationFlowException while a flow exists in memory or storage, so
     * clearOtpAuthenticationFlow or a successful passcode sign-in must come before a new send.
     */
    override suspend fun authenticateWithOneTimePasscode(emailAddress: String): HttpResponse<OtpAuthenticationFlow> = withContext(dispatcher) {
        if (loadOtpAuthenticationFlow() != null) { throw ExistingOtpAuthenticationFlowException() }

        val otpSendResponse = securityService.sendAuthenticationOneTimePasscode(
            request = OtpSendRequest(
                emailAddress,
                configuration.brand,
                configuration.clientId,
                configuration.usesExclusiveAuthenticatedSessions
            )
        )
        val otpSendResponseBody: OtpSendResponse = when {
            otpSendResponse.code() == 204 -> bodyOrThrow204()
            !otpSendResponse.isSuccessful -> bodyOrThrowError(otpSendResponse)
            else -> otpSendResponse.body() as OtpSendResponse
        }
        // Keeps the server's csrfToken, passcode length and expiry together with the email.
        // authenticate(otpAuthenticationFlow, passcode) later sends these back.
        val otpAuthenticationFlow = OtpAuthenticationFlow(
            csrfToken = otpSendResponseBody.csrfToken,
            passcodeLength = otpSendResponseBody.passcodeLength,
            passcodeExpirationTime = otpSendResponseBody.passcodeExpirationTime,
            emailAddress = emailAddress
        )
        // Persisted before it is put in memory. The returned response carries the flow as its body
        // but keeps the send request's status code, headers and message.
        otpAuthenticationFlowStorage?.saveOtpAuthFlow(otpAuthenticationFlow)
        otpAuthenticationFlowSynchronizedValue.withLock { mutableFlow ->
            mutableFlow.value = otpAuthenticationFlow
        }
        post(DidSendOneTimePasscode)
        otpSendResponse.wrapCustomResponse(otpAuthenticationFlow)
    }

    /**
     * Throws ExistingOtpPasswordResetFlowException when loadOtpPasswordResetFlow finds a flow;
     * that check may itself restore a stored flow into memory.
     */
    override suspend fun resetPasswordWithOneTimePasscode(emailAddress: String): OtpPasswordResetFlow = withContext(dispatcher) {
        if (loadOtpPasswordResetFlow() != null) { throw ExistingOtpPasswordResetFlowException() }

        val otpSendResponse = securityService.sendPasswordResetOneTimePasscode(
            request = OtpSendRequest(
                emailAddress,
                configuration.brand,
                configuration.clientId,
                configuration.usesExclusiveAuthenticatedSessions
            )
        )
        val otpSendResponseBody: OtpSendResponse = when {
            otpSendResponse.code() == 204 -> bodyOrThrow204()
            !otpSendResponse.isSuccessful -> bodyOrThrowError(otpSendResponse)
            else -> otpSendResponse.body() as OtpSendResponse
        }
        // The flow is built with this authenticator as otpPasswordResetter. It is stored in memory
        // first and then serialized to storage, the reverse of the order used for the passcode
        // sign-in flow.
        OtpPasswordResetFlowImpl(
            emailAddress = emailAddress,
            csrfToken = otpSendResponseBody.csrfToken,
            passcodeLength = otpSendResponseBody.passcodeLength,
            passcodeExpiration = otpSendResponseBody.passcodeExpirationTime,
            otpPasswordResetter = this@GarvotiaAuthenticatorImpl
        ).also {
            otpPasswordResetFlowSynchronizedValue.withLock { mutableFlow ->
                mutableFlow.value = it
            }
            saveOtpPasswordResetFlow(it)
        }
    }

    /**
     * Exchanges the csrf token and the emailed passcode for an AuthenticationToken and returns it
     * without storing it. Its authToken is what getSessionForPasswordReset sends.
     */
    override suspend fun getAuthenticationTokenForPasswordReset(emailAddress: String, csrfToken: String, oneTimePasscode: String): AuthenticationToken = withContext(dispatcher) {
        val pwChangeAuthTokenResponse = securityService.getPasswordResetAuthenticationToken(
            request = PasswordResetAuthenticationTokenRequest(
                clientId = configuration.clientId,
                csrfToken = csrfToken,
                confirmationCode = oneTimePasscode,
                emailAddress = emailAddress,
                brand = configuration.brand
            )
        )
        when {
            pwChangeAuthTokenResponse.code() == 204 -> bodyOrThrow204()
            !pwChangeAuthTokenResponse.isSuccessful -> bodyOrThrowError(pwChangeAuthTokenResponse)
            else -> pwChangeAuthTokenResponse.body() as AuthenticationToken
        }
    }

    /**
     * Returns the password-reset session without making it current. A session only becomes current
     * when updatePassword succeeds and saves the one the server returns.
     */
    override suspend fun getSessionForPasswordReset(authenticationToken: AuthenticationToken): AuthenticatedSession = withContext(dispatcher) {
        val authenticatedSessionResponse = securityService.fetchAuthenticatedSessionForPasswordReset(
            request = PasswordResetAuthenticatedSessionRequest(
                authToken = authenticationToken.authToken,
                clientId = configuration.clientId
            )
        )
        when {
            authenticatedSessionResponse.code() == 204 -> bodyOrThrow204()
            !authenticatedSessionResponse.isSuccessful -> bodyOrThrowError(authenticatedSessionResponse)
            else -> authenticatedSessionResponse.body() as AuthenticatedSession
        }
    }

    /**
     * Refreshes the current session even when it is still valid, and returns null when there is
     * none. A 4xx on refresh can fall back to device identity or the host callback. The result is
     * read from the stored state, not from the returned token.
     */
    override suspend fun updateAuthenticatedSession(): AuthenticatedSession? = withContext(dispatcher) {
        authenticatedSessionState().session()?.let { authenticatedSession ->
            getSessionOrNull(refreshAuthenticatedSession(authenticatedSession))
        }
    }

    /**
     * The current session's bearer token is passed straight in as the authorization argument
     * rather than obtained through getAuthorizationState. On success, the returned session
     * replaces the current one with the CredentialUpdate reason and DidUpdateCredential is posted.
     */
    override suspend fun updateCredential(credentialUpdate: CredentialUpdate, currentPassword: String): HttpResponse<AuthenticatedSession> = withContext(dispatcher) {
        val validSession = authenticatedSessionState().session() ?: throw NoValidAuthenticatedSessionException()
        val authenticatedSession = securityService.updateCredential(validSession.credential.udid.toString(),
            request = credentialUpdate.createRequest(
                configuration,
                validSession.credential.emailAddress,
                currentPassword,
                base64Encoder,
                deviceIdentity
            ), authorization = validSession.sessionHandle.bearerToken)
        val body: AuthenticatedSession = when {
            authenticatedSession.code() == 204 -> bodyOrThrow204()
            !authenticatedSession.isSuccessful -> bodyOrThrowError(authenticatedSession)
            else -> authenticatedSession.body() as AuthenticatedSession
        }
        saveSessionAndPost(
            HttpResponse(body, authenticatedSession.code(), formatHeaders(authenticatedSession.headers()), authenticatedSession.message()),
            DidUpdateCredential,
            AuthenticatedSessionStateChangeReason.CredentialUpdate)
    }

    /**
     * Authorizes with the password-reset session's own udid and token, not the current session.
     * The server's new session is saved as current with the PasswordReset reason, and no further
     * bus event is posted, unlike the saveSessionAndPost callers.
     */
    override suspend fun updatePassword(passwordResetSession: AuthenticatedSession, newPassword: String): AuthenticatedSession = withContext(dispatcher) {
        val authenticatedSession = securityService.updatePassword(
            udid = passwordResetSession.credential.udid.toString(),
            authorization = passwordResetSession.sessionHandle.bearerToken,
            request = PasswordResetRequest(
                configuration.brand,
                configuration.clientId,
                configuration.authenticationScope,
                deviceIdentity?.deviceIdentifier,
                base64Encoder.encodeToString(deviceIdentity?.publicKey),
                newPassword
            )
        )
        val updatedSession: AuthenticatedSession = when {
            authenticatedSession.code() == 204 -> bodyOrThrow204()
            !authenticatedSession.isSuccessful -> bodyOrThrowError(authenticatedSession)
            else -> authenticatedSession.body() as AuthenticatedSession
        }
        saveAuthenticatedSession(updatedSession, AuthenticatedSessionStateChangeReason.PasswordReset)
        updatedSession
    }

    /**
     * Sends the new names for the current session's udid and discards the response body. The
     * stored session is not changed.
     */
    override suspend fun updateUserProfile(givenName: String, familyName: String) {
        withContext(dispatcher) {
            val session = authenticatedSessionState().session() ?: throw NoValidAuthenticatedSessionException()
            val response = securityService.updateUserProfile(
                udid = session.credential.udid.toString(),
                request = UserProfileUpdateRequest(
                    brand = configuration.brand,
                    clientId = configuration.clientId,
                    givenName = givenName,
                    familyName = familyName
                )
            )
            when {
                response.code() == 204 -> bodyOrThrow204<Unit>()
                !response.isSuccessful -> bodyOrThrowError(response)
                else -> response.body() as Unit
            }
        }
    }

    // endregion GarvotiaAuthenticator Implementation


    // region Authentication State Management

    private val authenticatedSessionStateSynchronizedValue = SynchronizedValue<SessionState<AuthenticatedSession>>(NeedsCreation)

    /**
     * Like the authenticated state, this starts as NeedsCreation. The first ANONYMOUS request
     * therefore tries storage before creating a session on the server.
     */
    private val anonymousSessionStateSynchronizedValue = SynchronizedValue<SessionState<AnonymousSession>>(NeedsCreation)

    /**
     * Null means no reset flow is in memory; loadOtpPasswordResetFlow can fill it from storage.
     */
    private val otpPasswordResetFlowSynchronizedValue = SynchronizedValue<OtpPasswordResetFlow?>(null)

    /**
     * Null means no passcode sign-in flow is in memory. Only authenticateWithOneTimePasscode sets
     * it, and clearOtpAuthenticationFlow empties it.
     */
    private val otpAuthenticationFlowSynchronizedValue = SynchronizedValue<OtpAuthenticationFlow?>(null)

    /**
     * Holds the anonymous authorization job while it runs and null otherwise. The authenticated
     * and step-up slots follow the same rule.
     */
    internal val handleAnonymousRequestJob = SynchronizedValue<Deferred<AuthorizationState>?>(null)

    internal val handleAuthenticatedRequestJob = SynchronizedValue<Deferred<AuthorizationState>?>(null)

    /**
     * Internal so that StepUpJobCompletionHandler can clear it through ClearStepUpRequestJob.
     */
    internal val handleStepUpRequestJob = SynchronizedValue<Deferred<Boolean>?>(null)

    /**
     * SupervisorJob keeps one failed async job from cancelling the scope, so later authorization
     * jobs can still start; failures reach callers through await.
     */
    private val coroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    // Concurrent callers share a single running job; the slot is cleared once the job completes.
    private fun handleRequestForAnonymousSession(currentAuthorizationHeaderValue: String? = null): AuthorizationState {
        // Only the caller that starts the job has its header value examined. A caller that arrives
        // while a job runs awaits that job's result, whatever header value it passed.
        val deferredAuthorizationState = handleAnonymousRequestJob.withLock { existingJob ->
            existingJob.value ?: coroutineScope.async {
                // NeedsCreation loads from storage or creates a session, NeedsRefresh refreshes
                // with the old refresh token, and ValidSession returns its token with no network
                // call.
                when (val anonymousSessionState = invalidateAnonymousSessionIfNeeded(currentAuthorizationHeaderValue)) {
                    is NeedsCreation -> obtainAnonymousSession()
                    is NeedsRefresh -> refreshAnonymousSession(anonymousSessionState.session)
                    is ValidSession -> AuthorizationSuccess(anonymousSessionState.session.sessionHandle.bearerToken)
                }
            }
                    .also { existingJob.value = it }
                    .also { runningJob -> runningJob.invokeOnCompletion { handleAnonymousRequestJob.withLock { job -> job.value = null } } }
        }
        // runBlocking holds the calling thread until the shared job finishes. An exception thrown
        // inside the job is rethrown here to every waiting caller.
        return runBlocking { deferredAuthorizationState.await() }
    }

    private fun handleRequestForAuthenticatedSession(currentAuthorizationHeaderValue: String? = null): AuthorizationState {
        // Shares the job the same way as the anonymous path. Here
        // invalidateAuthenticatedSessionIfNeeded also emits the state to the flow.
        val deferredAuthorizationState = handleAuthenticatedRequestJob.withLock { existingJob ->
            existingJob.value ?: coroutineScope.async {
                // NeedsCreation tries the keychain and then the host callback. NeedsRefresh calls
                // refreshAuthenticatedSession, which can fall back to device identity and then to
                // the callback.
                when (val authenticatedSessionState = invalidateAuthenticatedSessionIfNeeded(currentAuthorizationHeaderValue)) {
                    is NeedsCreation -> obtainAuthenticatedSession()
                    is NeedsRefresh -> refreshAuthenticatedSession(authenticatedSessionState.session)
                    is ValidSession -> AuthorizationSuccess(authenticatedSessionState.session.sessionHandle.bearerToken)
                }
            }
                    .also { existingJob.value = it }
                    .also { runningJob -> runningJob.invokeOnCompletion { handleAuthenticatedRequestJob.withLock { job -> job.value = null } } }
        }
        return runBlocking { deferredAuthorizationState.await() }
    }

    private fun handleRequestForStepUp(authenticatedSession: AuthenticatedSession, stepUpMetadata: AuthenticatedSessionStepUpMetadata): Boolean {
        // All concurrent step-up requests share one host prompt. A later caller gets the first
        // caller's answer even if it passed a different session or metadata.
        val deferredStepUp = handleStepUpRequestJob.withLock { existingJob ->
            existingJob.value ?: coroutineScope.async { requestStepUpFromCallback(authenticatedSession, stepUpMetadata) }
                    .also { existingJob.value = it }
                    .also { runningJob -> runningJob.invokeOnCompletion { handleStepUpRequestJob.withLock { job -> job.value = null } } }
        }
        return runBlocking { deferredStepUp.await() }
    }

    // Publishes the current authenticated session state to the state flow.
    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun emitAuthenticatedSession(): Job = CoroutineScope(dispatcher).launch {
        // The state is read when the launched coroutine runs, not when emitAuthenticatedSession is
        // called, so two quick updates can both emit the later state. The returned Job is ignored
        // by every caller in this class.
        _authenticatedSessionStateFlow.emit(authenticatedSessionStateSynchronizedValue.value())
    }

    // endregion Authentication State Management


    // region Third-Party Callback Handling

    private fun requestAuthenticatedSessionFromCallback(): AuthorizationState {
        // Hands a waiting handler built on the event bus to the host's
        // establishAuthenticatedSession, then calls await(). Because run is inline, the return in
        // the catch leaves the whole method with an error. Otherwise
        // handleAuthenticationProgression decides the result from the handler's
        // authenticationProgression, re-reading any state the host set in the meantime.
        return AuthenticationWaitingHandlerImpl(configuration.eventBus).run {
            callback.establishAuthenticatedSession(this)
            try {
                await()
            } catch (e: Exception) {
                return AuthorizationError(IllegalStateException("Unable to authenticate"))
            }
            handleAuthenticationProgression(authenticationProgression)
        }
    }

    private fun requestAuthenticatedSessionFromCallback(expiredAuthenticatedSession: AuthenticatedSession): AuthorizationState {
        // Removing the expired session first sets the state to NeedsCreation, deletes the stored
        // copy and posts a SessionExpiration change, so the host is asked starting from an empty
        // state.
        removeAuthenticatedSession(expiredAuthenticatedSession, AuthenticatedSessionStateChangeReason.SessionExpiration)
        return requestAuthenticatedSessionFromCallback()
    }

    /**
     * Returns true only when the host sets PROCEED after await(); any other progression or any
     * thrown exception gives false. It is internal so that requestStepUpJob can reach it.
     */
    internal fun requestStepUpFromCallback(authenticatedSession: AuthenticatedSession, stepUpMetadata: AuthenticatedSessionStepUpMetadata): Boolean {
        return try {
            StepUpWaitingHandlerImpl().run {
                callback.stepUpAuthenticatedSession(authenticatedSession, this, stepUpMetadata)
                await()
                stepUpProgression == StepUpProgression.PROCEED
            }
        } catch (e: Exception) {
            false
        }
    }

    // endregion Third-Party Callback Handling


    // region Client Behavior

    private fun authenticateWithDeviceIdentity(expiredAuthenticatedSession: AuthenticatedSession): AuthorizationState {
        // Fallback used when a refresh gets a 4xx. It signs a device identity token and asks the
        // host callback when none can be made. Otherwise it exchanges the signed token for an
        // OpenID Connect token and then, in fetchAuthenticatedSession, for a session.
        try {
            val signedDeviceIdentityToken = signedDeviceIdentityToken(expiredAuthenticatedSession)
                    ?: return requestAuthenticatedSessionFromCallback(expiredAuthenticatedSession)
            val tokenResponse = securityService.authenticate(
                DeviceIdentityAuthenticationRequest(
                    clientId = configuration.clientId,
                    idToken = signedDeviceIdentityToken
                )
            ).execute()
            val openIdConnectTokenResponse: OpenIdConnectTokenResponse = when {
                tokenResponse.code() == 204 -> bodyOrThrow204()
                !tokenResponse.isSuccessful -> bodyOrThrowError(tokenResponse)
                else -> tokenResponse.body() as OpenIdConnectTokenResponse
            }
            return fetchAuthenticatedSession(openIdConnectTokenResponse, expiredAuthenticatedSession)
        } catch (e: Exception) {
            // Any failure in the exchange posts an error event and falls back to the host
            // callback, which removes the expired session first.
            post(GarvotiaAuthenticatorErrorEvent(IllegalStateException("Could not authenticate with device identity", e)))
            return requestAuthenticatedSessionFromCallback(expiredAuthenticatedSession)
        }
    }

    /**
     * Sends the authenticated bearer token when the authenticated state is ValidSession. It
     * returns body() directly, which Retrofit leaves null for a non-2xx response, so both a
     * rejected request and a thrown exception give null.
     */
    private fun createAnonymousSession(): AnonymousSession? = try {
        securityService.createAnonymousSession(
                AnonymousSessionCreationRequest(configuration.brand, configuration.clientId),
                obtainValidBearerToken(authenticatedSessionState())).execute().body()
    } catch (e: Exception) {
        null
    }

    /**
     * Loads the session with the OpenID Connect bearer token and saves it with the
     * DeviceIdentityAuthentication reason. Any failure posts an error event and falls back to the
     * host callback.
     */
    private fun fetchAuthenticatedSession(openIdConnectTokenResponse: OpenIdConnectTokenResponse, expiredAuthenticatedSession: AuthenticatedSession): AuthorizationState {
        try {
            val response = securityService.fetchAuthenticatedSession(openIdConnectTokenResponse.bearerToken).execute()
            val session: AuthenticatedSession = when {
                response.code() == 204 -> bodyOrThrow204()
                !response.isSuccessful -> bodyOrThrowError(response)
                else -> response.body() as AuthenticatedSession
            }
            saveAuthenticatedSession(session, AuthenticatedSessionStateChangeReason.DeviceIdentityAuthentication)
            return AuthorizationSuccess(session.sessionHandle.bearerToken)
        } catch (e: Exception) {
            post(GarvotiaAuthenticatorErrorEvent(IllegalStateException("Could not fetch authenticated session with OpenID Connect token response", e)))
            return requestAuthenticatedSessionFromCallback(expiredAuthenticatedSession)
        }
    }

    /**
     * Null when session storage is not configured or holds no anonymous session.
     */
    private fun loadAnonymousSessionFromStorage(): AnonymousSession? = sessionStorage?.fetchAnonymousSession()

    // endregion Client Behavior


    // region Event Handling

    internal fun post(busEvent: BusEvent) {
        // Drops the event when no event bus is configured, so callers do not check for one.
        configuration.eventBus?.post(busEvent)
    }

    // endregion Event Handling


    // region Session Lifecycle Handling

    internal fun obtainAnonymousSession() = loadAnonymousSessionFromStorage()?.run {
        // A stored session is saved again so that it becomes the in-memory ValidSession. Its token
        // is returned without asking the server.
        saveAnonymousSession(this)
        AuthorizationSuccess(sessionHandle.bearerToken)
    } ?: createAnonymousSession()?.run {
        // Only when storage has nothing does it ask the server; a created session is saved to
        // memory and storage.
        saveAnonymousSession(this)
        AuthorizationSuccess(sessionHandle.bearerToken)
    } ?: AuthorizationError(IllegalStateException("Unable to obtain anonymous session"))

    /**
     * The keychain load also saves the chosen session, and the host callback is asked when none is
     * chosen. An exception from the keychain load is not caught here, so it fails the shared job.
     */
    internal fun obtainAuthenticatedSession() = loadAuthenticatedSessionFromKeychainAndSave()?.run {
        AuthorizationSuccess(sessionHandle.bearerToken)
    } ?: requestAuthenticatedSessionFromCallback()

    /**
     * Starts from an error result that is kept when the refresh fails with anything other than a
     * 4xx, such as a 503 or an IOException. In that case the stored state is left unchanged.
     */
    internal fun refreshAnonymousSession(expiredAnonymousSession: AnonymousSession): AuthorizationState {
        var authorizationState: AuthorizationState = AuthorizationError(IllegalStateException("Unable to refresh anonymous session"))
        try {
            val response = securityService.refreshAnonymousSession(
                request = AnonymousSessionRefreshRequest(
                    brand = configuration.brand,
                    clientId = configuration.clientId,
                    refreshToken = expiredAnonymousSession.sessionHandle.refreshToken,
                    useExclusiveSession = configuration.usesExclusiveAuthenticatedSessions
                )
            ).execute()
            val anonymousSessionRefreshResponse: AnonymousSession = when {
                response.code() == 204 -> bodyOrThrow204()
                !response.isSuccessful -> bodyOrThrowError(response)
                else -> response.body() as AnonymousSession
            }
            // The refreshed session replaces the old one in memory and storage; no bus event is
            // posted for anonymous sessions.
            saveAnonymousSession(anonymousSessionRefreshResponse)
            authorizationState = AuthorizationSuccess(anonymousSessionRefreshResponse.sessionHandle.bearerToken)
        } catch (e: Exception) {
            // A client error means the refresh token is no longer usable; start over with a new session
            if (e.isClientHttpException()) {
                // Removal sets NeedsCreation and deletes the stored copy before
                // obtainAnonymousSession runs. That method therefore cannot reload the rejected
                // session from storage and creates a new one instead.
                removeAnonymousSession()
                authorizationState = obtainAnonymousSession()
            }
        }
        return authorizationState
    }

    /**
     * Unlike the anonymous refresh, a 4xx falls back to device identity sign-in instead of
     * creating a new session, and other failures return the error with the state unchanged. For
     * example, a 400 leads to authenticateWithDeviceIdentity, while a timeout returns "Unable to
     * refresh authenticated session".
     */
    internal fun refreshAuthenticatedSession(expiredAuthenticatedSession: AuthenticatedSession): AuthorizationState {
        val authorizationState: AuthorizationState = AuthorizationError(IllegalStateException("Unable to refresh authenticated session"))
        return try {
            val response = securityService.refreshAuthenticatedSession(
                AuthenticatedSessionRefreshRequest(
                    configuration.brand,
                    configuration.clientId,
                    expiredAuthenticatedSession.sessionHandle.refreshToken,
                    configuration.authenticationScope)
            ).execute()
            val authenticatedSessionRefreshResponse: AuthenticatedSession = when {
                response.code() == 204 -> bodyOrThrow204()
                !response.isSuccessful -> bodyOrThrowError(response)
                else -> response.body() as AuthenticatedSession
            }
            // Saved with the SessionRefresh reason, which posts a state change and emits the new
            // state.
            saveAuthenticatedSession(authenticatedSessionRefreshResponse, AuthenticatedSessionStateChangeReason.SessionRefresh)
            AuthorizationSuccess(authenticatedSessionRefreshResponse.sessionHandle.bearerToken)
        } catch (e: Exception) {
            if (e.isClientHttpException()) {
                authenticateWithDeviceIdentity(expiredAuthenticatedSession)
            } else {
                authorizationState
            }
        }
    }

    /**
     * Returns null with a reason event when storage is not configured or is empty, and plain null
     * when the host's selectAuthenticatedSession picks nothing. A returned session that is not in
     * the list posts NO_SUITABLE_SESSION and throws. The catch then also posts
     * KEYCHAIN_FETCH_FAILURE and rethrows, so that case yields two events.
     */
    internal fun loadAuthenticatedSessionFromKeychainAndSave(): AuthenticatedSession? {
        val storage = sessionStorage
        if (storage == null) {
            post(AuthenticatedSessionCouldNotLoadBusEvent(AuthenticatedSessionCouldNotLoadBusEvent.AuthenticatedSessionCouldNotLoadReason.MISSING_KEYCHAIN_CONFIGURATION))
            return null
        }
        // This call sits outside the try, so an exception from reading storage propagates without
        // the KEYCHAIN_FETCH_FAILURE event.
        val authenticatedSessions = storage.fetchAuthenticatedSessions()
        try {
            if (authenticatedSessions.isEmpty()) {
                post(AuthenticatedSessionCouldNotLoadBusEvent(AuthenticatedSessionCouldNotLoadBusEvent.AuthenticatedSessionCouldNotLoadReason.STORAGE_EMPTY))
                return null
            }
            val selectedSession = callback.selectAuthenticatedSession(authenticatedSessions) ?: return null
            if (!authenticatedSessions.contains(selectedSession)) {
                post(AuthenticatedSessionCouldNotLoadBusEvent(AuthenticatedSessionCouldNotLoadBusEvent.AuthenticatedSessionCouldNotLoadReason.NO_SUITABLE_SESSION))
                throw IllegalArgumentException("Selected session must be among those sent to the callback")
            }
            // Only a session taken from the fetched list becomes current, with the
            // KeychainAuthentication reason; saving it also writes it back to storage.
            saveAuthenticatedSession(selectedSession, AuthenticatedSessionStateChangeReason.KeychainAuthentication)
            return selectedSession
        } catch (e: Exception) {
            post(AuthenticatedSessionCouldNotLoadBusEvent(AuthenticatedSessionCouldNotLoadBusEvent.AuthenticatedSessionCouldNotLoadReason.KEYCHAIN_FETCH_FAILURE))
            throw e
        }
    }

    /**
     * The previous state is read before the update so that the posted event can describe both
     * sides, for example NeedsRefresh to ValidSession for a refresh. Storage is written outside
     * withLock, and without session storage the session lives only in memory. The flow emission
     * comes last, after the event.
     */
    internal fun saveAuthenticatedSession(authenticatedSession: AuthenticatedSession, reason: AuthenticatedSessionStateChangeReason) {
        val previousSessionState = authenticatedSessionStateSynchronizedValue.value()
        authenticatedSessionStateSynchronizedValue.withLock { mutableSessionState ->
            mutableSessionState.value = ValidSession(authenticatedSession)
        }
        sessionStorage?.saveAuthenticatedSession(authenticatedSession)

        post(AuthenticatedSessionStateDidChangeBusEvent(
                reason.reason,
                SessionStateDescription.from(previousSessionState),
                SessionStateDescription.from(authenticatedSessionStateSynchronizedValue.value()),
                authenticatedSession.sessionHandle.trackingId
        ))
        emitAuthenticatedSession()
    }

    /**
     * Sets NeedsCreation whatever the current state is. The given session only picks the stored
     * entry to delete and supplies the trackingId. Unlike saving, the storage removal happens
     * inside the withLock block.
     */
    internal fun removeAuthenticatedSession(authenticatedSession: AuthenticatedSession, reason: AuthenticatedSessionStateChangeReason) {
        val previousSessionState = authenticatedSessionStateSynchronizedValue.value()
        authenticatedSessionStateSynchronizedValue.withLock { mutableSessionState ->
            mutableSessionState.value = NeedsCreation
            sessionStorage?.removeAuthenticatedSession(authenticatedSession)
        }

        post(AuthenticatedSessionStateDidChangeBusEvent(
                reason.reason,
                SessionStateDescription.from(previousSessionState),
                SessionStateDescription.from(authenticatedSessionStateSynchronizedValue.value()),
                authenticatedSession.sessionHandle.trackingId
        ))
        emitAuthenticatedSession()
    }

    /**
     * Writes memory, then storage. Anonymous changes post no bus event and do not touch the
     * authenticated state flow.
     */
    private fun saveAnonymousSession(anonymousSession: AnonymousSession) {
        anonymousSessionStateSynchronizedValue.withLock { mutableSessionState ->
            mutableSessionState.value = ValidSession(anonymousSession)
        }
        sessionStorage?.saveAnonymousSession(anonymousSession)
    }

    /**
     * The storage removal runs inside withLock together with the reset to NeedsCreation.
     */
    private fun removeAnonymousSession() {
        anonymousSessionStateSynchronizedValue.withLock { mutableSessionState ->
            mutableSessionState.value = NeedsCreation
            sessionStorage?.removeAnonymousSession()
        }
    }

    /**
     * Writes only to storage, in the helper's serialized form; callers set memory themselves. It
     * does nothing without OTP storage.
     */
    private fun saveOtpPasswordResetFlow(passwordResetFlow: OtpPasswordResetFlow) {
        otpPasswordResetFlowStorage?.saveOtpPasswordResetFlow(OtpPasswordResetSerializationHelper.createFromFlow(passwordResetFlow))
    }

    // endregion Session Lifecycle


    // region Miscellaneous Utility Functions

    internal fun getSessionOrNull(authorizationState: AuthorizationState): AuthenticatedSession? = when (authorizationState) {
        is AuthorizationSuccess -> authenticatedSessionState().session()
        // A success returns whatever session is current at this moment, which the refresh or
        // callback path has just saved, not a session built from the success token. Errors and
        // AuthorizationNotRequired give null.
        AuthorizationNotRequired, is AuthorizationError -> null
    }

    /**
     * Only PROCEED looks at the state again. NeedsCreation asks the host callback once more,
     * NeedsRefresh refreshes, and ValidSession returns its token. Any other progression returns
     * "Unable to authenticate".
     */
    internal fun handleAuthenticationProgression(authenticationProgression: AuthenticationProgression): AuthorizationState =
            if (authenticationProgression == AuthenticationProgression.PROCEED) {
                when (val _authenticatedSessionState = authenticatedSessionState()) {
                    is NeedsCreation -> requestAuthenticatedSessionFromCallback()
                    is NeedsRefresh -> refreshAuthenticatedSession(_authenticatedSessionState.session)
                    is ValidSession -> AuthorizationSuccess(_authenticatedSessionState.session.sessionHandle.bearerToken)
                }
            } else {
                AuthorizationError(IllegalStateException("Unable to authenticate"))
            }

    /**
     * Gives a token only for a ValidSession, so NeedsCreation and NeedsRefresh make callers pass
     * null.
     */
    internal fun obtainValidBearerToken(sessionState: SessionState<out GarvotiaSession>): String? = if (sessionState is ValidSession<*>) {
        sessionState.session()?.sessionHandle?.bearerToken
    } else null

    /**
     * Saves the response body as the current session, posts busEvent when it is non-null, and
     * returns the response unchanged. A null body throws IllegalStateException through
     * afterSessionUpdated. The state-change event and flow emission from saveAuthenticatedSession
     * come before busEvent.
     */
    private fun saveSessionAndPost(
            authenticatedSessionHttpResponse: HttpResponse<AuthenticatedSession>,
            busEvent: BusEvent?,
            authenticatedSessionStateChangeReason: AuthenticatedSessionStateChangeReason): HttpResponse<AuthenticatedSession> =
            authenticatedSessionHttpResponse.also {
                afterSessionUpdated(busEvent, it.body) { _busEvent, _authenticatedSession ->
                    saveAuthenticatedSession(_authenticatedSession, authenticatedSessionStateChangeReason)
                    _busEvent?.run(::post)
                }
            }

    /**
     * Null when no device identity data source is configured, or when signing throws, in which
     * case an error event is posted first. The current anonymous session, if any, and the current
     * time are passed along with the expired session.
     */
    private fun signedDeviceIdentityToken(expiredAuthenticatedSession: AuthenticatedSession): SignedDeviceIdentityToken? = try {
        deviceIdentityDataSource?.signedDeviceIdentityToken(
                expiredAuthenticatedSession,
                anonymousSessionState().session(),
                Date())
    } catch (e: Exception) {
        post(GarvotiaAuthenticatorErrorEvent(IllegalStateException("Could not generate a signed device identity token", e)))
        null
    }

    // Marks the anonymous session for refresh when the rejected header carried its token.
    internal fun invalidateAnonymousSessionIfNeeded(authorizationHeaderValue: String?): SessionState<AnonymousSession> =
            anonymousSessionStateSynchronizedValue.withLock { mutableSessionState ->
                val anonymousSessionState = mutableSessionState.value
                // Example: with ValidSession token t1, a header t1 gives NeedsRefresh, while a
                // header t2 leaves the state unchanged. With the null header that
                // getAuthorizationState passes, only a null token would match.
                if (anonymousSessionState is ValidSession &&
                        anonymousSessionState.session.sessionHandle.bearerToken == authorizationHeaderValue) {
                    mutableSessionState.value = NeedsRefresh(anonymousSessionState.session)
                }
                mutableSessionState.value
            }

    // Marks the authenticated session for refresh when the rejected header carried its token.
    internal fun invalidateAuthenticatedSessionIfNeeded(authorizationHeaderValue: String?): SessionState<AuthenticatedSession> {
        // The check and the update happen in one withLock call. Two rejected requests with the
        // same header therefore mark the session once, and the second finds NeedsRefresh.
        val sessionState = authenticatedSessionStateSynchronizedValue.withLock { mutableSessionState ->
            val authenticatedSessionState = mutableSessionState.value
            if (authenticatedSessionState is ValidSession &&
                    authenticatedSessionState.session.sessionHandle.bearerToken == authorizationHeaderValue) {
                mutableSessionState.value = NeedsRefresh(authenticatedSessionState.session)
            }
            mutableSessionState.value
        }
        // Emits after every call, even when nothing changed; distinctUntilChanged on the public
        // flow filters out the repeats.
        emitAuthenticatedSession()
        return sessionState
    }

    // endregion Miscellaneous Utility Functions


    // region Settings, Configuration, and Secure Storage Initialization

    private companion object {
        /**
         * Media type given to the kotlinx serialization converter for request and response bodies.
         */
        val MEDIA_TYPE_APPLICATION_JSON: okhttp3.MediaType = "application/json".toMediaType()
    }

    /**
     * Built on first use. The client gets DefaultHeadersInterceptor first and then the configured
     * interceptors in list order, and build receives this authenticator. ignoreUnknownKeys lets
     * responses carry fields the models lack.
     */
    private val securityService: SecurityService by lazy {
        val converter = Json { ignoreUnknownKeys = true }
        val okHttpClient = GrubHttpClientBuilder().apply {
            addInterceptor(DefaultHeadersInterceptor(defaultHeaders = configuration.defaultHeaders))
            configuration.okHttpInterceptors.forEach {
                addInterceptor(it)
            }
        }.build(this)
        val retrofit = Retrofit.Builder()
                .baseUrl(configuration.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(converter.asConverterFactory(MEDIA_TYPE_APPLICATION_JSON))
                .build()
        retrofit.create(SecurityService::class.java)
    }

    /**
     * Exists only when both a keychain and a session keychain configuration are set. Otherwise
     * sessions live in memory only, and keychain loading posts MISSING_KEYCHAIN_CONFIGURATION.
     */
    private val sessionStorage: SessionStorage? by lazy {
        configuration.keychain?.let { keychain ->
            configuration.sessionKeychainConfiguration?.let { SessionStorage(configuration = it, keychain = keychain, eventBus = configuration.eventBus) }
        }
    }

    /**
     * Null unless both a keychain and a device identity configuration are set. When it is null,
     * authenticateWithDeviceIdentity goes straight to the host callback.
     */
    private val deviceIdentityDataSource: DeviceIdentityDataSource? by lazy {
        configuration.keychain?.let { keychain ->
            configuration.deviceIdentityKeychainConfiguration?.let { deviceIdentityKeychainConfiguration ->
                DeviceIdentityDataSource(
                    configuration = deviceIdentityKeychainConfiguration,
                    clientId = configuration.clientId,
                    keychain = keychain,
                    base64UrlEncoder = base64UrlEncoder
                )
            }
        }
    }

    /**
     * Read once, on first use. When it is null, requests carry a null device identifier.
     */
    private val deviceIdentity: DeviceIdentity? by lazy {
        deviceIdentityDataSource?.deviceIdentity()
    }

    /**
     * Both passcode stores need a keychain and a one-time passcode configuration. Without them,
     * passcode and reset flows live only in memory.
     */
    private val otpAuthenticationFlowStorage: OtpAuthenticationFlowStorage? by lazy {
        configuration.keychain?.let { keychain ->
            configuration.oneTimePasscodeConfiguration?.let { OtpAuthenticationFlowStorage(configuration = it, keychain = keychain) }
        }
    }

    private val otpPasswordResetFlowStorage: OtpPasswordResetFlowStorage? by lazy {
        configuration.keychain?.let { keychain ->
            configuration.oneTimePasscodeConfiguration?.let { OtpPasswordResetFlowStorage(configuration = it, keychain = keychain) }
        }
    }

    // endregion Settings
}
