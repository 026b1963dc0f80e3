/*
 * Builds a Bearer-scheme authorization value from the session's access token.
 */
@file:JvmName("SessionHandleKt")

package com.garvotia.android.platform.api.response

val SessionHandle.bearerToken: String get() = "Bearer $accessToken"
