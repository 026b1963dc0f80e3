/*
 * Routes a changed Driver entity to onEntityChanged, doing nothing else with it.
 */
package com.garvotia.driver.home

import com.garvotia.data.entities.Driver

suspend fun HomeFragmentModel.onDriverAvailabilityChanged(availability: Driver) = onEntityChanged(
		availability
)
