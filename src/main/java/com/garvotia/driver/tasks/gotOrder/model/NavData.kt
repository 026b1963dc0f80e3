/*
 * Bundles a required NavAction with optional payloads for it; each extra defaults to null, except
 * tapIssues, which defaults to an empty map.
 */
package com.garvotia.driver.tasks.gotOrder.model

import android.app.PendingIntent
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.helpers.GotOrderIssue
import com.garvotia.driver.tasks.dropoffTaskDetails.ContactAlternateInfo
import com.garvotia.driver.tasks.dropoffTaskDetails.MaskedContactInfo

/**
 * Equality and copy() come from the data class, so a caller can vary one payload and keep the
 * rest.
 */
data class NavData(
    val navAction: NavAction,
    val receiptFileName: String? = null,
    val receiptThumbnailFileName: String? = null,
    val contactDinerInfo: ContactAlternateInfo? = null,
    val maskedContactInfo: MaskedContactInfo? = null,
    val tapIssues: Map<String, GotOrderIssue> = hashMapOf(),
    val delivery: Delivery? = null,
    val openWalletIntent: PendingIntent? = null
)
