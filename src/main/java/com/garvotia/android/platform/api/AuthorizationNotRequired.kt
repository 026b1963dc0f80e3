/*
 * Stateless singleton AuthorizationState for cases where no authorization is needed.
 */
package com.garvotia.android.platform.api

object AuthorizationNotRequired : AuthorizationState()
