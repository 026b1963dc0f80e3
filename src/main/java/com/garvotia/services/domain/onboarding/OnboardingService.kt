/*
 * Wraps the onboarding backend calls and the one locally stored applicant record. Local reads and
 * writes run as coroutines on the IO dispatcher and hand results back on the main thread. Each
 * remote check turns a Retrofit callback into a suspending result with suspendCoroutine, mapping
 * each HTTP status to a value, a null or a typed exception. Identity document images go through a
 * separate OkHttp multipart upload, and the last request whose upload returned a body is
 * remembered through a weak reference. cleanUp drops that reference and deletes the stored
 * applicant.
 */
package com.garvotia.services.domain.onboarding

import android.content.Context

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.onboarding.OnboardingApi
import com.garvotia.api.onboarding.models.request.ApplicantRequestData
import com.garvotia.api.onboarding.models.request.ApplicationRequest
import com.garvotia.api.onboarding.models.request.ApplicationV2Request
import com.garvotia.api.onboarding.models.request.CredentialRequest
import com.garvotia.common.models.domain.driver.response.onboarding.ApplicationPayload
import com.garvotia.common.models.domain.driver.response.onboarding.FunnelPayload
import com.garvotia.common.models.domain.driver.response.onboarding.IdentityAssetsResponse
import com.garvotia.common.models.domain.driver.response.onboarding.OnboardingStatusResponse
import com.garvotia.common.models.domain.driver.response.onboarding.SessionResponse
import com.garvotia.common.util.UTMQueries
import com.garvotia.data.dao.IOnboardingApplicantRepository
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.services.domain.BaseWorkerService

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class is its own CoroutineScope, and its context holds only Dispatchers.IO and no Job.
 * Coroutines started by launch here are therefore not children of a common parent that could
 * cancel them together. Only the Job returned by cleanUp lets a caller wait for completion.
 */
