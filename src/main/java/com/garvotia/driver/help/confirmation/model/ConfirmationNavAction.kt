/*
 * Lists the places the confirmation screen can send the user after it closes.
 */
package com.garvotia.driver.help.confirmation.model

enum class ConfirmationNavAction {
    REASSIGN_SUCCESS, REASSIGN_CANCELED, BACK_PRESS
}
