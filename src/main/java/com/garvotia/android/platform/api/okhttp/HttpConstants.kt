/*
 * Holds two HTTP status codes and the authorization header name as shared constants.
 */
package com.garvotia.android.platform.api.okhttp

internal object HttpConstants {
    const val INSUFFICIENT_TRUST_HTTP_CODE = 463
    const val UNAUTHORIZED_HTTP_CODE = 401
    const val AUTHORIZATION_HEADER_NAME = "Authorization"
}
