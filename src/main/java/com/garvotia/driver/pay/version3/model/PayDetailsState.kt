/*
 * Immutable, parcelable UI state for a pay details view: earnings labels, optional eligible and
 * ineligible accrued-earnings lists, and an expanded flag for each list's section.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.garvotia.common.models.earnings.AccruedEarnings
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so PayDetailsState() is a blank state with both sections collapsed.
 */
@Stable
@Parcelize
data class PayDetailsState(
    val marketMinEarningsLabel: String = "",
    val minEarningsLabel: String = "",
    val metEarningsLabel: String = "",
    val adjustmentLabel: String = "",
    val eligibleEarnings: List<AccruedEarnings>? = null,
    val ineligibleEarnings: List<AccruedEarnings>? = null,
    val includedExpanded: Boolean = false,
    val excludedExpanded: Boolean = false,

): Parcelable
