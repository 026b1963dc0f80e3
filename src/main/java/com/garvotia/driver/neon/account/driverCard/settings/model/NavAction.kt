/*
 * Names the navigation targets and outcomes that the settings state's navAction message carries.
 */
package com.garvotia.driver.neon.account.driverCard.settings.model

 enum class NavAction {
    GET_A_NEW_CARD,
    RETRY_FETCH,
    RETRY_FETCH_FAILED,
    CONFIRM_DEACTIVATION,
    ACTIVATE,
    SHIPPING_STATUS,
    CALL_CARE,
    CHAT_CARE,
    DIGITAL_CARD_PROMPT,
}
