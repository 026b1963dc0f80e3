/*
 * Describes a courier's tax-form status for one year, read by Gson from the snake_case JSON keys
 * named in each annotation.
 */
package com.garvotia.api.tax1099Form

import com.google.gson.annotations.SerializedName

/**
 * The two state fields hold raw nullable strings, not TaxFormState or TaxYearState values, and if
 * a key is missing Gson leaves the Long fields at zero and the Boolean fields false.
 */
data class CourierTaxInfo(
    @SerializedName("year")
    val year: Int,

    @SerializedName("default")
    val isDefault: Boolean,

    @SerializedName("tax_year_state")
    val taxYearState: String?,

    @SerializedName("min_required_earnings")
    val minRequiredEarnings: Long,

    @SerializedName("email_opt_in")
    val emailOptIn: Boolean,

    @SerializedName("tax_form_eligible")
    val taxFormEligible: Boolean,

    @SerializedName("tax_form_state")
    val taxFormState: String?,

    @SerializedName("total_taxable_earnings")
    val totalTaxableEarnings: Long,

    @SerializedName("earnings_effective_date")
    val earningsEffectiveDate: String?,

    @SerializedName("form_available_date")
    val formAvailableDate: String?
)
