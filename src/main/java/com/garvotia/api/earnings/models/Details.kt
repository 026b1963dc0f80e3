/*
 * Holds the detail payload of one earnings entry as Gson reads it from JSON, with each snake_case
 * key tied to a property through @SerializedName. Some keys land on differently named properties:
 * market_group becomes legislativeGroup, times_earned_limit becomes limit, and additional_notes
 * becomes notes. Nested values map to their own model types, including goal progress, rewards,
 * per-rate engagement details and accrued earnings details.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName
import com.garvotia.common.models.earnings.AccruedEarningsDetails

data class Details(
  val offerStatus: String?,
  @SerializedName("nominal_amount") val nominalAmount: Int,
  @SerializedName("effective_date") val effectiveDate: String?,
  @SerializedName("expiry_date") val expiryDate: String?,
  @SerializedName("goals_with_progress") val goalsWithProgess: List<GoalWithProgess> = listOf(),
  val rewards: List<GoalReward> = listOf(),
  val earned: Boolean = false,
  @SerializedName("times_earned_limit") val limit: Int?,
  @SerializedName("title_text") val titleText: String?,
  @SerializedName("adjustment_id") val adjustmentId: String?,
  @SerializedName("adjustment_type") val adjustmentType: String?,
  @SerializedName("adjustment_title") val adjustmentTitle: String?,
  @SerializedName("adjustment_secondary_info") val adjustmentSecondaryInfo: String?,
  @SerializedName("additional_notes") val notes: String?,
  @SerializedName("disbursement_id") val disbursementId: String?,
  @SerializedName("disbursement_type") val disbursementType: String?,
  @SerializedName("disbursement_transfer_method") val disbursementTransferMethod: DisbursementTransferMethod?,
  @SerializedName("disbursed_amount") val disbursedAmount: Int?,
  @SerializedName("fee_amount") val feeAmount: Int?,
  @SerializedName("engaged_minutes") val engagedMinutes: Int?,
  @SerializedName("earnings_beyond_nominal_amount") val earningsBeyondNominalAmount: Int?,
  @SerializedName("market_group") val legislativeGroup: String?,
  @SerializedName("faq_legislation_url") val faqLegislationUrl: String?,
  @SerializedName("accrued_eligible_earnings_amount") val accruedEligibleEarningsAmount: Int?,
  @SerializedName("engagement_details_by_rate") val engagementDetailsByRateList: List<EngagedDetailsByRate>?,
  @SerializedName("engaged_time_subsidy_method") val engagedTimeSubsidyMethod: String?,
  @SerializedName("accrued_earnings_details") val accruedEarningsDetails: AccruedEarningsDetails?
)
