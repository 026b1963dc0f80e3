/*
 * Exposes the pending authentication handler and a flow that signals when the authenticator asks
 * the user to authenticate.
 */
package com.garvotia.driver.di.module.grub_api

import com.garvotia.android.platform.api.AuthenticationWaitingHandler

import kotlinx.coroutines.flow.SharedFlow

interface AuthenticatorHandleState {
    fun handle(): AuthenticationWaitingHandler?

    /**
     * Emits whenever the authenticator requests authentication.
     */
    fun requestAuthenticationFlow(): SharedFlow<Any>
}
