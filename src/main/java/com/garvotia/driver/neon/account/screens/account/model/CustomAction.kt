/*
 * Lists the actions a ButtonItem can carry, parceled by constant name.
 */
package com.garvotia.driver.neon.account.screens.account.model

enum class CustomAction {
    LOGOUT,
    HELP_CURRENT_DELIVERY,
    HELP_SCHEDULES,
    HELP_GEAR,
    HELP_TECH,
    ATTEMPT_LEARNING_HUB_LAUNCH
}
