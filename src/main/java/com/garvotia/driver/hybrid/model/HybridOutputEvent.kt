/*
 * Pairs each hybrid output event with its string event name.
 */
package com.garvotia.driver.hybrid.model

enum class HybridOutputEvent(val eventName: String) {
    SET_CREDENTIALS("setcredentials"),
    OPTIONS_MENU_ITEM_CLICKED("top-right-button-clicked")
}
