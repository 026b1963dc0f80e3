/*
 * Forwards step-up verification analytics: each method reads one event property from the public
 * factory and passes it straight to AnalyticsHelper.sendEvent, and the class keeps no state of its
 * own.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.stepUp.StepUpAnalyticsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

class StepUpAnalyticsHelper(
    private val utils: AnalyticsHelper,
    val factory: StepUpAnalyticsEventFactory
) {

    @ExcludeFromJacocoGeneratedReport
    fun logStepUpVerificationCancel() { utils.sendEvent(factory.stepUpVerificationCancel) }

    @ExcludeFromJacocoGeneratedReport
    fun logStepUpVerificationRequestProceed() { utils.sendEvent(factory.stepUpVerificationRequestProceed) }

    @ExcludeFromJacocoGeneratedReport
    fun logStepUpVerificationRequestSent() { utils.sendEvent(factory.stepUpVerificationRequestSent) }

}
