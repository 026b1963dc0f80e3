/*
 * Navigation outcomes the model emits for the fragment to act on.
 */
package com.garvotia.driver.help.unsafeAssignment.model

internal enum class NavAction {
    SHOW_REASSIGN,
    IMMEDIATE_DANGER
}
