/*
 * Names the seven cashout banner kinds as plain constants without extra data.
 */
package com.garvotia.driver.pay.version3.cashout.model

enum class CashoutBannerType {
    ACH_BANK, MAINTENANCE, VERIFYING, CARD_UNAVAILABLE, BANK_UNAVAILABLE, CASHOUT_LIMIT_EXCEEDED, ICO_DELAY
}
