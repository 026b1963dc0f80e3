/*
 * Exposes the pending step-up handler and a flow that emits when a session needs step-up
 * authentication.
 */
package com.garvotia.driver.di.module.grub_api

import com.garvotia.android.platform.api.StepUpWaitingHandler

import kotlinx.coroutines.flow.SharedFlow

interface StepUpHandleState {
    /**
     * Typically receives instances of AuthenticatedSessionInformation.
     */
    fun requestStepUpFlow(): SharedFlow<Any>
    fun stepUpHandler(): StepUpWaitingHandler?
}
