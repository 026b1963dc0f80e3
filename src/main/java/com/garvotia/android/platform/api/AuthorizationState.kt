/*
 * Sealed result type of getAuthorizationState, with success, error and not-required subclasses.
 */
package com.garvotia.android.platform.api

sealed class AuthorizationState
