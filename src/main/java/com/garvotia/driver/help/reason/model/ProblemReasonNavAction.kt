/*
 * Navigation steps that a ProblemReasonNavData can ask the screen to take.
 */
package com.garvotia.driver.help.reason.model

enum class ProblemReasonNavAction {
    SHOW_CONFIRMATION, SHOW_CANCEL_CONFIRMATION, CANCEL, SHOW_UNSAFE_ASSIGNMENT
}
