package com.garvotia.driver.helpers

import com.garvotia.data.entities.Driver

/**
 * Fetch and return the current Driver object.
 */
internal suspend fun FullscreenTakeoverHelper.fetchStartupDriver(): Driver? = driverRepository.fetch()
