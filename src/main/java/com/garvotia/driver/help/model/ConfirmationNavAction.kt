/*
 * Lists the three confirmation outcomes: reassign succeeded, reassign canceled, or back press.
 */
package com.garvotia.driver.help.model

enum class ConfirmationNavAction {
    REASSIGN_SUCCESS,
    REASSIGN_CANCELED,
    BACK_PRESS
}
