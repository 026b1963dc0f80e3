/*
 * Pairs a navigation step with optional details. Every field except navAction defaults to null, so
 * callers pass only what applies.
 */
package com.garvotia.driver.help.model

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign

data class ProblemReasonNavData(
    val navAction: ProblemReasonNavAction,
    val reassign: Reassign? = null,
    val cantDeliverIssue: CantDeliverIssue? = null,
    val displayOrderNumber: String? = null,
    val isPostPickup: Boolean? = null
)
