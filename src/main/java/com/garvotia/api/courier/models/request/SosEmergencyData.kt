/*
 * Groups a contact name, a phone and an SosLocation, all three required and non-null.
 */
package com.garvotia.api.courier.models.request

data class SosEmergencyData(val name: String,
                            val phone: String,
                            val location: SosLocation)
