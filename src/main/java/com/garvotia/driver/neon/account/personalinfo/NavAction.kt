/*
 * Names the two ways of contacting care: a call or a chat.
 */
package com.garvotia.driver.neon.account.personalinfo

enum class NavAction {
    CALL_CARE,
    CHAT_CARE,
}
