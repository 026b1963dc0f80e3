/*
 * Gson maps the JSON booleans display_cancellation_source and display_pay_and_tip_breakdown onto
 * these differently named properties.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class DisplaySettings(@SerializedName("display_cancellation_source") val showCancellationSource: Boolean,
                           @SerializedName("display_pay_and_tip_breakdown") val showPayAndTipBreakdown: Boolean)
