/*
 * Builds the scheduling update tip screen. On an Initialize intent it logs that the disclaimer was
 * shown, saves the current time as when the tip was last seen, and dispatches one state whose
 * title and copy come from the compliance controller's resources.
 */
package com.garvotia.driver.scheduling.model

import com.garvotia.driver.analytics.SchedulingAnalyticsHelper
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.scheduling.intent.UpdateScheduleTipIntents
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import org.joda.time.DateTime

class UpdateScheduleTipModel(
    private val complianceController: ComplianceController,
    private val schedulingAnalyticsHelper: SchedulingAnalyticsHelper,
    private val appDataStore: AppDataStore
) : BaseModel<UpdateScheduleTipIntents, UpdateScheduleTipState>() {

    override fun publish(intent: UpdateScheduleTipIntents) {
        // Only Initialize is handled, so each new intent type needs its own branch here.
        when (intent) {
            UpdateScheduleTipIntents.Initialize -> initialize()
        }
    }

    private fun initialize() {
        usingAppContext { context ->
            val resources = context.resources

            schedulingAnalyticsHelper.logSchedulingDisclaimerShown()

            launch {
                // Saved as epoch milliseconds for the current moment.
                appDataStore.setSchedulingUpdateTipLastSeenAt(DateTime.now().millis)
            }

            dispatchStates(
                UpdateScheduleTipState(
                    complianceController.getSchedulingUpdateInfoTipTitle(resources),
                    complianceController.getSchedulingUpdateInfoTipCopy(resources),
                )
            )
        }
    }
}
