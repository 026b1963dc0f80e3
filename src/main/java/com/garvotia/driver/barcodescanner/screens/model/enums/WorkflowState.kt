/*
 * Lists a detection workflow's states: not started, detecting, then detected.
 */
package com.garvotia.driver.barcodescanner.screens.model.enums

enum class WorkflowState {
    NOT_STARTED,
    DETECTING,
    DETECTED
}
