package com.garvotia.driver.tasks.alcohol.success.model

/**
 * Different navigation destinations.
 */
enum class NavAction {
    /**
     * Sent as a one-time payload. The fragment finishes its activity on CLOSE.
     */
    CLOSE
}
