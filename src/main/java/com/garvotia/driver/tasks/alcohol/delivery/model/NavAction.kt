/*
 * Names the navigation steps that NavData carries for the alcohol delivery flow.
 */
package com.garvotia.driver.tasks.alcohol.delivery.model

enum class NavAction {
    START,
    SHOW_BARCODE_SCANNER,
    SHOW_COULD_NOT_DETERMINE_AGE_DIALOG,
    AGE_SUCCESS,
    AGE_FAILURE,
    CLOSE,
    SHOW_UPLOAD_FAILED_DIALOG
}
