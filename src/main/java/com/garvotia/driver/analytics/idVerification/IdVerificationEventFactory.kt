/*
 * Builds analytics event maps for the identity-verification screen and its inquiry flows. Each
 * method starts from AnalyticsHelper.eventBuilder with one EventAction id. It then adds custom
 * dimensions for the inquiry's start source, the inquiry id and, for errors, a message, and
 * returns the built Map<String, String>. The methods share no state, so the events of one inquiry
 * can be grouped only by the source and inquiry id that callers supply on each call. Sending the
 * map is left to the caller.
 */
package com.garvotia.driver.analytics.idVerification

import com.garvotia.api.personaInquiry.models.StartInquiryEventSource
import com.garvotia.driver.analytics.AnalyticsHelper

class IdVerificationEventFactory(private val utils: AnalyticsHelper) {
    /**
     * This is the only event with no dimensions set, so it cannot be tied to a start source or an
     * inquiry.
     */
    fun getIdVerificationScreenviewEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationScreenview.id).build()
    }

    fun getIdVerificationPersonaFlowEvent(
        startInquiryEventSource: StartInquiryEventSource,
        inquiryId: String
    ): Map<String, String> {
        // The source is recorded through its name property in the Request dimension. The inquiry
        // id goes into the OrderId dimension, so readers of these events find it under that key
        // and not under a key of its own. The same pairing is repeated in every method that takes
        // an inquiryId.
        return utils.eventBuilder(EventAction.IdVerificationPersonaFlow.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, inquiryId)
            .build()
    }

    fun getIdVerificationPersonaNewSessionEvent(
        startInquiryEventSource: StartInquiryEventSource,
        inquiryId: String
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationPersonaNewSession.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, inquiryId)
            .build()
    }

    fun getIdVerificationPersonaReturningSessionEvent(
        startInquiryEventSource: StartInquiryEventSource,
        inquiryId: String
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationPersonaReturningSession.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, inquiryId)
            .build()
    }

    /**
     * This method and getIdVerificationStartErrorEvent set only the Request dimension, so neither
     * event can be matched to an inquiry id.
     */
    fun getIdVerificationMitekFlowEvent(
        startInquiryEventSource: StartInquiryEventSource
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationMitekFlow.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .build()
    }

    fun getIdVerificationStartErrorEvent(
        startInquiryEventSource: StartInquiryEventSource
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationStartError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .build()
    }

    /**
     * Completed, Canceled, Error, Success and Timeout are separate actions with the same source
     * and inquiry-id dimensions. An inquiry's outcome is therefore read from which action id was
     * recorded, not from a field value.
     */
    fun getIdVerificationPersonaCompletedEvent(
        startInquiryEventSource: StartInquiryEventSource,
        inquiryId: String
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationPersonaCompleted.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, inquiryId)
            .build()
    }

    fun getIdVerificationPersonaCanceledEvent(
        startInquiryEventSource: StartInquiryEventSource,
        inquiryId: String
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationPersonaCanceled.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, inquiryId)
            .build()
    }

    /**
     * errorMessage is passed through unchanged as the Message dimension. This is the only method
     * that sets three dimensions. How empty or very long messages end up in the map depends on the
     * builder.
     */
    fun getIdVerificationPersonaErrorEvent(
        startInquiryEventSource: StartInquiryEventSource,
        inquiryId: String,
        errorMessage: String
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationPersonaError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, inquiryId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, errorMessage)
            .build()
    }

    fun getIdVerificationPersonaSuccessEvent(
        startInquiryEventSource: StartInquiryEventSource,
        inquiryId: String
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationPersonaSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, inquiryId)
            .build()
    }

    fun getIdVerificationPersonaTimeoutEvent(
        startInquiryEventSource: StartInquiryEventSource,
        inquiryId: String
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.IdVerificationPersonaTimeout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, startInquiryEventSource.name)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, inquiryId)
            .build()
    }

    /**
     * Each id is the string recorded for its action. Renaming a constant changes nothing
     * downstream, but editing a string splits that action's data under a new name. Every id here
     * is its constant name written in snake case, starting with id_verification.
     */
    enum class EventAction(val id: String) {
        IdVerificationScreenview("id_verification_screenview"),
        IdVerificationPersonaFlow("id_verification_persona_flow"),
        IdVerificationPersonaNewSession("id_verification_persona_new_session"),
        IdVerificationPersonaReturningSession("id_verification_persona_returning_session"),
        IdVerificationMitekFlow("id_verification_mitek_flow"),
        IdVerificationStartError("id_verification_start_error"),
        IdVerificationPersonaCompleted("id_verification_persona_completed"),
        IdVerificationPersonaCanceled("id_verification_persona_canceled"),
        IdVerificationPersonaError("id_verification_persona_error"),
        IdVerificationPersonaSuccess("id_verification_persona_success"),
        IdVerificationPersonaTimeout("id_verification_persona_timeout")
    }
}
