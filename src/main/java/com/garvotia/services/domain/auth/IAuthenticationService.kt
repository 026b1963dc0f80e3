package com.garvotia.services.domain.auth

import com.garvotia.android.platform.api.AuthenticationWaitingHandler
import com.garvotia.android.platform.api.otppasswordreset.ExistingOtpPasswordResetFlowException
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlow
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.common.models.domain.driver.response.ResponseType
import com.garvotia.common.models.domain.driver.response.login.LoginResponse
import com.garvotia.data.entities.Driver
import java.io.IOException

/**
 * Driver authentication contract covering password login, OTP login and OTP password reset.
 */
interface IAuthenticationService {
    suspend fun authDriver(): Driver?
    suspend fun logOut()
    suspend fun isSessionStateNeedsCreation(): Boolean
    /**
     * The password arrives here as a CharArray but as a String in authorize, so callers convert to
     * match.
     */
    suspend fun refreshAuth(email: String, pass: CharArray, authenticationWaitingHandler: AuthenticationWaitingHandler? = null): LoginResponse

    @Throws(IOException::class)
    suspend fun authorize(email: String, pass: String, authenticationWaitingHandler: AuthenticationWaitingHandler? = null): AuthenticatedSession?
    suspend fun getUserId(): String
    suspend fun isAuthenticated(): Boolean
    /**
     * Nullable return, so callers must handle the case where no session is available.
     */
    suspend fun getSession(): AuthenticatedSession?

    suspend fun getAuthToken(code: String): ResponseType?
    suspend fun authConfirmationCode(email: String, clientId: String): ResponseType?
    suspend fun forceTokenRefresh()

    /**
     * Initiates the OTP (One-Time Passcode) login for the specified email address.
     *
     * @param email The email address to start the OTP login for.
     */
    @Throws(IOException::class)
    suspend fun initiateOtpLogin(email: String)

    /**
     * Completes the OTP (One-Time Passcode) login with the user-provided passcode.
     *
     * @param code The user-provided passcode for the OTP flow.
     * @return The authenticated session, if any.
     * @throws IOException if the login could not be completed.
     */
    @Throws(IOException::class)
    suspend fun completeOtpLogin(code: String): AuthenticatedSession?

    suspend fun loadOtpPasswordResetFlow(): OtpPasswordResetFlow?

    /**
     * Resets the user's password using a one-time passcode (OTP).
     *
     * @param email The email address of the account whose password is reset.
     */
    @Throws(ExistingOtpPasswordResetFlowException::class)
    suspend fun resetPasswordWithOneTimePasscode(email: String): OtpPasswordResetFlow?
    /**
     * Clears the OTP (One-Time Passcode) password reset flow state.
     */
    suspend fun clearOtpPasswordResetFlow(): Unit
}