class OnboardingService(
    context: Context,
    private val api: OnboardingApi,
    private val applicantRepo: IOnboardingApplicantRepository
) : BaseWorkerService(context), CoroutineScope, IOnboardingService {
    companion object {
        private const val LOG_TAG = "OnboardingService"
        /**
         * These form field names also give each image part its file name. For example, the front
         * image is sent as field identityFront with file name identityFront.png.
         */
        private const val IDENTITY_FRONT_FORM_DATA = "identityFront"
        private const val IDENTITY_BACK_FORM_DATA = "identityBack"
        /**
         * The pdf417 field is sent as a plain text part, not as a file.
         */
        private const val PDF417_FORM_DATA = "pdf417"
        private const val BIOMETRIC_SELFIE_FORM_DATA = "biometricSelfie"
        private const val DOCUMENT_TYPE = "documentType"
        private const val ASSETS_MEDIA_TYPE = "image/png"
        private val MEDIA_TYPE_PNG = ASSETS_MEDIA_TYPE.toMediaTypeOrNull()
        /**
         * This is the media type given to every image part built in uploadAssets. The text
         * image/png parses, so the value is not null.
         */
        private val IMAGE_PNG_MEDIA_TYPE = ASSETS_MEDIA_TYPE.toMediaTypeOrNull()
    }

    /**
     * This holds the last request whose upload returned a body. It is held weakly, so it can
     * vanish once nothing else references the request, even without cleanUp being called.
     */
    private var lastUploadedIDAssets: WeakReference<IOnboardingService.Companion.UploadAssetsRequest>? = null

    /**
     * A getter rather than a stored value, so every access yields the IO dispatcher and launch
     * always starts work off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Every argument is written as given into one new entity, including nulls. Nothing is merged
     * with the stored applicant in this method. Returns at once, and the save happens later on IO.
     */
    override fun saveOnboardingApplicantData(email: String?, applicantUUID: String?, funnelId: String?, funnelTitle: String?,
                                             legalFirstName: String?, legalLastName: String?, chosenName: String?,
                                             phoneNumber: String?, hasApplicantClaim: Boolean?, hasSecurityAccount: Boolean?,
                                             hasVerifiedEmail: Boolean?, utmDataQuery: String?, hasVerifiedPhoneNumber: Boolean?,
                                             hasV2ApplicantClaim: Boolean?, onSavedCallback: (() -> Unit)?) {
        launch {
            // The entity always carries id 0L and the current wall-clock time in milliseconds as
            // dateModified. How an existing row is matched is left to the repository.
            applicantRepo.insertOrUpdate(
                    OnboardingApplicant(
                            id = 0L,
                            email = email,
                            applicantUUID = applicantUUID,
                            funnelId = funnelId,
                            funnelTitle = funnelTitle,
                            legalFirstName = legalFirstName,
                            legalLastName = legalLastName,
                            chosenName = chosenName,
                            phoneNumber = phoneNumber,
                            hasSecurityAccount = hasSecurityAccount,
                            hasApplicantClaim = hasApplicantClaim,
                            hasVerifiedEmail = hasVerifiedEmail,
                            hasVerifiedPhoneNumber = hasVerifiedPhoneNumber,
                            utmDataQuery = utmDataQuery,
                            hasApplicantV2Claim = hasV2ApplicantClaim,
                            dateModified = System.currentTimeMillis()
                    )
            )

            // The callback runs on the main thread only after insertOrUpdate has returned. If the
            // insert throws, the callback is never invoked.
            withContext(Dispatchers.Main) {
                onSavedCallback?.invoke()
            }

        }

    }

    /**
     * Calls the repository directly in whatever context the caller suspends in, with no dispatcher
     * switch of its own.
     */
    override suspend fun fetchOnboardingApplicantData(): OnboardingApplicant? {
        return applicantRepo.fetch()
    }

    override fun fetchOnboardingApplicantDataAsync(
        callback: (OnboardingApplicant?) -> Unit
    ) {
        // The repository read runs on IO, then the result, possibly null, is delivered to the
        // callback on the main thread.
        launch {
            val dao = fetchOnboardingApplicantData()
            withContext(Dispatchers.Main) {
                callback.invoke(dao)
            }
        }
    }

    /**
     * The in-memory reference is cleared at once, while the stored applicant is deleted later on
     * the IO dispatcher; the returned job ends when it is deleted.
     */
    override fun cleanUp(): Job {
        lastUploadedIDAssets = null
        return launch {
            applicantRepo.delete()
        }
    }

    /**
     * Maps 204 to true and 404 to false. A 409 becomes AccountExistsException, and every other
     * status becomes NetworkCallException. Transport errors are rethrown to the suspended caller.
     */
    override suspend fun checkEmailExistence(email: String): Boolean =
        suspendCoroutine { continuation ->
            api.checkEmailExistence(email).enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    val httpCode = response.raw().code

                    when (httpCode) {
                        // Authorized -- account already exists!
                        HttpURLConnection.HTTP_NO_CONTENT -> {
                            continuation.resume(true)
                        }

                        // Account doesn't exist!
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            continuation.resume(false)
                        }

                        // A 409 is an error here, not a true answer, even though the
                        // existing-account case uses 204.
                        HttpURLConnection.HTTP_CONFLICT -> {
                            // Error statuses are passed to onFailure so every failure resumes the
                            // continuation in one place. Each branch resumes exactly once, which
                            // suspendCoroutine requires.
                            onFailure(call, IOnboardingService.Companion.AccountExistsException())
                        }
                        else -> {
                            onFailure(call, NetworkCallException(response))
                        }
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    /**
     * The status meanings are the reverse of checkEmailExistence: 204 means free and gives false,
     * while 409 means taken and gives true. A 401 throws NotAuthorizedException, and any other
     * status throws NetworkCallException.
     */
    override suspend fun isPhoneNumberInUse(phoneNumber: String): Boolean =
        suspendCoroutine { continuation ->
            api.checkPhoneNumber(phoneNumber).enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    val httpCode = response.raw().code

                    when (httpCode) {
                        // Phone number is not in use
                        HttpURLConnection.HTTP_NO_CONTENT -> {
                            continuation.resume(false)
                        }
                        // Unlike checkEmailExistence, this call distinguishes an unauthorized
                        // caller from other failures.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            onFailure(call, IOnboardingService.Companion.NotAuthorizedException())
                        }
                        // Phone number already in use
                        HttpURLConnection.HTTP_CONFLICT -> {
                            continuation.resume(true)
                        }
                        else -> {
                            onFailure(call, NetworkCallException(response))
                        }
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    /**
     * Returns the session body on 200. A 409 throws AccountAlreadyExistsException, a 422 throws
     * ServerSideValidationException, and any other status throws NetworkCallException.
     */
    override suspend fun createAuthAccount(credentialRequest: CredentialRequest): SessionResponse? =
        suspendCoroutine { continuation ->

            api.createAuthAccount(credentialRequest).enqueue(object : Callback<SessionResponse> {
                override fun onResponse(call: Call<SessionResponse>, response: Response<SessionResponse>) {
                    val httpCode = response.raw().code

                    when (httpCode) {
                        // Authorized -- auth account created, now logged in
                        HttpURLConnection.HTTP_OK -> {
                            // Retrofit's body can be null even on a 200, so the caller must handle
                            // a null session.
                            continuation.resume(response.body())
                        }

                        // Account already exists!
                        HttpURLConnection.HTTP_CONFLICT -> {
                            // This resumes directly rather than through onFailure, which has the
                            // same effect of one resumeWithException.
                            continuation.resumeWithException(IOnboardingService.Companion.AccountAlreadyExistsException())
                        }

                        // Unprocessable entity
                        422 -> {
                            // The exception is built from the whole Retrofit response, so the
                            // caller can inspect that 422 response.
                            continuation.resumeWithException(IOnboardingService.Companion.ServerSideValidationException(response))
                        }

                        else -> {
                            onFailure(call, NetworkCallException(response))
                        }
                    }
                }

                override fun onFailure(call: Call<SessionResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    override suspend fun createApplicantV2(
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
    ): ApplicationPayload? =
        suspendCoroutine { continuation ->

            val utmDataMap = UTMQueries.getUTMDataMap(utmDataQuery)
            // Each explicit AppsFlyer value wins over the matching UTM parameter. For example,
            // with appsflyerCampaign null and a query carrying utm_campaign=spring, utmCampaign
            // becomes spring. Note the pairing: the ad type fills utmMedium and the source fills
            // utmSource.
            val appsFlyerData = ApplicantRequestData(
                campaignId = appsflyerCampaignId,
                referrerExternal = appsflyerReferrerExternal,
                utmCampaign = appsflyerCampaign ?: utmDataMap["utm_campaign"],
                utmContent = appsflyerContent ?: utmDataMap["utm_content"],
                utmMedium = appsflyerAdType ?: utmDataMap["utm_medium"],
                utmSource = appsflyerSource ?: utmDataMap["utm_source"]
            )
            // A fresh random UUID is generated on every call, so a retry sends a different
            // identifier than the first attempt. The arguments are positional and must follow the
            // constructor's parameter order.
            val applicantV2Request = ApplicationV2Request(
                UUID.randomUUID().toString(),
                firstName,
                lastName,
                chosenName,
                appsFlyerData,
                phoneNumber,
                email
            )
            // Only a 200 yields a result, which may be a null body. A 201 is reported as created
            // without payload, and 401, 409, 422 and 429 each map to their own exception. Anything
            // else becomes NetworkCallException.
            api.createApplicantV2(applicantV2Request).enqueue(object : Callback<ApplicationPayload> {
                override fun onResponse(call: Call<ApplicationPayload>, response: Response<ApplicationPayload>) {
                    val httpCode = response.raw().code

                    when (httpCode) {
                        // Applicant created, payload in the body
                        HttpURLConnection.HTTP_OK -> {
                            continuation.resume(response.body())
                        }

                        // Created, but without a payload
                        HttpURLConnection.HTTP_CREATED -> {
                            // A 201 is surfaced as an exception even though the applicant was
                            // created, because the caller needs the payload to continue.
                            onFailure(call, IOnboardingService.Companion.ApplicantCreatedWithoutPayloadException())
                        }

                        // Caller is not authorized
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            onFailure(call, IOnboardingService.Companion.NotAuthorizedException())
                        }

                        // Applicant already exists
                        HttpURLConnection.HTTP_CONFLICT -> {
                            onFailure(call, IOnboardingService.Companion.ApplicantAlreadyExistsException())
                        }

                        // Unprocessable entity
                        422 -> {
                            // Here a 422 is read as a third-party service problem, unlike
                            // createAuthAccount, which reads it as server-side validation.
                            onFailure(call, IOnboardingService.Companion.ThirdPartyServiceIssuesException())
                        }

                        // Too many requests
                        429 -> {
                            onFailure(call, IOnboardingService.Companion.RateLimitedException())
                        }

                        else -> {
                            onFailure(call, NetworkCallException(response))
                        }
                    }
                }

                override fun onFailure(call: Call<ApplicationPayload>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    override suspend fun createApplicantV1(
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
    ): ApplicationPayload? =
        suspendCoroutine { continuation ->
            // As in createApplicantV2: each explicit AppsFlyer value wins over its UTM parameter.
            val utmDataMap = UTMQueries.getUTMDataMap(utmDataQuery)
            val metaData = ApplicantRequestData(
                campaignId = campaignId,
                referrerExternal = externalReferrer,
                utmCampaign = campaign ?: utmDataMap["utm_campaign"],
                utmContent = content ?: utmDataMap["utm_content"],
                utmMedium = adType ?: utmDataMap["utm_medium"],
                utmSource = source ?: utmDataMap["utm_source"]
            )
            // The arguments are positional, with funnelId placed between the first and last legal
            // names. Reordering them would silently swap fields. Unlike V2, no UUID or email is
            // sent.
            val request = ApplicationRequest(chosenName, legalFirstName, funnelId, legalLastName, metaData, phoneNumber)
            api.createApplicantV1(request).enqueue(object : Callback<ApplicationPayload> {
                override fun onResponse(call: Call<ApplicationPayload>, response: Response<ApplicationPayload>) {
                    // Same status mapping as createApplicantV2: only 200 resolves with a value,
                    // which may be a null body.
                    when (response.raw().code) {
                        HttpURLConnection.HTTP_OK -> continuation.resume(response.body())
                        HttpURLConnection.HTTP_CREATED -> onFailure(call, IOnboardingService.Companion.ApplicantCreatedWithoutPayloadException())
                        HttpURLConnection.HTTP_UNAUTHORIZED -> onFailure(call, IOnboardingService.Companion.NotAuthorizedException())
                        HttpURLConnection.HTTP_CONFLICT -> onFailure(call, IOnboardingService.Companion.ApplicantAlreadyExistsException())
                        422 -> onFailure(call, IOnboardingService.Companion.ThirdPartyServiceIssuesException())
                        429 -> onFailure(call, IOnboardingService.Companion.RateLimitedException())
                        else -> onFailure(call, NetworkCallException(response))
                    }
                }

                override fun onFailure(call: Call<ApplicationPayload>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    /**
     * A 200 with a body yields the funnel list. A 200 without a body throws NetworkCallException.
     * Any other status, including other 2xx, 4xx and 5xx codes, quietly yields null. Only
     * transport failures and a missing body raise errors.
     */
    override suspend fun getFunnels(version: Int?, isActive: Boolean?): List<FunnelPayload>? =
        suspendCoroutine { continuation ->

            api.getFunnels(version, isActive).enqueue(object : Callback<List<FunnelPayload>> {
                override fun onResponse(call: Call<List<FunnelPayload>>, response: Response<List<FunnelPayload>>) {

                    if (response.raw().isSuccessful && response.raw().code == HttpURLConnection.HTTP_OK) {
                        response.body()?.also {
                            continuation.resume(it)
                        } ?: onFailure(call, NetworkCallException(response))

                    } else {
                        // There is no funnel.
                        continuation.resume(null)
                    }
                }

                override fun onFailure(call: Call<List<FunnelPayload>>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    override suspend fun getOnboardingStatus(): OnboardingStatusResponse? =
        suspendCoroutine { continuation ->
            api.getOnboardingStatus().enqueue(object : Callback<OnboardingStatusResponse> {
                override fun onResponse(call: Call<OnboardingStatusResponse>, response: Response<OnboardingStatusResponse>) {
                    // As getFunnels: a 200 with a body is the status, a 200 without one an error,
                    // and any other code no status.
                    if (response.raw().isSuccessful && response.raw().code == HttpURLConnection.HTTP_OK) {
                        response.body()?.also {
                            continuation.resume(it)
                        } ?: onFailure(call, NetworkCallException(response))
                    } else {
                        continuation.resume(null)
                    }
                }

                override fun onFailure(call: Call<OnboardingStatusResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    /**
     * @return The last successfully uploaded assets, or null if none.
     */
    override fun getLastUploadedIDAssets(): IOnboardingService.Companion.UploadAssetsRequest? {
        // Returns null when nothing has been recorded, after cleanUp, or once the garbage
        // collector has cleared the weak reference.
        return lastUploadedIDAssets?.get()
    }

    /**
     * Builds a multipart form from whichever parts are present and posts it with the request's own
     * OkHttp client. A 403 yields null, and a successful response is parsed into
     * IdentityAssetsResponse. Other statuses, a missing body and read errors throw.
     */
    override suspend fun uploadAssets(uploadAssetsRequest: IOnboardingService.Companion.UploadAssetsRequest): IdentityAssetsResponse? =
        suspendCoroutine { continuation ->

            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            // Optional parts are added only when non-null, so a request without a back image
            // simply omits the identityBack field.
            uploadAssetsRequest.documentType?.also {
                requestBody.addFormDataPart(DOCUMENT_TYPE, it)
            }
            uploadAssetsRequest.identityFrontBytes?.also {
                requestBody.addFormDataPart(IDENTITY_FRONT_FORM_DATA, "$IDENTITY_FRONT_FORM_DATA.png", RequestBody.create(IMAGE_PNG_MEDIA_TYPE, it))
            }
            uploadAssetsRequest.identityBackBytes?.also {
                requestBody.addFormDataPart(IDENTITY_BACK_FORM_DATA, "$IDENTITY_BACK_FORM_DATA.png", RequestBody.create(IMAGE_PNG_MEDIA_TYPE, it))
            }
            uploadAssetsRequest.biometricSelfieBytes?.also {
                requestBody.addFormDataPart(BIOMETRIC_SELFIE_FORM_DATA, "$BIOMETRIC_SELFIE_FORM_DATA.png", RequestBody.create(IMAGE_PNG_MEDIA_TYPE, it))
            }
            // The pdf417 field is always sent, as an empty string when the request has none.
            requestBody.addFormDataPart(PDF417_FORM_DATA, uploadAssetsRequest.pdf417 ?: "")


            // The bearer token is put into the Authorization header exactly as given, with no
            // prefix added here. URL(...) throws MalformedURLException for a bad uploadUrl before
            // any call is made, and that exception propagates out of this suspend function.
            val request: Request = Request.Builder()
                    .addHeader("Content-Type", "multipart/form-data")
                    .addHeader("Authorization", uploadAssetsRequest.bearerToken)
                    .addHeader("User-Agent", uploadAssetsRequest.userAgent)
                    .addHeader("Accept", "application/json")
                    .url(URL(uploadAssetsRequest.uploadUrl))
                    .post(requestBody.build())
                    .build()

            // The upload uses the client carried in the request, not the Retrofit API, so timeouts
            // and interceptors are whatever that client has.
            val call: okhttp3.Call = uploadAssetsRequest.okHttpClient.newCall(request)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {

                    /*
                        A 403 response is not treated as a failure; the caller goes on without a result.
                     */
                    when {
                        // The 403 case is checked first. The response is closed to release the
                        // connection, and the caller gets the same null it gets for a parse
                        // failure.
                        response.code == 403 -> {
                            response.close()
                            continuation.resume(null)
                        }
                        // isSuccessful covers codes 200 through 299, so a 201 or 204 also reaches
                        // body handling.
                        response.isSuccessful -> {
                            when {
                                response.body != null -> {

                                    // We have a successful response with a response body.
                                    try {
                                        // The request is recorded before parsing, so a successful
                                        // response whose body then fails to parse still becomes
                                        // the last uploaded assets.
                                        lastUploadedIDAssets = WeakReference(uploadAssetsRequest)
                                        // string() reads the whole body and closes it. JSONObject
                                        // throws JSONException unless the body is a JSON object.
                                        // toString(5) re-serializes it with five-space indentation
                                        // before Gson maps it onto IdentityAssetsResponse.
                                        val jsonString = JSONObject((response.body as ResponseBody).string()).toString(5)
                                        continuation.resume(Gson().fromJson(jsonString, IdentityAssetsResponse::class.java))

                                    } catch (e: JSONException) {
                                        // A malformed or unexpected body is not an error to the
                                        // caller, only a null result.
                                        continuation.resume(null)

                                    } catch (e: JsonParseException) {
                                        continuation.resume(null)
                                    } catch (e: IOException) {
                                        // An IOException while reading the body is rethrown,
                                        // unlike the two parse failures above.
                                        continuation.resumeWithException(e)
                                    }
                                }

                                else -> {
                                    // The message carries the HTTP code, for example 200, so the
                                    // caller can tell which success code lacked a body.
                                    continuation.resumeWithException(IOnboardingService.Companion.AssetsUploadException("Missing response body! HTTP code: ${response.code}"))
                                }
                            }
                        }

                        else -> {
                            // The response is closed before throwing so the connection is released
                            // even though the body is never read.
                            response.close()
                            continuation.resumeWithException(IOnboardingService.Companion.AssetsUploadException("Response not successful! HTTP code: ${response.code}"))
                        }
                    }
                }
            })
        }
}
