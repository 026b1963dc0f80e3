/*
 * Builds analytics event maps for the program-level screens. Each method passes one EventAction id
 * to the shared AnalyticsHelper.eventBuilder and returns the result of build() without adding any
 * dimensions. The factory holds no state of its own, so the methods can be called in any order,
 * and each call runs the builder again.
 */
package com.garvotia.driver.analytics.programLevel

import com.garvotia.driver.analytics.AnalyticsHelper

class ProgramLevelAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventCategory(val id: String) {
        ProgramLevel("recognition_program")
    }

    /**
     * The id strings, not the enum names, are what reach the builder. Renaming a constant leaves
     * the logged action unchanged, while editing a string changes it. For example,
     * ProgramLevelOverrideClicked is logged as "level_override_i".
     */
    enum class EventAction(val id: String) {
        ProgramLevelLearnMoreClicked("learn_more_about_program_levels"),
        ProgramLevelOverrideClicked("level_override_i"),
        ProgramLevelMetricAcceptanceClicked("acceptance_rate"),
        ProgramLevelMetricAttendanceClicked("attendance_rate"),
        ProgramLevelMetricDropClicked("drop_rate"),
        ProgramLevelLoadFailure("driver_recognition_error"),
        ProgramLevelLoadRetry("driver_recognition_retry")
    }

    fun getLogProgramLevelLearnMoreLinkClickedEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ProgramLevelLearnMoreClicked.id)
                    .build()

    fun getLogProgramLevelOverrideClickedEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ProgramLevelOverrideClicked.id)
            .build()

    fun getLogProgramLevelMetricAcceptanceClickedEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ProgramLevelMetricAcceptanceClicked.id)
            .build()

    fun getLogProgramLevelMetricAttendanceClickedEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ProgramLevelMetricAttendanceClicked.id)
            .build()

    fun getLogProgramLevelMetricDropClickedEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ProgramLevelMetricDropClicked.id)
            .build()

    /**
     * Load failure and load retry are separate actions, and this factory adds nothing that links a
     * failure event to the retry that follows it.
     */
    fun getLogProgramLevelLoadFailureEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ProgramLevelLoadFailure.id)
            .build()

    fun getLogProgramLevelLoadRetryEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ProgramLevelLoadRetry.id)
            .build()
}
