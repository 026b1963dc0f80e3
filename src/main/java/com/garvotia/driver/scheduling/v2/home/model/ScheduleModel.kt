/*
 * Supplies the scheduling home screen's starting state, and its constructor injects nothing.
 */
package com.garvotia.driver.scheduling.v2.home.model

import com.garvotia.driver.scheduling.v2.home.intent.ScheduleIntents
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel

import javax.inject.Inject

class ScheduleModel @Inject constructor(
) : BaseModel<ScheduleIntents, ScheduleState>() {

    override fun publish(intent: ScheduleIntents) {
        launch {

        }
    }

    /**
     * The single starting state turns loading off and keeps the survey flag on, overriding
     * ScheduleState's default isLoading of true.
     */
    override fun getInitialStates(): List<ScheduleState> =
        listOf(ScheduleState(isLoading = false, shouldShowSurvey = true))
}
