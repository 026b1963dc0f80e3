/*
 * Bundles a required NavAction with optional data for it. Every other field defaults to null or an
 * empty map, so a caller sets only what that action uses.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.driver.helpers.PickupIssue
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.model.Reassign

data class NavData(
    val navAction: NavAction,
    val contactRestaurantData: ContactRestaurantData? = null,
    val selectedDeliveryId: String? = null,
    val pickup: Location? = null,
    val tapIssues: Map<String, PickupIssue> = HashMap(),
    val delivery: Delivery? = null,
    val reassignList: ArrayList<Reassign>? = null,
    val orderMerchantId: String? = null,
    val navigationAddress: NavigationAddress? = null
)
