/*
 * Parcelable TapIssue enum of five constants, so a selected value can be written to a Parcel.
 */
package com.garvotia.driver.helpers

import kotlinx.parcelize.Parcelize

@Parcelize
enum class DeliveryCodeEntryIssues : TapIssue {
    CUSTOMER_UNRESPONSIVE,
    CUSTOMER_CANT_FIND_CODE,
    CUSTOMER_WONT_SHARE_PHONE_NUMBER,
    ITS_SOMETHING_ELSE,
    DEBUG_SHOW_DELIVERY_CODE
}
