package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog
import kotlinx.coroutines.flow.first

private class AmazonKeySurveyDispatcher(
    private val result: String,
    private val model: DropoffTaskDetailsModel,
    private val dropoffTasks: List<Backlog>
) {
    suspend fun dispatch() {
        // The stored completion flag is only read when the result isn't "true".
        val surveyCompleted = result != "true" &&
            model.appDataStore.amazonKeySuccessfullyCompletedFlow.first()
        // A result of "true" always lands here, as does a false stored flag; both dispatch the
        // delivery-complete state.
        if (!surveyCompleted) {
            model.dispatchStates(model.getDeliveryCompleteState(dropoffTasks))
            return
        }
        // Reached only when result isn't "true" and the stored flag reads true.
        model.dispatchStates(
            model.getNavState(DropoffTaskDetailsState.NavAction.SHOW_AMAZON_KEY_SURVEY)
        )
    }
}
