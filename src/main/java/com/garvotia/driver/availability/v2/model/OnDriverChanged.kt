/*
 * Passes a changed Driver to the model's shared onEntityChanged handler, unchanged.
 */
package com.garvotia.driver.availability.v2.model

import com.garvotia.data.entities.Driver

internal suspend fun AvailabilityModel.onDriverChanged(driver: Driver) {
    onEntityChanged(driver)
}
