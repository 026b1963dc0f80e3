/*
 * Builds offer trees from the content provider. A joined query returns one row per offer, delivery
 * and location combination, and fetchCurrentOffers folds those rows into offers. Each offer holds
 * deliveries, and each delivery holds its pickup, dropoff and return locations. Two observer
 * methods re-run that fetch when the deliveries relational URI changes: one on the main thread,
 * and one on a background thread with a generation check that keeps only the newest result.
 * Deleting an offer notifies the offer-count URI and that relational URI.
 */
package com.garvotia.data.repos.delivery.impl

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.Offer
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.ObservedEntities
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.delivery.IOfferRepository
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

object OfferRepository: BaseRepository<Offer, String>(ProviderContract.Offers, Offer.Companion),
    IOfferRepository {

    override fun fetchCurrentOffers(context: Context): List<Offer> {

        val offers = mutableListOf<Offer>()

        // Each joined row holds one offer, delivery and location; rows are merged into one tree per offer
        context.contentResolver.query(ProviderContract.Offers.OFFER_RELATIONAL_DATA_URI, null, null, null, null).use {
            while(it != null && !it.isAfterLast && it.moveToNext()) {

                val offer = Offer.fromCursor(it)
                // The first row for an offer id adds the offer; later rows find that same
                // instance, so deliveries accumulate on one object. The lookup is linear, so the
                // cost grows with offers times rows.
                if(offers.none { it.id == offer.id }) {
                    offers.add(offer)
                }
                val currentOffer = offers.first { it.id == offer.id }

                val delivery = Delivery.fromCursor(it)
                if(currentOffer.deliveries.none {it.id == delivery.id }) {
                    currentOffer.deliveries.add(delivery)
                }
                val currentDelivery = currentOffer.deliveries.first { it.id == delivery.id }

                val location = Location.fromCursor(it)
                // The location kind comes from the id suffix: an id ending in _p becomes the
                // pickup, one ending in _r the return, and any other id the dropoff. A later row
                // of the same kind overwrites the earlier one.
                when {
                    location.id.endsWith("_p") -> currentDelivery.pickup = location
                    location.id.endsWith("_r") -> currentDelivery.returnLocation = location
                    else -> currentDelivery.dropoff = location
                }

            }
        }

        return offers

    }

    override fun fetchOffersByType(context: Context, isFuture: Boolean): List<Offer> {
        val futureInt = if(isFuture) 1 else 0
        val list = mutableListOf<Offer>()
        val cursor = context.contentResolver.query(
            ProviderContract.Offers.CONTENT_URI,
            ProviderContract.Offers.TABLE_PROJECTION,
            "is_future = ?", arrayOf(futureInt.toString()),
            null
        )
        cursor.use {
            while(it != null) {
                // moveToNext returning false ends the loop on an empty or exhausted cursor.
                if(!it.moveToNext() || it.isAfterLast) break
                list.add(Offer.fromCursor(it))
            }
        }
        return list
    }

    fun handleOfferRelationalData(db: SupportSQLiteDatabase): Cursor {
        // Columns are selected through table aliases: a is offers, b deliveries and c locations,
        // while d is the tasks table used only to link offers to deliveries.
        val offerSelection = ProviderContract.Offers.getTableSelection("a")
        val deliverySelection = ProviderContract.Deliveries.getTableSelection("b")
        val locationSelection = ProviderContract.Locations.getTableSelection("c")

        // Only dropoff tasks marked incremental link an offer to a delivery, so deliveries reached
        // through other task types are left out. Each location of a matching delivery gives its
        // own row.
        val query = """
            SELECT
            
            $offerSelection,
            $deliverySelection,
            $locationSelection
            
            FROM ${ProviderContract.Offers.TABLE} AS a
            INNER JOIN ${ProviderContract.Tasks.TABLE} AS d ON d.offer_id = a._id
            INNER JOIN ${ProviderContract.Deliveries.TABLE} AS b ON b._id = d.delivery_id
            INNER JOIN ${ProviderContract.Locations.TABLE} AS c ON c.delivery_id = b._id
            
            WHERE d.type = 'DROPOFF' AND d.is_incremental_task = 1
            
            ORDER BY a._id
        """.trimIndent()

        return db.query(query)

    }

    override fun observeCurrentOffers(context: Context, observer: EntitiesObserver<Offer>): ObservedEntities<Offer> {

        val emitter = ProviderContract.Deliveries.RELATIONAL_DATA_URI

        val list = fetchCurrentOffers(context)
        // With the main-looper handler, onChange and the provider query inside it run on the main
        // thread.
        val contentObserver = object: ContentObserver(Handler(Looper.getMainLooper())) {

            override fun onChange(selfChange: Boolean) {
                observer.onEntitiesChanged(fetchCurrentOffers(context))
            }

        }

        // The initial list is fetched before registering; passing true also delivers changes for
        // URIs beneath the relational URI.
        context.contentResolver.registerContentObserver(emitter, true, contentObserver)

        return ObservedEntities(contentObserver, list)

    }

    override fun observeCurrentOffersNew(context: Context, callback: EntitiesObserver<Offer>): ContentObserver {

        // A null handler makes onChange run on a binder thread; the fetch then moves to its own
        // thread and its result is posted to the main thread.
        val observer = object: ContentObserver(null) {

            val handler = Handler(Looper.getMainLooper())
            private val generation = AtomicInteger()

            override fun onChange(selfChange: Boolean) {
                val gen = generation.incrementAndGet()
                thread {
                    val offers = fetchCurrentOffers(context)
                    handler.post {
                        if (gen == generation.get()) {
                            callback.onEntitiesChanged(offers)
                        }
                    }
                }
            }

        }

        context.contentResolver.registerContentObserver(ProviderContract.Deliveries.RELATIONAL_DATA_URI, true, observer)
        // Triggering onChange once loads the initial list through the same generation path, so the
        // callback receives it asynchronously instead of as a return value.
        observer.onChange(true)
        return observer

    }

    override fun delete(context: Context, id: String): Int {
        val res = super.delete(context, id)
        // Notifications go out only when a row was actually deleted. The count URI is built from a
        // fresh DeliveryRepository query made after the delete.
        if(res > 0) {
            val deliveries = DeliveryRepository.fetchOffersByType(context)
            context.contentResolver.notifyChange(deliveries.toOfferCountUri(), null)
            context.contentResolver.notifyChange(ProviderContract.Deliveries.RELATIONAL_DATA_URI, null)
        }
        return res
    }

}
