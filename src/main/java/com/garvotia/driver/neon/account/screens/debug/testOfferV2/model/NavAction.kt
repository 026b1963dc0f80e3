/*
 * Navigation requests the screen state can carry; its only value means going home.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.model

enum class NavAction {
    GO_HOME
}
