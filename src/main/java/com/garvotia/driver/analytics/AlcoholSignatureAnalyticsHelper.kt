/*
 * Reports the alcohol signature screen's actions. Each method builds an event from the optional
 * delivery id with AlcoholSignatureAnalyticsEventFactory and sends it at once through
 * AnalyticsHelper.sendEvent. The class holds only those two collaborators, so calls may come in
 * any order, and every method carries the same coverage-exclusion annotation.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.alcohol.AlcoholSignatureAnalyticsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

class AlcoholSignatureAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val alcoholSignatureAnalyticsEventFactory: AlcoholSignatureAnalyticsEventFactory
) {

    /**
     * The annotation marks this method for exclusion from the Jacoco coverage report, as with
     * every method in this class.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logAlcoholSignatureClear(deliveryId: String?) {
        utils.sendEvent(alcoholSignatureAnalyticsEventFactory.getLogAlcoholSignatureClearEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logAlcoholSignatureScreenView(deliveryId: String?) {
        utils.sendEvent(alcoholSignatureAnalyticsEventFactory.getLogAlcoholSignatureScreenViewEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logAlcoholSignatureSubmit(deliveryId: String?) {
        utils.sendEvent(alcoholSignatureAnalyticsEventFactory.getLogAlcoholSignatureSubmitEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logAlcoholSignatureTheresAProblem(deliveryId: String?) {
        utils.sendEvent(alcoholSignatureAnalyticsEventFactory.getLogAlcoholSignatureTheresAProblemEvent(deliveryId))
    }

    /**
     * The three problem reasons here each map to a distinct factory event (intoxicated, refused to
     * sign and underage), while the tap that opens the problem choice is logged separately by
     * logAlcoholSignatureTheresAProblem.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logAlcoholSignatureTheresAProblemIntoxicated(deliveryId: String?) {
        utils.sendEvent(alcoholSignatureAnalyticsEventFactory.getLogAlcoholSignatureTheresAProblemDinerIntoxicatedEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logAlcoholSignatureTheresAProblemRefusedToSign(deliveryId: String?) {
        utils.sendEvent(alcoholSignatureAnalyticsEventFactory.getLogAlcoholSignatureTheresAProblemDinerRefusedToSignEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logAlcoholSignatureTheresAProblemUnderAge(deliveryId: String?) {
        utils.sendEvent(alcoholSignatureAnalyticsEventFactory.getLogAlcoholSignatureTheresAProblemDinerUnderageEvent(deliveryId))
    }

    /**
     * This only records that the upload error dialog appeared; no error detail is passed to the
     * factory.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logAlcoholSignatureUploadErrorDialogShown(deliveryId: String?) {
        utils.sendEvent(alcoholSignatureAnalyticsEventFactory.getLogAlcoholSignatureUploadErrorDialogShownEvent(deliveryId))
    }

}
