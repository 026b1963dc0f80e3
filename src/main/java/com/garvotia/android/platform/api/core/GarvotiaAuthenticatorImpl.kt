package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.foundation.events.BusEvent
import com.garvotia.android.platform.foundation.networking.HttpBody
import com.garvotia.android.platform.foundation.networking.HttpException
import com.garvotia.android.platform.foundation.networking.HttpResponse
import com.garvotia.android.platform.foundation.networking.MediaType
import okhttp3.Headers
import retrofit2.Call
import retrofit2.Response

internal inline fun <reified T> Response<T>.bodyOrThrow(): T {
    return when {
        // 204 is checked before isSuccessful because it carries no body; Unit is returned, so T
        // must be Unit there.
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

internal fun afterSessionUpdated(
    busEvent: BusEvent?,
    session: AuthenticatedSession?,
    callback: (BusEvent?, AuthenticatedSession) -> Unit
) {
    if (session != null) {
        callback(busEvent, session)
    } else {
        // A null session throws IllegalStateException and the callback is never invoked.
        error("AuthenticatedSession can not be null.")
    }
}

/**
 * Unchecked: a caller expecting a non-Unit T fails only when the value is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> bodyOrThrow204(): T = Unit as T

internal fun <T> bodyOrThrowError(response: Response<T>): Nothing {
    val body =
        response.errorBody()?.let {
            // bytes() consumes the error body, so it can be read only once.
            HttpBody(MediaType.convertToMediaTypeOrNull(it.contentType().toString()), it.contentLength(), it.bytes())
        }
    val code = response.code()
    val formattedHeaders = formatHeaders(response.headers())
    val message = response.message()
    val httpResponse = HttpResponse(body, code, formattedHeaders, message)
    throw HttpException(httpResponse)
}

/**
 * associate keeps the last pair per key, so repeated header names collapse to their last value.
 */
internal fun formatHeaders(headers: Headers): Map<String, String> =
    headers
        .asIterable()
        .associate { it.first to it.second }

/**
 * Determines whether or not the Throwable is a [HttpException] and its code is in the 4xx range.
 */
internal fun Throwable.isClientHttpException(): Boolean {
    // Non-HTTP throwables map to 0, which falls outside 400..499.
    val code = if (this is HttpException) this.code else 0
    return code in 400..499
}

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
