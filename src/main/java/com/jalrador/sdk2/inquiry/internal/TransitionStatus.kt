package com.jalrador.sdk2.inquiry.internal

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData
import kotlinx.parcelize.Parcelize

/**
 * The network work a state waits on. InquiryWorkflow starts the worker that matches it; a state
 * with no status runs none.
 */
sealed class TransitionStatus : Parcelable {
    /** The step's answer is sent to the server, which replies with the next step. */
    @Parcelize
    data class Transitioning(val transitionData: StepData) : TransitionStatus()

    /** The inquiry session is updated before the next step loads. */
    @Parcelize
    data class UpdateInquirySession(
        val nextState: InquiryState?,
        val canReuseWorkflow: Boolean,
    ) : TransitionStatus()

    /** The inquiry is read again to learn its current step. */
    @Parcelize
    data class CheckingForNextState(
        val pollingMode: PollingMode = PollingMode.Blocking,
        val canReuseWorkflow: Boolean = false,
    ) : TransitionStatus()

    /** The server is asked to go back from the state's fromStep. */
    @Parcelize
    data object TransitioningBack : TransitionStatus()
}
