/*
 * Destination the screen should move to after the user answers the address question.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.model

enum class NavAction {
    EDIT_ADDRESS,
    ADDRESS_VERIFIED
}
