/*
 * Passes the exception straight to the supplied error callback.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

internal fun invokeError(onError: (Exception) -> Unit, ex: Exception) {
    onError.invoke(ex)
}
