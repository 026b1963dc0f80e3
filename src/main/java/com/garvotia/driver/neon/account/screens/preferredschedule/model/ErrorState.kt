/*
 * Two failure kinds, network and platform, kept as plain enum constants.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model

enum class ErrorState {
    NETWORK,
    PLATFORM
}
