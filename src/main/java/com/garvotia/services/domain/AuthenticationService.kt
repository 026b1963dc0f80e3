/*
 * Wraps the unauthenticated and authenticated HTTP clients in login, token-refresh, driver-profile
 * and password-reset steps, and turns each HTTP outcome into a ResponseType or LoginResponse
 * instead of throwing. Successful logins and refreshes pass the returned tokens, expiry times and
 * claim flags to accountService.addAccount. authDriver maps the profile reply into a Driver entity
 * and stores it through driverRepository. The reset steps share the process-wide PassResetCache in
 * a fixed order: requestResetCode or authConfirmationCode records the email, session id and CSRF
 * token; verifyCode then adds the access token and udid that resetPass sends. Every network call
 * blocks on Retrofit's execute(), so the thread is the caller's choice, except in the listener
 * form of authDriver, which launches on this service's IO scope.
 */
package com.garvotia.services.domain

import android.content.Context

import com.garvotia.api.authenticated.AuthenticatedApi
import com.garvotia.api.unauthenticated.UnauthenticatedApi
import com.garvotia.api.unauthenticated.models.request.AuthorizationRequest
import com.garvotia.api.unauthenticated.models.request.ResetCodeRequest
import com.garvotia.api.unauthenticated.models.request.ResetPasswordRequest
import com.garvotia.api.unauthenticated.models.request.VerifyCodeRequest
import com.garvotia.api.unauthenticated.models.response.AuthorizationResponse
import com.garvotia.common.models.domain.driver.response.ResponseType
import com.garvotia.common.models.domain.driver.response.login.LoginResponse
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.embedded.Employer
import com.garvotia.data.repos.accounts.IDriverRepository
import com.evreren.msdk.PXManager

import java.io.IOException
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

import org.joda.time.format.ISODateTimeFormat

import retrofit2.Response

/**
 * The service is its own CoroutineScope, and its context holds only Dispatchers.IO with no Job, so
 * coroutines launched here have no parent job and are not cancelled as a group.
 */
