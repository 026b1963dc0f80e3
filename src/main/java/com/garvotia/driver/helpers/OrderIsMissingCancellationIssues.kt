/*
 * Defines three parcelable TapIssue constants that can travel inside Android Parcels.
 */
package com.garvotia.driver.helpers

import kotlinx.parcelize.Parcelize

@Parcelize
enum class OrderIsMissingCancellationIssues : TapIssue {
    RESTAURANT_DID_NOT_RECEIVE_ORDER,
    SOMEONE_ELSE_PICKED_ORDER,
    OTHER;
}
