/*
 * Enumerates four pickup task details sections; ordinals follow declaration order.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

enum class PickupTaskDetailsSection {
    HEADER,
    LOCATION,
    INSTRUCTIONS,
    ORDERS
}
