/*
 * Forwards points in the identity verification flow to analytics. Each method asks
 * IdVerificationEventFactory for one event and hands it straight to AnalyticsHelper.sendEvent,
 * keeping no state and checking nothing itself. Most methods carry the StartInquiryEventSource
 * that launched the check. Those past the start also carry the inquiry id, so the events of one
 * inquiry share that value. Nothing here enforces the order in which the methods are called; the
 * caller alone decides which lifecycle point to report.
 */
package com.garvotia.driver.analytics

import com.garvotia.api.personaInquiry.models.StartInquiryEventSource
import com.garvotia.driver.analytics.idVerification.IdVerificationEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

class IdVerificationAnalyticsHelper(private val utils: AnalyticsHelper, private val factory: IdVerificationEventFactory) {

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationStartError(startInquiryEventSource: StartInquiryEventSource) {
        utils.sendEvent(factory.getIdVerificationStartErrorEvent(startInquiryEventSource))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationScreenview() {
        utils.sendEvent(factory.getIdVerificationScreenviewEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationMitekFlow(startInquiryEventSource: StartInquiryEventSource) {
        utils.sendEvent(factory.getIdVerificationMitekFlowEvent(startInquiryEventSource))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationPersonaFlow(startInquiryEventSource: StartInquiryEventSource, inquiryId: String) {
        utils.sendEvent(factory.getIdVerificationPersonaFlowEvent(startInquiryEventSource, inquiryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationPersonaNewSession(startInquiryEventSource: StartInquiryEventSource, inquiryId: String) {
        utils.sendEvent(factory.getIdVerificationPersonaNewSessionEvent(startInquiryEventSource, inquiryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationPersonaReturningSession(startInquiryEventSource: StartInquiryEventSource, inquiryId: String) {
        utils.sendEvent(factory.getIdVerificationPersonaReturningSessionEvent(startInquiryEventSource, inquiryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationPersonaCompleted(startInquiryEventSource: StartInquiryEventSource, inquiryId: String) {
        utils.sendEvent(factory.getIdVerificationPersonaCompletedEvent(startInquiryEventSource, inquiryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationPersonaCanceled(startInquiryEventSource: StartInquiryEventSource, inquiryId: String) {
        utils.sendEvent(factory.getIdVerificationPersonaCanceledEvent(startInquiryEventSource, inquiryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationPersonaSuccess(startInquiryEventSource: StartInquiryEventSource, inquiryId: String) {
        utils.sendEvent(factory.getIdVerificationPersonaSuccessEvent(startInquiryEventSource, inquiryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationPersonaTimeout(startInquiryEventSource: StartInquiryEventSource, inquiryId: String) {
        utils.sendEvent(factory.getIdVerificationPersonaTimeoutEvent(startInquiryEventSource, inquiryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logIdVerificationPersonaError(startInquiryEventSource: StartInquiryEventSource, inquiryId: String, error: String) {
        utils.sendEvent(factory.getIdVerificationPersonaErrorEvent(startInquiryEventSource, inquiryId, error))
    }
}
