/*
 * Navigates by the first-launch action only when findNavController returns a controller; a null
 * result skips navigation.
 */
package com.garvotia.driver.home

import com.garvotia.driver.R
import com.garvotia.driver.helpers.findNavController
import com.garvotia.driver.helpers.safelyNavigateTo

internal suspend fun HomeActivity.navigateToFirstLaunch() {
    findNavController()?.safelyNavigateTo(R.id.action_first_launch)
}
