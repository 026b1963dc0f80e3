/*
 * Intercepts OkHttp requests and, for paths the injected toggle selects while its feature is on,
 * fetches a Firebase App Check token. The token and a hash derived from it are added as headers.
 * The Play Services Task is bridged to a coroutine, and runBlocking holds the calling OkHttp
 * thread until the fetch completes. Each fetch is reported as a telemetry event with value 1.0 on
 * success or 0.0 on failure. A failure is also recorded through the lazily obtained
 * DegradedPerformanceUtil, and the request then goes out unchanged.
 */
package com.garvotia.api.interceptor

import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.appCheck
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.AttestationException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.indirectAccess.CourierIdProvider
import com.garvotia.testing_common.ExposeForTestSpy

import java.io.IOException
import java.security.MessageDigest

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AppCheckInterceptor(
    private val toggle: AttestationToggle,
    private val degradedPerformanceUtil: dagger.Lazy<DegradedPerformanceUtil>,
    private val idProvider: CourierIdProvider,
    private val telemetryHelper: DeliveryTelemetryHelper
) : Interceptor {

    /**
     * Decides per request, given the URL's encoded path, whether interception applies.
     */
    interface AttestationToggle {
        fun isFeatureOn(): Boolean
        fun shouldInterceptPath(path: String): Boolean
        fun getMatchGroups(path: String): List<String>
    }

    companion object {
        const val HEADER = "X-Firebase-AppCheck"
        const val REQUEST_HASH = "X-Firebase-Request"
    }

    /**
     * Suspends until the Task reports a result, resuming with the token string on success or
     * throwing the Task's exception on failure.
     */
    private suspend fun Task<AppCheckToken>.await(): String = suspendCoroutine { cont ->
        addOnSuccessListener { cont.resume(it.token) }
        addOnFailureListener { cont.resumeWithException(it) }
    }

    /**
     * SHA-256 hashes the courier id, then the token's second dot-separated segment, then the path,
     * giving 64 lowercase hex characters. The id is omitted when the provider returns null. For
     * example, id "c1", token "a.b.c" and path "/v1/x" hash the input "c1b/v1/x". The token needs
     * at least one dot, or indexing [1] throws.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @ExposeForTestSpy
    private fun String.calculateHash(path: String): String =
        buildString {
            idProvider.getCourierId()?.let { append(it) }
            append(
                this@calculateHash.split(".")[1] + "${path}"
            )
        }.let { string ->
            MessageDigest.getInstance("SHA-256").let {
                it.digest(string.toByteArray())
            }.toHexString()
        }

    /**
     * `intercept` performs an interception of a retrofit `okhttp` interceptor, injecting the app check and
     * request hash headers.
     * Fails open if the toggle isn't enabled or the app check token can't be retrieved.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The encoded path keeps percent escapes, so gating and hashing both see the path as it is
        // sent.
        val path = chain.request().url.encodedPath
        return if (toggle.isFeatureOn() && toggle.shouldInterceptPath(path)) {
            runBlocking {
                var appCheckToken: String
                try {
                    // Passing false lets Firebase return a cached token that is still valid
                    // instead of forcing a refresh.
                    appCheckToken = Firebase.appCheck.getAppCheckToken(false).await()
                    telemetryHelper.sendTelemetryEvent("attestation_token_granted", 1.0, null)
                } catch (t: Exception) {
                    telemetryHelper.sendTelemetryEvent("attestation_token_granted", 0.0, null)
                    degradedPerformanceUtil.get().recordException(AttestationException(t))
                    // Leaving runBlocking here skips header building. The cause was first wrapped
                    // in AttestationException for recording.
                    return@runBlocking chain.proceed(chain.request())
                }
                // Headers go onto a rebuilt copy of the request. The hash uses the same path that
                // passed the toggle check.
                val attributedRequest = chain.request()
                    .newBuilder()
                    .addHeader(HEADER, appCheckToken)
                    .addHeader(REQUEST_HASH, appCheckToken.calculateHash(path))
                    .build()
                return@runBlocking chain.proceed(attributedRequest)
            }
        } else {
            chain.proceed(chain.request())
        }
    }
}
