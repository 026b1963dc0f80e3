/*
 * Pairs a restaurant name with a phone number; either may be null.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

data class ContactRestaurantData(val name: String?, val phoneNumber: String?)
