/*
 * Exposes the tables of two databases, DriverDatabase and AccountDatabase, to content resolvers
 * under the authority com.garvotia.data. Every contract in the entity list answers on its
 * collection path and on path/<id>, and a set of extra routes hands whole queries, updates or bulk
 * inserts to repository handlers. query, update and delete resolve a contract from the matched
 * route, open the database named by its DB_STORE, and for id routes add a primary-key filter
 * through prepareSelection. bulkInsert picks a repository route, a "sync" reconciliation that
 * diffs incoming rows against stored keys inside one transaction, or the platform's per-row
 * insert. Writes are announced through notifyChange, and db and accountDb must be injected in
 * onCreate before any call reaches them.
 */
package com.garvotia.data.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQueryBuilder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.data.AccountDatabase
import com.garvotia.data.DriverDatabase
import com.garvotia.data.repos.contentful.impl.FullscreenMessagesRepository
import com.garvotia.data.repos.contentful.impl.LearningPathRepository
import com.garvotia.data.repos.delivery.impl.DeliveryRepository
import com.garvotia.data.repos.heatMapData.impl.HeatMapDataRepository
import com.garvotia.data.repos.pause.impl.OffersPauseRepository
import com.garvotia.data.repos.pay.impl.PayRepository

import dagger.android.AndroidInjection

class DriverDataProvider : ContentProvider() {

    /**
     * Set by AndroidInjection in onCreate; every route whose contract uses the MAIN store, and
     * every repository route, reads this database.
     */
    internal lateinit var db: DriverDatabase
    /**
     * Set by AndroidInjection in onCreate; used only for contracts whose DB_STORE is ACCOUNTS.
     */
    internal lateinit var accountDb: AccountDatabase

    /**
     * A contract's position in this list is its route code: PayPeriods matches as 0 and
     * ShopAndPayItem as 52. Adding or reordering entries shifts the codes of every later entry,
     * and the list must stay shorter than 1000 so its codes never reach the custom route range.
     */
    private val entities: List<ProviderContract> = listOf(
            ProviderContract.PayPeriods,
            ProviderContract.PayDays,
            ProviderContract.PayOffers,
            ProviderContract.PayDeliveries,
            ProviderContract.Deliveries,
            ProviderContract.Offers,
            ProviderContract.Locations,
            ProviderContract.Tasks,
            ProviderContract.Positions,
            ProviderContract.DeliveryItems,
            ProviderContract.Backlogs,
            ProviderContract.FutureBacklogs,
            ProviderContract.OfferBacklogs,
            ProviderContract.Availabilities,
            ProviderContract.LocationPatches,
            ProviderContract.InstantDeliveries,
            ProviderContract.OTTDeliveries,
            ProviderContract.OfferAcknowledgements,
            ProviderContract.Drivers,
            ProviderContract.Arrivals,
            ProviderContract.Geofences,
            ProviderContract.UnavailableItems,
            ProviderContract.ArrivalEstimates,
            ProviderContract.PnpOrderType,
            ProviderContract.RegionBoundaries,
            ProviderContract.CovidBannerDisplays,
            ProviderContract.FullscreenMessages,
            ProviderContract.ContentfulStates,
            ProviderContract.LearningPaths,
            ProviderContract.LearningSections,
            ProviderContract.LearningSlides,
            ProviderContract.GracePeriodDetails,
            ProviderContract.GoalsWithProgress,
            ProviderContract.IncompleteBonuses,
            ProviderContract.Goals,
            ProviderContract.Toggles,
            ProviderContract.DriverCard,
            ProviderContract.DinerIdentities,
            ProviderContract.SynchronizedValues,
            ProviderContract.Etags,
            ProviderContract.HealthcareSubsidyLevels,
            ProviderContract.ScheduleTimeSlots,
            ProviderContract.OnboardingApplicants,
            ProviderContract.Bonuses,
            ProviderContract.BonusSummaries,
            ProviderContract.NotificationCategories,
            ProviderContract.OffersPause,
            ProviderContract.ClockInRestrictions,
            ProviderContract.HeatMapData,
            ProviderContract.TaxInformation,
            ProviderContract.HyperwalletTokens,
            ProviderContract.ShopAndPayOrder,
            ProviderContract.ShopAndPayItem
    )

