/*
 * Names the navigation steps that NavData carries as navAction.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.model

enum class NavAction {
    CREATE_WALLET,
    ADD_TO_WALLET,
    ADD_TO_WALLET_YELLOW_PATH,
    OPEN_WALLET,
    SHOW_ENABLE_NFC
}
