/*
 * Lists the navigation actions that ProblemChooseDinerModel wraps in NavData for its state.
 */
package com.garvotia.driver.help.model

enum class NavAction {
    SHOW_REASSIGN_OPTIONS,
    NEVER_MIND,
    BACK_PRESSED
}
