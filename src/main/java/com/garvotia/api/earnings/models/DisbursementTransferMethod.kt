/*
 * Holds one payout transfer method: a required id and type, with optional brand and identity.
 */
package com.garvotia.api.earnings.models

data class DisbursementTransferMethod(val id: String,
                                      val brand: String?,
                                      val identity: String?,
                                      val type: String)
