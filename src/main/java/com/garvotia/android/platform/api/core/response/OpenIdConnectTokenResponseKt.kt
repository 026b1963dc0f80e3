/*
 * Builds an Authorization header value with the Bearer scheme, so access token abc yields "Bearer
 * abc".
 */
@file:JvmName("OpenIdConnectTokenResponseKt")

package com.garvotia.android.platform.api.core.response

val OpenIdConnectTokenResponse.bearerToken: String
    get() = "Bearer $accessToken"
