/*
 * Signs a driver in and out through the platform authenticator and the REST APIs, and turns each
 * outcome into a ResponseType, LoginResponse or session for the caller. Session queries read the
 * authenticator's session state, while password and one-time-passcode logins call authenticate and
 * complete an optional waiting handler with PROCEED or CANCEL. The reset-code path keeps its state
 * in the process-wide PassResetCache, so authConfirmationCode must run first: it clears the cache,
 * then stores the csrf token, email and client id that getAuthToken later sends with the user's
 * code. authDriver fetches driver details, maps them into a Driver entity and stores it through
 * the repository.
 */
package com.garvotia.services.domain.auth

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.android.platform.api.AuthenticationProgression
import com.garvotia.android.platform.api.AuthenticationWaitingHandler
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.configuration.SecurityMetadataProvider
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlow
import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.NeedsCreation
import com.garvotia.android.platform.api.response.session
import com.garvotia.api.authenticated.AuthenticatedApi
import com.garvotia.api.unauthenticated.UnauthenticatedApi
import com.garvotia.api.unauthenticated.models.request.ResetCodeRequest
import com.garvotia.api.unauthenticated.models.request.VerifyCodeRequest
import com.garvotia.common.exceptions.LogoutException
import com.garvotia.common.grubApi.SecurityMetadataSetter
import com.garvotia.common.models.domain.driver.response.ResponseType
import com.garvotia.common.models.domain.driver.response.ResponseType.BAD_REQUEST
import com.garvotia.common.models.domain.driver.response.ResponseType.BAD_USER_NAME_OR_PASSWORD
import com.garvotia.common.models.domain.driver.response.ResponseType.NOT_LOGGED_IN_OR_EXPIRED_TOKEN
import com.garvotia.common.models.domain.driver.response.ResponseType.SERVER_ERROR
import com.garvotia.common.models.domain.driver.response.ResponseType.SUCCESS
import com.garvotia.common.models.domain.driver.response.ResponseType.TIMEOUT
import com.garvotia.common.models.domain.driver.response.login.LoginResponse
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.embedded.Employer
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.services.domain.BaseWorkerService

import java.io.IOException
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.yield

import org.joda.time.format.ISODateTimeFormat

import retrofit2.HttpException

