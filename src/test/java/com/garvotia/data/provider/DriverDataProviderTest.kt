package com.garvotia.data.provider

import android.content.ContentValues
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.AccountDatabase
import com.garvotia.data.DriverDatabase
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.repos.delivery.impl.DeliveryRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
class DriverDataProviderTest {

    private val db = DriverDatabase.getTestInstance(ApplicationProvider.getApplicationContext())
    private val accountDb = AccountDatabase.getTestInstance(ApplicationProvider.getApplicationContext())
    private val provider = DriverDataProvider().also {
        it.db = db
        it.accountDb = accountDb
    }

    @After
    fun close() {
        db.close()
        accountDb.close()
    }

    @Test
    fun `a query by id keeps to that row even when the caller's selection has an or`() = runBlocking {
        db.offersPauseRepositoryDao.insertOrUpdate(OffersPause(7L, pauseState = "PAUSED", pauseType = "MANUAL"))
        db.offersPauseRepositoryDao.insertOrUpdate(OffersPause(8L, pauseState = "ACTIVE", pauseType = "MANUAL"))

        val ids = provider.query(ProviderContract.OffersPause.getContentUriWithId(7L), null,
                "pause_state = ? or pause_type = ?", arrayOf("ACTIVE", "MANUAL"), null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getLong(cursor.getColumnIndexOrThrow("_id")) else null }.toList()
        }

        assertEquals(listOf(7L), ids)
    }

    @Test
    fun `a sync inserts new rows, updates known ones and deletes the rest`() = runBlocking {
        db.offersPauseRepositoryDao.insertOrUpdate(OffersPause(7L, pauseState = "PAUSED"))
        db.offersPauseRepositoryDao.insertOrUpdate(OffersPause(8L, pauseState = "PAUSED"))

        provider.bulkInsert(ProviderContract.OffersPause.BASE_SYNC_URI,
                arrayOf(OffersPause(7L, pauseState = "ACTIVE").toContentValues(), OffersPause(9L).toContentValues()))

        val stored = provider.query(ProviderContract.OffersPause.CONTENT_URI, ProviderContract.OffersPause.TABLE_PROJECTION, null, null, "_id")!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) OffersPause.fromCursor(cursor) else null }.toList()
        }
        assertEquals(listOf(OffersPause(7L, pauseState = "ACTIVE"), OffersPause(9L)), stored)
    }

    @Test
    fun `a synced delivery reads back by id with its locations and items`() {
        ShadowContentResolver.registerProviderInternal(ProviderContract.AUTHORITY, provider)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val delivery = Delivery.createTestDelivery(id = "d1", offerId = "o1", status = "PICKED_UP").apply {
            pickup = location("d1_p")
            dropoff = location("d1_d")
            returnLocation = location("d1_r")
            items += DeliveryItem(1L, "d1", null, "Pad thai", 2, 2, null, null, null)
        }

        DeliveryRepository.sync(context, listOf(delivery))
        val read = DeliveryRepository.fetchDeliveryById(context, "d1")!!

        assertEquals(delivery, read)
        assertEquals(delivery.items, read.items)
        assertEquals(listOf("d1_p", "d1_d", "d1_r"), listOf(read.pickup.id, read.dropoff.id, read.returnLocation.id))
    }

    @Test
    fun `a rejected future offer takes its future deliveries with it and leaves the current ones`() {
        ShadowContentResolver.registerProviderInternal(ProviderContract.AUTHORITY, provider)
        val context = ApplicationProvider.getApplicationContext<Context>()
        listOf("d1" to "FUTURE", "d2" to "CURRENT").forEach { (id, storage) ->
            provider.insert(ProviderContract.Deliveries.CONTENT_URI, ContentValues().apply { put("_id", id); put("storage_type", storage) })
            provider.insert(ProviderContract.Tasks.CONTENT_URI, ContentValues().apply { put("_id", "t-$id"); put("delivery_id", id); put("offer_id", "o1") })
        }

        DeliveryRepository.rejectFuture(context, "o1")

        val left = provider.query(ProviderContract.Deliveries.CONTENT_URI, arrayOf("_id"), null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
        assertEquals(listOf("d2"), left)
    }

    private fun location(id: String) =
            Location(id, "d1", "Thai Place", null, "1 Main St", null, "Chicago", "IL", "60601", null, null, null, 41.88, -87.63, 100, false, false)
}
