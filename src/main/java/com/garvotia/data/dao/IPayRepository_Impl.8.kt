package com.garvotia.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import array.SortOrder
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.entities.converters.BonusTimingConverter
import com.garvotia.data.models.Prop22DriverData
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import org.mapstruct.factory.Mappers.getColumnIndexOrThrow

class IPayRepository_Impl(
  __db: RoomDatabase,
) : IPayRepository {
  private val __db: RoomDatabase

  private val __preparedStmtOfRemoveStaleRecords: SharedSQLiteStatement

  /**
   * The same converter both binds the timing filter and reads the timing column. A value only
   * matches rows if it is stored the same way both times.
   */
  private val __bonusTimingConverter: BonusTimingConverter = BonusTimingConverter()

  init {
    this.__db = __db
    // Compiled once and shared by every removeStaleRecords call. Each acquire must be paired with
    // a release.
    this.__preparedStmtOfRemoveStaleRecords = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM pay_offers WHERE end_epoch < ?"
        return _query
      }
    }
  }

  public override suspend fun fetchPayPeriodsAndHealthcareSubsidyLevels():
      List<IPayRepository.PayPeriodsAndHealthcareSubsidyLevels> {
    // The JOIN has no ON clause, so every pay_periods row that passes the filter is paired with
    // every subsidies row. For example, 3 periods and 4 subsidy levels give 12 items, grouped by
    // subsidies.sequence.
    val _sql: String =
        "SELECT * FROM pay_periods JOIN subsidies WHERE pay_periods.end_date NOT LIKE '%00000' ORDER BY subsidies.sequence ASC "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Passing false runs the read outside a transaction. The cancellation signal lets Room cancel
    // the query when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<List<IPayRepository.PayPeriodsAndHealthcareSubsidyLevels>> {
      val _cursor: Cursor = SortOrder.query(__db, _statement, false)
      try {
        val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "start_date")
        val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "end_date")
        val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
        val _cursorIndexOfDeliveryQuote: Int = getColumnIndexOrThrow(_cursor, "delivery_quote")
        val _cursorIndexOfDeliveryTip: Int = getColumnIndexOrThrow(_cursor, "delivery_tip")
        val _cursorIndexOfDeliveryCount: Int = getColumnIndexOrThrow(_cursor, "delivery_count")
        val _cursorIndexOfOfferCount: Int = getColumnIndexOrThrow(_cursor, "offer_count")
        val _cursorIndexOfTrueUp: Int = getColumnIndexOrThrow(_cursor, "true_up")
        val _cursorIndexOfScheduledMinutes: Int = getColumnIndexOrThrow(_cursor, "scheduled_minutes")
        val _cursorIndexOfAdjustedAmount: Int = getColumnIndexOrThrow(_cursor, "adjusted_amount")
        val _cursorIndexOfBonusAmount: Int = getColumnIndexOrThrow(_cursor, "bonus_amount")
        val _cursorIndexOfEngagedMinutes: Int = getColumnIndexOrThrow(_cursor, "engaged_minutes")
        val _cursorIndexOfQuarterlyEngagedMinutes: Int = getColumnIndexOrThrow(_cursor, "quarterly_engaged_minutes")
        val _cursorIndexOfWeeklyAvgEngagedMinutes: Int = getColumnIndexOrThrow(_cursor, "weekly_avg_engaged_minutes")
        val _cursorIndexOfQuarterStart: Int = getColumnIndexOrThrow(_cursor, "quarter_start")
        val _cursorIndexOfTotalEngagedHours: Int = getColumnIndexOrThrow(_cursor, "total_engaged_hours")
        val _cursorIndexOfSubsidyEligibilityStatus: Int = getColumnIndexOrThrow(_cursor, "subsidy_eligibility_status")
        val _cursorIndexOfSubsidyProofOfInsuranceStatus: Int = getColumnIndexOrThrow(_cursor, "subsidy_proof_of_insurance_status")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
        val _cursorIndexOfRate: Int = getColumnIndexOrThrow(_cursor, "rate")
        val _cursorIndexOfReqEngagedHours: Int = getColumnIndexOrThrow(_cursor, "req_engaged_hours")
        val _cursorIndexOfReqWeeklyAvgEngagedHours: Int = getColumnIndexOrThrow(_cursor, "req_weekly_avg_engaged_hours")
        val _cursorIndexOfRemainingEngagedHoursNeeded: Int = getColumnIndexOrThrow(_cursor, "remaining_engaged_hours_needed")
        val _cursorIndexOfPercentQualified: Int = getColumnIndexOrThrow(_cursor, "percent_qualified")
        val _cursorIndexOfIsQualified: Int = getColumnIndexOrThrow(_cursor, "is_qualified")
        val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
        // Sized to the row count, because each row yields exactly one item. With no rows the
        // method returns an empty list.
        val _result: MutableList<IPayRepository.PayPeriodsAndHealthcareSubsidyLevels> = ArrayList<IPayRepository.PayPeriodsAndHealthcareSubsidyLevels>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _payperiodsData: PayPeriod
          val _item_1: Long
          _item_1 = _cursor.getLong(_cursorIndexOfStartDate)
          val _item_2: Long
          _item_2 = _cursor.getLong(_cursorIndexOfEndDate)
          val _item_3: Int
          _item_3 = _cursor.getInt(_cursorIndexOfAmount)
          val _item_4: Int
          _item_4 = _cursor.getInt(_cursorIndexOfDeliveryQuote)
          val _item_5: Int
          _item_5 = _cursor.getInt(_cursorIndexOfDeliveryTip)
          val _item_6: Int
          _item_6 = _cursor.getInt(_cursorIndexOfDeliveryCount)
          val _item_7: Int
          _item_7 = _cursor.getInt(_cursorIndexOfOfferCount)
          val _item_8: Int
          _item_8 = _cursor.getInt(_cursorIndexOfTrueUp)
          val _item_9: Int
          _item_9 = _cursor.getInt(_cursorIndexOfScheduledMinutes)
          val _item_10: Int
          _item_10 = _cursor.getInt(_cursorIndexOfAdjustedAmount)
          val _item_11: Int
          _item_11 = _cursor.getInt(_cursorIndexOfBonusAmount)
          val _item_12: Int
          _item_12 = _cursor.getInt(_cursorIndexOfEngagedMinutes)
          val _item_13: Int
          _item_13 = _cursor.getInt(_cursorIndexOfQuarterlyEngagedMinutes)
          val _item_14: Int
          _item_14 = _cursor.getInt(_cursorIndexOfWeeklyAvgEngagedMinutes)
          val _item_15: Long
          _item_15 = _cursor.getLong(_cursorIndexOfQuarterStart)
          val _item_16: Int
          _item_16 = _cursor.getInt(_cursorIndexOfTotalEngagedHours)
          val _item_17: String?
          if (_cursor.isNull(_cursorIndexOfSubsidyEligibilityStatus)) {
            _item_17 = null
          } else {
            _item_17 = _cursor.getString(_cursorIndexOfSubsidyEligibilityStatus)
          }
          val _item_18: String?
          if (_cursor.isNull(_cursorIndexOfSubsidyProofOfInsuranceStatus)) {
            _item_18 = null
          } else {
            _item_18 = _cursor.getString(_cursorIndexOfSubsidyProofOfInsuranceStatus)
          }
          // The arguments are positional. Their order must match the PayPeriod constructor, or
          // values land in the wrong fields without any error.
          _payperiodsData = PayPeriod(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18)
          val _healthcareSubsidyLevelData: HealthcareSubsidyLevel
          val _item_19: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_19 = null
          } else {
            _item_19 = _cursor.getString(_cursorIndexOfName)
          }
          val _item_20: Int
          _item_20 = _cursor.getInt(_cursorIndexOfRate)
          val _item_21: Int
          _item_21 = _cursor.getInt(_cursorIndexOfReqEngagedHours)
          val _item_22: Int
          _item_22 = _cursor.getInt(_cursorIndexOfReqWeeklyAvgEngagedHours)
          val _item_23: Int
          _item_23 = _cursor.getInt(_cursorIndexOfRemainingEngagedHoursNeeded)
          val _item_24: Int
          _item_24 = _cursor.getInt(_cursorIndexOfPercentQualified)
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfIsQualified)
          val _item_25: Boolean
          // Any non-zero stored value reads as true. For example, both 1 and 2 give true.
          _item_25 = _tmp != 0
          val _item_26: Int
          _item_26 = _cursor.getInt(_cursorIndexOfSequence)
          // Positional like PayPeriod above: the order must follow the HealthcareSubsidyLevel
          // constructor.
          _healthcareSubsidyLevelData = HealthcareSubsidyLevel(_item_19,_item_20,_item_21,_item_22,_item_23,_item_24,_item_25,_item_26)
          val _item: IPayRepository.PayPeriodsAndHealthcareSubsidyLevels = IPayRepository.PayPeriodsAndHealthcareSubsidyLevels(_payperiodsData,_healthcareSubsidyLevelData)
          _result.add(_item)
        }
        _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * Delegates to the interface's default body with no transaction of its own.
   */
  public override suspend fun fetchProp22Data(): Prop22DriverData = super.fetchProp22Data()

  public override suspend fun getActivity(
    limit: Int,
    partial: Boolean,
    startDate: Long,
    endDate: Long,
  ): List<PayOffer> = super.getActivity(limit, partial, startDate, endDate)

  public override suspend fun handlePayPeriodSync(data: IPayRepository.Companion.SyncData): Int =
      __db.withTransaction {
    super.handlePayPeriodSync(data)
  }

  public override suspend fun insertPayInfo(period: PayPeriod, timestamp: Long) {
    // Wraps the interface's default body in one transaction, so a failure part way leaves no
    // partial pay info behind.
    __db.withTransaction {
      super.insertPayInfo(period, timestamp)
    }
  }

  public override fun observeBonusSummaries(): Flow<BonusSummary?> {
    // Only the first row is read. If bonus_summaries holds several rows, which one comes back is
    // unspecified because there is no ORDER BY.
    val _sql: String = "SELECT * FROM bonus_summaries LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    // The flow re-runs the query whenever bonus_summaries changes. It does not react to changes in
    // other tables.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("bonus_summaries"), object : Callable<BonusSummary?> {
      public override fun call(): BonusSummary? {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
          val _cursorIndexOfUpcomingBonuses: Int = getColumnIndexOrThrow(_cursor, "upcoming_bonuses")
          val _cursorIndexOfEarnedBonuses: Int = getColumnIndexOrThrow(_cursor, "earned_bonuses")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _result: BonusSummary?
          if (_cursor.moveToFirst()) {
            val _item_1: Int
            _item_1 = _cursor.getInt(_cursorIndexOfUpcomingBonuses)
            val _item_2: Int
            _item_2 = _cursor.getInt(_cursorIndexOfEarnedBonuses)
            _result = BonusSummary(_item_1,_item_2)
            // The id is not a constructor parameter, so it is assigned after construction.
            _result.id = _cursor.getInt(_cursorIndexOfId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is shared by every collection of the flow, so it is released only with the callable.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun payPeriodIsFinalInDb(date: Long): Boolean = super.payPeriodIsFinalInDb(date)

  /**
   * Passing true makes Room run the callable inside its transaction handling. The explicit begin
   * and end below nest inside it.
   */
  public override suspend fun removeStaleRecords(beforeDate: Long): Unit = CoroutinesRoom.execute(__db, true,
      Callable<Unit> {
    val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveStaleRecords.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, beforeDate)
    try {
      __db.beginTransaction()
      try {
        // The comparison is strict: a row whose end_epoch equals beforeDate is kept. Rows with a
        // NULL end_epoch are never deleted, since NULL < ? is not true.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // The shared statement is handed back even when the delete throws. Otherwise later calls
      // could not reuse it.
      __preparedStmtOfRemoveStaleRecords.release(_stmt)
    }
  })

  public override fun observeBonusesWithTiming(timing: Bonus.Timing): Flow<List<Bonus>> {
    val _sql: String = "SELECT * FROM bonuses WHERE timing = ? ORDER BY ordinal ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(1, _sql)
    var _argIndex: Int = 1
    // The timing is bound once, when the flow is built. Observing a different timing needs a new
    // call.
    val _tmp: String? = __bonusTimingConverter.store(timing)
    // A timing the converter stores as null is bound as NULL. "timing = NULL" is never true in
    // SQL, so that flow only ever emits empty lists.
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    // Re-queries whenever the bonuses table changes, reusing the statement bound above for every
    // emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("bonuses"), object : Callable<List<Bonus>> {
      public override fun call(): List<Bonus> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfTiming: Int = getColumnIndexOrThrow(_cursor, "timing")
          val _cursorIndexOfEffectiveDate: Int = getColumnIndexOrThrow(_cursor, "effective_date")
          val _cursorIndexOfExpiryDate: Int = getColumnIndexOrThrow(_cursor, "expiry_date")
          val _cursorIndexOfRequiredDeliveries: Int = getColumnIndexOrThrow(_cursor, "required_deliveries")
          val _cursorIndexOfCompletedDeliveries: Int = getColumnIndexOrThrow(_cursor, "completed_deliveries")
          val _cursorIndexOfProgressText: Int = getColumnIndexOrThrow(_cursor, "progress_text")
          val _cursorIndexOfEarned: Int = getColumnIndexOrThrow(_cursor, "earned")
          val _cursorIndexOfInProgress: Int = getColumnIndexOrThrow(_cursor, "in_progress")
          val _cursorIndexOfLimitCount: Int = getColumnIndexOrThrow(_cursor, "limit_count")
          val _cursorIndexOfRewardTitle: Int = getColumnIndexOrThrow(_cursor, "reward_title")
          val _cursorIndexOfTaskTitle: Int = getColumnIndexOrThrow(_cursor, "task_title")
          val _cursorIndexOfTimingText: Int = getColumnIndexOrThrow(_cursor, "timing_text")
          val _cursorIndexOfTermsText: Int = getColumnIndexOrThrow(_cursor, "terms_text")
          val _cursorIndexOfSignature: Int = getColumnIndexOrThrow(_cursor, "signature")
          val _cursorIndexOfMissedOrders: Int = getColumnIndexOrThrow(_cursor, "missed_orders")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfOrdinal: Int = getColumnIndexOrThrow(_cursor, "ordinal")
          val _cursorIndexOfCompletedTime: Int = getColumnIndexOrThrow(_cursor, "completed_time")
          val _cursorIndexOfTimezone: Int = getColumnIndexOrThrow(_cursor, "timezone")
          val _result: MutableList<Bonus> = ArrayList<Bonus>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item_1: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1 = null
            } else {
              _item_1 = _cursor.getString(_cursorIndexOfId)
            }
            val _item_2: Bonus.Timing?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfTiming)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTiming)
            }
            // A NULL timing column is passed to the converter as null rather than skipped.
            _item_2 = __bonusTimingConverter.retrieve(_tmp_1)
            val _item_3: Long
            _item_3 = _cursor.getLong(_cursorIndexOfEffectiveDate)
            val _item_4: Long
            _item_4 = _cursor.getLong(_cursorIndexOfExpiryDate)
            val _item_5: Int
            _item_5 = _cursor.getInt(_cursorIndexOfRequiredDeliveries)
            val _item_6: Int
            _item_6 = _cursor.getInt(_cursorIndexOfCompletedDeliveries)
            val _item_7: String?
            if (_cursor.isNull(_cursorIndexOfProgressText)) {
              _item_7 = null
            } else {
              _item_7 = _cursor.getString(_cursorIndexOfProgressText)
            }
            val _item_8: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfEarned)
            // earned and in_progress are stored as integers, and any non-zero value reads as true.
            _item_8 = _tmp_2 != 0
            val _item_9: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfInProgress)
            _item_9 = _tmp_3 != 0
            val _item_10: Int
            _item_10 = _cursor.getInt(_cursorIndexOfLimitCount)
            val _item_11: String?
            if (_cursor.isNull(_cursorIndexOfRewardTitle)) {
              _item_11 = null
            } else {
              _item_11 = _cursor.getString(_cursorIndexOfRewardTitle)
            }
            val _item_12: String?
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _item_12 = null
            } else {
              _item_12 = _cursor.getString(_cursorIndexOfTaskTitle)
            }
            val _item_13: String?
            if (_cursor.isNull(_cursorIndexOfTimingText)) {
              _item_13 = null
            } else {
              _item_13 = _cursor.getString(_cursorIndexOfTimingText)
            }
            val _item_14: String?
            if (_cursor.isNull(_cursorIndexOfTermsText)) {
              _item_14 = null
            } else {
              _item_14 = _cursor.getString(_cursorIndexOfTermsText)
            }
            val _item_15: String?
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _item_15 = null
            } else {
              _item_15 = _cursor.getString(_cursorIndexOfSignature)
            }
            val _item_16: String?
            if (_cursor.isNull(_cursorIndexOfMissedOrders)) {
              _item_16 = null
            } else {
              _item_16 = _cursor.getString(_cursorIndexOfMissedOrders)
            }
            val _item_17: Double
            _item_17 = _cursor.getDouble(_cursorIndexOfAmount)
            val _item_18: Int
            _item_18 = _cursor.getInt(_cursorIndexOfOrdinal)
            val _item_19: Long
            _item_19 = _cursor.getLong(_cursorIndexOfCompletedTime)
            val _item_20: String?
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _item_20 = null
            } else {
              _item_20 = _cursor.getString(_cursorIndexOfTimezone)
            }
            // The arguments are positional, so their order must follow the Bonus constructor.
            // amount is read as a Double, unlike the integer amounts in pay_periods.
            val _item: Bonus = Bonus(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18,_item_19,_item_20)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is shared by every collection of the flow, so it is released only with the callable.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Pure mapping delegated to the interface's default body. It touches no database state.
   */
  public override fun toPartialPayOffers(list: List<IPayRepository.PartialOfferJoin>): List<PayOffer> =
      super.toPartialPayOffers(list)

  public override fun toPayDays(list: List<IPayRepository.PayDayJoin>): List<PayDay> = super.toPayDays(list)

  public override fun toPayOffers(list: List<IPayRepository.PayOfferJoin>): List<PayOffer> =
      super.toPayOffers(list)

  public override fun toPayPeriod(join: IPayRepository.PayPeriodJoin): PayPeriod = super.toPayPeriod(join)
}
