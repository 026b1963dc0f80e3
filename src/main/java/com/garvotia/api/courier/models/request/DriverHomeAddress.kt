package com.garvotia.api.courier.models.request

/**
 * An immutable model object that contains the items needed to update a courier home address
 */
data class DriverHomeAddress
/**
 * Serialized as {"address": {...}} with the Address fields nested inside.
 */
constructor(val address: Address)
