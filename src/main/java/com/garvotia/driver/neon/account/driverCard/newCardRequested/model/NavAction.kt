/*
 * Lists the navigation targets the model can emit; the only one is CONTINUE.
 */
package com.garvotia.driver.neon.account.driverCard.newCardRequested.model

enum class NavAction {
    CONTINUE
}
