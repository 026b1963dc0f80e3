package com.garvotia.data.dao

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import array.SortOrder
import com.garvotia.data.entities.PayPeriod
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import org.mapstruct.factory.Mappers

/**
 * Implements IPayRepository over a RoomDatabase. Each delete runs through CoroutinesRoom.execute
 * inside its own transaction, and the only read is exposed as a Flow that re-runs when its tables
 * change.
 */
@Suppress("UNCHECKED_CAST")
class IPayRepository_Impl(
    private val __db: RoomDatabase,
) : IPayRepository {
    /**
     * Each delete method reuses one shared statement. Every acquire() must be paired with
     * release() in a finally block so the statement goes back to the pool even when execution
     * throws.
     */
    private val __preparedStmtOfDeleteHealthcareSubsidyLevel: SharedSQLiteStatement

    private val __preparedStmtOfDeleteBonus: SharedSQLiteStatement

    private val __preparedStmtOfDeleteBonusSummary: SharedSQLiteStatement

    private val __preparedStmtOfDeleteIncompleteBonuses: SharedSQLiteStatement

    private val __preparedStmtOfDeletePayPeriods: SharedSQLiteStatement

    private val __preparedStmtOfDeletePayDay: SharedSQLiteStatement

    private val __preparedStmtOfDeletePayOffer: SharedSQLiteStatement

    private val __preparedStmtOfDeletePayDelivery: SharedSQLiteStatement

    private val __preparedStmtOfDeleteGoalWithProgress: SharedSQLiteStatement

    private val __preparedStmtOfDeleteEngagedDetailsByRate: SharedSQLiteStatement

    override fun _observeFullPayPeriods(start: Long): Flow<PayPeriodJoin?> {
        // The placeholder count must match the 1 passed to acquire() and the single bindLong
        // below. Adding a parameter means changing all three.
        val _sql: String = "SELECT * FROM pay_periods WHERE start_date = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(1, _sql)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, start)
        // Any change to these four tables re-emits the result, because the value includes related
        // pay days. A table read by the relationship fetch but missing from this list would not
        // trigger a refresh. The true argument makes every run happen inside a transaction.
        return CoroutinesRoom.createFlow(__db, true, arrayOf("pay_deliveries",
                "pay_offers", "pay_days", "pay_periods"), object : Callable<PayPeriodJoin?> {
            public override fun call(): PayPeriodJoin? {
                // Reading the pay_periods row and fetching its pay days in one transaction keeps
                // them consistent. A write between the two steps cannot produce a period paired
                // with stale days.
                __db.beginTransaction()
                try {
                    val _cursor: Cursor = SortOrder.query(__db, _statement, true)
                    try {
                        val _cursorIndexOfStartDate: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "start_date")
                        val _cursorIndexOfEndDate: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "end_date")
                        val _cursorIndexOfAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "amount")
                        val _cursorIndexOfDeliveryQuote: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "delivery_quote")
                        val _cursorIndexOfDeliveryTip: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "delivery_tip")
                        val _cursorIndexOfDeliveryCount: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "delivery_count")
                        val _cursorIndexOfOfferCount: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "offer_count")
                        val _cursorIndexOfTrueUp: Int = Mappers.getColumnIndexOrThrow(_cursor, "true_up")
                        val _cursorIndexOfScheduledMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "scheduled_minutes")
                        val _cursorIndexOfAdjustedAmount: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "adjusted_amount")
                        val _cursorIndexOfBonusAmount: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "bonus_amount")
                        val _cursorIndexOfEngagedMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "engaged_minutes")
                        val _cursorIndexOfQuarterlyEngagedMinutes: Int =
                                Mappers.getColumnIndexOrThrow(_cursor, "quarterly_engaged_minutes")
                        val _cursorIndexOfWeeklyAvgEngagedMinutes: Int =
                                Mappers.getColumnIndexOrThrow(_cursor, "weekly_avg_engaged_minutes")
                        val _cursorIndexOfQuarterStart: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "quarter_start")
                        val _cursorIndexOfTotalEngagedHours: Int = Mappers.getColumnIndexOrThrow(_cursor,
                                "total_engaged_hours")
                        val _cursorIndexOfSubsidyEligibilityStatus: Int =
                                Mappers.getColumnIndexOrThrow(_cursor, "subsidy_eligibility_status")
                        val _cursorIndexOfSubsidyProofOfInsuranceStatus: Int =
                                Mappers.getColumnIndexOrThrow(_cursor,
                                "subsidy_proof_of_insurance_status")
                        // Maps each start_date to the list of PayDayJoin that the relationship
                        // fetch will fill. The containsKey check gives duplicate keys one shared
                        // list instead of replacing it.
                        val _collectionpayDays: LongSparseArray<ArrayList<PayDayJoin>> =
                                LongSparseArray<ArrayList<PayDayJoin>>()
                        // The first pass only collects keys. Rows are mapped after the related pay
                        // days have been loaded.
                        while (_cursor.moveToNext()) {
                            val _tmpKey: Long = _cursor.getLong(_cursorIndexOfStartDate)
                            if (!_collectionpayDays.containsKey(_tmpKey)) {
                                _collectionpayDays.put(_tmpKey, ArrayList<PayDayJoin>())
                            }
                        }
                        // Puts the cursor back before the first row once the key pass is done. The
                        // moveToFirst call below repositions it again before mapping.
                        _cursor.moveToPosition(-1)
                        // The lists in _collectionpayDays are passed in before any row is mapped.
                        // Each PayPeriodJoin below takes its list from this same map.
                        __fetchRelationshippayDaysAscomGarvotiaDataDaoIPayRepositoryPayDayJoin(_collectionpayDays)
                        val _result: PayPeriodJoin?
                        if (_cursor.moveToFirst()) {
                            val _tmpPayPeriod: PayPeriod
                            val _tmpStartDate: Long
                            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate)
                            val _tmpEndDate: Long
                            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate)
                            val _tmpAmount: Int
                            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount)
                            val _tmpDeliveryQuote: Int
                            _tmpDeliveryQuote = _cursor.getInt(_cursorIndexOfDeliveryQuote)
                            val _tmpDeliveryTip: Int
                            _tmpDeliveryTip = _cursor.getInt(_cursorIndexOfDeliveryTip)
                            val _tmpDeliveryCount: Int
                            _tmpDeliveryCount = _cursor.getInt(_cursorIndexOfDeliveryCount)
                            val _tmpOfferCount: Int
                            _tmpOfferCount = _cursor.getInt(_cursorIndexOfOfferCount)
                            val _tmpTrueUp: Int
                            _tmpTrueUp = _cursor.getInt(_cursorIndexOfTrueUp)
                            val _tmpScheduledMinutes: Int
                            _tmpScheduledMinutes = _cursor.getInt(_cursorIndexOfScheduledMinutes)
                            val _tmpAdjustedAmount: Int
                            _tmpAdjustedAmount = _cursor.getInt(_cursorIndexOfAdjustedAmount)
                            val _tmpBonusAmount: Int
                            _tmpBonusAmount = _cursor.getInt(_cursorIndexOfBonusAmount)
                            val _tmpEngagedMinutes: Int
                            _tmpEngagedMinutes = _cursor.getInt(_cursorIndexOfEngagedMinutes)
                            val _tmpQuarterlyEngagedMinutes: Int
                            _tmpQuarterlyEngagedMinutes =
                                    _cursor.getInt(_cursorIndexOfQuarterlyEngagedMinutes)
                            val _tmpWeeklyAvgEngagedMinutes: Int
                            _tmpWeeklyAvgEngagedMinutes =
                                    _cursor.getInt(_cursorIndexOfWeeklyAvgEngagedMinutes)
                            val _tmpQuarterStartDate: Long
                            _tmpQuarterStartDate = _cursor.getLong(_cursorIndexOfQuarterStart)
                            val _tmpTotalEngagedHours: Int
                            _tmpTotalEngagedHours = _cursor.getInt(_cursorIndexOfTotalEngagedHours)
                            val _tmpSubsidyEligibilityStatus: String?
                            if (_cursor.isNull(_cursorIndexOfSubsidyEligibilityStatus)) {
                                _tmpSubsidyEligibilityStatus = null
                            } else {
                                _tmpSubsidyEligibilityStatus =
                                        _cursor.getString(_cursorIndexOfSubsidyEligibilityStatus)
                            }
                            val _tmpSubsidyProofOfInsuranceStatus: String?
                            if (_cursor.isNull(_cursorIndexOfSubsidyProofOfInsuranceStatus)) {
                                _tmpSubsidyProofOfInsuranceStatus = null
                            } else {
                                _tmpSubsidyProofOfInsuranceStatus =
                                        _cursor.getString(_cursorIndexOfSubsidyProofOfInsuranceStatus)
                            }
                            // Arguments are positional. Their order must follow the PayPeriod
                            // constructor exactly, since several neighbouring values share a type
                            // and a swap would still compile.
                            _tmpPayPeriod =
                                    PayPeriod(_tmpStartDate,_tmpEndDate,
                                    _tmpAmount,_tmpDeliveryQuote,_tmpDeliveryTip,_tmpDeliveryCount,
                                    _tmpOfferCount,_tmpTrueUp,_tmpScheduledMinutes,_tmpAdjustedAmount,
                                    _tmpBonusAmount,_tmpEngagedMinutes,_tmpQuarterlyEngagedMinutes,
                                    _tmpWeeklyAvgEngagedMinutes,_tmpQuarterStartDate,_tmpTotalEngagedHours,
                                    _tmpSubsidyEligibilityStatus,_tmpSubsidyProofOfInsuranceStatus)
                            val _tmppayDays: ArrayList<PayDayJoin>
                            val _tmpKey_1: Long
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfStartDate)
                            // The !! cannot fail, because the first pass put a list into the map
                            // for every start_date in this cursor, including this row's.
                            _tmppayDays = _collectionpayDays.get(_tmpKey_1)!!
                            _result = PayPeriodJoin(_tmpPayPeriod,_tmppayDays)
                        } else {
                            _result = null
                        }
                        // Without this call endTransaction rolls the transaction back, even though
                        // this block only reads.
                        __db.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    __db.endTransaction()
                }
            }

            // The same query object is bound once and reused on every re-run of the flow, so it
            // cannot be released after a single call. It is returned to the pool only when this
            // callable is collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Returns the number of rows deleted, which is 0 when nothing matched. A null id is bound as
     * SQL NULL rather than skipped.
     */
    public override suspend fun deleteBonus(id: String?): Int = CoroutinesRoom.execute(__db,
            object : Callable<Int> {
        public override fun call(): Int {
            // Binding happens before the try block. The release in finally covers only the
            // execution and the transaction.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBonus.acquire()
            var _argIndex: Int = 1
            if (id == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, id)
            }
            try {
                // The delete runs in its own transaction. If executeUpdateDelete throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the change back.
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteBonus.release(_stmt)
            }
        }
    })

    /**
     * Returns the number of rows deleted. The Int id is widened to Long for binding, so every Int
     * value binds unchanged.
     */
    public override suspend fun deleteBonusSummary(id: Int): Int = CoroutinesRoom.execute(__db,
            object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBonusSummary.acquire()
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id.toLong())
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteBonusSummary.release(_stmt)
            }
        }
    })

    /**
     * Returns the number of rows deleted. A null id is bound as SQL NULL.
     */
    public override suspend fun deleteEngagedDetailsByRate(id: String?): Int =
            CoroutinesRoom.execute(__db, object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteEngagedDetailsByRate.acquire()
            var _argIndex: Int = 1
            if (id == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, id)
            }
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteEngagedDetailsByRate.release(_stmt)
            }
        }
    })

    /**
     * Returns the number of rows deleted. A null id is bound as SQL NULL.
     */
    public override suspend fun deleteGoalWithProgress(id: String?): Int =
            CoroutinesRoom.execute(__db, object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteGoalWithProgress.acquire()
            var _argIndex: Int = 1
            if (id == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, id)
            }
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteGoalWithProgress.release(_stmt)
            }
        }
    })

    /**
     * Returns the number of rows deleted. A null name is bound as SQL NULL.
     */
    public override suspend fun deleteHealthcareSubsidyLevel(name: String?): Int =
            CoroutinesRoom.execute(__db, object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteHealthcareSubsidyLevel.acquire()
            var _argIndex: Int = 1
            if (name == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, name)
            }
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteHealthcareSubsidyLevel.release(_stmt)
            }
        }
    })

    /**
     * Unlike most deletes here, this one discards the affected-row count, so callers cannot tell
     * whether anything was removed.
     */
    public override suspend fun deleteIncompleteBonuses(startDate: Long) = CoroutinesRoom.execute(__db, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteIncompleteBonuses.acquire()
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, startDate)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteIncompleteBonuses.release(_stmt)
            }
        }
    })

    /**
     * Returns the number of rows deleted. The id is already a Long and is bound as is.
     */
    public override suspend fun deletePayDay(id: Long): Int = CoroutinesRoom.execute(__db,
            object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePayDay.acquire()
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeletePayDay.release(_stmt)
            }
        }
    })

    /**
     * Returns the number of rows deleted. A null id is bound as SQL NULL.
     */
    public override suspend fun deletePayDelivery(id: String?): Int = CoroutinesRoom.execute(__db,
            object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePayDelivery.acquire()
            var _argIndex: Int = 1
            if (id == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, id)
            }
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeletePayDelivery.release(_stmt)
            }
        }
    })

    /**
     * Returns the number of rows deleted. A null id is bound as SQL NULL.
     */
    public override suspend fun deletePayOffer(id: String?): Int = CoroutinesRoom.execute(__db,
            object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePayOffer.acquire()
            var _argIndex: Int = 1
            if (id == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, id)
            }
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeletePayOffer.release(_stmt)
            }
        }
    })

    /**
     * The affected-row count is discarded here too. cleanupThreshold is bound as the statement's
     * only argument.
     */
    public override suspend fun deletePayPeriods(cleanupThreshold: Long) = CoroutinesRoom.execute(__db, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePayPeriods.acquire()
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, cleanupThreshold)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeletePayPeriods.release(_stmt)
            }
        }
    })

}
