/*
 * Navigation targets the model emits; OPEN_WALLET_ERROR means the wallet returned no intent.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model

enum class NavAction{
    OPEN_WALLET,
    ADD_CARD_TO_WALLET,
    OPEN_WALLET_ERROR
}
