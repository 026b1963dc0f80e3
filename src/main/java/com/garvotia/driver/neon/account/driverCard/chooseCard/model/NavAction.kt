/*
 * Lists the navigation targets a click intent can request.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.model

enum class NavAction {
    SHOW_PHYSICAL_CARD,
    SHOW_DIGITAL_CARD,
    CALL_CARE
}
