/*
 * Driver lookup response read from the _embedded key, with shortcuts to the first driver and its
 * employer.
 */
package com.garvotia.api.authenticated.models.response

import com.google.gson.annotations.SerializedName

data class DriverDetailsResponse(
    @SerializedName(value = "_embedded")
    val embedded: EmbeddedDriver
) {
    /**
     * Recomputed on every read; first() throws NoSuchElementException when the drivers list is
     * empty.
     */
    val driver: Driver
        get() = embedded.drivers.first()

    val employer: Employer
        get() = driver.embedded.employer
}
