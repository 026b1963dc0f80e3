/*
 * Relays a step-up progression result in two ways. It completes the waiter stored in the shared
 * waiting handler, if there is one, and it posts the result to a one-shot event so an observer can
 * finish the activity.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.garvotia.android.platform.api.StepUpProgression
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.StepUpCallbacks
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.StepUpWaitingHandlerSingleton
import com.garvotia.android.platform.hybrid.helpers.SingleLiveEvent
import com.garvotia.android.platform.hybrid.hybridflow.IsInitializedListener

class AuthenticationStepUpViewModel: ViewModel(), StepUpCallbacks {
    val listener = IsInitializedListener {}
    private val _finishActivity: SingleLiveEvent<StepUpProgression> by lazy {
        SingleLiveEvent<StepUpProgression>()
    }
    val finishActivity: LiveData<StepUpProgression> get() = _finishActivity

    override fun progressWaitingHandler(progressionStatus: StepUpProgression) {
        // Holds the shared handler's lock while its stored value is read and completed.
        StepUpWaitingHandlerSingleton.waitingHandler.withLock {
            // If no waiter is stored, completion is skipped, but the event below is still posted.
            it.value?.complete(progressionStatus)
        }
        // update our SingleLiveEvent so we close the activity out
        _finishActivity.postValue(progressionStatus)
    }
}
