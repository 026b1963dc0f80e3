package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup

import com.garvotia.android.platform.api.StepUpProgression

/**
 * Wraps around the step up waiting handler in the class that initiates step up to provide the means to be
 * updated about step up completion. Call progressWaitingHandler once the step up flow has completed.
 */
interface StepUpCallbacks {
    /**
     * This may be called more than once, since every cancel or proceed hybrid message invokes it.
     */
    fun progressWaitingHandler(progressionStatus: StepUpProgression)
}
