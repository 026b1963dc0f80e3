package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup

import com.garvotia.android.platform.api.StepUpWaitingHandler
import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue

/**
 * This holds a reference to the step up waiting handler for the duration of the step up flow. In order to
 * communicate successful/failed step up to the caller of step up, the caller and this WebView's coordinator
 * must have a means of communication.
 */
internal object StepUpWaitingHandlerSingleton {
    /**
     * Starts as null and holds one handler at a time. launchStepUp overwrites it under the lock,
     * so the last launch wins.
     */
    val waitingHandler = SynchronizedValue<StepUpWaitingHandler?>(null)
}
