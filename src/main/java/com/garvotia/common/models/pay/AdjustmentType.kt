/*
 * Maps each pay adjustment name to the string resource that labels it, and resolves an incoming
 * type name to that resource id, or to -1 when the name is not known.
 */
package com.garvotia.common.models.pay

import androidx.annotation.StringRes

import com.garvotia.common.R

/**
 * Constant names must match the incoming type strings exactly because lookup goes through valueOf,
 * so renaming a constant changes which names resolve.
 */
enum class AdjustmentType(@StringRes val stringResId: Int) {
    BONUS_SPECIFIC_ORDER(R.string.pay_adj_bonus_specific_order),
    BONUS_DINER_REFERRAL(R.string.pay_adj_bonus_diner_referral),
    BONUS_DRIVER_REFERRAL(R.string.pay_adj_bonus_driver_referral),
    BONUS_RESEARCH(R.string.pay_adj_bonus_research),
    BONUS_RECRUITMENT(R.string.pay_adj_bonus_recruitment),
    BONUS_RETENTION(R.string.pay_adj_bonus_retention),
    BONUS_SHADOWING(R.string.pay_adj_bonus_shadowing),
    BONUS_PHOTOSHOOT(R.string.pay_adj_bonus_photoshoot),
    DISPUTE_ACCEPTANCE_RATE(R.string.pay_adj_dispute_acceptance_rate),
    DISPUTE_DELIV_MILEAGE(R.string.pay_adj_dispute_deliv_mileage),
    DISPUTE_DELIV_TIME(R.string.pay_adj_dispute_deliv_time),
    DISPUTE_ADDITIONAL_HOURS(R.string.pay_adj_dispute_additional_hours),
    DRIVER_SUPPORT_PAY(R.string.pay_adj_driver_support_pay),
    FAILED_PAYMENT_DISTRIBUTION(R.string.pay_adj_failed_payment_distribution),
    PLACE_AND_PAY_REIMBURSEMENT(R.string.pay_adj_pnp_reimbursement),
    OTHER_POSITIVE(R.string.pay_adj_other_positive),
    WAGE_GARNISHMENT(R.string.pay_adj_wage_garnishment),
    DELIVERY_BAG(R.string.pay_adj_delivery_bag),
    INCORRECT_HIGH_TIP(R.string.pay_adj_incorrect_high_tip),
    OTHER_NEGATIVE(R.string.pay_adj_other_negative),
    ENGAGED_TIME_SUBSIDY(R.string.pay_adj_engaged_time_subsidy);

    companion object {
        /**
         * valueOf is case-sensitive and throws IllegalArgumentException on an unmatched name,
         * which the catch turns into -1; "BONUS_RESEARCH" gives its resource id, but
         * "bonus_research" gives -1.
         */
        fun getResIdForType(typeName: String) = try {
            AdjustmentType.valueOf(typeName).stringResId
        } catch (e: Exception) {
            -1
        }
    }

}