class AuthenticationService(
    context: Context,
    private val unauthenticatedApi: UnauthenticatedApi,
    private val authenticatedApi: AuthenticatedApi,
    private val accountService: AccountService,
    private val driverRepository: IDriverRepository,
    private val toggleService: ToggleService
) : BaseWorkerService(context), CoroutineScope {

    /**
     * A singleton object, so every AuthenticationService instance shares these fields, and they
     * carry state from one reset call to the next.
     */
    object PassResetCache {
        /**
         * Set from the reset-code response and sent back in each VerifyCodeRequest.
         */
        var csrfToken = ""
        /**
         * Filled by verifyCode's follow-up authorize call; resetPass sends it as a Bearer header.
         */
        var accessToken = ""
        /**
         * Credential udid from the same authorize reply, passed to resetPassword.
         */
        var udid = ""
        var email = ""
        /**
         * Holds the session id given to requestResetCode or authConfirmationCode, and is reused as
         * the session id and Basic header in later steps.
         */
        var clientId = ""

        /**
         * Runs at the start of each reset-code request and after a successful reset, so a new flow
         * starts without tokens left from an earlier one.
         */
        fun clear() {
            csrfToken = ""
            accessToken = ""
            udid = ""
            email = ""
            clientId = ""
        }
    }

    /**
     * Callbacks for authDriver(listener). Both run on the main dispatcher, and onAuthSuccess runs
     * only after fetchToggles has been called.
     */
    interface AuthListener {
        fun onAuthSuccess()
        fun onAuthFailure()
    }

    companion object {
        val TAG = AuthenticationService::class.java.simpleName
        /**
         * Sent in every request body built here except ResetPasswordRequest.
         */
        const val BRAND = "GARVOTIA"
        /**
         * HttpURLConnection defines no constant for 422, so it is declared here; resetPass maps it
         * to UNPROCESSABLE.
         */
        private const val HTTP_UNPROCESSABLE = 422
    }

    /**
     * Puts the raw value after "Basic " with no encoding here, so a session id "abc" becomes
     * "Basic abc"; authorize, refreshAuth and verifyCode all pass the session id.
     */
    private fun getHeaderMap(clientId: String): Map<String, String> {
        val map = HashMap<String, String>()
        map["Authorization"] = "Basic $clientId"
        return map
    }

    /**
     * Only the listener form of authDriver launches on this scope, so its blocking execute() call
     * runs on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Called for 403 replies from authorize and refreshAuth. Reading the error body with bytes()
     * consumes it, and an IOException raised here reaches the callers' catch blocks, which report
     * TIMEOUT.
     */
    @Throws(IOException::class)
    private fun handleNetworkRequestErrorForbidden(response: Response<AuthorizationResponse>): ResponseType {
        val pxResponse = PXManager.checkError(response.errorBody()!!.bytes())
        // Every enforcement type except the third one is reported as a PX error
        return if (pxResponse.enforcement().ordinal == 2) {
            ResponseType.BAD_USER_NAME_OR_PASSWORD
        } else {
            // PX_ERROR is an enum constant, so this assignment changes one shared instance that
            // every later use of PX_ERROR sees until the next 403 overwrites it.
            val type = ResponseType.PX_ERROR
            type.pxResponse = pxResponse
            type
        }
    }

    /**
     * Clears the cache and then asks for a code. On a 2xx reply with a body, it stores the CSRF
     * token, email and session id for getAuthToken or verifyCode. Any other status gives
     * BAD_REQUEST, and an I/O failure gives TIMEOUT.
     */
    suspend fun authConfirmationCode(emailAddress: String, session_id: String): ResponseType {
        PassResetCache.clear()
        try {
            val response = unauthenticatedApi.authConfirmationCode(ResetCodeRequest(emailAddress, session_id, BRAND)).execute()

            if (response.isSuccessful && response.body() != null) {
                // yield() throws CancellationException if the caller was cancelled during the
                // request, so a cancelled flow leaves the cache cleared instead of filled.
                yield()
                val resetCodeResponse = response.body()
                PassResetCache.csrfToken = resetCodeResponse!!.csrfToken
                PassResetCache.email = emailAddress
                PassResetCache.clientId = session_id
                return ResponseType.SUCCESS
            } else {
                return ResponseType.BAD_REQUEST
            }
        } catch (e: IOException) {
            return ResponseType.TIMEOUT
        }

    }

    /**
     * Blocking call that fetches the profile, copies it into a Driver entity and stores it. The
     * failure branch throws an IOException that the catch below turns into null, so every
     * non-success reply and every network error returns null.
     */
    fun authDriver(): Driver? {
        try {
            val response = authenticatedApi.getDriverDetails().execute()
            if (response.isSuccessful && response.body() != null) {
                val driverDetails = response.body()!!
                val driver = driverDetails.driver
                val employer = driverDetails.employer
                val driver_id = driver.courierId
                val first_name = driver.firstName
                val last_name = driver.lastName
                val phone = driver.phone
                val phone_type = driver.phoneType
                val delivery_method = driver.deliveryMethod
                val photo_url = driver.photoUrl
                // Null address lines get defaults: address1 becomes "Unavailable" and city, state
                // and zip become empty strings, while address2 passes through unchanged.
                val address1: String? = driver.address1
                val address: String
                if (address1 != null) {
                    address = address1
                } else {
                    address = "Unavailable"
                }
                val address2 = driver.address2
                val city: String? = driver.city
                val city2: String
                if (city != null) {
                    city2 = city
                } else {
                    city2 = ""
                }
                val state: String? = driver.state
                val state2: String
                if (state != null) {
                    state2 = state
                } else {
                    state2 = ""
                }
                val zip: String? = driver.zip
                val zip2: String
                if (zip != null) {
                    zip2 = zip
                } else {
                    zip2 = ""
                }
                val email = driver.email
                val clocked_in = driver.clockedIn
                val dps_payment_toggle = driver.dpsPaymentToggle
                val terms_of_use_date = driver.termsOfUseDate
                val terms_of_use_version = driver.termsOfUseVersion
                val time_zone_id = driver.timeZoneId
                val region_id = driver.regionId
                val tier_id = driver.tierId
                val lifecycle_status = driver.lifecycleStatus
                val created = driver.created
                val employer_id = employer.id
                val employerName = employer.employerName
                val embeddedEmployer = Employer(
                    employer_id,
                    employerName
                )
                // Parsed with Joda's full ISO-8601 date-time format, which needs the T separator,
                // milliseconds and a zone offset, into epoch millis. A value that does not match
                // throws IllegalArgumentException, which the IOException catch does not handle.
                val address_update_date =
                    ISODateTimeFormat.dateTime().parseDateTime(driver.addressUpdateDate)
                        .millis
                val is_new_driver = driver.isNewDriver
                // A null opt-in flag is stored as false.
                var is_e_tax_form_opt_in = driver.eTaxFormOptIn
                if (is_e_tax_form_opt_in == null) {
                    is_e_tax_form_opt_in = false
                }
                val max_dropoff_distance = driver.maxDropoffDistance
                // Arguments are positional, and the literal null, 0 and false values fill fields
                // not taken from the reply. Adding or reordering a Driver constructor parameter
                // therefore shifts every later value.
                val newDriver = Driver(
                    driver_id,
                    first_name,
                    last_name,
                    null,
                    phone,
                    phone_type,
                    delivery_method,
                    photo_url,
                    address,
                    address2,
                    city2,
                    state2,
                    zip2,
                    email,
                    clocked_in,
                    dps_payment_toggle,
                    terms_of_use_date,
                    terms_of_use_version,
                    time_zone_id,
                    region_id,
                    tier_id,
                    lifecycle_status,
                    created,
                    embeddedEmployer,
                    0,
                    address_update_date,
                    is_new_driver,
                    is_e_tax_form_opt_in,
                    false,
                    0,
                    0,
                    false,
                    max_dropoff_distance
                )
                driverRepository.insert(context, newDriver, true)
                return newDriver
            } else {
                // A null message falls back to fixed text. The IOException is caught a few lines
                // below, so the message never reaches the caller.
                var error_string = response.message()
                if (error_string == null) {
                    error_string = "Driver data request failed"
                }
                throw IOException(error_string)
            }
        } catch (e: IOException) {
            return null
        }

    }

    /**
     * Logs in with username and password, sending the session id both in the body and as the Basic
     * header. On a 2xx reply with a body, it stores the tokens, expiry times as strings and claim
     * flags through addAccount, then returns SUCCESS with the claims and credential. Otherwise the
     * status code is mapped and kept in the LoginResponse.
     */
    suspend fun authorize(username: String, password: String, sessionId: String, rememberMe: Boolean): LoginResponse {
        try {
            val credentials =
                AuthorizationRequest(sessionId, null, BRAND, username, password, null, null, rememberMe)
            val response = unauthenticatedApi.authorize(credentials, getHeaderMap(sessionId)).execute()
            val responseBody = response.body()

            if (response.isSuccessful && responseBody != null) {
                // Checks for cancellation before the account is written, so a cancelled login
                // stores nothing.
                yield()
                val udid = responseBody.credential.udid
                // The access token is asserted non-null; a null value throws NullPointerException,
                // which the IOException catch does not handle. The refresh token is passed on as
                // received.
                val accessToken = responseBody.sessionHandle.accessToken!!
                val refreshToken = responseBody.sessionHandle.refreshToken
                val tokenExpireTime = responseBody.sessionHandle.tokenExpireTime.toString()
                val refreshExpireTime = responseBody.sessionHandle.refreshTokenExpireTime.toString()
                val hasHeaderClaim = responseBody.hasHeaderClaim()
                val hasCourierClaim = responseBody.hasCourierClaim()
                val hasApplicantClaim = responseBody.hasApplicantClaim()
                val hasApplicantV2Claim = responseBody.hasApplicantV2Claim()
                accountService.addAccount(
                    username,
                    password.toCharArray(),
                    accessToken,
                    tokenExpireTime,
                    refreshToken,
                    refreshExpireTime,
                    udid,
                    hasHeaderClaim,
                    hasCourierClaim,
                    hasApplicantClaim,
                    hasApplicantV2Claim
                )
                return LoginResponse(ResponseType.SUCCESS, responseBody.claims, null, responseBody.credential)
            } else {
                // Example mapping: 403 goes through the enforcement check, 401 and 400 mean bad
                // credentials, and 404 or 500 give SERVER_ERROR. A 2xx reply with an empty body
                // also reaches this else branch and gives SERVER_ERROR.
                when (response.code()) {
                    HTTP_FORBIDDEN -> {
                        return LoginResponse(handleNetworkRequestErrorForbidden(response), null, response.code(), null)
                    }
                    HTTP_UNAUTHORIZED,
                    HTTP_BAD_REQUEST -> return LoginResponse(
                        ResponseType.BAD_USER_NAME_OR_PASSWORD,
                        null,
                        response.code(),
                        null
                    )
                    else -> return LoginResponse(ResponseType.SERVER_ERROR, null, response.code(), null)
                }
            }
        } catch (e: IOException) {
            // Network failures and IOExceptions from reading a 403 body both give TIMEOUT with no
            // status code.
            return LoginResponse(ResponseType.TIMEOUT)
        }

    }

    /**
     * Checks a confirmation code against the cached email, session id and CSRF token and returns
     * only a status; unlike verifyCode, it keeps no token. It needs a prior requestResetCode or
     * authConfirmationCode to have filled the cache.
     */
    suspend fun getAuthToken(confirmationCode: String): ResponseType {
        try {
            val email = PassResetCache.email
            val sessionId = PassResetCache.clientId
            val csrfToken = PassResetCache.csrfToken
            val verifyCodeRequest =
                VerifyCodeRequest(sessionId, csrfToken, confirmationCode, email, BRAND)
            val response = unauthenticatedApi.getAuthToken(verifyCodeRequest).execute()
            if (response.isSuccessful && response.body() != null) {
                return ResponseType.SUCCESS
            } else {
                // 401 is tested before the 400..499 range, so 401 gives
                // NOT_LOGGED_IN_OR_EXPIRED_TOKEN, 404 gives BAD_REQUEST, and a 2xx with no body
                // gives SERVER_ERROR.
                when (response.code()) {
                    HTTP_UNAUTHORIZED -> return ResponseType.NOT_LOGGED_IN_OR_EXPIRED_TOKEN
                    in 400..499 -> return ResponseType.BAD_REQUEST
                    else -> return ResponseType.SERVER_ERROR
                }
            }
        } catch (e: IOException) {
            return ResponseType.TIMEOUT
        }

    }

    /**
     * Same flow and status mapping as authorize, but it sends the refresh token and device id and
     * passes the caller's password CharArray to addAccount unchanged.
     */
    suspend fun refreshAuth(
            username: String,
            password: CharArray,
            sessionId: String, refreshToken: String,
            deviceId: String,
            rememberMe: Boolean): LoginResponse {
        try {
            // The password is copied into a String for the request body.
            val authRequest = AuthorizationRequest(
                    sessionId, refreshToken, BRAND,
                    username, String(password), deviceId, null, rememberMe)
            val response = unauthenticatedApi.refreshAuth(authRequest, getHeaderMap(sessionId)).execute()
            val loginResponse: LoginResponse
            if (response.isSuccessful && response.body() != null) {
                yield()
                val authResponse = response.body()
                if (authResponse != null) {
                    val udid = authResponse.credential.udid
                    val accessToken = authResponse.sessionHandle.accessToken!!
                    val refToken = authResponse.sessionHandle.refreshToken
                    val tokenExpireTime = authResponse.sessionHandle.tokenExpireTime.toString()
                    val refreshExpireTime =
                            authResponse.sessionHandle.refreshTokenExpireTime.toString()
                    val hasHeaderClaim = authResponse.hasHeaderClaim()
                    val hasCourierClaim = authResponse.hasCourierClaim()
                    val hasApplicantClaim = authResponse.hasApplicantClaim()
                    val hasApplicantV2Claim = authResponse.hasApplicantV2Claim()
                    accountService.addAccount(username, password, accessToken, tokenExpireTime,
                            refToken, refreshExpireTime, udid, hasHeaderClaim, hasCourierClaim,
                            hasApplicantClaim, hasApplicantV2Claim)
                    loginResponse = LoginResponse(ResponseType.SUCCESS, authResponse.claims, null, authResponse.credential)
                } else {
                    loginResponse = LoginResponse(ResponseType.BAD_REQUEST)
                }
            } else {
                when (response.code()) {
                    HTTP_FORBIDDEN -> return LoginResponse(handleNetworkRequestErrorForbidden(response), null, response.code(), null)
                    HTTP_UNAUTHORIZED, HTTP_BAD_REQUEST -> return LoginResponse(ResponseType.BAD_USER_NAME_OR_PASSWORD, null, response.code(), null)
                    else -> return LoginResponse(ResponseType.SERVER_ERROR, null, response.code(), null)
                }
            }
            return loginResponse
        } catch (e: IOException) {
            return LoginResponse(ResponseType.TIMEOUT)
        }

    }

    /**
     * First step of the password reset. It clears the cache, asks for a code and, on success,
     * records the CSRF token (empty if the reply has none), the email and the session id for
     * verifyCode.
     */
    suspend fun requestResetCode(emailAddress: String, sessionId: String): ResponseType {
        PassResetCache.clear()
        try {
            val resetCodeRequest = ResetCodeRequest(emailAddress, sessionId, BRAND)
            val response = unauthenticatedApi.getConfirmationCode(resetCodeRequest).execute()
            if (response.isSuccessful && response.body() != null) {
                yield()
                val resetCodeResponse = response.body()
                PassResetCache.csrfToken = resetCodeResponse?.csrfToken ?: ""
                PassResetCache.email = emailAddress
                PassResetCache.clientId = sessionId
                return ResponseType.SUCCESS
            } else {
                return ResponseType.BAD_REQUEST
            }
        } catch (e: IOException) {
            return ResponseType.TIMEOUT
        }

    }

    /**
     * Final reset step. It reads the access token and udid that verifyCode stored, so it must
     * follow a successful verifyCode in the same process.
     */
    suspend fun resetPass(newPassword: CharArray): ResponseType {
        val accessToken = "Bearer " + PassResetCache.accessToken
        try {
            val sessionId = PassResetCache.clientId
            val udid = PassResetCache.udid
            val resetPasswordRequest = ResetPasswordRequest(String(newPassword), sessionId)
            val response = unauthenticatedApi.resetPassword(resetPasswordRequest, udid, accessToken).execute()
            if (response.isSuccessful && response.body() != null) {
                yield()
                // The cache is cleared only on success, so after UNPROCESSABLE or an error the
                // same tokens remain for another attempt.
                PassResetCache.clear()
                return ResponseType.SUCCESS
            } else {
                // 422 gives UNPROCESSABLE. Any other failure is rethrown as an IOException and,
                // like network errors, is reported as SERVER_ERROR rather than TIMEOUT.
                if (response.code() == HTTP_UNPROCESSABLE) {
                    return ResponseType.UNPROCESSABLE
                } else {
                    throw IOException(response.message())
                }
            }
        } catch (e: IOException) {
            return ResponseType.SERVER_ERROR
        }

    }

    /**
     * Makes two requests in order: it exchanges the code for an auth token, then authorizes with
     * that token and no username or password. On success, it stores the access token and udid in
     * the cache for resetPass.
     */
    suspend fun verifyCode(confirmationCode: String, rememberMe: Boolean): ResponseType {
        try {
            val email = PassResetCache.email
            val sessionId = PassResetCache.clientId
            val csrfToken = PassResetCache.csrfToken
            val verifyCodeRequest = VerifyCodeRequest(sessionId, csrfToken, confirmationCode, email,
                    BRAND)
            val response = unauthenticatedApi.getAuthToken(verifyCodeRequest).execute()
            if (response.isSuccessful && response.body() != null) {
                yield()
                val authToken = response.body()!!.authToken
                val authorizationRequest = AuthorizationRequest(PassResetCache.clientId, null, BRAND,
                        null, null, null, authToken, rememberMe)
                val authResponse = unauthenticatedApi
                        .authorize(authorizationRequest, getHeaderMap(PassResetCache.clientId))
                        .execute()
                if (authResponse.isSuccessful && authResponse.body() != null) {
                    val authorizationResponse = authResponse.body()
                    PassResetCache.accessToken = authorizationResponse!!.sessionHandle.accessToken!!
                    PassResetCache.udid = authorizationResponse.credential.udid
                    return ResponseType.SUCCESS
                }

                // Status mapping for the second request only: 401 gives
                // NOT_LOGGED_IN_OR_EXPIRED_TOKEN, other 4xx codes give BAD_REQUEST, and everything
                // else gives SERVER_ERROR.
                when (authResponse.code()) {
                    HTTP_UNAUTHORIZED -> return ResponseType.NOT_LOGGED_IN_OR_EXPIRED_TOKEN
                    in 400..499 -> return ResponseType.BAD_REQUEST
                    else -> return ResponseType.SERVER_ERROR
                }
            } else {
                // Failures of the first request have no 401 case, so a 401 here gives BAD_REQUEST.
                when (response.code()) {
                    in 400..499 -> return ResponseType.BAD_REQUEST
                    else -> return ResponseType.SERVER_ERROR
                }
            }
        } catch (e: IOException) {
            return ResponseType.TIMEOUT
        }

    }

    /**
     * Runs the blocking authDriver on the IO scope, then switches to the main dispatcher for the
     * callbacks. On success, fetchToggles is called on the main thread before onAuthSuccess.
     */
    fun authDriver(listener: AuthenticationService.AuthListener) {
        launch {
            val driver = authDriver()

            withContext(Dispatchers.Main) {
                if (driver == null) {
                    listener.onAuthFailure()
                } else {
                    toggleService.fetchToggles()
                    listener.onAuthSuccess()
                }
            }
        }
    }
}
