/*
 * Navigation outcomes the model emits inside NavData for the screen to handle.
 */
package com.garvotia.driver.help.chooseDiner.model

enum class NavAction {
    SHOW_REASSIGN_OPTIONS,
    NEVER_MIND,
    BACK_PRESSED
}
