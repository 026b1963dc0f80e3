/*
 * Step kinds the model lists for display; parcels store their names, so renaming one breaks
 * restoring.
 */
package com.garvotia.driver.tasks.deliveryCode

enum class DeliveryCodeStepType {
    IN_THE_APP, IN_THEIR_TEXTS, USE_PHONE_NUMBER
}
