/*
 * Three navigation outcomes: saved, dismiss, and showing a back-block dialog.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model

enum class NavAction {
    SAVED,
    DISMISS,
    SHOW_BACK_BLOCK_DIALOG
}
