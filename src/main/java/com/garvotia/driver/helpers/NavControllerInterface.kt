/*
 * Declares what a host exposes to helpers: a nullable NavController, a DegradedPerformanceUtil and
 * a title-bar icon sync request.
 */
package com.garvotia.driver.helpers

import androidx.navigation.NavController
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil

interface NavControllerInterface {
    fun requestTitleBarIconSync()
    val degradedPerformanceUtil: DegradedPerformanceUtil

    val navController: NavController?
}
