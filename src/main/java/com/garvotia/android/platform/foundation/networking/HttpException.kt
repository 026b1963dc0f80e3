/*
 * Wraps an HttpResponse as an exception whose message reads "HTTP <code> <message>".
 */
package com.garvotia.android.platform.foundation.networking

class HttpException(
    val httpResponse: HttpResponse<*>
) : IllegalStateException(getMessage(httpResponse)) {
    val code: Int
        get() = httpResponse.code
    val statusMessage: String
        get() = httpResponse.message.orEmpty()

    companion object {
        // A null response message appears as the text "null" here, while statusMessage turns it
        // into an empty string.
        private fun getMessage(response: HttpResponse<*>): String = "HTTP ${response.code} ${response.message}"
    }
}
