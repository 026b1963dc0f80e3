/*
 * Navigation outcomes the card flow can signal, including an error case.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.model

enum class NavAction {
    VERIFY_ADDRESS,
    DEACTIVATE_CURRENT_CARD,
    NEW_CARD_REQUESTED,
    ERROR
}
