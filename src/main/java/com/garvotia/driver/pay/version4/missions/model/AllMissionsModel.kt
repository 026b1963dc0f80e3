/*
 * Handles screen intents inside a launched coroutine and keeps one AllMissionsState. Only tab
 * selection changes that state.
 */
package com.garvotia.driver.pay.version4.missions.model

import com.garvotia.driver.pay.version4.missions.intent.AllMissionsIntents
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.testing_common.ExposeForTestSpy

class AllMissionsModel : BaseModel<AllMissionsIntents, AllMissionsState>() {

    override fun publish(intent: AllMissionsIntents) {
        launch {
            when (intent) {
                is AllMissionsIntents.ViewMissionsDetails -> Unit
                is AllMissionsIntents.SelectTab -> selectTab(intent.tab)
            }
        }
    }

    /**
     * Starts with a single default state: empty time range and the Active tab.
     */
    override fun getInitialStates(): List<AllMissionsState> = listOf(AllMissionsState())

    @ExposeForTestSpy
    private suspend fun selectTab(tab: AllMissionsTab) {
        // The copy keeps timeRange and replaces only activeTab.
        updateState(AllMissionsState::class) { it.copy(activeTab = tab) }
    }
}
