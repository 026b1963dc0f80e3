/*
 * Builds two OkHttp interceptors around a GarvotiaAuthenticator and an AuthorizationTypeFinder.
 * The prepare-request interceptor asks the authenticator about the request's authorization type
 * and sets the Authorization header to the returned token before sending. The authenticator
 * interceptor sends the request, then loops while the response is 401 or 463. On a 401,
 * unauthorizedHttpCode fetches a new token; on a 463, stepUpHttpCode runs step-up; either way the
 * request is sent again. Each handled code goes into a history list that caps consecutive 401
 * retries, and a null from either helper ends the loop by returning the failing response.
 */
package com.garvotia.android.platform.api.okhttp

import com.garvotia.android.platform.api.AuthorizationError
import com.garvotia.android.platform.api.AuthorizationNotRequired
import com.garvotia.android.platform.api.AuthorizationSuccess
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.InsufficientAuthorizationException
import com.garvotia.android.platform.api.MaxConsecutiveUnauthorizedRequestException
import com.garvotia.android.platform.api.response.session
import com.garvotia.android.platform.api.retrofit.AuthorizationTypeFinder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

// 401 = unauthorized, 463 = step-up required
private val authErrorCodes = listOf(HttpConstants.UNAUTHORIZED_HTTP_CODE, HttpConstants.INSUFFICIENT_TRUST_HTTP_CODE)

/**
 * Extension form that lets a finder build its own prepare-request interceptor.
 */
fun AuthorizationTypeFinder.okHttpInterceptorPrepareRequest(garvotiaAuthenticator: GarvotiaAuthenticator) =
    okHttpPrepareRequestInterceptor(this, garvotiaAuthenticator)

fun okHttpAuthenticator(
    finder: AuthorizationTypeFinder,
    authenticator: GarvotiaAuthenticator,
) = Interceptor { chain ->
    var originalRequest = chain.request()
    // The first attempt goes out unchanged, and only its status decides whether recovery starts.
    var currentResponse = chain.proceed(originalRequest)
    // Ordered codes handled so far; unauthorizedHttpCode reads its trailing run of 401s to stop
    // endless retries.
    val responseHistory = mutableListOf<Int>()
    while (authErrorCodes.contains(currentResponse.code)) {
        val code = currentResponse.code
        when (code) {
            HttpConstants.UNAUTHORIZED_HTTP_CODE -> {
                // A null result means no new token (error or not required), so the 401 response is
                // handed back as is.
                originalRequest = unauthorizedHttpCode(
                    authenticator,
                    originalRequest,
                    finder,
                    currentResponse.body,
                    responseHistory,
                ) ?: return@Interceptor currentResponse
                currentResponse = chain.proceed(originalRequest)
            }
            HttpConstants.INSUFFICIENT_TRUST_HTTP_CODE -> {
                // On success the same request is resent with its headers unchanged.
                originalRequest = stepUpHttpCode(authenticator, originalRequest, finder, currentResponse)
                    ?: return@Interceptor currentResponse
                currentResponse = chain.proceed(originalRequest)
            }
        }
        // Added after the retry, so the history lists the codes that were handled, not the newest
        // response code.
        responseHistory.add(code)
    }
    currentResponse
}

fun AuthorizationTypeFinder.okHttpInterceptorAuthenticator(garvotiaAuthenticator: GarvotiaAuthenticator) =
    okHttpAuthenticator(this, garvotiaAuthenticator)

private fun stepUpHttpCode(
    authenticator: GarvotiaAuthenticator,
    originalRequest: Request,
    authorizationTypeFinder: AuthorizationTypeFinder,
    currentResponse: Response,
): Request? {
    val body = try {
        // peekBody copies the body without consuming it, so the response stays readable if it is
        // returned after a failed step-up.
        currentResponse.peekBody(Long.MAX_VALUE).string()
    } catch (e: Exception) {
        // Any read failure abandons step-up, and the 463 response goes back to the caller.
        return null
    }

    val state = authenticator.authenticatedSessionState()
    // Step-up needs an authenticated session; without one the 463 response is returned.
    val session = state.session() ?: return null
    return if (
        authenticator.getStepUpForAuthenticatedSession(
            session,
            authorizationTypeFinder.findAuthorizationType(originalRequest),
            body,
        )
    ) {
        // Closed only when retrying, because this response is then discarded; on failure it is
        // returned still open.
        currentResponse.body?.close()
        originalRequest
    } else {
        null
    }
}

private fun unauthorizedHttpCode(
    authenticator: GarvotiaAuthenticator,
    originalRequest: Request,
    authorizationTypeFinder: AuthorizationTypeFinder,
    originalResponseBody: ResponseBody?,
    responseHistory: MutableList<Int>,
): Request? {
    // With a max of 3 and a history of [401, 401, 401], a fourth 401 throws instead of retrying.
    // Only the trailing run of 401 passes is counted.
    @Suppress("DuplicatedCode")
    if (responseHistory.takeLastWhile { it == HttpConstants.UNAUTHORIZED_HTTP_CODE }.size >= authenticator.configuration.maxUnauthorizedRequestErrors && responseHistory.last() == HttpConstants.UNAUTHORIZED_HTTP_CODE) {
        // Closed here because this response is never returned once the exception is thrown.
        originalResponseBody?.close()
        throw MaxConsecutiveUnauthorizedRequestException()
    }

    // Both the request's authorization type and the Authorization header that was just rejected go
    // to the authenticator.
    return when (
        val authorizationState = authenticator.getAuthorizationStateOnUnauthorized(
            authorizationTypeFinder.findAuthorizationType(originalRequest),
            originalRequest.header("Authorization"),
        )
    ) {
        is AuthorizationError, AuthorizationNotRequired -> null
        is AuthorizationSuccess -> {
            originalResponseBody?.close()
            // Builds a copy of the request that differs only in its Authorization header.
            originalRequest.newBuilder().header("Authorization", authorizationState.bearerToken).build()
        }
    }
}

fun okHttpPrepareRequestInterceptor(
    finder: AuthorizationTypeFinder,
    garvotiaAuthenticator: GarvotiaAuthenticator,
) = Interceptor {
    val request = it.request()
    // Unlike the 401 path, an error here throws before anything is sent, and requests that need no
    // authorization pass through untouched.
    when (val authorizationState = garvotiaAuthenticator.getAuthorizationState(finder.findAuthorizationType(request))) {
        is AuthorizationError -> throw InsufficientAuthorizationException(authorizationState.throwable)
        is AuthorizationNotRequired -> it.proceed(request)
        is AuthorizationSuccess -> it.proceed(request.newBuilder().header("Authorization", authorizationState.bearerToken).build())
    }
}
