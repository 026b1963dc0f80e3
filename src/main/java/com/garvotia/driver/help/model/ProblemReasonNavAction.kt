/*
 * Lists the navigation steps that ProblemReasonNavData can carry to the view.
 */
package com.garvotia.driver.help.model

enum class ProblemReasonNavAction {
    SHOW_CONFIRMATION,
    SHOW_CANCEL_CONFIRMATION,
    CANCEL;
}
