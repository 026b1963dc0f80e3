package com.jalrador.sdk2.inquiry.shared.external_inquiry_controller

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The host's channel into a running inquiry and out of it: the host asks for actions (a back
 * press), and the inquiry reports its events.
 */
class ExternalInquiryController {
    private val requests = MutableSharedFlow<ActionRequest>(extraBufferCapacity = 1)
    private val inquiryEvents = MutableSharedFlow<InquiryEvent>(extraBufferCapacity = 16)

    val actionRequests: SharedFlow<ActionRequest> = requests
    val events: SharedFlow<InquiryEvent> = inquiryEvents

    fun requestAction(request: ActionRequest): Boolean = requests.tryEmit(request)

    internal fun emitEvent(event: InquiryEvent) {
        inquiryEvents.tryEmit(event)
    }

    sealed class ActionRequest {
        data object Back : ActionRequest()
    }

    sealed class InquiryEvent {
        data class Complete(val inquiryId: String, val status: String?) : InquiryEvent()
    }
}

/** Reports the inquiry's events to the host through [externalInquiryController]. */
class ExternalEventLogger(val externalInquiryController: ExternalInquiryController) {
    fun logInquiryComplete(inquiryId: String, status: String?) {
        externalInquiryController.emitEvent(ExternalInquiryController.InquiryEvent.Complete(inquiryId, status))
    }
}
