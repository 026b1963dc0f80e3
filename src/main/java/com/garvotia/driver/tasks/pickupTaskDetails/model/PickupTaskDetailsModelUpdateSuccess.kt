/*
 * Runs the supplied success callback with no arguments.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

internal fun invokeSuccess(onSuccess: () -> Unit) {
    onSuccess.invoke()
}
