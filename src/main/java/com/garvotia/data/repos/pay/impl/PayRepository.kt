/*
 * Reads and writes pay data through the content resolver, and builds the SQL that answers those
 * queries against SQLite. Reads turn joined cursor rows back into object trees: getActivity merges
 * offer rows with their deliveries and earned goals, fetchFullPayPeriodById nests days, offers and
 * deliveries under one period, and fetchProp22Data pairs one set of driver totals with a list of
 * subsidy levels. Writes go the other way: insertPayInfo parks a PayPeriod tree in syncMap under a
 * time-based key, and handleSync flattens that tree into per-table inserts inside one transaction.
 * Observers registered here fire once on registration unless told to skip the first load.
 */
package com.garvotia.data.repos.pay.impl

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garvotia.common.models.pay.ComponentType
import com.garvotia.data.R
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.entities.converters.EntityTypeConverters
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.pay.IPayRepository

/**
 * A Kotlin object, so syncMap and the nested repositories are single process-wide instances shared
 * by every caller.
 */
object PayRepository: BaseRepository<PayPeriod, Long>(ProviderContract.PayPeriods, PayPeriod),
    IPayRepository {

    /**
     * The nested repositories are exposed as their own singleton objects, so callers reach bonus,
     * goal, day, offer and delivery data through this one entry point without creating new
     * instances.
     */
    override val bonuses: BonusRepository = BonusRepository
    override val goals: GoalsRepository = GoalsRepository
    override val bonusSummaries: BonusSummaryRepository = BonusSummaryRepository

    override val payDays: PayDayRepository = PayDayRepository
    override val payOffers: PayOfferRepository = PayOfferRepository
    override val payDeliveries: PayDeliveryRepository = PayDeliveryRepository
    override val goalsWithProgress: GoalWithProgressRepository = GoalWithProgressRepository
    override val bonusesV2: BonusV2Repository = BonusV2Repository

    /**
     * Registers with notifyForDescendants set, so changes to any URI under watchUri also trigger
     * the observer. The immediate onChange(true) delivers the current period before any change
     * happens. The returned observer is what the caller must later unregister.
     */
    override fun observeCurrentPayPeriod(context: Context, callback: EntityObserver<PayPeriod>, watchUri: Uri): ContentObserver {
        return CurrentPayPeriodObserver(context, callback).also {
            context.contentResolver.registerContentObserver(watchUri, true, it)
            it.onChange(true)
        }
    }

    /**
     * Same registration as observeCurrentPayPeriod, except that skipinitial = true leaves the
     * callback silent until the first change under watchUri.
     */
    override fun observeProp22Data(context: Context, callback: NonEntityObserver<Prop22DriverData>,
                                   watchUri: Uri, skipinitial: Boolean): ContentObserver {
        return Prop22DataObserver(context, callback).also {
            context.contentResolver.registerContentObserver(watchUri, true, it)
            if (!skipinitial) {
                it.onChange(true)
            }
        }
    }

    /**
     * A period counts as final here when its end_date, matched as text, ends in five zeros. The id
     * already narrows the URI to one row, so the result is true only when that row exists and
     * matches. A null cursor from the resolver yields false.
     */
    override fun payPeriodIsFinalInDb(context: Context, payPeriodId: Long): Boolean {
        return context.contentResolver.query(
            ProviderContract.PayPeriods.getContentUriWithId(payPeriodId),
            ProviderContract.PayPeriods.TABLE_PROJECTION,
            "end_date like '%00000'", null, null)?.use { it.count == 1 } ?: false
    }

    /**
     * Returns offers whose pay_day_id lies in the inclusive range startDate..endDate, narrowed by
     * filter, a string resource id used only as a key. Placeholders and selectionArgs are appended
     * in the same order, which keeps them aligned: with includeAdjustments false and the complete
     * filter, the args are start, end, "ADJUSTMENT", "OFFER", "1".
     */
    override fun getActivity(context: Context, filter: Int, includeAdjustments: Boolean, startDate: Long, endDate: Long): List<PayOffer> {
        val filteredOffers = mutableListOf<PayOffer>()
        val selectionArgs = mutableListOf(startDate.toString(), endDate.toString())
        var selection = if (!includeAdjustments) {
            selectionArgs.add(ComponentType.ADJUSTMENT.name)
            "pay_offers.pay_day_id >= ?\n" +
                    "and pay_offers.pay_day_id <= ? " +
                    "and pay_offers.type != ?"
        } else {
            "pay_offers.pay_day_id >= ?\n" +
                    "and pay_offers.pay_day_id <= ? "
        }
        // Each branch appends its conditions after the range clause. The canceled branch tests IS
        // NOT NULL and so adds only one argument. A filter value that matches no branch adds no
        // condition at all.
        when (filter) {
            R.string.pay_detail_filter_complete -> {
                selection += "and pay_offers.type = ?\n" +
                        "and pay_deliveries.completed = ?\n" +
                        "and pay_deliveries.cancelled_data_time IS NULL"
                selectionArgs.add("OFFER")
                selectionArgs.add("1")
            }
            R.string.pay_detail_filter_canceled -> {
                selection += "and pay_offers.type = ?\n" +
                        "and pay_deliveries.cancelled_data_time IS NOT NULL"
                selectionArgs.add("OFFER")
            }
            R.string.pay_detail_filter_missed -> {
                selection += "and pay_offers.type = ?\n" +
                        "and pay_deliveries.status = ?"
                selectionArgs.add(ComponentType.OFFER.name)
                selectionArgs.add("REAPED")
            }
            R.string.pay_detail_filter_rejected -> {
                selection += "and pay_offers.type = ?\n" +
                        "and pay_deliveries.status = ?"
                selectionArgs.add(ComponentType.OFFER.name)
                selectionArgs.add("REJECTED")
            }
            R.string.pay_detail_filter_contribution -> {
                selection += "and pay_offers.type = ?"
                selectionArgs.add(ComponentType.TRUE_UP.name)
            }
            R.string.pay_detail_filter_bonus_v2, R.string.pay_detail_filter_bonus -> {
                selection += "and pay_offers.type = ?"
                selectionArgs.add(ComponentType.BONUS.name)
            }
            R.string.pay_detail_filter_cashout -> {
                selection += "and pay_offers.type = ?"
                selectionArgs.add(ComponentType.DISBURSEMENT.name)
            }
            R.string.pay_detail_filter_adjustments -> {
                selection += "and pay_offers.type = ?"
                selectionArgs.add(ComponentType.ADJUSTMENT.name)
            }
        }
        // Joined rows repeat the offer columns. With the left joins of handleActivityJoinQuery, an
        // offer with two deliveries and three goals comes back as six rows, and an offer with
        // neither comes back as one row.
        context.contentResolver.query(
            ProviderContract.PayOffers.JOIN_URI, null,
            selection, selectionArgs.toTypedArray(), null)?.use {
            var lastKnownOffer: PayOffer? = null
            while (it.moveToNext() && !it.isAfterLast) {
                // Rows of the same offer keep accumulating into the first instance read
                val offer: PayOffer = try {
                    val currentOffer = PayOffer.fromCursor(it)
                    val knownOffer = lastKnownOffer
                    // Only the previous row's offer is compared, so merging relies on the rows of
                    // one offer being adjacent. A new id starts a fresh instance, which later rows
                    // of that offer then fill.
                    if (knownOffer == null || knownOffer.id != currentOffer.id) {
                        currentOffer
                    } else {
                        knownOffer
                    }
                } catch (ex: Exception) {
                    // A row whose offer columns can't be parsed is skipped entirely.
                    continue
                }
                lastKnownOffer = offer

                // The offer is listed before its delivery is checked, so an offer can end up here
                // with no kept deliveries; the final filter removes those OFFER-type entries.
                // contains relies on PayOffer equality.
                if (!filteredOffers.contains(offer)) {
                    filteredOffers.add(offer)
                }

                try {
                    if (offer.type == ComponentType.OFFER.name) {
                        val delivery = PayDelivery.fromCursor(it)
                        // Deliveries that are accepted but not completed are left out. The id
                        // check keeps a single copy of a delivery that is repeated across goal
                        // rows.
                        if (delivery.status == "ACCEPTED" && !delivery.completed) {
                            continue
                        }
                        if (offer.deliveries.none { existingDelivery ->
                            existingDelivery.id == delivery.id
                        }) {
                            offer.deliveries.add(delivery)
                        }
                    } else if (offer.type == ComponentType.BONUS.name) {
                        // For bonus offers only earned goals are attached. Unearned goals are
                        // dropped, and a goal id already present is not added again.
                        val bonus = GoalWithProgress.fromCursor(it)
                        if (!bonus.earned) {
                            continue
                        }
                        if (offer.goalsWithProgress.none { existingGoal ->
                            existingGoal.id == bonus.id
                        }) {
                            offer.goalsWithProgress.add(bonus)
                        }
                    }
                } catch (ex: Exception) {
                    // A row whose delivery or goal columns fail to parse adds nothing, but the
                    // offer already listed from that row stays.
                    continue
                }
            }
        }

        // OFFER-type offers left with no deliveries are dropped. Other types, such as BONUS, stay
        // even when no goal was attached.
        return filteredOffers.filterNot { offer ->
            offer.type == ComponentType.OFFER.name && !offer.deliveries.any()
        }
    }

    /**
     * dateStamp is the period's start_date and also the key in the full-join URI. If the query
     * returns no rows, or the cursor is null, the result is this zero-filled period ending
     * 604800000 ms later, which is 7 × 24 × 3600 × 1000, one week.
     */
    override fun fetchFullPayPeriodById(context: Context, dateStamp: Long): PayPeriod {
        var payPeriod = PayPeriod(
            dateStamp,
            dateStamp + 604800000,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0L,
            0,
            null,
            null
        )
        context.contentResolver.query(
            ProviderContract.PayPeriods.getFullJoinNotificationUri(dateStamp), null,
            null, null, null
        )?.use {
            val payDays = mutableListOf<PayDay>()
            val payOffers = mutableListOf<PayOffer>()
            val deliveries = mutableListOf<PayDelivery>()
            var period: PayPeriod? = null
            // Every row carries the period columns, so only the first parse is kept; later rows
            // parse them again, but that result is discarded.
            while (it.moveToNext() && !it.isAfterLast) {
                val currentPayPeriod = PayPeriod.fromCursor(it)
                if (period == null) {
                    period = currentPayPeriod
                }
                // Catch all exceptions here in case joined object doesn't fit into other pojo
                try {
                    // Parsing order matters here. If the pay day fails, that row's offer and
                    // delivery are not read either, and a failed offer skips its delivery.
                    val payDay = PayDay.fromCursor(it)
                    // Duplicates come from the join repeating parent columns on each child row.
                    // contains relies on each entity's equality to keep one copy.
                    if (!payDays.contains(payDay)) {
                        payDays += payDay
                    }
                    val offer = PayOffer.fromCursor(it)
                    if (!payOffers.contains(offer)) {
                        payOffers += offer
                    }
                    val delivery = PayDelivery.fromCursor(it)
                    if (!deliveries.contains(delivery)) {
                        deliveries += delivery
                    }
                } catch (ex: Exception) {
                }
            }
            // Nesting links children by id: offers whose payDayId equals the day's id, and
            // deliveries whose offerId equals the offer's id. An offer or delivery with no
            // matching parent is collected but never attached. The lists keep cursor order, which
            // handleFullPayPeriodQuery sorts by day id and then by datetimes.
            period?.let { fullPeriod ->
                payDays.forEach { day ->
                    fullPeriod.payDays += day
                    payOffers.forEach { offer ->
                        if (offer.payDayId == day.id) {
                            day.offers += offer
                            deliveries.forEach { delivery ->
                                if (delivery.offerId == offer.id) {
                                    offer.deliveries += delivery
                                }
                            }
                        }
                    }
                }
                payPeriod = fullPeriod
            }
        }
        return payPeriod
    }

    /**
     * Deletes every pay period that started before oldestRecentDate; rows starting exactly at that
     * date stay.
     */
    override fun removeStaleRecords(context: Context, oldestRecentDate: Long) {
        context.contentResolver.delete(
            ProviderContract.PayPeriods.CONTENT_URI,
            "start_date < ?",
            arrayOf(oldestRecentDate.toString())
        )
    }

    /**
     * Picks the non-final period with the greatest start_date. The limit rides in the sort-order
     * string, so at most one row comes back, and null means no non-final period exists.
     */
    fun fetchCurrentPayPeriod(context: Context): PayPeriod? {
        return fetchWithArguments(
            context,
            "end_date not like '%00000'",
            null,
            "start_date desc limit 1"
        ).firstOrNull()
    }

    /**
     * The first row supplies the driver totals, and every row, the first included, adds one
     * subsidy level, so the level list has one entry per row. Required columns use !!, so a null
     * in any of them throws. No rows, or a null cursor, gives null.
     */
    fun fetchProp22Data(context: Context): Prop22DriverData? {
        return context.contentResolver.query(
            ProviderContract.HealthcareSubsidyLevels.PROP22_URI, null, null, null, null)?.use { cursor ->
                var data: Prop22DriverData? = null
            while (cursor.moveToNext() && !cursor.isAfterLast) {
                if (data == null) {
                    val periodCursor = MappingCursor(cursor)
                    // mappedTable lets readColumn fall back to the table-prefixed column name when
                    // the plain name isn't in the cursor.
                    periodCursor.mappedTable = ProviderContract.PayPeriods.TABLE
                    data = Prop22DriverData(
                        periodCursor.readColumn<Int>("engaged_minutes")!!,
                        periodCursor.readColumn<Int>("quarterly_engaged_minutes")!!,
                        periodCursor.readColumn<Int>("weekly_avg_engaged_minutes")!!,
                        periodCursor.readColumn<Long>("quarter_start")!!,
                        periodCursor.readColumn<Int>("total_engaged_hours")!!,
                        periodCursor.readColumn<String>("subsidy_eligibility_status"),
                        periodCursor.readColumn<String>("subsidy_proof_of_insurance_status")
                    )
                }

                data?.levels?.let { levels ->
                    val levelCursor = MappingCursor(cursor)
                    levelCursor.mappedTable = ProviderContract.HealthcareSubsidyLevels.TABLE
                    levels.add(
                        HealthcareSubsidyLevel(
                            levelCursor.readColumn<String>("name")!!,
                            levelCursor.readColumn<Int>("rate")!!,
                            levelCursor.readColumn<Int>("req_engaged_hours")!!,
                            levelCursor.readColumn<Int>("req_weekly_avg_engaged_hours")!!,
                            levelCursor.readColumn<Int>("remaining_engaged_hours_needed")!!,
                            levelCursor.readColumn<Int>("percent_qualified")!!,
                            levelCursor.readColumn<Boolean>("is_qualified")!!,
                            levelCursor.readColumn<Int>("sequence")!!
                        )
                    )
                }
            }
            data
        }
    }

    // Resolves the column by name or by its table-prefixed name and reads it as T
    private inline fun <reified T : Any> MappingCursor.readColumn(name: String): T? {
        val table = mappedTable
        // For name "rate" with mappedTable "t", the lookup tries "rate" and then "t_rate". A
        // missing column is an error, while a present column holding NULL returns null.
        var columnIndex = cursor.getColumnIndex(name)
        if (columnIndex < 0 && table != null) {
            columnIndex = cursor.getColumnIndex("${table}_$name")
        }
        if (columnIndex < 0) {
            throw IllegalStateException("Could not resolve column $name")
        }
        if (cursor.isNull(columnIndex)) {
            return null
        }
        // Boolean is true only for the integer 1, so 0 and any other value read as false. Any type
        // outside the listed ones must be one that EntityTypeConverters maps to itself; otherwise
        // the read throws UnsupportedOperationException.
        return when (T::class) {
            Int::class -> cursor.getInt(columnIndex) as? T
            String::class -> cursor.getString(columnIndex) as? T
            Boolean::class -> (cursor.getInt(columnIndex) == 1) as? T
            Long::class -> cursor.getLong(columnIndex) as? T
            Short::class -> cursor.getShort(columnIndex) as? T
            Float::class -> cursor.getFloat(columnIndex) as? T
            Double::class -> cursor.getDouble(columnIndex) as? T
            ByteArray::class -> cursor.getBlob(columnIndex) as? T
            else -> {
                if (T::class != EntityTypeConverters.matchedType(T::class)) {
                    throw UnsupportedOperationException(
                        "Cannot map column $name to unsupported type ${T::class}"
                    )
                }
                EntityTypeConverters.retrieveType(T::class, cursor, columnIndex) as T?
            }
        }
    }

    /**
     * Looks up the tree that insertPayInfo stored under id; with no entry, nothing is written and
     * 0 is returned. Children are flattened from the tree itself, so only offers under a pay day,
     * and deliveries and goals under those offers, are written.
     */
    internal fun handleSync(db: SupportSQLiteDatabase, id: Long): Int {
        var added: Int = 0
        syncMap[id]?.also { syncData ->
            val payPeriod = syncData.payPeriod
            val payDays = payPeriod.payDays
            val payOffers = payDays.flatMap { it.offers }.toList()
            val deliveries = payOffers.flatMap { it.deliveries }.toList()
            val goalsWithProgress = payOffers.flatMap { it.goalsWithProgress }.toList()
            val incompleteBonuses = payPeriod.incompleteBonuses.toList()
            val goals = incompleteBonuses.flatMap { it.goals }.toList()
            // All writes share one transaction. Any exception is swallowed,
            // setTransactionSuccessful is skipped, endTransaction rolls back, and the method
            // returns 0.
            db.beginTransaction()
            try {
                db.insert(
                    ProviderContract.PayPeriods.TABLE,
                    ProviderContract.PayPeriods.CONFLICT_STRATEGY,
                    payPeriod.toContentValues()
                )
                payDays.forEach { day ->
                    db.insert(
                        ProviderContract.PayDays.TABLE,
                        ProviderContract.PayDays.CONFLICT_STRATEGY,
                        day.toContentValues()
                    )
                }
                payOffers.forEach { offer ->
                    db.insert(
                        ProviderContract.PayOffers.TABLE,
                        ProviderContract.PayOffers.CONFLICT_STRATEGY,
                        offer.toContentValues()
                    )
                }
                deliveries.forEach { delivery ->
                    db.insert(
                        ProviderContract.PayDeliveries.TABLE,
                        ProviderContract.PayDeliveries.CONFLICT_STRATEGY,
                        delivery.toContentValues()
                    )
                }
                goalsWithProgress.forEach { goal ->
                    db.insert(
                        ProviderContract.GoalsWithProgress.TABLE,
                        ProviderContract.GoalsWithProgress.CONFLICT_STRATEGY,
                        goal.toContentValues()
                    )
                }
                // Incomplete bonuses for this period are deleted before the new set is inserted,
                // so bonuses missing from the sync don't linger. The other tables rely on each
                // table's conflict strategy instead.
                db.delete(
                    ProviderContract.IncompleteBonuses.TABLE,
                    "pay_period_id = ?",
                    arrayOf(payPeriod.startDate)
                )
                incompleteBonuses.forEach { bonus ->
                    db.insert(
                        ProviderContract.IncompleteBonuses.TABLE,
                        ProviderContract.IncompleteBonuses.CONFLICT_STRATEGY,
                        bonus.toContentValues()
                    )
                }
                goals.forEach { goal ->
                    db.insert(
                        ProviderContract.Goals.TABLE,
                        ProviderContract.Goals.CONFLICT_STRATEGY,
                        goal.toContentValues()
                    )
                }
                // Remove old existing pay period data
                db.delete(
                        ProviderContract.PayPeriods.TABLE,
                        "start_date < ?",
                        arrayOf(syncData.cleanupThreshold))
                // Counts rows sent for insertion, the 1 being the period itself, not rows actually
                // changed. A period with 2 days, 5 offers, 4 deliveries and nothing else gives 2 +
                // 1 + 5 + 4 = 12. Deleted rows are not counted.
                added = payDays.size + 1 + payOffers.size + deliveries.size +
                        goalsWithProgress.size + incompleteBonuses.size + goals.size
                db.setTransactionSuccessful()
            } catch (ex: Exception) {
               } finally {
                db.endTransaction()
            }
        }

        return added
    }

    /**
     * Hands sync payloads from insertPayInfo to handleSync by key. An entry normally lives only
     * while insertPayInfo runs.
     */
    private val syncMap = mutableMapOf<Long, SyncData>()

    /**
     * The empty bulkInsert carries only syncKey in its URI; the PayPeriod tree stays in syncMap,
     * where handleSync looks it up by that id. If any resolver call throws, remove is never
     * reached and the entry stays. The change notification for the period's full join goes out
     * after the pay period and subsidy-level inserts are issued, and before the bonuses and the
     * bonus summary.
     */
    override fun insertPayInfo(context: Context, payPeriod: PayPeriod, cleanupThreshold: Long) {
        val syncKey = System.currentTimeMillis()
        syncMap[syncKey] = SyncData(payPeriod, cleanupThreshold)
        context.contentResolver.bulkInsert(
            ProviderContract.PayPeriods.getInsertUri(syncKey),
            arrayOf()
        )
        context.contentResolver.bulkInsert(
            ProviderContract.HealthcareSubsidyLevels.BASE_SYNC_URI,
            payPeriod.subsidyLevels.map { it.toContentValues() }.toTypedArray()
        )
        context.contentResolver.notifyChange(
            ProviderContract.PayPeriods.getFullJoinNotificationUri(payPeriod.startDate),
            null
        )
        context.contentResolver.bulkInsert(
            ProviderContract.Bonuses.BASE_SYNC_URI,
            payPeriod.bonusV2.map { it.toContentValues() }.toTypedArray()
        )
        context.contentResolver.bulkInsert(
            ProviderContract.BonusSummaries.BASE_SYNC_URI,
            arrayOf(payPeriod.bonusSummary.toContentValues()))
        syncMap.remove(syncKey)
    }

    /**
     * The caller's selection is spliced into the where clause as text, while its ? values are
     * bound from selectionArgs. A null selection makes the clause "where null", which matches no
     * rows. Left joins keep offers that have no deliveries or goals, and the newest offers come
     * first.
     */
    internal fun handleActivityJoinQuery(
        db: SupportSQLiteDatabase,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Cursor = db.query(
        "${
            """
            select 
            ${ProviderContract.PayOffers.TABLE_PROJECTION.joinToString(", ")}, 
            ${ProviderContract.PayDeliveries.TABLE_PROJECTION.joinToString(", ")},
            ${ProviderContract.GoalsWithProgress.TABLE_PROJECTION.joinToString(", ")}
            from pay_offers 
            left join pay_deliveries on pay_deliveries.pay_offer_id
            = pay_offers._id 
            left join goals_with_progress on goals_with_progress.offer_id
            = pay_offers._id
            where $selection
            order by pay_offers.datetime desc
        """.trimIndent()}",
        selectionArgs ?: emptyArray()
    )

    /**
     * The URI's last path segment is bound as the period's start_date, so a URI with no path
     * segments returns null instead of a cursor. Left joins keep a period with no days as one row.
     * The sort puts days, offers and deliveries in ascending order, which fetchFullPayPeriodById
     * keeps.
     */
    internal fun handleFullPayPeriodQuery(db: SupportSQLiteDatabase, uri: Uri): Cursor? {
        return uri.lastPathSegment?.let { lastPathSegment ->
            db.query(
                """
                    select
                    ${ProviderContract.PayPeriods.TABLE_PROJECTION.joinToString(", ")},
                    ${ProviderContract.PayDays.TABLE_PROJECTION.joinToString(", ")}, 
                    ${ProviderContract.PayOffers.TABLE_PROJECTION.joinToString(", ")}, 
                    ${ProviderContract.PayDeliveries.TABLE_PROJECTION.joinToString(", ")} 
                    from pay_periods 
                    left join pay_days on pay_days.pay_period_id = pay_periods.start_date 
                    left join pay_offers on pay_offers.pay_day_id = pay_days._id 
                    left join pay_deliveries on pay_deliveries.pay_offer_id = pay_offers._id 
                    where pay_periods.start_date = ? 
                    order by pay_days._id asc, 
                    pay_offers.datetime asc, 
                    pay_deliveries.datetime asc
            """.trimIndent(),
                arrayOf(lastPathSegment)
            )
        }
    }

    /**
     * The join has no ON condition, so the latest period whose end_date does not end in "00000" is
     * paired with every subsidy level.
     */
    fun handleProp22Data(db: SupportSQLiteDatabase): Cursor {
        // The subquery restricts rows to the non-final period with the greatest start_date, and
        // ordering by sequence fixes the order of levels in fetchProp22Data. With no subsidy
        // levels the join returns no rows.
        return db.query(
            """
            SELECT 
            ${ProviderContract.PayPeriods.getTableSelection("a")},
            ${ProviderContract.HealthcareSubsidyLevels.getTableSelection("b")}
            FROM ${ProviderContract.PayPeriods.TABLE} AS a
            JOIN ${ProviderContract.HealthcareSubsidyLevels.TABLE} AS b
            WHERE a.end_date NOT LIKE '%00000'
            AND a.start_date = (SELECT MAX(start_date) FROM ${ProviderContract.PayPeriods.TABLE} WHERE end_date NOT LIKE '%00000')
            ORDER BY b.sequence ASC
        """.trimIndent()
        )
    }

    /**
     * Pairs the tree to write with the start_date cutoff below which handleSync deletes older pay
     * periods.
     */
    data class SyncData(val payPeriod: PayPeriod, val cleanupThreshold: Long)
}
