/*
 * Carries a response's body of any type, its status code, headers and optional status message.
 */
package com.garvotia.android.platform.foundation.networking

data class HttpResponse<Body>(val body: Body, val code: Int, val headers: Map<String, String>, val message: String?)
