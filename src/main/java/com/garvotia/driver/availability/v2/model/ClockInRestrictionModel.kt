/*
 * Drives the clock-in restriction screen. An InitIntent stores the restriction and sends a state
 * built from its type. A later CTA click branches on that stored type: it logs the click, then
 * either fetches the incomplete course's link or goes straight to vehicle details. Most follow-up
 * states copy the cached last state and change only the loading and error flags and the navigation
 * data.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.common.util.IoDispatcher
import com.garvotia.data.entities.ClockInRestriction
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper
import com.garvotia.driver.availability.v2.intent.ClockInRestrictionIntent
import com.garvotia.driver.availability.v2.state.ClockInRestrictionState
import com.garvotia.driver.availability.v2.state.ClockInRestrictionUiState
import com.garvotia.driver.availability.v2.state.NavAction
import com.garvotia.driver.availability.v2.state.NavData
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.course.ICourseService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ClockInRestrictionModel(
    val courseService: ICourseService,
    val availabilityAnalyticsHelper: AvailabilityAnalyticsHelper,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
) : BaseModel<ClockInRestrictionIntent, ClockInRestrictionState>(), CoroutineScope {

    /**
     * Coroutines started from this model run on the injected IO dispatcher.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Set only by init, and read on every CTA click, so an InitIntent must come before any
     * CTAClickedIntent.
     */
    private lateinit var clockInRestriction: ClockInRestriction

    override fun publish(intent: ClockInRestrictionIntent) {
        when (intent) {
            is ClockInRestrictionIntent.InitIntent -> init(intent.clockInRestriction)
            ClockInRestrictionIntent.CTAClickedIntent -> handleCtaClicked(clockInRestriction)
        }
    }

    /**
     * Falls back to a default state when nothing is cached yet, so the copy-based states below
     * always have a base.
     */
    private fun lastState() =
        getFromCache(ClockInRestrictionState::class) ?: ClockInRestrictionState()

    private fun handleCtaClicked(clockInRestriction: ClockInRestriction) {
        // Any restriction type other than the two listed does nothing on click: nothing is logged
        // and no state is sent.
        when (clockInRestriction.restrictionType) {
            "INCOMPLETE_COMPLIANCE_COURSE" -> {
                handleIncompleteCourseClicked()
            }
            "VEHICLE_DETAILS_NEEDED" -> {
                handleVehicleDetailsNeededClicked()
            }
        }
    }

    private fun handleIncompleteCourseClicked() {
        availabilityAnalyticsHelper.logClockInRestrictionsCTA("INCOMPLETE_COMPLIANCE_COURSE")
        launch {
            // Loading is shown before the service call, and every path below clears it: success
            // through the navigate state, failure through the error state.
            dispatchStates(loadingState)
            try {
                val response =
                    courseService.getIncompleteCourse((clockInRestriction.courseId ?: ""))
                val courseUrl = response.courseLink
                dispatchStates(getNavigateToCourseState(courseUrl))
            } catch (e: Exception) {
                availabilityAnalyticsHelper.logCourseFetchFailure()
                dispatchStates(courseErrorState)
            }
        }
    }

    private fun handleVehicleDetailsNeededClicked() {
        availabilityAnalyticsHelper.logClockInRestrictionsCTA("VEHICLE_DETAILS_NEEDED")
        launch {
            dispatchStates(navigateToVehicleNeededState)
        }
    }

    private fun init(clockInRestriction: ClockInRestriction) {
        this.clockInRestriction = clockInRestriction
        dispatchStates(getInitialState(clockInRestriction))
    }

    /**
     * Turns off loading and raises the course error flag, keeping the rest of the last state.
     */
    val courseErrorState: ClockInRestrictionState
        get() {
            return lastState().copy(
                uiState = lastState().uiState.copy(
                    showLoading = false, showCourseError = true
                )
            )
        }

    /**
     * Built from scratch rather than copied, so it carries none of the cached UI fields and holds
     * only the dismiss navigation.
     */
    fun getDismissState() = ClockInRestrictionState(
        navData = MviMessage.packageOneTimePayload(
            NavData(
                NavAction.DISMISS
            )
        )
    )

    /**
     * A null title or description becomes an empty string. Only the vehicle case adds the car
     * drawable, and the two known types differ in their button text.
     */
    fun getInitialState(clockInRestriction: ClockInRestriction): ClockInRestrictionState {
        return when (clockInRestriction.restrictionType) {
            "INCOMPLETE_COMPLIANCE_COURSE" -> {
                val title = clockInRestriction.genericTitle ?: ""
                val description = clockInRestriction.genericDescription ?: ""
                val ctaText = context.getString(R.string.course_training_button)
                val uiState = ClockInRestrictionUiState(title, description, ctaText)
                ClockInRestrictionState(uiState)
            }
            "VEHICLE_DETAILS_NEEDED" -> {
                val title = clockInRestriction.genericTitle ?: ""
                val description = clockInRestriction.genericDescription ?: ""
                val ctaText = context.getString(R.string.vehicle_details_button)
                val uiState = ClockInRestrictionUiState(title, description, ctaText, R.drawable.ic_car)
                ClockInRestrictionState(uiState)
            }
            else -> {
                //Missing or unknown restriction type, just send a dismiss state
                getDismissState()
            }
        }
    }

    /**
     * Read just before the course fetch. It keeps the cached UI fields and only turns loading on.
     */
    val loadingState: ClockInRestrictionState
        get() {
            val lastState = lastState()
            return lastState.copy(
                uiState = lastState.uiState.copy(
                    showLoading = true
                )
            )
        }

    /**
     * Clears loading and attaches a SHOW_COURSE navigation that carries the fetched course link as
     * courseType.
     */
    fun getNavigateToCourseState(course: String): ClockInRestrictionState =
        lastState().copy(
            uiState = lastState().uiState.copy(
                showLoading = false
            ),
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.SHOW_COURSE,
                    courseType = course
                )
            )
        )

    /**
     * Clears loading and attaches SHOW_VEHICLE_DETAILS navigation with no course data.
     */
    val navigateToVehicleNeededState: ClockInRestrictionState
        get() {
            val lastState = lastState()
            return lastState.copy(
                uiState = lastState.uiState.copy(
                    showLoading = false
                ),
                navData = MviMessage.packageOneTimePayload(
                    NavData(
                        NavAction.SHOW_VEHICLE_DETAILS
                    )
                )
            )
        }
}
