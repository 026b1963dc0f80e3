package com.garvotia.data.entities

/**
 * The driver's pay card, one row of driver_card.
 */
data class DriverCard(
    val cardId: String?,
    val vendor: String?,
    val createdDate: String?,
    val updatedDate: String?,
    val expirationDate: String?,
    val cardDisplayName: String?,
    val cardState: String?
)

/**
 * A null card or null state gives Unknown; any non-ACTIVE state, in any case, gives Inactive.
 */
val DriverCard?.displayedCardState: String
    get() = this?.cardState?.run {
        if (this.uppercase() == "ACTIVE") "Active" else "Inactive"
    } ?: "Unknown"

val DriverCard?.displayedName: String
    get() = this?.cardDisplayName ?: "Unknown"

fun DriverCard?.isActivated() : Boolean {
    return displayedCardState.equals("Active", ignoreCase = true)
}
