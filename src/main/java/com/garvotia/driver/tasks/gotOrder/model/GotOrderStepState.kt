/*
 * Display states for each order step: expanded, collapsed, completed or hidden.
 */
package com.garvotia.driver.tasks.gotOrder.model

enum class GotOrderStepState {
    EXPANDED,
    COLLAPSED,
    COMPLETED,
    HIDDEN
}
