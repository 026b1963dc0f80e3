/*
 * One-off outcomes that ActivateCardFragment.render turns into screen actions.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.model

enum class NavAction {
    DISMISS,
    SHOW_NETWORK_ERROR,
    SHOW_SERVER_ERROR,
}