class AuthenticationService(
        context: Context,
        private val unauthenticatedApi: UnauthenticatedApi,
        private val authenticatedApi: AuthenticatedApi,
        private val driverRepository: IDriverRepository,
        private val authenticator: GarvotiaAuthenticator,
        private val securityMetadataProvider: SecurityMetadataProvider,
        private val securityMetadataSetter: SecurityMetadataSetter) : IAuthenticationService, BaseWorkerService(context) {
    /**
     * A singleton object, so its values are shared by every instance of this service and outlive
     * it; every field starts as an empty string.
     */
    object PassResetCache {
        var csrfToken: String = ""
        var accessToken: String = ""
        var udid: String = ""
        var email: String = ""
        var clientId: String = ""

        fun clear() {
            csrfToken = ""
            accessToken = ""
            udid = ""
            email = ""
            clientId = ""
        }
    }

    override suspend fun loadOtpPasswordResetFlow(): OtpPasswordResetFlow? {
        return authenticator.loadOtpPasswordResetFlow()
    }

    override suspend fun getSession(): AuthenticatedSession? {
        return authenticator.authenticatedSessionState().session()
    }

    override suspend fun getUserId(): String {
        // The !! throws NullPointerException when there is no session, no credential or no udid,
        // rather than returning a default.
        return authenticator.authenticatedSessionState().session()?.credential?.udid?.toString()!!
    }

    override suspend fun completeOtpLogin(code: String): AuthenticatedSession? {
        // Returns null when no OTP flow is loaded; otherwise the unchecked cast throws if the
        // authenticate result's body is not an AuthenticatedSession.
        return authenticator.loadOtpAuthenticationFlow()?.let { otpFlow ->
            authenticator.authenticate(otpFlow, code).body as AuthenticatedSession
        }
    }

    override suspend fun resetPasswordWithOneTimePasscode(email: String): OtpPasswordResetFlow? {
        return authenticator.resetPasswordWithOneTimePasscode(email)
    }

    override suspend fun initiateOtpLogin(email: String) {
        // Clearing first means the flow that completeOtpLogin later loads is the one started here
        // for this email, not one left from an earlier attempt.
        authenticator.clearOtpAuthenticationFlow()
        authenticator.authenticateWithOneTimePasscode(email)
    }

    override suspend fun clearOtpPasswordResetFlow() {
        authenticator.clearOtpPasswordResetFlow()
    }

    override suspend fun forceTokenRefresh() {
        val authorizationState = authenticator.authenticatedSessionState()

        // Null when there is no session; otherwise the token gets the Bearer prefix, so an access
        // token abc becomes "Bearer abc".
        val authToken: String? = authorizationState.session()?.sessionHandle?.accessToken?.let {
            "Bearer " + it
        }
        authenticator.getAuthorizationStateOnUnauthorized(AuthorizationType.AUTHENTICATION_REQUIRED, authToken)
    }

    override suspend fun isAuthenticated(): Boolean {
        return getSession() != null
    }

    override suspend fun isSessionStateNeedsCreation(): Boolean {
        return authenticator.authenticatedSessionState() == NeedsCreation
    }

    override suspend fun getAuthToken(code: String): ResponseType {
        try {
            val email: String = PassResetCache.email
            val clientId: String = PassResetCache.clientId
            val csrfToken: String = PassResetCache.csrfToken
            val verifyCodeRequest = VerifyCodeRequest(
                    clientId = clientId,
                    csrfToken = csrfToken,
                    confirmationCode = code,
                    email = email,
                    brand = BRAND
            )
            // execute() runs the request synchronously on the calling thread; a network failure
            // throws IOException, which is caught below and returned as TIMEOUT.
            val getAuthTokenResponse = unauthenticatedApi.getAuthToken(verifyCodeRequest).execute()
            return if (getAuthTokenResponse.raw().isSuccessful && getAuthTokenResponse.body() != null) {
                SUCCESS
            } else {
                // 401 is tested before the 400..499 range, which also contains it. For example,
                // 401 gives NOT_LOGGED_IN_OR_EXPIRED_TOKEN, 404 gives BAD_REQUEST, and 500, or a
                // 204 with no body, falls through to SERVER_ERROR.
                when (getAuthTokenResponse.raw().code) {
                    401 -> {
                        NOT_LOGGED_IN_OR_EXPIRED_TOKEN
                    }
                    in 400..499 -> {
                        BAD_REQUEST
                    }
                    else -> {
                        SERVER_ERROR
                    }
                }
            }
        } catch (ioException: IOException) {
            return TIMEOUT
        }
    }


    override suspend fun authConfirmationCode(email: String, clientId: String): ResponseType {
        // Clearing before the request means that a failed or timed-out request leaves the cache
        // empty, so a following getAuthToken sends empty email, client id and csrf token.
        PassResetCache.clear()

        try {
            val resetCodeRequest = ResetCodeRequest(email = email, clientId = clientId, brand = BRAND)
            val resetCodeResponse = unauthenticatedApi.authConfirmationCode(resetCodeRequest).execute()
            return if (resetCodeResponse.raw().isSuccessful && resetCodeResponse.body() != null) {
                // yield lets a pending cancellation surface before the cache is written. The
                // resulting CancellationException is not an IOException, so it escapes the catch
                // and leaves the cache cleared.
                yield()
                val resetCodeResponseBody = resetCodeResponse.body()!!
                PassResetCache.csrfToken = resetCodeResponseBody.csrfToken
                PassResetCache.email = email
                PassResetCache.clientId = clientId


                SUCCESS
            } else {
                // Unlike getAuthToken, every unsuccessful status or missing body maps to
                // BAD_REQUEST here, with no split by status code.
                BAD_REQUEST
            }
        } catch (ioException: IOException) {
            return TIMEOUT
        }
    }

    override suspend fun refreshAuth(
        email: String,
        pass: CharArray,
        authenticationWaitingHandler: AuthenticationWaitingHandler?
    ): LoginResponse {
        // Any existing session is dropped before the new login. logOut records its own errors
        // instead of throwing, so the login still proceeds if logout fails.
        logOut()
        try {
            applySecurityMetadata()
            // The password arrives as a CharArray and is turned into a String for the
            // authenticator.
            val authenticationFlow = authenticator.authenticate(
                emailAddress = email,
                password = String(pass)
            )
            // The waiting handler is completed with PROCEED on success, or CANCEL when the flow
            // holds no authenticated session or on any exception.
            val session = authenticationFlow.body as? AuthenticatedSession
            // A flow whose body is not a session, for example one still awaiting another step, is
            // reported as SERVER_ERROR.
            if (session == null) {
                authenticationWaitingHandler?.complete(AuthenticationProgression.CANCEL)
                return LoginResponse(SERVER_ERROR)
            }
            authenticationWaitingHandler?.complete(AuthenticationProgression.PROCEED)
            return LoginResponse(
                responseType = SUCCESS,
                responseCode = 200,
                session = session,
            )
        } catch (e: HttpException) {
            authenticationWaitingHandler?.complete(AuthenticationProgression.CANCEL)
            // Any HttpException is reported as bad credentials and carries its status code, so a
            // 500 also becomes BAD_USER_NAME_OR_PASSWORD with responseCode 500.
            return LoginResponse(responseType = BAD_USER_NAME_OR_PASSWORD, responseCode = e.code())
        } catch (e: Exception) {
            // This catch comes after HttpException, which is itself an Exception, so all remaining
            // failures, including a failed security metadata step, become TIMEOUT.
            authenticationWaitingHandler?.complete(AuthenticationProgression.CANCEL)
            return LoginResponse(TIMEOUT)
        }

    }

    /**
     * Unlike refreshAuth, this does not log out first, and after completing the handler with
     * CANCEL it rethrows the error to the caller. A body that is not a session fails the cast and
     * also ends in CANCEL.
     */
    @Throws(IOException::class)
    override suspend fun authorize(
        email: String,
        pass: String,
        authenticationWaitingHandler: AuthenticationWaitingHandler?
    ): AuthenticatedSession? {
        try {
            applySecurityMetadata()
            val authorize = authenticator.authenticate(
                    emailAddress = email,
                    password = pass
            ).body as AuthenticatedSession
            authenticationWaitingHandler?.complete(AuthenticationProgression.PROCEED)
            return authorize
        } catch (ex: Exception) {
            authenticationWaitingHandler?.complete(AuthenticationProgression.CANCEL)
            throw ex
        }
    }

    override suspend fun authDriver(): Driver? {
        try {
            val driverDetailsResponse = authenticatedApi.getDriverDetails().execute()
            val rawDriverDetailsResponse = driverDetailsResponse.raw()
            val bodyDriverDetailsResponse = driverDetailsResponse.body()
            // Success needs both a 2xx status and a body. Otherwise the thrown IOException is
            // caught below, so every failure reaches the caller as null with no reason attached.
            if (rawDriverDetailsResponse.isSuccessful &&
                    bodyDriverDetailsResponse != null
            ) {
                val driver = bodyDriverDetailsResponse.driver
                val employer = bodyDriverDetailsResponse.employer
                // Missing fields get defaults: a null address1 becomes "Unavailable", null city,
                // state and zip become "", and a null eTaxFormOptIn becomes false. The last sync
                // time is set to 0 and the clock-in toggle starts not in progress. An unparsable
                // addressUpdateDate throws IllegalArgumentException from Joda, which the
                // IOException catch does not handle.
                val driverEntity = Driver(
                        courierId = driver.courierId,
                        firstName = driver.firstName,
                        lastName = driver.lastName,
                        photoUrl = driver.photoUrl,
                        phone = driver.phone,
                        phoneType = driver.phoneType,
                        deliveryMethod = driver.deliveryMethod,
                        address1 = driver.address1 ?: "Unavailable",
                        address2 = driver.address2,
                        city = driver.city ?: "",
                        state = driver.state ?: "",
                        zip = driver.zip ?: "",
                        email = driver.email,
                        clockedIn = driver.clockedIn,
                        termsOfUseDate = driver.termsOfUseDate,
                        termsOfUseVersion = driver.termsOfUseVersion,
                        tierId = driver.tierId,
                        tierName = driver.tierName,
                        dpsPaymentToggle = driver.dpsPaymentToggle,
                        lifecycleStatus = driver.lifecycleStatus,
                        employer = Employer(employer.id, employer.employerName),
                        lastRegionBoundarySync = 0L,
                        timeZoneId = driver.timeZoneId,
                        lastAddressUpdate = ISODateTimeFormat.dateTime().parseDateTime(driver.addressUpdateDate).millis,
                        regionId = driver.regionId,
                        created = driver.created,
                        isNewDriver = driver.isNewDriver(),
                        eTaxFormOptIn = driver.eTaxFormOptIn == true,
                        isClockInToggleInProgress = false,
                        maxDropoffDistance = driver.maxDropoffDistance,
                        autoAcceptOffersEnabled = driver.autoAcceptOffersEnabled,
                        learningHubUrl = driver.learningHubUrl,
                        groceryDeliveryEligible = driver.groceryDeliveryEligible
                )
                // The entity is stored before it is returned, so the repository holds the driver
                // the caller receives.
                driverRepository.insert(driverEntity, true)
                return driverEntity
            } else {
                throw IOException(driverDetailsResponse.raw().message ?: "Driver data request failed")
            }
        } catch (ioException: IOException) {
            // the driver details request failed
            return null
        }
    }


    override suspend fun logOut() {
        try {
            // Failures are wrapped in LogoutException and sent to Crashlytics, not rethrown.
            authenticator.logOut()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(LogoutException(e))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun applySecurityMetadata() {
        // Metadata is applied only when the provider returns a MutableMap; the cast to String keys
        // and values is unchecked.
        if (securityMetadataProvider.securityMetadata is MutableMap<*, *>) {
            securityMetadataSetter.applySecurityMetadata(
                    securityMetadataProvider.securityMetadata as MutableMap<String, String>)
        }
    }

    companion object {
        val TAG: String = "AuthenticationService"
        /**
         * Sent as the brand in both ResetCodeRequest and VerifyCodeRequest.
         */
        const val BRAND = "GARVOTIA"
    }

    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The client id is placed into the header exactly as given, so "xyz" becomes "Basic xyz" with
     * no encoding.
     */
    fun getHeaderMap(clientId: String): Map<String, String> = HashMap<String, String>().apply {
        this["Authorization"] = "Basic $clientId"
    }
}
