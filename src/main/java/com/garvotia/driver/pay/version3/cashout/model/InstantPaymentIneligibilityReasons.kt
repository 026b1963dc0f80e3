/*
 * Lists six named reasons for instant payment ineligibility as plain constants.
 */
package com.garvotia.driver.pay.version3.cashout.model

enum class InstantPaymentIneligibilityReasons {
    BANK_ACCOUNT_UNVERIFIED,
    MANUAL_OVERRIDE,
    BANK_ACCOUNT_BLACKLISTED,
    BANK_ACCOUNT_BLOCKED,
    BANK_ACCOUNT_RECENTLY_CHANGED,
    AUTHENTICITY_NOT_ESTABLISHED
}
