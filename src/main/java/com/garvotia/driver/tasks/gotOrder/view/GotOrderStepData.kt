/*
 * Immutable holder for one order step's display values: its state, type, header text and icon
 * resource.
 */
package com.garvotia.driver.tasks.gotOrder.view

import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType

class GotOrderStepData(
    val stepState: GotOrderStepState,
    val stepType: GotOrderStepType,
    val stepHeaderText: String,
    val stepIconRes: Int
)
