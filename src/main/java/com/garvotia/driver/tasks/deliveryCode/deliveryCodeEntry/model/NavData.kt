/*
 * One navigation request: the action plus the extras it may need. Every field except navAction has
 * a default, so callers set only what that action uses.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model

import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.driver.helpers.DeliveryCodeEntryIssues
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffPhotoData

data class NavData(
    val navAction: NavAction,
    val isContactFree: Boolean = false,
    val dropoffPhotoData: DropoffPhotoData? = null,
    val tapOptions: Map<String, DeliveryCodeEntryIssues> = HashMap(),
    val reasonCode: ReasonCode? = null
)
