/*
 * One navigation outcome with its payload: issue choices for SHOW_TAP, reason for
 * NAVIGATE_TO_RETURN.
 */
package com.garvotia.driver.tasks.alcohol.signature.model

import com.garvotia.driver.helpers.AlcoholSignatureIssues

data class NavData(
    val navAction: NavAction,
    val tapOptions: Map<String, AlcoholSignatureIssues> = hashMapOf(),
    val returnReason: String? = null
)
