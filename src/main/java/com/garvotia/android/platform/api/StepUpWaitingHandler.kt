/*
 * Callback that ends a pending step-up wait with one chosen outcome.
 */
package com.garvotia.android.platform.api

interface StepUpWaitingHandler {
    fun complete(progression: StepUpProgression)
}
