/*
 * Successful AuthorizationState that holds the resulting bearer token as a string.
 */
package com.garvotia.android.platform.api

data class AuthorizationSuccess(val bearerToken: String) : AuthorizationState()
