/*
 * Completes a batch of dropoff tasks. It first logs a delivered event for each task, then sends
 * one batch status update with every delivery ID and the status DROPPED_OFF. Only after that
 * suspend call returns does it delete each delivery's unavailable-item records and log its
 * completion and funnel events. Earnings data is invalidated last.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails

import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.data.entities.Backlog
import com.garvotia.data.stores.DailyEarningsDataStore
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.waypointId
import com.garvotia.services.domain.tasks.ITasksService
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService

class DeliveryCompletionCoordinator(
    private val tasksService: ITasksService,
    private val onboardingAppsflyerAnalyticsHelper: OnboardingAppsflyerAnalyticsHelper,
    private val unavailableItemService: IUnavailableItemService,
    private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    private val dailyEarningsDataStore: DailyEarningsDataStore,
    private val dropoffTaskDetailsAnalyticsHelper: DropoffTaskDetailsAnalyticsHelper
) {

    /**
     * If the batch update throws, the exception propagates, so no per-delivery cleanup or earnings
     * invalidation runs. With an empty list, the batch update is still sent and earnings are still
     * invalidated.
     */
    suspend fun completeDeliveries(dropoffTasks: List<Backlog>) {
        dropoffTasks.forEach {
            dropoffTaskDetailsAnalyticsHelper.logTaskDropoffDelivered(it.deliveryId)
        }

        val batchUpdateTaskModel = BatchUpdateTaskModel.getModel(
            dropoffTasks.map { it.deliveryId },
            "DROPPED_OFF"
        )

        tasksService.batchUpdateTaskStatus(batchUpdateTaskModel)

        dropoffTasks.forEach { backlog ->
            val delivery = backlog.delivery

            onboardingAppsflyerAnalyticsHelper.logFirstDeliveryCompleted()
            // Cleanup and events here use the nested delivery's id, while the earlier analytics
            // and the batch model use the backlog's deliveryId.
            unavailableItemService.deleteUnavailableItemByDeliveryId(delivery.id)
            deliveryCompletionRateEventHelper.logOrderDelivered(delivery.id)
            deliveryCompletionRateEventHelper.verifyArrivedAtDropOff(delivery.id)
            deliveryCompletionRateEventHelper.logDeliveryCompleted(delivery.id)
            deliveryFunnelAnalyticsHelper.logDeliverySuccess(
                delivery.offerId,
                delivery.waypointId,
                delivery.id,
                delivery.dropoff.name,
                delivery.chainId,
                delivery.custId
            )
        }

        // Once all deliveries are completed, mark the last earnings fetch as stale.
        dailyEarningsDataStore.invalidateLastFetching()
    }
}
