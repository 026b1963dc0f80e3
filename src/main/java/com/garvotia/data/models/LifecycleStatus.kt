/*
 * Lists the lifecycle states a driver account can be in, from ready to drive to inactive.
 */
package com.garvotia.data.models

enum class LifecycleStatus {
    READY_TO_DRIVE,

    ACTIVE,

    IDLE,

    SCHEDULING_RESTRICTED,

    TEMPORARY_SUSPENSION_DRIVER_ACCOUNTING,

    INACTIVE_TERMINATED_VOLUNTARY,

    INACTIVE_TERMINATED_INVOLUNTARY,

    INACTIVE_DISENGAGED,

    INACTIVE_TEMPORARY_SUSPENSION,

    INACTIVE_SUSPENSION_WITHOUT_PAY,

    INACTIVE_ACCOUNT_VIOLATIONS
}
