/*
 * Declares the onboarding contract for an applicant: reading and saving stored applicant fields,
 * plus network steps such as listing funnels, reading status, creating the applicant and its auth
 * account, checking phone and email, and uploading identity assets. Saved fields can be read
 * through a callback or a suspending call, and cleanUp hands back a Job the caller can join or
 * cancel. Failures show up as the nested exception types, listed in @Throws so Java callers see
 * them as checked. The companion also holds the document type enum and the upload request holder.
 */
package com.garvotia.services.domain.onboarding

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.onboarding.models.request.CredentialRequest
import com.garvotia.common.models.domain.driver.response.onboarding.ApplicationPayload
import com.garvotia.common.models.domain.driver.response.onboarding.FunnelPayload
import com.garvotia.common.models.domain.driver.response.onboarding.IdentityAssetsResponse
import com.garvotia.common.models.domain.driver.response.onboarding.OnboardingStatusResponse
import com.garvotia.common.models.domain.driver.response.onboarding.SessionResponse
import com.garvotia.data.entities.OnboardingApplicant
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import retrofit2.Response
import java.io.IOException

interface IOnboardingService {
    /**
     * Callback form of fetchOnboardingApplicantData; the callback takes a nullable applicant, so
     * it must handle the null case.
     */
    fun fetchOnboardingApplicantDataAsync(callback: (OnboardingApplicant?) -> Unit)
    suspend fun fetchOnboardingApplicantData(): OnboardingApplicant?
    /**
     * This method stores all of the information collected during onboarding.
     * Every parameter is optional; only the given values are stored.
     */
    fun saveOnboardingApplicantData(
        email: String? = null,
        applicantUUID: String? = null,
        funnelId: String? = null,
        funnelTitle: String? = null,
        legalFirstName: String? = null,
        legalLastName: String? = null,
        chosenName: String? = null,
        phoneNumber: String? = null,
        hasApplicantClaim: Boolean? = null,
        hasSecurityAccount: Boolean? = null,
        hasVerifiedEmail: Boolean? = null,
        utmDataQuery: String? = null,
        hasVerifiedPhoneNumber: Boolean? = null,
        hasV2ApplicantClaim: Boolean? = null,
        onSavedCallback: (() -> Unit)? = null
    )

    /**
     * Returning the Job lets a caller wait for the cleanup to finish before reusing stored data.
     */
    fun cleanUp(): Job

    /**
     * Both filters default to null, and the list itself is nullable, so a caller must handle null
     * as well as an empty list.
     */
    @Throws(IOException::class, NetworkCallException::class)
    suspend fun getFunnels(version: Int? = null, isActive: Boolean? = null): List<FunnelPayload>?

    /**
     * Null when the server has no status for the applicant (any answer but a 200).
     */
    @Throws(IOException::class, NetworkCallException::class)
    suspend fun getOnboardingStatus(): OnboardingStatusResponse?

    /**
     * Creates a applicant profile for the given email
     *
     * @throws ApplicantCreatedWithoutPayloadException
     * @throws NotAuthorizedException
     * @throws ApplicantAlreadyExistsException
     * @throws ThirdPartyServiceIssuesException
     * @throws RateLimitedException
     * @throws NetworkCallException
     */
    @Throws(
        ApplicantCreatedWithoutPayloadException::class,
        NotAuthorizedException::class,
        ApplicantAlreadyExistsException::class,
        ThirdPartyServiceIssuesException::class,
        RateLimitedException::class,
        NetworkCallException::class
    )
    /**
     * Unlike createApplicantV1 this takes an email and no funnelId; its six attribution fields
     * match V1's in order, under appsflyer-prefixed names.
     */
    suspend fun createApplicantV2(
        chosenName: String?,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        utmDataQuery: String?,
        appsflyerCampaignId: String?,
        appsflyerReferrerExternal: String?,
        appsflyerSource: String?,
        appsflyerAdType: String?,
        appsflyerCampaign: String?,
        appsflyerContent: String?
    ): ApplicationPayload?

