/*
 * Navigation actions the wallet test screen can request; wallet creation is the only one.
 */
package com.garvotia.driver.neon.account.screens.debug.digitalwallet.model

enum class NavAction {
    CREATE_WALLET,
}
