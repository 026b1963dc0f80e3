/*
 * Declares three incentive level constants that carry no data of their own.
 */
package com.garvotia.driver.driverincentiveprogram.model

enum class DriverIncentiveLevel {
    PREMIER,
    PRO,
    PARTNER;
}
