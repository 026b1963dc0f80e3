/*
 * Holds the optional url returned by the merchant hours photo upload.
 */
package com.garvotia.api.flaw.model

data class MerchantHoursResponse(
    val url: String?
)
