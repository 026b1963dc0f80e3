/*
 * Lists the two actions the help screen can ask the app to take for contacting care.
 */
package com.garvotia.driver.neon.account.screens.help

enum class HelpNavAction {
    CALL_CARE,
    CHAT_CARE
}
