/*
 * Names the navigation and dialog outcomes the signature fragment acts on.
 */
package com.garvotia.driver.tasks.alcohol.signature.model

enum class NavAction {
    SHOW_TAP,
    NAVIGATE_TO_CHECK_ID,
    NAVIGATE_TO_RETURN,
    SHOW_UPLOAD_ERROR
}
