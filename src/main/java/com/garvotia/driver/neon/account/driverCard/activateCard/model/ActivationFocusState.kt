/*
 * Which card-activation input, if any, currently has focus.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.model

enum class ActivationFocusState {
    UNSELECTED,
    ENTER_LAST_4,
    ENTER_CARD_ID,
}
