/*
 * The phases the delivery code entry screen can be in, parcelled by constant name.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model

enum class DeliveryCodeScreenState {
    NORMAL,
    EXHAUSTED_ATTEMPTS,
    UNRESPONSIVE,
    UNRESPONSIVE_ENDED,
    SUCCESS
}
