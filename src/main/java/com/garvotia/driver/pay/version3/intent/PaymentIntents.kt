package com.garvotia.driver.pay.version3.intent

import androidx.annotation.StringRes
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPaySummaryBinding
import com.garvotia.driver.pay.version3.model.enums.EarningMode
import com.garvotia.mvi.intent.MviIntent

/** User interactions with Payment Tab main summary view */
abstract class PaymentIntents private constructor() : MviIntent {
    /**
     * One shared instance stands for every cashout click, so it carries no click-specific data,
     * and receivers can match it with is or ==.
     */
    object CashoutButtonClickIntent : PaymentIntents()

    /** Initializes summary screen with bindings */
    data class InitSummaryScreenIntent(val binding: FragmentPaySummaryBinding): PaymentIntents()

    /**
     * Initialize or refresh earning information for specific day
     * @param [dayTimestamp] timestamp of start of day in milliseconds
     */
    data class LoadEarningsIntent(val dayTimestamp: Long) : PaymentIntents()

    /** Initialize or refresh earnings/details information */
    data class LoadEarningsDetailIntent(
        @StringRes val defaultFilter: Int = R.string.pay_detail_filter_all
    ) : PaymentIntents()

    /** Move forward in CashOut info modals carousel */
    object MoveForwardIntent : PaymentIntents()

    /** Move backward in CashOut info modals carousel */
    object MoveBackwardIntent : PaymentIntents()

    /** Dismiss the CashOutExpires dialog upon user selection */
    object DismissCashoutOptionExpiresDialog : PaymentIntents()

    /**
     * Singleton with no payload, like the other object intents here, so a handler can tell it
     * apart only by its type.
     */
    object NoDetailsInteractionIntent : PaymentIntents()

    /**
     * Also a singleton without data, so any breakdown detail has to come from somewhere other than
     * this intent.
     */
    object ViewBreakdown : PaymentIntents()

    /**
     * Update the earning mode of the view model, switch between Daily and Weekly
     * @param [earningMode] - Either Daily or Weekly
     */
    data class SwitchEarningModeIntent(val earningMode: EarningMode) : PaymentIntents()

    /**
     * Load the pay and order details
     */
    object LoadPayAndOrderDetailsIntent : PaymentIntents()

    /** Load the courier's disbursement state into the cash-out card and the cash-out screen */
    object InitCashoutCardIntent : PaymentIntents()

    /**
     * Request an instant cash out
     * @param [amount] amount in pennies
     */
    data class RequestCashoutIntent(val amount: Long) : PaymentIntents()

    /** Show the instant cash-out FAQ from the ineligibility card */
    object LoadRtpIneligibilityFaqIntent : PaymentIntents()
}
