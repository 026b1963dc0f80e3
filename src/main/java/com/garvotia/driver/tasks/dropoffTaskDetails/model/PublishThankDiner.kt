package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

/**
 * Updates the thank-diner-for-tip data store for the first task's delivery.
 */
internal suspend fun DropoffTaskDetailsModel.publishThankDiner(dropoffTasks: List<Backlog>) {
    // first() throws on an empty list, so dropoffTasks must be non-empty. Later tasks are ignored.
    updateThankDinerForTipDataStore(dropoffTasks.first().delivery)
}
