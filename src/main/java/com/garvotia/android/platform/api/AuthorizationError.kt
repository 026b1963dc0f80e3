/*
 * Failed AuthorizationState that carries the Throwable describing why authorization failed.
 */
package com.garvotia.android.platform.api

data class AuthorizationError(val throwable: Throwable) : AuthorizationState()
