/*
 * Holds a delivery region's id and title as a value type.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

data class DeliveryRegionResponse(
    val id: String,
    val title: String
) {
    /**
     * Unlike the generated data class text, this wraps both values in single quotes.
     */
    override fun toString(): String {
        return "DeliveryRegionResponse(id='$id', title='$title')"
    }
}
