/*
 * Actions the all-missions screen can send its model: open one mission's details, or switch the
 * visible tab.
 */
package com.garvotia.driver.pay.version4.missions.intent

import com.garvotia.driver.pay.version4.missions.model.AllMissionsTab
import com.garvotia.mvi.intent.MviIntent

sealed class AllMissionsIntents : MviIntent {
    data class ViewMissionsDetails(val missionId: String) : AllMissionsIntents()
    data class SelectTab(val tab: AllMissionsTab) : AllMissionsIntents()
}
