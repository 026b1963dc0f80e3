/*
 * Parcelable TapIssue enum with one constant, CANT_CONTACT_CUSTOMER, which can be written to a
 * Parcel.
 */
package com.garvotia.driver.helpers

import kotlinx.parcelize.Parcelize

@Parcelize
enum class DeliveryCodeContactIssues : TapIssue {
    CANT_CONTACT_CUSTOMER
}
