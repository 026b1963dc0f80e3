/*
 * Keeps the local delivery, backlog and offer tables in step with server data and reads them back
 * as linked object graphs. Reads go through the ContentResolver, and the raw SQL joins in the
 * handle methods return one row per combination of task, delivery, item and location.
 * mapDeliveries and mapTasks fold those rows back into Delivery and Backlog objects. sync stores a
 * SyncData in syncMap under a time-based id and passes that id in a bulkInsert URI.
 * handleActiveSync takes such an id and runs syncDeliveries, syncBacklog and syncOffers, which
 * write their results back into the same SyncData for sync to return. Writers notify
 * RELATIONAL_DATA_URI, which is the URI every observer here registers on.
 */
package com.garvotia.data.repos.delivery.impl

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Delivery.StorageType
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.Offer
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.data.models.ActiveSyncResult
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.provider.ProviderContract.Deliveries
import com.garvotia.data.provider.ProviderContract.Deliveries.DeliveryStatus
import com.garvotia.data.provider.ProviderContract.Offers
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.base.ObservedEntities
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.data.repos.joins.OffersByType
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A single shared instance, so syncMap and the child repository references below are shared by
 * every caller in the process.
 */
object DeliveryRepository: BaseRepository<Delivery, String>(ProviderContract.Deliveries, Delivery.Companion), IDeliveryRepository
{
    private const val TAG = "DeliveryRepository"

    // Each child repository is the singleton object of that type, exposed through the interface.
    override val offerRepository: OfferRepository = OfferRepository
    override val offerAckRepository: OfferAcknowledgementRepository = OfferAcknowledgementRepository
    override val locationRepository: LocationRepository = LocationRepository
    override val backlogRepository: BacklogReposiory = BacklogReposiory

    // Holds a SyncData only from the moment sync stores it until clearCollection removes it after
    // the bulkInsert returns; keys are the millisecond timestamps sync generates.
    private val syncMap: MutableMap<Long, SyncData> = mutableMapOf()

    // One entry of the work queue syncDeliveries uses to insert nested items: the row id of an
    // already inserted item, and its children that still need inserting.
    data class NestedItem(val parentId: Long, val children: MutableList<DeliveryItem>)

    // The first four fields are sync's input. The defaulted fields are filled during the run:
    // syncDeliveries fills ottDeliveryIds, and syncOffers fills newOffers, reapedOffers and
    // offerCount, which sync copies into its result.
    data class SyncData(val deliveries: List<Delivery>,
                        val backlog: List<Backlog>,
                        val offers: List<Offer>,
                        val storageType: StorageType,
                        val newOffers: MutableList<Offer> = mutableListOf(),
                        val reapedOffers: MutableList<Offer> = mutableListOf(),
                        var offerCount: Int = 0,
                        val ottDeliveryIds: MutableList<String> = mutableListOf())

    // Builds a comma-separated list of SQL placeholders, for example 3 gives "?,?,?", whose length
    // is 3 * 2 - 1 = 5, the capacity given to the builder.
    private fun buildPlaceholderString(numOfPlaceholders: Int): String
    {
        // Zero or a negative count throws, so a caller with an empty id set gets this exception
        // instead of a query.
        if(numOfPlaceholders < 1)
        {
            throw RuntimeException("No placeholders")
        }

        return StringBuilder(numOfPlaceholders * 2 - 1).apply {
            append("?")
            for(i in 1 until numOfPlaceholders) {
                append(",?")
            }
        }
        .toString()
    }

    // Reads every backlog row, whatever its storage type, for syncBacklog to compare against the
    // incoming list.
    private fun fetchAllBacklog(database: SupportSQLiteDatabase): List<Backlog>
    {
        val backlog = mutableListOf<Backlog>()

        database.query(SupportSQLiteQueryBuilder.builder(ProviderContract.Backlogs.TABLE)
                .columns(ProviderContract.Backlogs.TABLE_PROJECTION)
                .create())?.use {
            // moveToNext returns false once it steps past the last row, which is what ends the
            // loop.
            while(!it.isAfterLast && it.moveToNext())
            {
                backlog.add(Backlog.fromCursor(it))
            }
        }

        return backlog
    }

    private fun clearCollection(syncId: Long)
    {
        syncMap.remove(syncId)
    }

