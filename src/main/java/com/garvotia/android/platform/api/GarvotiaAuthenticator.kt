package com.garvotia.android.platform.api

import com.garvotia.android.platform.api.configuration.GarvotiaAuthenticatorConfiguration
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlow
import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.request.CredentialUpdate
import com.garvotia.android.platform.api.request.ThirdPartyAccountCredential
import com.garvotia.android.platform.api.response.AccountDetails
import com.garvotia.android.platform.api.response.AnonymousSession
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.SessionState
import com.garvotia.android.platform.foundation.networking.HttpResponse

import kotlinx.coroutines.flow.Flow

/**
 * Authenticates a user and manages the resulting authenticated session and anonymous session.
 */
interface GarvotiaAuthenticator {

    /**
     * The configuration of this [GarvotiaAuthenticator].
     */
    val configuration: GarvotiaAuthenticatorConfiguration

    /**
     * Flow of the authenticated session state.
     */
    val authenticatedSessionStateFlow: Flow<SessionState<AuthenticatedSession>>

    /**
     * Initiates authentication with the backend using the provided [thirdPartyAccountCredential] to exchange
     * for an [AuthenticatedSession].
     *
     * @param thirdPartyAccountCredential The third party credentials.
     * @param emailAddress The email from a list of connected third party emails.
     *
     * @see [HttpResponse]
     */
    suspend fun authenticate(
        thirdPartyAccountCredential: ThirdPartyAccountCredential,
        emailAddress: String? = null
    ): HttpResponse<AuthenticatedSession>

    /**
     * Initiates authentication with the backend using the provided [emailAddress] and [password] to exchange
     * for an [AuthenticatedSession].
     *
     * @param emailAddress
     * @param password
     * @see [HttpResponse]
     */
    suspend fun authenticate(
        emailAddress: String,
        password: String
    ): HttpResponse<AuthenticatedSession>

    /**
     * Initializes the flow required to authenticate a user with a one time password.
     * @param emailAddress The email address for the account.
     */
    suspend fun authenticateWithOneTimePasscode(
        emailAddress: String
    ): HttpResponse<OtpAuthenticationFlow>

    /**
     * Continues the one time password authentication flow
     * @param otpAuthenticationFlow A OtpAuthenticationFlow instance that is required to continue the auth flow
     * @param passcode The one time password delivered to the user when starting this flow.
     */
    suspend fun authenticate(
        otpAuthenticationFlow: OtpAuthenticationFlow,
        passcode: String
    ): HttpResponse<AuthenticatedSession>

    /**
     * Creates an account with the provided [emailAddress] and [password].
     */
    suspend fun createAccount(
        emailAddress: String,
        password: String,
        givenName: String? = null,
        familyName: String? = null,
    ): HttpResponse<AuthenticatedSession>

    /**
     * Initiates a reset password flow for a given [emailAddress].
     */
    suspend fun resetPasswordWithOneTimePasscode(emailAddress: String): OtpPasswordResetFlow

    /**
     * Connects a third party social account.
     */
    suspend fun connectThirdPartyAccount(
        credential: ThirdPartyAccountCredential
    ): HttpResponse<AuthenticatedSession>

    /**
     * Disconnects a third party social account.
     * This method requires a current authenticated session
     * to authorize the disconnection.
     * @return The authenticated session associated with this disconnection.
     * @throws NoValidAuthenticatedSessionException if there's no valid authenticated session.
     */
    @Throws(NoValidAuthenticatedSessionException::class)
    suspend fun disconnectThirdPartyAccount(connection: ThirdPartyAccountConnection): HttpResponse<AuthenticatedSession>

    /**
     * Ends the current authenticated session. Throws NoValidAuthenticatedSessionException when
     * there is no valid authenticated session to end.
     */
    @Throws(NoValidAuthenticatedSessionException::class)
    suspend fun logOut() : Unit

    /**
     * Updates the user credential with either email address and/or password.
     * This method requires the existing password.
     * @param currentPassword the current password.
     */
    @Throws(NoValidAuthenticatedSessionException::class)
    suspend fun updateCredential(
        credentialUpdate: CredentialUpdate,
        currentPassword: String
    ): HttpResponse<AuthenticatedSession>

    /**
     * Sets the user's given and family names. Requires a valid authenticated session, otherwise
     * throws NoValidAuthenticatedSessionException.
     */
    @Throws(NoValidAuthenticatedSessionException::class)
    suspend fun updateUserProfile(givenName: String, familyName: String)

    /**
     * Fetches account details for the current authenticated session. Throws
     * NoValidAuthenticatedSessionException when there is none.
     */
    @Throws(NoValidAuthenticatedSessionException::class)
    suspend fun fetchAccountDetails(): HttpResponse<AccountDetails>

    /**
     * Refreshes the current authenticated session from the backend.
     */
    suspend fun updateAuthenticatedSession(): AuthenticatedSession?

    /**
     * Inject authenticated session from a different GarvotiaAuthenticator instance.
     *
     * @param authenticatedSession AuthenticatedSession instance
     */
    fun injectValidExternalAuthenticatedSession(authenticatedSession: AuthenticatedSession)

    /**
     * Reads latest authenticated session from keychain
     *
     * @return The latest AuthenticatedSession available in the keychain
     */
    fun loadAuthenticatedSessionFromKeychain() : AuthenticatedSession?

    /**
    * Returns the current state of the [AuthenticatedSession].
    */
    fun authenticatedSessionState(): SessionState<AuthenticatedSession>

    /**
     * Returns the current [AnonymousSession] used for anonymous server interactions.
     */
    fun anonymousSessionState(): SessionState<AnonymousSession>

    /**
     * Loads the stored otp authentication flow if it exists.
     */
    fun loadOtpAuthenticationFlow(): OtpAuthenticationFlow?

    /**
     * Loads the stored otp password reset flow if it exists.
     */
    fun loadOtpPasswordResetFlow(): OtpPasswordResetFlow?

    /**
     * Removes the stored otp authentication flow.
     */
    fun clearOtpAuthenticationFlow()
    /**
     * Removes the stored otp password reset flow.
     */
    fun clearOtpPasswordResetFlow()


    /**
     * Resolves the authorization for authorizationType as AuthorizationSuccess with a bearer
     * token, AuthorizationNotRequired, or AuthorizationError carrying the cause. This is not a
     * suspend function, so callers get the state back synchronously.
     */
    fun getAuthorizationState(
        authorizationType: AuthorizationType
    ): AuthorizationState

    /**
     * Variant of getAuthorizationState for a request that was rejected as unauthorized.
     * currentAuthorizationHeaderValue is nullable, so a request that carried no authorization
     * header is also accepted here.
     */
    fun getAuthorizationStateOnUnauthorized(
        authorizationType: AuthorizationType,
        currentAuthorizationHeaderValue: String?
    ): AuthorizationState

    /**
     * Checks step-up for authenticatedSession under authorizationType and returns a Boolean
     * outcome. metadataString is raw step-up metadata text.
     * AuthenticatedSessionStepUpMetadata.create throws for null or non-JSON input, so a null value
     * cannot become metadata for GarvotiaAuthenticatorCallback.stepUpAuthenticatedSession.
     */
    fun getStepUpForAuthenticatedSession(
        authenticatedSession: AuthenticatedSession,
        authorizationType: AuthorizationType,
        metadataString: String?
    ): Boolean
}
