package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.programLevel.ProgramLevelAnalyticsEventFactory

/**
 * Forwards driver-recognition taps and load outcomes to utils. Each action event is built by the
 * factory and sent with true as the second argument.
 */
open class ProgramLevelAnalyticsHelper(private val utils: AnalyticsHelper,
            private val programLevelAnalyticsEventFactory: ProgramLevelAnalyticsEventFactory) {

    fun logProgramLevelLearnMoreLinkClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelLearnMoreLinkClickedEvent(), true)
    }

    fun logProgramLevelLoadFailure() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelLoadFailureEvent(), true)
    }

    fun logProgramLevelLoadRetry() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelLoadRetryEvent(), true)
    }

    fun logProgramLevelMetricAcceptanceClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelMetricAcceptanceClickedEvent(), true)
    }

    fun logProgramLevelMetricAttendanceClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelMetricAttendanceClickedEvent(), true)
    }

    fun logProgramLevelMetricDropClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelMetricDropClickedEvent(), true)
    }

    fun logProgramLevelOverrideClicked() {
        utils.sendEvent(programLevelAnalyticsEventFactory.getLogProgramLevelOverrideClickedEvent(), true)
    }

    /**
     * Screen views go through sendScreenView with a fixed name rather than a factory-built event.
     */
    fun sendProgramLevelEntryScreenView() {
        utils.sendScreenView(DRIVER_RECOGNITION_ENTRY)
    }

    fun sendProgramLevelLapsedScreenView() {
        utils.sendScreenView(DRIVER_RECOGNITION_LAPSED)
    }

    fun sendProgramLevelScreenView() {
        utils.sendScreenView(DRIVER_RECOGNITION)
    }

    /**
     * These strings are sent as the screen names themselves, so editing one changes the name under
     * which that screen is recorded.
     */
    companion object {

        const val DRIVER_RECOGNITION_ENTRY = "Driver Recognition Entry"
        const val DRIVER_RECOGNITION_LOADING = "Driver Recognition Loading"
        const val DRIVER_RECOGNITION_LAPSED = "Driver Recognition Lapsed"
        const val DRIVER_RECOGNITION = "Driver Recognition"
    }
}