    /**
     * Creates the applicant in the funnel of the chosen delivery region; throws as createApplicantV2.
     */
    suspend fun createApplicantV1(
        chosenName: String?,
        legalFirstName: String,
        legalLastName: String,
        phoneNumber: String,
        funnelId: String,
        utmDataQuery: String?,
        campaignId: String?,
        externalReferrer: String?,
        source: String?,
        adType: String?,
        campaign: String?,
        content: String?
    ): ApplicationPayload?

    /**
     * Creates an auth account from the given credential request.
     */
    @Throws(
        IOException::class,
        NetworkCallException::class
    )
    /**
     * ServerSideValidationException subclasses NetworkCallException, so it is covered by this
     * declaration even though it is not listed by name.
     */
    suspend fun createAuthAccount(request: CredentialRequest): SessionResponse?

    /**
     * This method is for a new applicant to check reserved phone number
     *
     * @param phoneNumber
     * @return bool representing the phone number status
     * @throws NetworkCallException when network error
     */
    @Throws(IOException::class, NetworkCallException::class)
    suspend fun isPhoneNumberInUse(phoneNumber: String): Boolean

    /**
     * Same failure contract as isPhoneNumberInUse; the Boolean carries the result, not the error
     * state.
     */
    @Throws(IOException::class, NetworkCallException::class)
    suspend fun checkEmailExistence(email: String): Boolean

    /**
     * AssetsUploadException subclasses IOException, so a catch for it must come before a catch for
     * IOException or it is never reached.
     */
    @Throws(IOException::class, AssetsUploadException::class)
    suspend fun uploadAssets(uploadAssetsRequest: UploadAssetsRequest): IdentityAssetsResponse?

    fun getLastUploadedIDAssets(): UploadAssetsRequest?

    companion object {
        /*
         * [SELFIE] is used to denote a "selfie" taken
         * by a courier.
         */

        enum class DocumentType(val desc: String) {
            /**
             * desc holds a readable label that differs from the constant name, for example "state
             * ID" for IDENTIFICATION_CARD.
             */
            DRIVER_LICENSE("license"),
            IDENTIFICATION_CARD("state ID"),
            PASSPORT("passport"),
            UNKNOWN(""),
            SELFIE("selfie")
        }
        // Neither this nor AccountAlreadyExistsException has a message, so callers can only tell
        // them apart by type.
        class AccountExistsException : Exception()
        class AccountAlreadyExistsException : Exception()
        class ApplicantAlreadyExistsException : Exception("Applicant already exists!")
        class ApplicantCreatedWithoutPayloadException : Exception("Applicant created successfully with no payload!")
        class ThirdPartyServiceIssuesException : Exception("Unable to process entity - errors on Third Party Service!")
        class RateLimitedException : Exception("Rate Limited - Please try again later!")
        // Takes a required message and is an IOException, so generic I/O handlers also catch it.
        class AssetsUploadException(message: String) : IOException(message)
        class NotAuthorizedException : Exception()
        // Passes the whole Response up to NetworkCallException, so a handler can read the server's
        // answer from it.
        class ServerSideValidationException(response: Response<SessionResponse>) : NetworkCallException(response)

        // A plain class, not a data class, so equality is by reference; each image byte array may
        // be null when that side or selfie is absent.
        class UploadAssetsRequest(
            val okHttpClient: OkHttpClient,
            val uploadUrl: String,
            val bearerToken: String,
            val userAgent: String,
            val biometricSelfieBytes: ByteArray?,
            val identityBackBytes: ByteArray?,
            val identityFrontBytes: ByteArray?,
            val pdf417: String? = null,
            val documentType: String? = null
        ) {
            /**
             * Prints only whether each byte array has content, never the bytes, and leaves out the
             * client, URL, bearer token and user agent.
             */
            override fun toString(): String {
                // Gives true for a filled array, false for an empty one, and null when the array
                // is absent; an empty selfie prints as biometricSelfieBytes=false.
                val selfieBytesInfo = biometricSelfieBytes?.isNotEmpty()
                val identityBackBytesInfo = identityBackBytes?.isNotEmpty()
                val identityFrontBytesInfo = identityFrontBytes?.isNotEmpty()

                return "UploadAssetsRequest(biometricSelfieBytes=$selfieBytesInfo, identityBackBytes=$identityBackBytesInfo, identityFrontBytes=$identityFrontBytesInfo, pdf417=$pdf417, documentType=$documentType)"
            }
        }
    }
}
