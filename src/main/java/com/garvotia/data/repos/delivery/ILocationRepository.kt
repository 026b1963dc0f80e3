/*
 * Declares the Location repository contract with Long keys, adding a per-delivery fetch and a
 * deleteFutures removal.
 */
package com.garvotia.data.repos.delivery

import android.content.Context

import com.garvotia.data.entities.Location
import com.garvotia.data.repos.base.IBaseRepository

interface ILocationRepository : IBaseRepository<Location, Long> {
    fun fetchForDelivery(context: Context, deliveryId: String): List<Location>
    fun deleteFutures(context: Context)
}