    // Only CURRENT syncs touch the backlog. Rows are matched by comparing each local id with the
    // incoming calculatedId, and the total of deleted, inserted and updated rows is returned.
    private fun syncBacklog(database: SupportSQLiteDatabase, data: SyncData): Int
    {
        if(data.storageType != StorageType.CURRENT)
        {
            return 0
        }

        var backlogRows = 0
        val localBacklog = fetchAllBacklog(database)

        // Incoming rows whose calculatedId is unknown locally are inserted, known ones are
        // updated, and local rows absent from the incoming list are deleted; for example local
        // {A,B} with incoming {B,C} inserts C, updates B and deletes A.
        val insertBacklog = data.backlog.filter { !localBacklog.map { it.id }.contains(it.calculatedId) }
        val updateBacklog = data.backlog.filter { localBacklog.map { it.id }.contains(it.calculatedId) }
        val deleteBacklog = localBacklog.filter { !data.backlog.map { it.calculatedId }.contains(it.id) }

        // Ids are placed directly into the SQL as quoted literals, with each embedded single quote
        // doubled, so an id a'b becomes 'a''b'.
        val backlogDeleteString = deleteBacklog.joinToString(", ") { "\'${it.id.replace("'", "''")}\'" }
        val clearedBacklogCount = database.delete(ProviderContract.Backlogs.TABLE, "${ProviderContract.Backlogs.PRIMARY_KEY_COLUMN} IN ($backlogDeleteString)", null)

        backlogRows += clearedBacklogCount

        // Each insert is attempted on its own; one that throws adds nothing to the count and the
        // loop goes on with the next row.
        insertBacklog.forEach {
            try
            {
                database.insert(ProviderContract.Backlogs.TABLE, ProviderContract.Backlogs.CONFLICT_STRATEGY, it.toContentValues())
                backlogRows += 1
            }
            catch(ex: Exception)
            {
            }
        }

        updateBacklog.forEach {
            try
            {
                val values = it.toContentValues()
                // The key column is dropped from the values so the update only rewrites the other
                // columns of the row found by calculatedId.
                values.remove(ProviderContract.Backlogs.PRIMARY_KEY_COLUMN)
                backlogRows += database.update(ProviderContract.Backlogs.TABLE,
                        ProviderContract.Backlogs.CONFLICT_STRATEGY, values,
                        "${ProviderContract.Backlogs.PRIMARY_KEY_COLUMN} = ?",
                        arrayOf(it.calculatedId))
            }
            catch(ex: Exception)
            {
            }
        }

        return backlogRows
    }

     // Compares incoming deliveries only against local deliveries of the same storage type, then
     // deletes, inserts and updates. Each new delivery is written with its locations and its whole
     // item tree, and a delivery counts once toward the result however many rows it took.
     private fun syncDeliveries(database: SupportSQLiteDatabase, data: SyncData): Int
     {
        var deliveryRows = 0
        val localDeliveries = fetchDeliveriesByType(database, data.storageType)

        val insertDeliveries = data.deliveries.filter { !localDeliveries.map { it.id }.contains(it.id) }
        val updateDeliveries = data.deliveries.filter { localDeliveries.map { it.id }.contains(it.id) }
        val deleteDeliveries = localDeliveries.filter { !data.deliveries.map { it.id }.contains(it.id) }

        val deleteIds = deleteDeliveries.map{"\'${it.id.replace("'", "''")}\'"}.joinToString(", ")
        // Removes local deliveries of this storage type that the incoming list no longer contains.
        val clearedDelivery = database.delete(contract.TABLE, "${contract.PRIMARY_KEY_COLUMN} IN ($deleteIds)", null)

        deliveryRows += clearedDelivery

        insertDeliveries.forEach {
            // The OTT id is recorded before the write, so it is kept even when that delivery's
            // transaction fails; syncOffers reads this list later in the same run.
            if(it.isOtt)
            {
                data.ottDeliveryIds.add(it.id)
            }

            // One transaction per delivery, so the delivery row, its three locations and all its
            // items are committed together or rolled back together, and a rolled-back delivery is
            // not counted.
            database.beginTransaction()
            try {
                database.insert(contract.TABLE, contract.CONFLICT_STRATEGY, it.toContentValues())

                database.apply {
                    //insert locations
                    insert(ProviderContract.Locations.TABLE, ProviderContract.Locations.CONFLICT_STRATEGY, it.pickup.toContentValues())
                    insert(ProviderContract.Locations.TABLE, ProviderContract.Locations.CONFLICT_STRATEGY, it.dropoff.toContentValues())
                    insert(ProviderContract.Locations.TABLE, ProviderContract.Locations.CONFLICT_STRATEGY, it.returnLocation.toContentValues())

                    //insert items
                    it.items.forEach {
                        // The row id that insert returns for a top-level item becomes the
                        // parentItemId of its direct children.
                        val parentId = database.insert(ProviderContract.DeliveryItems.TABLE,
                                ProviderContract.DeliveryItems.CONFLICT_STRATEGY, it.toContentValues())

                        // Breadth-first queue of items whose children still need inserting, seeded
                        // with this top-level item when it has children.
                        val subItems = mutableListOf<NestedItem>().apply {
                            if(it.subItems.isNotEmpty())
                                add(NestedItem(parentId, it.subItems))
                        }

                        while(subItems.isNotEmpty())
                        {
                            // Taking from the front works level by level. With A holding B and C,
                            // and B holding D, the order is A, then B and C with parent A, then D
                            // with parent B.
                            val parent = subItems.removeAt(0)
                            parent.children.forEach {
                                // The clone carries the parent's new row id, and its subItems are
                                // filled from the source so the next level can be queued from the
                                // clone.
                                val clone = it.copy(parentItemId = parent.parentId).apply {
                                    this.subItems.addAll(it.subItems)
                                }

                                val id = database.insert(ProviderContract.DeliveryItems.TABLE,
                                        ProviderContract.DeliveryItems.CONFLICT_STRATEGY, clone.toContentValues())
                                if(clone.subItems.isNotEmpty())
                                {
                                    subItems.add(NestedItem(id, clone.subItems))
                                }
                            }
                        }
                    }
                }
                deliveryRows += 1
                database.setTransactionSuccessful()
            } catch(ex: Exception) {
            } finally {
                database.endTransaction()
            }
        }

        // An existing delivery only has its own row rewritten; its locations and items are not
        // touched by the update path.
        updateDeliveries.forEach {
            if(it.isOtt)
            {
                data.ottDeliveryIds.add(it.id)
            }

            try
            {
                val values = it.toContentValues()
                values.remove(contract.PRIMARY_KEY_COLUMN)

                database.update(contract.TABLE, contract.CONFLICT_STRATEGY, values,
                        "${contract.PRIMARY_KEY_COLUMN} = ?", arrayOf(it.id))
                // Counted as one per delivery that did not throw, not by the number of rows the
                // update reports.
                deliveryRows += 1
            }
            catch(ex: Exception)
            {
            }
        }

        return deliveryRows
    }

    // HISTORICAL syncs leave offers alone. FUTURE syncs compare against local offers with
    // is_future 1, and CURRENT syncs against those with is_future 0.
    private fun syncOffers(database: SupportSQLiteDatabase, data: SyncData): Int
    {
        if(data.storageType == StorageType.HISTORICAL)
        {
            return 0
        }

        var offerRows = 0
        var foundReaped = 0
        val localOffers = fetchOffersByType(database, (data.storageType == StorageType.FUTURE))

        val insertOffers = data.offers.filter { !localOffers.map { it.id }.contains(it.id) }
        // Local offers that are gone from the sync or already accepted into the backlog
        val reapedOffers = localOffers.filter {
            !(data.offers.map{it.id}.contains(it.id) && !data.backlog.map{ it.offerId }.contains(it.id)) }

        insertOffers.forEach {
            // A new offer is marked OTT when any of its tasks belongs to a delivery that
            // syncDeliveries recorded as OTT, which is why deliveries must be synced first.
            it.isOttOffer = it.tasks.any { data.ottDeliveryIds.contains(it.deliveryId) }
        }

        // An offer can be in both reapedOffers and this list; the delete runs first, so its later
        // update matches no row.
        val updateOffers = data.offers.filter { localOffers.map { it.id }.contains(it.id) }

        val deletedOfferString = reapedOffers.joinToString(", ") { "\'${it.id.replace("'", "''")}\'" }

        // Counts the local offers that are not reaped, that is, the ones that survive. With 5
        // local and 2 reaped this gives 3, and with 4 new offers offerCount becomes 7, the number
        // of offers stored after the sync.
        localOffers.forEach {
            if(reapedOffers.none { r -> r.id == it.id })
                foundReaped += 1
        }

        data.offerCount = insertOffers.size + foundReaped
        data.newOffers.addAll(insertOffers)
        data.reapedOffers.addAll(reapedOffers)

        // Reaped offers are deleted before the inserts and updates run.
        val deleteCount = database.delete(ProviderContract.Offers.TABLE, ProviderContract.Offers.PRIMARY_KEY_COLUMN + " IN (" + deletedOfferString + ")", null)

        offerRows += deleteCount

        // Each new offer and its task rows share one transaction, and the offer is counted only
        // when that transaction is marked successful.
        insertOffers.forEach {
            database.beginTransaction()
            try {
                database.insert(ProviderContract.Offers.TABLE, ProviderContract.Offers.CONFLICT_STRATEGY, it.toContentValues())

                it.tasks.forEach {
                    database.insert(ProviderContract.Tasks.TABLE, ProviderContract.Tasks.CONFLICT_STRATEGY, it.toContentValues())
                }

                database.setTransactionSuccessful()
                offerRows += 1
            } catch(ex: Exception) {
            } finally {
                database.endTransaction()
            }
        }

        updateOffers.forEach {
            try
            {
                val values = it.toContentValues()
                values.remove(ProviderContract.Offers.PRIMARY_KEY_COLUMN)

                offerRows += database.update(ProviderContract.Offers.TABLE,
                        ProviderContract.Offers.CONFLICT_STRATEGY, values,
                        ProviderContract.Offers.PRIMARY_KEY_COLUMN + " = ?", arrayOf(it.id))
            }
            catch(ex: Exception)
            {
            }
        }

        return offerRows
    }

    // Folds joined delivery, location and item rows into Delivery objects. Each row repeats its
    // delivery, so deliveries and items are added only the first time their id appears. Locations
    // and items are attached to the most recently added delivery, so the rows of one delivery are
    // expected to arrive together.
    private fun mapDeliveries(cursor: Cursor): ArrayList<Delivery>
    {
        val deliveries: ArrayList<Delivery> = arrayListOf()
        val deliveryItems = arrayListOf<DeliveryItem>()

        while(!cursor.isAfterLast && cursor.moveToNext())
        {
            val delivery = Delivery.fromCursor(cursor)

            if(deliveries.none{ it.id == delivery.id})
            {
                deliveries.add(delivery)
            }

            val pivotDelivery = deliveries.last()
            val location = Location.fromCursor(cursor)

            // The location's role comes from its id suffix: an id like 12_p is the pickup, 12_r
            // the return, and any other id the dropoff.
            when {
                location.id.endsWith("_p") -> pivotDelivery.pickup = location
                location.id.endsWith("_r") -> pivotDelivery.returnLocation = location
                else -> pivotDelivery.dropoff = location
            }

            val deliveryItem = DeliveryItem.fromCursor(cursor)
            val parentId = deliveryItem.parentItemId

            // deliveryItems spans all deliveries in the cursor and serves as the lookup table for
            // parents and for duplicate detection.
            if(parentId == null)
            {
                if(deliveryItems.none { it.id == deliveryItem.id })
                {
                    pivotDelivery.items.add(deliveryItem)
                    deliveryItems.add(deliveryItem)
                }
            }
            else
            {
                // A child is nested only if its parent item has already been read; otherwise it is
                // added as a top-level item of the current delivery, so parents are expected in
                // earlier rows.
                val parentItem = deliveryItems.firstOrNull{ it.id == parentId }
                if(parentItem != null)
                {
                    if(parentItem.subItems.none{ it.id == deliveryItem.id })
                    {
                        parentItem.subItems.add(deliveryItem)
                        deliveryItems.add(deliveryItem)
                    }
                }
                else if(deliveryItems.none { it.id == deliveryItem.id })
                {
                    pivotDelivery.items.add(deliveryItem)
                    deliveryItems.add(deliveryItem)
                }
            }
        }
        return deliveries
    }

    // Folds joined backlog, delivery, item and location rows into Backlog objects appended to
    // tasks. The caller's list is filled in place and is the only result. Duplicates are collapsed
    // through equality, and one Delivery instance is shared by all tasks of a delivery.
    private fun mapTasks(cursor: Cursor, tasks: MutableList<Backlog>)
    {
        val deliveries: ArrayList<Delivery> = arrayListOf()
        val deliveryItems = arrayListOf<DeliveryItem>()

        while(!cursor.isAfterLast && cursor.moveToNext())
        {
            // The count column is looked up first under its plain name and then prefixed with the
            // cursor's mapped table name; finding neither throws.
            val mCursor = MappingCursor(cursor)
            val deliveryCountColumn = "delivery_count"
            val mappedName = mCursor.mappedTable

            var columnIndex = mCursor.cursor.getColumnIndex(deliveryCountColumn)
            if (columnIndex < 0 && mappedName != null) {
                columnIndex = mCursor.cursor.getColumnIndex("${mappedName}_$deliveryCountColumn")
            }
            if (columnIndex < 0) {
                throw IllegalStateException("Could not resolve column $deliveryCountColumn")
            }

            // More than one pickup in the task's offer means the task is bundled
            val deliveryCount: Int? = if(mCursor.cursor.isNull(columnIndex)) null else mCursor.cursor.getInt(columnIndex)
            // The value comes from a COUNT subquery, which always yields a number. For example, an
            // offer with two PICKUP backlog rows gives 2, so its tasks and deliveries are flagged
            // as bundled.
            val isGroupedByOffer = deliveryCount!! > 1
            val task = Backlog.fromCursor(cursor)

            if(!tasks.contains(task))
            {
                tasks.add(task)
            }
            // The flag is set on the instance already stored in tasks, which is the one callers
            // receive.
            val pivotTask: Backlog = tasks.first { it == task }.apply {
                isInBundle = isGroupedByOffer
            }

            val delivery = Delivery.fromCursor(cursor)

            if(!deliveries.contains(delivery))
            {
                deliveries.add(delivery)
            }

            val pivotDelivery: Delivery = deliveries.first{ it.id == delivery.id }.apply {
                isInBundle = isGroupedByOffer
            }
            task.delivery = pivotDelivery

            val deliveryItem = DeliveryItem.fromCursor(cursor)
            // The parent is looked up only among items already read, so a child whose parent has
            // not been seen is added as a top-level item of the delivery.
            val parentItem = deliveryItem.parentItemId?.let { deliveryItems.firstOrNull { item -> item.id == it } }

            if(parentItem != null)
            {
                if(parentItem.subItems.none { it.id == deliveryItem.id })
                {
                    parentItem.subItems.add(deliveryItem)
                    deliveryItems += deliveryItem
                }
            }
            else if(deliveryItems.none { it.id == deliveryItem.id })
            {
                pivotDelivery.items += deliveryItem
                deliveryItems += deliveryItem
            }

            val location = Location.fromCursor(cursor)

            // Besides filling the delivery, each location becomes the task's location when the
            // task type matches the location's role, so a PICKUP task gets the _p location and a
            // RETURN task the _r location.
            when {
                location.id.endsWith("_p") -> {
                    pivotDelivery.pickup = location
                    if(pivotTask.type == Backlog.TaskType.PICKUP.name)
                    {
                        pivotTask.location = location
                    }
                }
                location.id.endsWith("_r") -> {
                    pivotDelivery.returnLocation = location
                    if(pivotTask.type == Backlog.TaskType.RETURN.name)
                    {
                        pivotTask.location = location
                    }
                }
                else -> {
                    pivotDelivery.dropoff = location
                    if(pivotTask.type == Backlog.TaskType.DROPOFF.name)
                    {
                        pivotTask.location = location
                    }
                }
            }
        }

        deliveries.clear()
        deliveryItems.clear()
    }

    // Builds the active-task join: every CURRENT backlog row with its delivery, items and
    // locations, optionally narrowed to one delivery. Each backlog row appears once per item and
    // location pair. delivery_count counts the PICKUP backlog rows sharing the row's offer, and
    // ordering by item id lets lower-numbered parent items come first.
    fun handleActiveTasks(db: SupportSQLiteDatabase, deliveryId: String? = null): Cursor
    {
        val where = "WHERE b.storage_type = \'${StorageType.CURRENT.name}\'" + (deliveryId?.let{ " AND a.delivery_id = ?" }?:"")

        val query = """
            SELECT
            
            ${ProviderContract.Backlogs.getTableSelection("a")},
            ${ProviderContract.Deliveries.getTableSelection("b")},
            ${ProviderContract.DeliveryItems.getTableSelection("c")},
            ${ProviderContract.Locations.getTableSelection("d")},
            
            (SELECT
                COUNT(_id)
                FROM ${ProviderContract.Backlogs.TABLE}
                WHERE type = 'PICKUP'
                    AND offer_id = a.offer_id) AS delivery_count

            FROM ${ProviderContract.Backlogs.TABLE} AS a
            INNER JOIN ${ProviderContract.Deliveries.TABLE} AS b ON a.delivery_id = b._id
            INNER JOIN ${ProviderContract.DeliveryItems.TABLE} AS c ON b._id = c.delivery_id
            INNER JOIN ${ProviderContract.Locations.TABLE} AS d ON b._id = d.delivery_id
            
            $where
            
            ORDER BY a.sequence ASC, c._id ASC
        """.trimIndent()

        // Arguments are passed only when the delivery filter and its single placeholder were
        // added.
        val selectionArgs = deliveryId?.let { arrayOf(deliveryId) }
        return db.query(query, selectionArgs ?: emptyArray())
    }

    // Selects every backlog row whose offer is also the offer of a backlog row for the given
    // delivery, so all deliveries bundled with it come back, ordered by estimated pickup time.
    fun handleBundledTasks(db: SupportSQLiteDatabase, id: String): Cursor
    {
        val query = """
            SELECT
            
            ${ProviderContract.Backlogs.getTableSelection("a")},
            ${ProviderContract.Deliveries.getTableSelection("b")},
            ${ProviderContract.DeliveryItems.getTableSelection("c")},
            ${ProviderContract.Locations.getTableSelection("d")},
            
            (SELECT 
                COUNT(_id) 
                FROM ${ProviderContract.Backlogs.TABLE} 
                WHERE type = 'PICKUP' 
                    AND offer_id = a.offer_id) AS delivery_count

            FROM ${ProviderContract.Backlogs.TABLE} AS a
            INNER JOIN ${ProviderContract.Deliveries.TABLE} AS b ON a.delivery_id = b._id
            INNER JOIN ${ProviderContract.DeliveryItems.TABLE} AS c ON b._id = c.delivery_id
            INNER JOIN ${ProviderContract.Locations.TABLE} AS d ON b._id = d.delivery_id
            
            WHERE a.offer_id IN (
                SELECT x.offer_id
                FROM ${ProviderContract.Backlogs.TABLE} AS x
                WHERE x.delivery_id = ?
            )
            
            ORDER BY b.estimated_pick_up ASC, c._id ASC
        """.trimIndent()

        return db.query(query, arrayOf(id))
    }

    // Joins deliveries whose offer_id matches with their locations and items, in the row shape
    // mapDeliveries expects.
    fun handleDeliveriesByOfferId(db: SupportSQLiteDatabase, id: String): Cursor
    {
        val query = """
            SELECT
            
            ${ProviderContract.Deliveries.getTableSelection("a")},
            ${ProviderContract.Locations.getTableSelection("b")},
            ${ProviderContract.DeliveryItems.getTableSelection("c")}
            
            FROM ${ProviderContract.Deliveries.TABLE} AS a
            INNER JOIN ${ProviderContract.Locations.TABLE} AS b ON a._id = b.delivery_id
            INNER JOIN ${ProviderContract.DeliveryItems.TABLE} AS c ON a._id = c.delivery_id
            
            WHERE a.offer_id = ?
            
        """.trimIndent()

        return db.query(query, arrayOf(id))
    }

    // Same join as the offer query, narrowed to one delivery by primary key.
    fun handleDeliveryById(db: SupportSQLiteDatabase, id: String): Cursor
    {
        val query = """
            SELECT
            
            ${ProviderContract.Deliveries.getTableSelection("a")},
            ${ProviderContract.Locations.getTableSelection("b")},
            ${ProviderContract.DeliveryItems.getTableSelection("c")}
            
            FROM ${ProviderContract.Deliveries.TABLE} AS a
            INNER JOIN ${ProviderContract.Locations.TABLE} AS b ON a._id = b.delivery_id
            INNER JOIN ${ProviderContract.DeliveryItems.TABLE} AS c ON a._id = c.delivery_id
            
            WHERE a.${ProviderContract.Deliveries.PRIMARY_KEY_COLUMN} = ?
            
        """.trimIndent()

        return db.query(query, arrayOf(id))
    }

    // Applies the values to every delivery that shares an offer with the given one, found through
    // the backlog table, and returns the number of rows changed. Null values return 0 without
    // touching the database.
    fun handleMergedDeliveriesUpdate(db: SupportSQLiteDatabase, deliveryId: String, values: ContentValues?): Int
    {
        if (values == null) {
            return 0
        }

        val where = """
            _id in 
                (SELECT DISTINCT delivery_id
                    FROM ${ProviderContract.Backlogs.TABLE}
                    WHERE offer_id = 
                        (SELECT offer_id
                         FROM ${ProviderContract.Backlogs.TABLE}
                         WHERE delivery_id = ?))
        """.trimIndent()

        val args = arrayOf(deliveryId)

        return db.update(ProviderContract.Deliveries.TABLE, ProviderContract.Deliveries.CONFLICT_STRATEGY,
                values, where, args)
    }

    // Returns a single row with three counts of deliveries joined to offers: CURRENT, FUTURE and
    // catering. The catering count ignores storage type, so it can overlap the other two.
    fun handleOfferByType(db: SupportSQLiteDatabase): Cursor
    {
        val query = """
            SELECT
                (SELECT COUNT(a._id) FROM ${ProviderContract.Deliveries.TABLE} AS a
                INNER JOIN ${ProviderContract.Offers.TABLE} ON a._id = ${ProviderContract.Offers.TABLE}.delivery_id
                WHERE a.storage_type = '${StorageType.CURRENT}') AS current,
                
                (SELECT COUNT(b._id) FROM ${ProviderContract.Deliveries.TABLE} AS b
                INNER JOIN ${ProviderContract.Offers.TABLE} ON b._id = ${ProviderContract.Offers.TABLE}.delivery_id
                WHERE b.storage_type = '${StorageType.FUTURE}') AS future,
                
                (SELECT COUNT(c._id) FROM ${ProviderContract.Deliveries.TABLE} AS c
                INNER JOIN ${ProviderContract.Offers.TABLE} ON c._id = ${ProviderContract.Offers.TABLE}.delivery_id
                WHERE c.is_catering_order = 1) AS catering
        """.trimIndent()

        return db.query(query)
    }

    // Reads the local deliveries of one storage type, without their locations or items, for
    // syncDeliveries to compare against.
    private fun fetchDeliveriesByType(database: SupportSQLiteDatabase, type: StorageType): List<Delivery>
    {
        val deliveries = mutableListOf<Delivery>()

        database.query(SupportSQLiteQueryBuilder.builder(ProviderContract.Deliveries.TABLE)
                .columns(ProviderContract.Deliveries.TABLE_PROJECTION)
                .selection("storage_type = ?", arrayOf(type.name))
                .create())?.use{ cursor ->
            while(!cursor.isAfterLast && cursor.moveToNext())
            {
                deliveries += Delivery.fromCursor( cursor)
            }
        }

        return deliveries
    }

    // The Boolean is passed as the text argument "1" or "0" to match is_future.
    private fun fetchOffersByType(database: SupportSQLiteDatabase, isFuture: Boolean): List<Offer>
    {
        val offers = mutableListOf<Offer>()
        val isFutureValue = if(isFuture) "1" else "0"

        database.query(SupportSQLiteQueryBuilder.builder(ProviderContract.Offers.TABLE)
                .columns(ProviderContract.Offers.TABLE_PROJECTION)
                .selection("is_future = ?", arrayOf(isFutureValue))
                .create())?.use{
            while(!it.isAfterLast && it.moveToNext())
            {
                offers += Offer.fromCursor(it)
            }
        }

        return offers
    }

    // Treats the last URI segment as a StorageType name, so a segment that is no such name makes
    // valueOf throw. That name also fills the storage_type placeholder. For CURRENT only
    // deliveries with a backlog row pass the extra clause, and for FUTURE only those with no offer
    // row.
    fun handleRelationalDeliveries(db: SupportSQLiteDatabase, uri: Uri): Cursor
    {
        var orderByClause = "ORDER BY a.estimated_pick_up"

        val argList = mutableListOf(uri.lastPathSegment!!)

        val additionalQuery = when(StorageType.valueOf(argList[0]))
        {
            StorageType.CURRENT, StorageType.FUTURE -> {
                """
                    AND (
                    (a.storage_type = '${StorageType.CURRENT.name}' AND
                     a._id IN (
                        SELECT delivery_id
                        FROM ${ProviderContract.Backlogs.TABLE}
                    ))
                    OR
                    (a.storage_type = '${StorageType.FUTURE.name}' AND
                     a._id NOT IN (
                        SELECT delivery_id
                        FROM ${ProviderContract.Offers.TABLE}
                    ))
                    )
                """.trimIndent()
            }
            StorageType.HISTORICAL -> {
                // Deliveries dropped off since 5 AM local time of the current working day
                val now = DateTime.now().withZone(DateTimeZone.forID(TimeZone.getDefault().id))
                // For example, at 03:30 local time the cutoff is 05:00 of the previous day, and at
                // 14:00 it is 05:00 today; the UTC conversion keeps the same instant and only
                // changes the zone.
                val cutoffTime = now.withTime(5, 0, 0, 0).let{
                            if(now.hourOfDay in 0..4)
                            {
                                it.minusDays(1)
                            }
                            else
                            {
                                it
                            }
                        }.withZone(DateTimeZone.UTC)

                orderByClause = "ORDER BY times_actual_dropoff ASC"

                // The cutoff is appended after the type name, matching the order of the two
                // placeholders in the query.
                argList.add(cutoffTime.millis.toString())
                "AND a.times_actual_dropoff > ?"
            }
            else -> ""
        }

        val query = """
            SELECT
            
            ${ProviderContract.Deliveries.getTableSelection("a")},
            ${ProviderContract.Locations.getTableSelection("b")},
            ${ProviderContract.DeliveryItems.getTableSelection("c")}
            
            FROM ${ProviderContract.Deliveries.TABLE} AS a
            INNER JOIN ${ProviderContract.Locations.TABLE} AS b ON a._id = b.delivery_id
            INNER JOIN ${ProviderContract.DeliveryItems.TABLE} AS c ON a._id = c.delivery_id
            
            WHERE a.storage_type = ? $additionalQuery
            
            $orderByClause
        """.trimIndent()

        return db.query(query, argList.toTypedArray())
    }

    // Reads the active-task join through the provider; a null cursor leaves the list empty.
    override fun fetchActiveTasks(context: Context): List<Backlog>
    {
        val tasks = mutableListOf<Backlog>()

        context.contentResolver.query(Deliveries.ACTIVE_TASK_URI, null, null, null, null)?.use{ cursor ->
            mapTasks(cursor, tasks)
        }

        return tasks
    }

    override fun fetchActiveTasksForDelivery(context: Context, deliveryId: String): List<Backlog>
    {
        val tasks = mutableListOf<Backlog>()

        context.contentResolver.query(Deliveries.getActiveTaskFetchUri(deliveryId), null, null, null, null)?.use{ cursor ->
            mapTasks(cursor, tasks)
        }

        return tasks
    }

    // Returns null when no row has this id, and otherwise the stored value of the
    // alcohol_delivery_status column.
    override fun fetchAlcoholDeliveryStatus(context: Context, deliveryId: String): String? {
        var status: String? = null
        context.contentResolver.query(contract.CONTENT_URI, arrayOf("_id", "alcohol_delivery_status"),
            "_id = ?", arrayOf(deliveryId), null)?.use {
            if (it.moveToNext() && !it.isAfterLast) {
                status = it.getString(it.getColumnIndex("alcohol_delivery_status"))
            }
        }
        return status
    }

    override fun fetchBundledTasks(context: Context, deliveryId: String): List<Backlog>
    {
        val tasks = mutableListOf<Backlog>()

        context.contentResolver.query(Deliveries.getBundledTaskUri(deliveryId), null, null, null, null)?.use{ cursor ->
            mapTasks(cursor, tasks)
        }

        return tasks
    }

    // Returning inside use still closes the cursor; a null cursor gives an empty list.
    override fun fetchDeliveriesByOfferId(context: Context, offerId: String): List<Delivery>
    {
        context.contentResolver.query(Deliveries.getDeliveriesByOfferIdUri(offerId), null, null, null, null)?.use{ cursor ->
            return mapDeliveries(cursor)
        }

        return arrayListOf()
    }

    override fun fetchDeliveriesByType(context: Context, storageType: StorageType): List<Delivery>
    {
        context.contentResolver.query(Deliveries.getRelationalDeliveryUri(storageType), null, null, null, null)?.use{ cursor ->
            return mapDeliveries(cursor)
        }

        return arrayListOf()
    }

    // Returns the first mapped delivery, or null when there is no row or the cursor is null.
    override fun fetchDeliveryById(context: Context, deliveryId: String): Delivery?
    {
        context.contentResolver.query(Deliveries.getDeliveryByIdUri(deliveryId), null, null, null, null)?.use{ cursor ->
            return mapDeliveries( cursor).firstOrNull()
        }

        return null
    }

    // An empty id set throws from buildPlaceholderString, and a stored status that is not a
    // DeliveryStatus name makes valueOf throw.
    override fun fetchDeliveryStatuses(context: Context, deliveryIds: Set<String>): Map<String, DeliveryStatus>
    {
        val deliveryStatuses = mutableMapOf<String, DeliveryStatus>()

        context.contentResolver.query(contract.CONTENT_URI, arrayOf("_id", "status"),
            "_id in ( ${buildPlaceholderString(deliveryIds.size)} )",
            deliveryIds.toTypedArray(),
            null)?.use {
            while (it.moveToNext() && !it.isAfterLast) {
                val id = it.getString(it.getColumnIndex("_id"))
                val status = it.getString(it.getColumnIndex("status"))
                deliveryStatuses[id] = DeliveryStatus.valueOf(status)
            }
        }

        return deliveryStatuses
    }

    // Starts from all-zero counts, which are returned when the count query yields no row.
    override fun fetchOffersByType(context: Context): OffersByType
    {
        var offers = OffersByType(0, 0, 0, 0)

        context.contentResolver.query(Offers.OFFER_COUNT_URI, null, null, null, null)?.use{
            if(it.moveToFirst())
            {
                offers = OffersByType.fromCursor(it)
            }
        }

        return offers
    }

    // Wraps each delivery of the type in a Backlog built from the delivery's id and offer id, with
    // the delivery attached, so non-active types can share the task-based API.
    override fun fetchNonActiveTasks(context: Context, storageType: StorageType): List<Backlog>
    {
        val deliveries = fetchDeliveriesByType(context, storageType)
        val tasks = mutableListOf<Backlog>()
        deliveries.forEach {
            tasks += Backlog(it.id, it.offerId, "").apply { delivery = it }
        }

        return tasks
    }

    // Groups tasks by offer id in order of first appearance. For example, tasks for offers X, Y, X
    // give two AcceptedOffers, with X holding two tasks.
    override fun fetchAcceptedOffersByType(context: Context, storageType: StorageType): List<AcceptedOffer>
    {
        val acceptedOffers = mutableListOf<AcceptedOffer>()

        val tasks = when(storageType)
        {
            StorageType.CURRENT -> fetchActiveTasks(context)
            else -> fetchNonActiveTasks(context, storageType)
        }

        tasks.map { it.offerId }.distinct().forEach {
            acceptedOffers += AcceptedOffer(offerId = it, tasks = tasks.filter { t -> t.offerId == it })
        }

        return acceptedOffers.toList()
    }

    // Writes the current time in milliseconds to the column through the base update, then notifies
    // the relational URI so registered observers refresh.
    override fun markOttOrderPlaced(context: Context, deliveryId: String)
    {
        val values = ContentValues()
        val currentTime = DateTime.now()

        values.put("unccontracted_order_placed_time", currentTime.millis)

        update(context, deliveryId, values)
        context.contentResolver.notifyChange(Deliveries.RELATIONAL_DATA_URI, null)
    }

    // The initial list is fetched on the calling thread before the observer is registered, and
    // both are returned together.
    override fun observeActiveTasks(context: Context, callback: EntitiesObserver<Backlog>): ObservedEntities<Backlog>
    {
        val backlog = fetchActiveTasks(context)
        val observer = ActiveTasksObserver(context, callback)

        context.contentResolver.registerContentObserver(
                Deliveries.RELATIONAL_DATA_URI,true, observer)

        return ObservedEntities(observer, backlog)
    }

    // Unless skipInitialChange is true, onChange is called directly on the calling thread, so the
    // callback path runs once before this returns.
    override fun observeActiveTasksById(context: Context, deliveryId: String, callback: NonEntityObserver<List<Backlog>>, skipInitialChange: Boolean): ContentObserver
    {
        val observer = ActiveTasksByIdObserver(context, deliveryId, callback)

        context.contentResolver.registerContentObserver(
                Deliveries.RELATIONAL_DATA_URI,true, observer)

        if(!skipInitialChange)
        {
            observer.onChange(true)
        }

        return observer
    }

    // The future deliveries returned here come from a synchronous fetch made before the observer
    // is registered.
    override fun observeFutureTasks(context: Context, observer: EntitiesObserver<Delivery>): ObservedEntities<Delivery>
    {
        val deliveries = fetchDeliveriesByType(context, StorageType.FUTURE)
        val contentObserver = FutureTasksObserver(context, observer)

        context.contentResolver.registerContentObserver(Deliveries.RELATIONAL_DATA_URI ,true, contentObserver)

        return ObservedEntities(contentObserver, deliveries)
    }

    // Unlike the methods with skipInitialChange, this always calls onChange right after
    // registering.
    override fun observeDeliveriesByType(context: Context, storageType: StorageType, callback: EntitiesObserver<Delivery>): ContentObserver
    {
        val observer = DeliveriesByTypeObserver(context, storageType, callback)

        context.contentResolver.registerContentObserver(
                Deliveries.RELATIONAL_DATA_URI,true, observer)

        observer.onChange(true)

        return observer
    }

    override fun observeActiveTasksNew(context: Context, callback: EntitiesObserver<Backlog>): ContentObserver
    {
        val observer = ActiveTasksNewObserver(context, callback)

        context.contentResolver.registerContentObserver(
                Deliveries.RELATIONAL_DATA_URI,true, observer)

        observer.onChange(true)

        return observer
    }

    override fun observeDeliveryStatuses(context: Context, deliveryIds: Set<String>, observer: NonEntityObserver<Map<String, DeliveryStatus>>, skipInitialChange: Boolean): ContentObserver
    {
        val contentObserver = DeliveryStatusObserver(context, deliveryIds, observer)

        context.contentResolver.registerContentObserver(
                Deliveries.RELATIONAL_DATA_URI,true, contentObserver)

        if(!skipInitialChange)
        {
            contentObserver.onChange(true)
        }

        return contentObserver
    }

    override fun observeAlcoholDeliveryStatus(context: Context, deliveryId: String, observer: NonEntityObserver<String?>, skipInitialChange: Boolean): ContentObserver
    {
        val contentObserver = AlcoholDeliveryStatusObserver(context, deliveryId, observer)
        context.contentResolver.registerContentObserver(
            Deliveries.RELATIONAL_DATA_URI, true, contentObserver)

        if (!skipInitialChange)
        {
            contentObserver.onChange(true)
        }

        return contentObserver
    }

    override fun observeAcceptedOffersByType(context: Context, storageType: StorageType, callback: NonEntityObserver<List<AcceptedOffer>>): ContentObserver
    {
        val observer = AcceptedOffersByTypeObserver(context, storageType, callback)

        context.contentResolver.registerContentObserver(
                Deliveries.RELATIONAL_DATA_URI,true, observer)

        observer.onChange(true)

        return observer
    }

    override fun observeBundledTasks(context: Context,
                                     deliveryId: String,
                                     observer: EntitiesObserver<Backlog>): ObservedEntities<Backlog>
    {
        val backlog = fetchBundledTasks(context, deliveryId)

        val contentObserver = BundledTasksObserver(context, deliveryId, observer)
        context.contentResolver.registerContentObserver(
                Deliveries.RELATIONAL_DATA_URI, true, contentObserver)

        return ObservedEntities(contentObserver, backlog)
    }

    // First deletes the FUTURE deliveries referenced by the offer's task rows, then deletes the
    // offer itself through the offer repository.
    override fun rejectFuture(context: Context, offerId: String)
    {
        val where = """
            _id IN (SELECT delivery_id 
            FROM ${ProviderContract.Tasks.TABLE} WHERE offer_id = ?) 
            AND storage_type = '${StorageType.FUTURE.name}'
        """.trimIndent()

        context.contentResolver.delete(contract.CONTENT_URI,
                where, arrayOf(offerId))

        offerRepository.delete(context, offerId)
    }

    // Stores the inputs under a millisecond id, triggers the sync with a bulkInsert whose URI
    // carries that id, and reads the result from the SyncData afterward. Change notifications,
    // including the offer-count URI, are sent only when the reported count is above zero.
    override fun sync(context: Context, deliveries: List<Delivery>, backlog: List<Backlog>, offers: List<Offer>, storageType: StorageType): ActiveSyncResult
    {
        val id = System.currentTimeMillis()
        val data = SyncData(deliveries, backlog, offers, storageType)

        syncMap[id] = data
        // The empty value array carries no data; the rows to write travel through syncMap under
        // the id in the URI.
        val syncCount = context.contentResolver.bulkInsert(Deliveries.buildRelationalDataUri(id), arrayOf())

        if(syncCount > 0)
        {
            context.contentResolver.notifyChange(Deliveries.RELATIONAL_DATA_URI, null)

            val byType = fetchOffersByType(context)
            context.contentResolver.notifyChange(byType.toOfferCountUri(), null)
        }

        // By this point the sync steps have filled newOffers, reapedOffers and offerCount in the
        // same SyncData object.
        val result = ActiveSyncResult(data.newOffers, data.reapedOffers, data.offerCount, data.deliveries.map { it.id })

        clearCollection(id)

        return result
    }

    // Runs the three sync steps for a stored SyncData and returns their combined row count, or 0
    // when the id has no entry. Deliveries go first because syncOffers reads the OTT ids that
    // syncDeliveries collects.
    fun handleActiveSync(db: SupportSQLiteDatabase, id: Long): Int
    {
        val data = syncMap[id]

        var count = 0

        if(data != null)
        {
            count += syncDeliveries(db, data)
            count += syncBacklog(db, data)
            count += syncOffers(db, data)
        }

        return count
    }

    // Status is stored as the given text; both status updaters notify the relational URI after the
    // base update.
    override fun updateDeliveryStatus(context: Context, id: String, status: String)
    {
        val values = ContentValues().apply { put("status", status) }

        update(context, id, values)
        context.contentResolver.notifyChange(Deliveries.RELATIONAL_DATA_URI, null)
    }

    override fun updateAlcoholDeliveryStatus(context: Context, id: String, status: String?)
    {
        val values = ContentValues().apply { put("alcohol_delivery_status", status) }

        update(context, id, values)
        context.contentResolver.notifyChange(Deliveries.RELATIONAL_DATA_URI, null)
    }

    // Goes through the merged-deliveries URI, so every delivery sharing an offer with this one
    // gets the status, and returns the number of rows the provider reports.
    override fun updateMergedDeliveriesStatus(context: Context,
                                              deliveryId: String,
                                              status: String): Int
    {
        val values = ContentValues().apply { put("status", status) }

        val count = context.contentResolver.update(
                Deliveries.getMergedDeliveriesUpdateUri(deliveryId), values, null, null)

        context.contentResolver.notifyChange(Deliveries.RELATIONAL_DATA_URI, null)

        return count
    }

    // Deletes every FUTURE delivery, and sends no change notification.
    override fun deleteFutures(context: Context)
    {
        context.contentResolver.delete(ProviderContract.Deliveries.CONTENT_URI,
                "storage_type = \'${StorageType.FUTURE.name}\'"
                , null)
    }

    // Builds a RETURN backlog from the first active PICKUP task of the delivery. The id keeps all
    // but its last two characters and gets _r appended, so abc_p becomes abc_r. Returns false when
    // there is no such pickup or the insert returns null.
    override fun createAndInsertReturnBacklog(context: Context, deliveryId: String): Boolean
    {
        val activePickup = fetchActiveTasksForDelivery(context, deliveryId).firstOrNull{ it.type == ProviderContract.Tasks.TaskType.PICKUP.name }
        val returnBacklog = activePickup?.let {
            val nextId = "${it.id.dropLast(2)}_r"
            it.copy(type = ProviderContract.Tasks.TaskType.RETURN.name, id = nextId)
        }

        return returnBacklog?.let {
            backlogRepository.insert(context, it) != null
        } ?: false
    }
}
