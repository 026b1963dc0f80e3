/*
 * Earning periods, each carrying a day count in durationDays.
 */
package com.garvotia.driver.pay.version3.model.enums

enum class EarningMode(val durationDays: Long) {
    DAY(1L), WEEK(6L)
}
