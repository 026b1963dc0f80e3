package com.garvotia.driver.helpers

import androidx.navigation.NavController
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil

interface NavControllerInterface {
    fun requestTitleBarIconSync()
    fun getDegradedPerformanceUtil(): DegradedPerformanceUtil

    /**
     * Nullable, so callers must handle there being no controller.
     */
    fun getNavController(): NavController?
}