    /**
     * Each contract takes two codes, its index for the collection and index + 9999 for path/<id>,
     * where the wildcard accepts a single segment of any text. For example, Deliveries at index 4
     * gets 4 and 10003.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).also { matcher ->
        // Router starting point
        for ((index, entity) in entities.withIndex()) {
            // With return all of the entity type
            matcher.addURI("com.garvotia.data", entity.URI_PATH, index)
            // With return by id
            matcher.addURI("com.garvotia.data", "${entity.URI_PATH}/*", index + ID_ROUTE_OFFSET)
        }

        // Routes which require additional routing out of query route
        matcher.addURI("com.garvotia.data", "full_pay_periods/#", ROUTE_FULL_PAY_PERIODS)

        // run makes the Deliveries path constants readable without the contract prefix; the codes
        // registered here still come from the companion object.
        ProviderContract.Deliveries.run {
            matcher.addURI("com.garvotia.data", "$RELATIONAL_DATA_PATH/#", ROUTE_DELIVERY_RELATIONAL_DATA)
            matcher.addURI("com.garvotia.data", "offer_counts", ROUTE_OFFER_COUNTS)
            matcher.addURI("com.garvotia.data", "$ACTIVE_TASK_PATH/*", ROUTE_ACTIVE_TASK)
            matcher.addURI("com.garvotia.data", ACTIVE_TASK_PATH, ROUTE_ACTIVE_TASKS)
            matcher.addURI("com.garvotia.data", "offer_relational_data", ROUTE_OFFER_DATA)
            matcher.addURI("com.garvotia.data", "$RELATIONAL_DELIVERY_PATH/*", ROUTE_RELATIONAL_DELIVERIES)
            matcher.addURI("com.garvotia.data", "$BUNDLED_TASK_PATH/*", ROUTE_BUNDLED_TASKS)
        }

        matcher.addURI("com.garvotia.data", "learning_paths_full_join/*", ROUTE_LEARNING_PATHS_FULL_JOIN)
        matcher.addURI("com.garvotia.data", ProviderContract.FullscreenMessages.UNREAD_COUNT_PATH, ROUTE_UNREAD_MESSAGE_COUNT)

        matcher.addURI("com.garvotia.data", "${ProviderContract.Deliveries.MERGED_DELIVERIES_UPDATE_PATH}/*", ROUTE_MERGED_DELIVERIES_UPDATE)

        matcher.addURI("com.garvotia.data", "pay_details", ROUTE_EARNINGS_ACTIVITY)
        matcher.addURI("com.garvotia.data", "joined_bonuses", ROUTE_BONUSES)

        // The # wildcard accepts only digits, which lets routeBulkInsert call toLong on the last
        // segment without hitting non-numeric text.
        matcher.addURI("com.garvotia.data", "pay_period_insert/#", ROUTE_PAY_PERIOD_INSERT)

        matcher.addURI("com.garvotia.data", "prop_22_data", ROUTE_PROP22_DATA)

        matcher.addURI("com.garvotia.data", ProviderContract.OffersPause.OFFERS_PAUSE_PATH, ROUTE_OFFERS_PAUSE)

        matcher.addURI("com.garvotia.data", ProviderContract.HeatMapData.HEAT_MAP_PATH, ROUTE_HEAT_MAP_DATA)

        matcher.addURI("com.garvotia.data", "${ProviderContract.Deliveries.DELIVERY_BY_ID_PATH}/*", ROUTE_DELIVERY_BY_ID)

        matcher.addURI("com.garvotia.data", "${ProviderContract.Deliveries.DELIVERIES_BY_OFFER_ID_PATH}/*", ROUTE_DELIVERIES_BY_OFFER_ID)
    }

    companion object {

        /**
         * Any match at or above this value counts as a by-id route in getContract and
         * prepareSelection; it sits above every custom code so the two ranges cannot meet.
         */
        const val ID_ROUTE_OFFSET = 9999

