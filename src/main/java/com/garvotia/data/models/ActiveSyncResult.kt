/*
 * Groups the counts and offer lists produced by one sync of active offers.
 */
package com.garvotia.data.models

import com.garvotia.data.entities.Offer

data class ActiveSyncResult(
        val newOffers: List<Offer>,
        val reapedOffers: List<Offer>,
        val offerCount: Int,
        val currentDeliveryIds: List<String>
)
