/*
 * Lists the error outcomes an incentive program screen can report, including none.
 */
package com.garvotia.driver.driverincentiveprogram.model.enums

enum class DriverIncentiveProgramErrorStates {
    NO_ERROR, CONNECTION_ERROR, BACKEND_ERROR, UNKNOWN_ERROR
}