        /**
         * Custom routes must stay within 1000..8999, the range isCustomRoute uses to send a URI to
         * the repository handlers rather than to a plain table.
         */
        const val ROUTE_FULL_PAY_PERIODS = 1000
        const val ROUTE_DELIVERY_RELATIONAL_DATA = 1001
        const val ROUTE_OFFER_COUNTS = 1002
        const val ROUTE_ACTIVE_TASKS = 1003
        const val ROUTE_ACTIVE_TASK = 1004
        const val ROUTE_OFFER_DATA = 1005
        const val ROUTE_RELATIONAL_DELIVERIES = 1006
        const val ROUTE_BUNDLED_TASKS = 1007
        const val ROUTE_LEARNING_PATHS_FULL_JOIN = 1008
        const val ROUTE_UNREAD_MESSAGE_COUNT = 1009
        const val ROUTE_MERGED_DELIVERIES_UPDATE = 1010
        const val ROUTE_EARNINGS_ACTIVITY = 1011
        const val ROUTE_BONUSES = 1012
        const val ROUTE_PAY_PERIOD_INSERT = 1013
        const val ROUTE_PROP22_DATA = 1014
        const val ROUTE_OFFERS_PAUSE = 1015
        const val ROUTE_HEAT_MAP_DATA = 1016
        const val ROUTE_DELIVERY_BY_ID = 1017
        const val ROUTE_DELIVERIES_BY_OFFER_ID = 1018
    }

    override fun onCreate(): Boolean {
        AndroidInjection.inject(this)
        // Reports failure when the provider has no context; injection runs first so that the
        // databases are ready before the first call.
        return context != null
    }

    /**
     * The flag passed to the contract's getType is true when the URI has more than two path
     * segments.
     */
    override fun getType(uri: Uri): String? = getContract(uri)?.getType(uri.pathSegments.size > 2)

    /**
     * Maps a route code back to its contract. For example, code 4 and code 10003 (4 + 9999) both
     * resolve to entities[4].
     */
    private fun getContract(uri: Uri): ProviderContract? =
            uriMatcher.match(uri).let {
                when {
                    it == UriMatcher.NO_MATCH -> null
                    it >= ID_ROUTE_OFFSET -> entities[it - ID_ROUTE_OFFSET]
                    else -> entities[it]
                }
            }

    /**
     * The when is exhaustive over DbStore, so a new store value must be given a branch here.
     * Writes ask for the writable connection and reads for the readable one.
     */
    private fun getDbAccessor(contract: ProviderContract, readWrite: Boolean): SupportSQLiteDatabase = when (contract.DB_STORE) {
        ProviderContract.DbStore.MAIN -> if (readWrite) db.openHelper.writableDatabase else db.openHelper.readableDatabase
        ProviderContract.DbStore.ACCOUNTS -> if (readWrite) accountDb.openHelper.writableDatabase else accountDb.openHelper.readableDatabase
    }


    /**
     * Returns null and writes nothing when values is null or the URI matches no entity.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        values ?: return null
        val contract = getContract(uri) ?: return null
        val db = getDbAccessor(contract, true)
        val id = db.insert(contract.TABLE, contract.CONFLICT_STRATEGY, values)
        val insertUri = contract.getContentUriWithId(if (contract.PRIMARY_KEY_AUTO_GEN) id else values[contract.PRIMARY_KEY_COLUMN])
        // Observers are notified on the new row's own URI, not on the collection URI that was
        // passed in.
        context?.contentResolver?.notifyChange(insertUri, null)
        return insertUri
    }

    /**
     * Entity codes (0..52) and by-id codes (9999 and up) fall outside this range, so only the
     * extra routes are treated as custom.
     */
    private fun isCustomRoute(uri: Uri) = uriMatcher.match(uri).let { it != UriMatcher.NO_MATCH && (it in 1000..8999) }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        // Custom routes ignore the projection and sort order; only the selection is passed on, and
        // only some handlers use it.
        if (isCustomRoute(uri)) return routeQuery(uri, selection, selectionArgs)
        val contract = getContract(uri) ?: return null
        val (selectionFormatted, selectionArgsFormatted) = prepareSelection(uri, contract, selection, selectionArgs)
        val data = SupportSQLiteQueryBuilder.builder(contract.TABLE)
                .columns(projection?.takeIf { it.any() } ?: arrayOf("*"))
                .selection(selectionFormatted, selectionArgsFormatted)
                .orderBy(sortOrder)
                .create().let { getDbAccessor(contract, false).query(it) }
        return data
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // The only custom update route is the merged-deliveries one; any other custom code returns
        // 0.
        if (isCustomRoute(uri)) return routeUpdate(uri, values)
        val contract = getContract(uri) ?: return 0
        val (selectionFormatted, selectionArgsFormatted) = prepareSelection(uri, contract, selection, selectionArgs)
        // values must be non-null on entity routes, because the !! throws otherwise.
        val resultRows = getDbAccessor(contract, true).update(contract.TABLE, contract.CONFLICT_STRATEGY, values!!, selectionFormatted, selectionArgsFormatted)
        // Observers hear about an update only when at least one row changed, whereas delete
        // notifies them even when nothing was removed.
        if (resultRows > 0) context?.contentResolver?.notifyChange(uri, null)
        return resultRows
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val contract = getContract(uri) ?: return 0
        val (selectionFormatted, selectionArgsFormatted) = prepareSelection(uri, contract, selection, selectionArgs)
        // Delete does not check for custom routes; a collection URI with no selection passes a
        // null where clause and so removes every row of the table.
        val results = getDbAccessor(contract, true).delete(contract.TABLE, selectionFormatted, selectionArgsFormatted)
        context?.contentResolver?.notifyChange(uri, null)
        return results
    }

    /**
     * Returns the selection with the key filter applied and a non-null argument array, which is
     * empty when the caller gave none.
     */
    private fun prepareSelection(uri: Uri, contract: ProviderContract, selection: String?, selectionArgs: Array<out String>?): Pair<String?, Array<out String>> {
        val match = uriMatcher.match(uri)
        val selectionArgsModifiable = selectionArgs?.toMutableList() ?: mutableListOf()
        // On an id route the key placeholder goes first and the caller's clause is wrapped in
        // parentheses, so an OR inside it cannot widen the match. For example, deliveries/42 with
        // "status = ?" and ["done"] becomes "<key> = ? and (status = ?)" with ["42", "done"].
        val selectionModified = if (match >= ID_ROUTE_OFFSET) {
            val id = uri.lastPathSegment!!
            when {
                selection == null || selection.isEmpty() -> "${contract.PRIMARY_KEY_COLUMN} = ?"
                else -> "${contract.PRIMARY_KEY_COLUMN} = ? and ($selection)"
            }.also {
                // The id is inserted at index 0 because its placeholder now comes before every
                // placeholder from the caller's clause.
                selectionArgsModifiable.add(0, id)
            }
        } else selection
        return selectionModified to selectionArgsModifiable.toTypedArray()
    }

    /**
     * Every handler here reads from the main database's readable connection; a code with no branch
     * yields a null cursor.
     */
    private fun routeQuery(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Cursor? = when (uriMatcher.match(uri)) {
        ROUTE_FULL_PAY_PERIODS -> PayRepository.handleFullPayPeriodQuery(db.openHelper.readableDatabase, uri)
        ROUTE_OFFER_COUNTS -> DeliveryRepository.handleOfferByType(db.openHelper.readableDatabase)
        ROUTE_ACTIVE_TASK -> DeliveryRepository.handleActiveTasks(db.openHelper.readableDatabase, uri.lastPathSegment)
        ROUTE_ACTIVE_TASKS -> DeliveryRepository.handleActiveTasks(db.openHelper.readableDatabase)
        ROUTE_OFFER_DATA -> DeliveryRepository.offerRepository.handleOfferRelationalData(db.openHelper.readableDatabase)
        ROUTE_RELATIONAL_DELIVERIES -> DeliveryRepository.handleRelationalDeliveries(db.openHelper.readableDatabase, uri)
        ROUTE_BUNDLED_TASKS -> DeliveryRepository.handleBundledTasks(db.openHelper.readableDatabase, uri.lastPathSegment!!)
        ROUTE_LEARNING_PATHS_FULL_JOIN -> LearningPathRepository.handleFullJoinQuery(db.openHelper.readableDatabase, uri)
        ROUTE_UNREAD_MESSAGE_COUNT -> FullscreenMessagesRepository.handleUnreadMessageQuery(db.openHelper.readableDatabase)
        ROUTE_EARNINGS_ACTIVITY -> PayRepository.handleActivityJoinQuery(db.openHelper.readableDatabase, selection, selectionArgs)
        ROUTE_BONUSES -> PayRepository.bonuses.handleFetchAll(db.openHelper.readableDatabase, selection, selectionArgs)
        ROUTE_PROP22_DATA -> PayRepository.handleProp22Data(db.openHelper.readableDatabase)
        ROUTE_OFFERS_PAUSE -> OffersPauseRepository.handleOffersPause(db.openHelper.readableDatabase)
        ROUTE_HEAT_MAP_DATA -> HeatMapDataRepository.handleHeatMapData(db.openHelper.readableDatabase)
        ROUTE_DELIVERY_BY_ID -> DeliveryRepository.handleDeliveryById(db.openHelper.readableDatabase, uri.lastPathSegment!!)
        ROUTE_DELIVERIES_BY_OFFER_ID -> DeliveryRepository.handleDeliveriesByOfferId(db.openHelper.readableDatabase, uri.lastPathSegment!!)
        else -> null
    }

    /**
     * The last path segment is passed on as the key of the merged delivery, together with the
     * supplied values.
     */
    private fun routeUpdate(uri: Uri, values: ContentValues?): Int = when (uriMatcher.match(uri)) {
        ROUTE_MERGED_DELIVERIES_UPDATE -> DeliveryRepository.handleMergedDeliveriesUpdate(db.openHelper.readableDatabase, uri.lastPathSegment!!, values)
        else -> 0
    }

    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        // Custom routes are checked first, so a custom URI whose last segment is "sync" still
        // takes the repository path.
        return if (isCustomRoute(uri)) {
            routeBulkInsert(uri, values)
        } else if (uri.lastPathSegment == "sync") {
            sync(uri, values)
        } else {
            try {
                // The platform default inserts the rows one by one through this class's insert;
                // any exception is swallowed, and the call returns 0 without notifying.
                val result = super.bulkInsert(uri, values)
                context?.contentResolver?.notifyChange(uri, null)
                result
            } catch (e: Exception) {
                0
            }
        }
    }

    /**
     * The ContentValues are not read here; each handler receives only the number taken from the
     * URI.
     */
    private fun routeBulkInsert(uri: Uri, values: Array<out ContentValues>): Int = when (uriMatcher.match(uri)) {
        ROUTE_DELIVERY_RELATIONAL_DATA -> uri.lastPathSegment?.let { DeliveryRepository.handleActiveSync(db.openHelper.writableDatabase, it.toLong()) } ?: 0
        ROUTE_PAY_PERIOD_INSERT -> uri.lastPathSegment?.let { PayRepository.handleSync(db.openHelper.writableDatabase, it.toLong()) } ?: 0
        else -> 0
    }

    private fun sync(uri: Uri, values: Array<out ContentValues>): Int {
        val contract = getContract(uri) ?: return 0
        var rowsModified = 0

        // Stored keys are compared with equals, so an integer key must be put into the
        // ContentValues as a Long to match the Long read back from the cursor. Keys stored as
        // other column types are not collected at all.
        val newResultIds = values.map { it[contract.PRIMARY_KEY_COLUMN] }
        val currentResultIds = mutableListOf<Any>()
        // pull current ids from db for comparison
        contract.CONTENT_URI.let {
            // Goes through this provider's own query on the collection URI, asking for the
            // primary-key column only.
            query(it, arrayOf(contract.PRIMARY_KEY_COLUMN), null, null, null)
        }?.use { cursor ->
            while (cursor.moveToNext() && !cursor.isAfterLast) {
                val index = cursor.getColumnIndex(contract.PRIMARY_KEY_COLUMN)
                val type = cursor.getType(index)
                when (type) {
                    Cursor.FIELD_TYPE_INTEGER -> currentResultIds.add(cursor.getLong(index))
                    Cursor.FIELD_TYPE_STRING -> currentResultIds.add(cursor.getString(index))
                }
            }
        }

        // new rows are inserted, known rows updated, missing rows deleted
        val insertions = values.filterNot { currentResultIds.contains(it[contract.PRIMARY_KEY_COLUMN]) }.toTypedArray()
        val updates = values.filter { currentResultIds.contains(it[contract.PRIMARY_KEY_COLUMN]) }.toTypedArray()
        val deletions = currentResultIds.filterNot { newResultIds.contains(it) }.toTypedArray()

        // This is the same writable connection that insert, update and delete obtain, so their
        // writes all join the transaction opened below.
        val db = getDbAccessor(contract, true)
        try {
            db.beginTransaction()

            // perform insertions via bulk insert
            rowsModified += contract.CONTENT_URI.let {
                // Observers are notified on the collection URI here, before the transaction
                // commits.
                super.bulkInsert(it, insertions).also { _ -> context?.contentResolver?.notifyChange(it, null) }
            }

            // perform updates one at a time (single transaction)
            updates.forEach {
                // Each update goes through the by-id URI, so prepareSelection narrows it to that
                // one key.
                rowsModified += update(contract.getContentUriWithId(it[contract.PRIMARY_KEY_COLUMN]), it, null, null)
            }

            // perform deletions one at a time (single transaction)
            deletions.forEach {
                rowsModified += contract.getContentUriWithId(it).let {
                    // rowsModified adds up the rows inserted, updated and deleted by the calls
                    // above.
                    delete(it, null, null)
                }
            }

            // Only when this line is reached does endTransaction commit; after an exception it
            // rolls back every step instead.
            db.setTransactionSuccessful()
            context?.contentResolver?.notifyChange(uri, null)
        } catch(exception: Exception) {
            FirebaseCrashlytics.getInstance().apply {
                log("Failed sync operation for uri: $uri")
                recordException(exception)
            }
            // The finally block still runs after this return, so the transaction is always ended
            // and a failed sync reports 0 rows.
            return 0
        } finally {
            db.endTransaction()
        }


        return rowsModified
    }
}
