package com.garvotia.services.domain

import android.content.Context
import com.garvotia.data.dao.IPnpOrderTypeRepository
import com.garvotia.data.entities.PnpOrderType
import java.io.IOException
import kotlinx.coroutines.runBlocking

class PnpOrderTypeService(
    context: Context,
    private val pnpOrderTypeRepository: IPnpOrderTypeRepository
) : BaseWorkerService(context) {

    /**
     * Falls back to ORDER_DELIVER both when deliveryId has no record and when the read throws
     * IOException, so callers always get a type.
     */
    suspend fun fetchPnpOrderType(deliveryId: String) : PnpOrderType.Type {
        return try {
            val pnpOrderType: PnpOrderType? = pnpOrderTypeRepository.fetchById(deliveryId)
            pnpOrderType?.type ?: PnpOrderType.Type.ORDER_DELIVER
        } catch (ioException: IOException) {
            PnpOrderType.Type.ORDER_DELIVER
        }
    }

    /**
     * The blocking form the Java view models and the map sandbox call: it holds the calling thread
     * until the read finishes.
     */
    @JvmName("fetchPnpOrderType")
    fun fetchPnpOrderTypeBlocking(deliveryId: String): PnpOrderType.Type = runBlocking { fetchPnpOrderType(deliveryId) }

    suspend fun insertPnpOrderType(deliveryId: String, placedAt: Long, paidForTime: Long) {
        val pnpOrderType = PnpOrderType(deliveryId = deliveryId, placedAd = placedAt, paidForTime = paidForTime)

        // IOException is swallowed, so callers are never told the record was not saved.
        try {
            pnpOrderTypeRepository.insert(pnpOrderType)
        } catch (ioException: IOException) {
            // Do nothing
        }
    }

    /**
     * The blocking form Java TripRequestController calls: it holds the calling thread until the
     * insert finishes.
     */
    @JvmName("insertPnpOrderType")
    fun insertPnpOrderTypeBlocking(deliveryId: String, placedAt: Long, paidForTime: Long) = runBlocking { insertPnpOrderType(deliveryId, placedAt, paidForTime) }
}
