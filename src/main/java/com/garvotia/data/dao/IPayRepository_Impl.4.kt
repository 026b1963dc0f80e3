package com.garvotia.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import array.SortOrder
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import java.util.concurrent.Callable
import org.mapstruct.factory.Mappers

/**
 * UNCHECKED_CAST and DEPRECATION warnings are suppressed for the whole class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class IPayRepository_Impl(
  db: RoomDatabase
) : IPayRepository {
  /**
   * All queries and transactions in this class go through this single database.
   */
  private val __db: RoomDatabase

  init{
    this.__db = db
  }

  // Interface default implementations
  private suspend fun handlePayPeriodSyncDefault(data: IPayRepository.Companion.SyncData) =
      super.handlePayPeriodSync(data)

  /**
   * The array is spread into the vararg sync overload, so every element is passed as its own
   * argument. An empty array passes no arguments.
   */
  private suspend fun syncHealthcareSubsidyLevels(healthcareSubsidyLevels: Array<HealthcareSubsidyLevel>) =
      super.sync(*healthcareSubsidyLevels)

  /**
   * Same spread-into-vararg delegation as syncHealthcareSubsidyLevels, for bonuses.
   */
  private suspend fun syncBonuses(bonuses: Array<Bonus>) =
      super.sync(*bonuses)

  /**
   * Same spread-into-vararg delegation, for bonus summaries.
   */
  private suspend fun syncBonusSummaries(bonusSummaries: Array<BonusSummary>) =
      super.sync(*bonusSummaries)

  public override suspend fun _fetchAllPayPeriods(): List<IPayRepository.PayPeriodJoin> {
    val _sql: String = "SELECT * FROM pay_periods"
    // Zero bind arguments, since this query has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // With true, the period query and the pay-day query run inside one transaction, so both reads
    // see the same data.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<IPayRepository.PayPeriodJoin>> {
      public override fun call(): List<IPayRepository.PayPeriodJoin> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = SortOrder.query(__db, _statement, true)
          try {
            // Column indexes are looked up once before the loops and reused for every row, instead
            // of being looked up by name on each row.
            val _cursorIndexOfStartDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "start_date")
            val _cursorIndexOfEndDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "end_date")
            val _cursorIndexOfAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "amount")
            val _cursorIndexOfDeliveryQuote: Int = Mappers.getColumnIndexOrThrow(_cursor, "delivery_quote")
            val _cursorIndexOfDeliveryTip: Int = Mappers.getColumnIndexOrThrow(_cursor, "delivery_tip")
            val _cursorIndexOfDeliveryCount: Int = Mappers.getColumnIndexOrThrow(_cursor, "delivery_count")
            val _cursorIndexOfOfferCount: Int = Mappers.getColumnIndexOrThrow(_cursor, "offer_count")
            val _cursorIndexOfTrueUp: Int = Mappers.getColumnIndexOrThrow(_cursor, "true_up")
            val _cursorIndexOfScheduledMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "scheduled_minutes")
            val _cursorIndexOfAdjustedAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "adjusted_amount")
            val _cursorIndexOfBonusAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "bonus_amount")
            val _cursorIndexOfEngagedMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "engaged_minutes")
            val _cursorIndexOfQuarterlyEngagedMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "quarterly_engaged_minutes")
            val _cursorIndexOfWeeklyAvgEngagedMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "weekly_avg_engaged_minutes")
            val _cursorIndexOfQuarterStart: Int = Mappers.getColumnIndexOrThrow(_cursor, "quarter_start")
            val _cursorIndexOfTotalEngagedHours: Int = Mappers.getColumnIndexOrThrow(_cursor, "total_engaged_hours")
            val _cursorIndexOfSubsidyEligibilityStatus: Int = Mappers.getColumnIndexOrThrow(_cursor, "subsidy_eligibility_status")
            val _cursorIndexOfSubsidyProofOfInsuranceStatus: Int = Mappers.getColumnIndexOrThrow(_cursor, "subsidy_proof_of_insurance_status")
            // Pay days are grouped by the period's start_date. Two periods with start_date 100 and
            // 200 give {100: [], 200: []} here, and the relationship fetch then fills those lists.
            // Rows sharing a start_date share one list.
            val _collectionpayDays: LongSparseArray<ArrayList<IPayRepository.PayDayJoin>> = LongSparseArray<ArrayList<IPayRepository.PayDayJoin>>()
            while (_cursor.moveToNext()) {
              // The key pass only collects start_date values. The full row is read in the second
              // loop.
              val _tmpKey: Long = _cursor.getLong(_cursorIndexOfStartDate)
              if (!_collectionpayDays.containsKey(_tmpKey)) {
                _collectionpayDays.put(_tmpKey, ArrayList<IPayRepository.PayDayJoin>())
              }
            }
            // Rewinds to before the first row so the second loop sees every row again. Without it
            // the cursor is already past the last row, and the result would be empty even though
            // the map was filled.
            _cursor.moveToPosition(-1)
            // Must run after the key pass and before rows are built. It fills the lists already
            // stored in the map, and each PayPeriodJoin takes the same list instance out of that
            // map.
            __fetchRelationshippayDaysAscomGarvotiaDataDaoIPayRepositoryPayDayJoin(_collectionpayDays)
            // Pre-sized to the row count, so the list does not grow while rows are added.
            val _result: MutableList<IPayRepository.PayPeriodJoin> = ArrayList<IPayRepository.PayPeriodJoin>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: IPayRepository.PayPeriodJoin
              val _tmpPayPeriod: PayPeriod
              val _tmpStartDate: Long
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate)
              val _tmpEndDate: Long
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate)
              val _tmpAmount: Int
              // Non-null Int columns are read directly with no NULL check, because PayPeriod takes
              // plain Int values here.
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
              _tmpQuarterlyEngagedMinutes = _cursor.getInt(_cursorIndexOfQuarterlyEngagedMinutes)
              val _tmpWeeklyAvgEngagedMinutes: Int
              _tmpWeeklyAvgEngagedMinutes = _cursor.getInt(_cursorIndexOfWeeklyAvgEngagedMinutes)
              val _tmpQuarterStart: Long
              _tmpQuarterStart = _cursor.getLong(_cursorIndexOfQuarterStart)
              val _tmpTotalEngagedHours: Int
              _tmpTotalEngagedHours = _cursor.getInt(_cursorIndexOfTotalEngagedHours)
              // A NULL status column becomes null in PayPeriod instead of a string value.
              val _tmpSubsidyEligibilityStatus: String?
              if (_cursor.isNull(_cursorIndexOfSubsidyEligibilityStatus)) {
                _tmpSubsidyEligibilityStatus = null
              } else {
                _tmpSubsidyEligibilityStatus = _cursor.getString(_cursorIndexOfSubsidyEligibilityStatus)
              }
              val _tmpSubsidyProofOfInsuranceStatus: String?
              if (_cursor.isNull(_cursorIndexOfSubsidyProofOfInsuranceStatus)) {
                _tmpSubsidyProofOfInsuranceStatus = null
              } else {
                _tmpSubsidyProofOfInsuranceStatus = _cursor.getString(_cursorIndexOfSubsidyProofOfInsuranceStatus)
              }
              // Arguments are positional, so this order must match PayPeriod's constructor
              // parameter order exactly. Swapping two Int columns would still compile.
              _tmpPayPeriod = PayPeriod(_tmpStartDate,_tmpEndDate,_tmpAmount,_tmpDeliveryQuote,_tmpDeliveryTip,_tmpDeliveryCount,_tmpOfferCount,_tmpTrueUp,_tmpScheduledMinutes,_tmpAdjustedAmount,_tmpBonusAmount,_tmpEngagedMinutes,_tmpQuarterlyEngagedMinutes,_tmpWeeklyAvgEngagedMinutes,_tmpQuarterStart,_tmpTotalEngagedHours,_tmpSubsidyEligibilityStatus,_tmpSubsidyProofOfInsuranceStatus)
              val _tmpPayDaysCollection: ArrayList<IPayRepository.PayDayJoin>
              val _tmpKey_1: Long
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfStartDate)
              // The !! holds because the first pass put a list under every start_date that appears
              // in the cursor. A period with no pay days gets that empty list, not null.
              _tmpPayDaysCollection = _collectionpayDays.get(_tmpKey_1)!!
              _item = IPayRepository.PayPeriodJoin(_tmpPayPeriod,_tmpPayDaysCollection)
              _result.add(_item)
            }
            // Marked successful only after every row has been turned into a PayPeriodJoin. If
            // anything above throws, this is skipped and endTransaction rolls the transaction
            // back.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // Closed in finally so the cursor is released even when reading a row throws.
            _cursor.close()
            // Returns the statement to its pool. It comes after the cursor is closed, and because
            // it sits in finally it runs whether or not building the rows succeeded.
            _statement.release()
          }
        } finally {
          // In the outer finally so the transaction is always ended, even when the query or the
          // relationship fetch throws.
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun _fetchFullPayPeriods(date: Long): IPayRepository.PayPeriodJoin? {
    val _sql: String = "SELECT * FROM pay_periods WHERE start_date = ?"
    // One bind argument, for the start_date placeholder.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(1, _sql)
    var _argIndex: Int = 1
    // Bind index 1 is the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, date)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Unlike _fetchAllPayPeriods, this passes false and opens no transaction, so the period row
    // and its pay days are read by separate queries.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<IPayRepository.PayPeriodJoin?> {
      public override fun call(): IPayRepository.PayPeriodJoin? {
        val _cursor: Cursor = SortOrder.query(__db, _statement, true)
        try {
          // Same column set as _fetchAllPayPeriods, since both queries select * from pay_periods.
          val _cursorIndexOfStartDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "start_date")
          val _cursorIndexOfEndDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "end_date")
          val _cursorIndexOfAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfDeliveryQuote: Int = Mappers.getColumnIndexOrThrow(_cursor, "delivery_quote")
          val _cursorIndexOfDeliveryTip: Int = Mappers.getColumnIndexOrThrow(_cursor, "delivery_tip")
          val _cursorIndexOfDeliveryCount: Int = Mappers.getColumnIndexOrThrow(_cursor, "delivery_count")
          val _cursorIndexOfOfferCount: Int = Mappers.getColumnIndexOrThrow(_cursor, "offer_count")
          val _cursorIndexOfTrueUp: Int = Mappers.getColumnIndexOrThrow(_cursor, "true_up")
          val _cursorIndexOfScheduledMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "scheduled_minutes")
          val _cursorIndexOfAdjustedAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "adjusted_amount")
          val _cursorIndexOfBonusAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "bonus_amount")
          val _cursorIndexOfEngagedMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "engaged_minutes")
          val _cursorIndexOfQuarterlyEngagedMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "quarterly_engaged_minutes")
          val _cursorIndexOfWeeklyAvgEngagedMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "weekly_avg_engaged_minutes")
          val _cursorIndexOfQuarterStart: Int = Mappers.getColumnIndexOrThrow(_cursor, "quarter_start")
          val _cursorIndexOfTotalEngagedHours: Int = Mappers.getColumnIndexOrThrow(_cursor, "total_engaged_hours")
          val _cursorIndexOfSubsidyEligibilityStatus: Int = Mappers.getColumnIndexOrThrow(_cursor, "subsidy_eligibility_status")
          val _cursorIndexOfSubsidyProofOfInsuranceStatus: Int = Mappers.getColumnIndexOrThrow(_cursor, "subsidy_proof_of_insurance_status")
          val _collectionpayDays: LongSparseArray<ArrayList<IPayRepository.PayDayJoin>> = LongSparseArray<ArrayList<IPayRepository.PayDayJoin>>()
          while (_cursor.moveToNext()) {
            val _tmpKey: Long = _cursor.getLong(_cursorIndexOfStartDate)
            if (!_collectionpayDays.containsKey(_tmpKey)) {
              _collectionpayDays.put(_tmpKey, ArrayList<IPayRepository.PayDayJoin>())
            }
          }
          // Rewind after the key pass. moveToFirst below would reposition anyway, but this keeps
          // the same order as the list queries.
          _cursor.moveToPosition(-1)
          __fetchRelationshippayDaysAscomGarvotiaDataDaoIPayRepositoryPayDayJoin(_collectionpayDays)
          val _result: IPayRepository.PayPeriodJoin?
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
            _tmpQuarterlyEngagedMinutes = _cursor.getInt(_cursorIndexOfQuarterlyEngagedMinutes)
            val _tmpWeeklyAvgEngagedMinutes: Int
            _tmpWeeklyAvgEngagedMinutes = _cursor.getInt(_cursorIndexOfWeeklyAvgEngagedMinutes)
            val _tmpQuarterStart: Long
            _tmpQuarterStart = _cursor.getLong(_cursorIndexOfQuarterStart)
            val _tmpTotalEngagedHours: Int
            _tmpTotalEngagedHours = _cursor.getInt(_cursorIndexOfTotalEngagedHours)
            val _tmpSubsidyEligibilityStatus: String?
            if (_cursor.isNull(_cursorIndexOfSubsidyEligibilityStatus)) {
              _tmpSubsidyEligibilityStatus = null
            } else {
              _tmpSubsidyEligibilityStatus = _cursor.getString(_cursorIndexOfSubsidyEligibilityStatus)
            }
            val _tmpSubsidyProofOfInsuranceStatus: String?
            if (_cursor.isNull(_cursorIndexOfSubsidyProofOfInsuranceStatus)) {
              _tmpSubsidyProofOfInsuranceStatus = null
            } else {
              _tmpSubsidyProofOfInsuranceStatus = _cursor.getString(_cursorIndexOfSubsidyProofOfInsuranceStatus)
            }
            _tmpPayPeriod = PayPeriod(_tmpStartDate,_tmpEndDate,_tmpAmount,_tmpDeliveryQuote,_tmpDeliveryTip,_tmpDeliveryCount,_tmpOfferCount,_tmpTrueUp,_tmpScheduledMinutes,_tmpAdjustedAmount,_tmpBonusAmount,_tmpEngagedMinutes,_tmpQuarterlyEngagedMinutes,_tmpWeeklyAvgEngagedMinutes,_tmpQuarterStart,_tmpTotalEngagedHours,_tmpSubsidyEligibilityStatus,_tmpSubsidyProofOfInsuranceStatus)
            val _tmpPayDaysCollection: ArrayList<IPayRepository.PayDayJoin>
            val _tmpKey_1: Long
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfStartDate)
            // Safe for the same reason as in _fetchAllPayPeriods: the key pass stored a list for
            // this row's start_date.
            _tmpPayDaysCollection = _collectionpayDays.get(_tmpKey_1)!!
            _result = IPayRepository.PayPeriodJoin(_tmpPayPeriod,_tmpPayDaysCollection)
          } else {
            // No pay period starts on this date, so the caller gets null instead of an empty join.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun _getActivity(payDayIdStart: Long, payDayIdEnd: Long):
      List<IPayRepository.PayOfferJoin> {
    // Both bounds are inclusive: payDayIdStart = 5 and payDayIdEnd = 7 match pay days 5, 6 and 7.
    // If start is greater than end, no rows match and an empty list is returned.
    val _sql: String = "SELECT * FROM pay_offers WHERE pay_day_id >= ? AND pay_day_id <= ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(2, _sql)
    var _argIndex: Int = 1
    // Bind indexes start at 1 and follow the order of the ? placeholders: start first, then end.
    _statement.bindLong(_argIndex, payDayIdStart)
    _argIndex = 2
    _statement.bindLong(_argIndex, payDayIdEnd)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // As in _fetchAllPayPeriods, the offer query and the three relationship fetches share one
    // transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<IPayRepository.PayOfferJoin>> {
      public override fun call(): List<IPayRepository.PayOfferJoin> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = SortOrder.query(__db, _statement, true)
          try {
            // Indexes for every pay_offers column, looked up once before both cursor passes.
            val _cursorIndexOfId: Int = Mappers.getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfPayDayId: Int = Mappers.getColumnIndexOrThrow(_cursor, "pay_day_id")
            val _cursorIndexOfDatetime: Int = Mappers.getColumnIndexOrThrow(_cursor, "datetime")
            val _cursorIndexOfType: Int = Mappers.getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "amount")
            val _cursorIndexOfStatus: Int = Mappers.getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfSecondaryInfo: Int = Mappers.getColumnIndexOrThrow(_cursor, "secondary_info")
            val _cursorIndexOfDisbursementType: Int = Mappers.getColumnIndexOrThrow(_cursor, "disbursement_type")
            val _cursorIndexOfDisbursedAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "disbursed_amount")
            val _cursorIndexOfFeeAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "fee_amount")
            val _cursorIndexOfNominalAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "nominal_amount")
            val _cursorIndexOfEngagedMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "engaged_minutes")
            val _cursorIndexOfLegislativeGroup: Int = Mappers.getColumnIndexOrThrow(_cursor, "legislative_group")
            val _cursorIndexOfAccruedEligibleEarningsAmount: Int =
                Mappers.getColumnIndexOrThrow(_cursor, "accrued_eligible_earnings_amount")
            val _cursorIndexOfEarningsBeyondNominalAmount: Int =
                Mappers.getColumnIndexOrThrow(_cursor, "earnings_beyond_nominal_amount")
            val _cursorIndexOfAdjustmentType: Int = Mappers.getColumnIndexOrThrow(_cursor, "adjustment_type")
            val _cursorIndexOfFaqLegislationUrl: Int = Mappers.getColumnIndexOrThrow(_cursor, "faq_legislation_url")
            val _collectionpayDeliveries: ArrayMap<String, ArrayList<PayDelivery>> =
                ArrayMap<String, ArrayList<PayDelivery>>()
            val _collectionpayGoals: ArrayMap<String, ArrayList<GoalWithProgress>> =
                ArrayMap<String, ArrayList<GoalWithProgress>>()
            val _collectionpayEngagedDeliveryDetailsByRate: ArrayMap<String, ArrayList<EngagedDetailsByRate>> =
                ArrayMap<String, ArrayList<EngagedDetailsByRate>>()
            // The three maps are keyed by the offer's _id, read as a nullable String. A row whose
            // _id is NULL gets no entry in any map.
            while (_cursor.moveToNext()) {
              val _tmpKey: String?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId)
              }
              if (_tmpKey != null) {
                if (!_collectionpayDeliveries.containsKey(_tmpKey)) {
                  _collectionpayDeliveries.put(_tmpKey, ArrayList<PayDelivery>())
                }
              }
              val _tmpKey_1: String?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              }
              if (_tmpKey_1 != null) {
                if (!_collectionpayGoals.containsKey(_tmpKey_1)) {
                  _collectionpayGoals.put(_tmpKey_1, ArrayList<GoalWithProgress>())
                }
              }
              val _tmpKey_2: String?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
              }
              if (_tmpKey_2 != null) {
                if (!_collectionpayEngagedDeliveryDetailsByRate.containsKey(_tmpKey_2)) {
                  _collectionpayEngagedDeliveryDetailsByRate.put(_tmpKey_2, ArrayList<EngagedDetailsByRate>())
                }
              }
            }
            // Rewinds so the building loop starts again at the first row after the key pass.
            _cursor.moveToPosition(-1)
            // All three fetches must finish before the second loop, because each PayOfferJoin
            // takes the lists out of these maps as they are at that point.
            __fetchRelationshippayDeliveriesAscomGarvotiaDataEntitiesPayDelivery(_collectionpayDeliveries)
            __fetchRelationshipgoalsWithProgressAscomGarvotiaDataEntitiesGoalWithProgress(_collectionpayGoals)
            __fetchRelationshipengagedDetailsByRateAscomGarvotiaDataEntitiesEngagedDetailsByRate(_collectionpayEngagedDeliveryDetailsByRate)
            // Pre-sized to the number of offer rows, one PayOfferJoin per row.
            val _result: MutableList<IPayRepository.PayOfferJoin> = ArrayList<IPayRepository.PayOfferJoin>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: IPayRepository.PayOfferJoin
              val _tmpPayOffer: PayOffer
              val _tmpId: String?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId)
              }
              val _tmpPayDayId: Long
              _tmpPayDayId = _cursor.getLong(_cursorIndexOfPayDayId)
              val _tmpDatetime: Long
              _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime)
              val _tmpType: String?
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType)
              }
              val _tmpAmount: Int
              _tmpAmount = _cursor.getInt(_cursorIndexOfAmount)
              val _tmpStatus: String?
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
              }
              val _tmpSecondaryInfo: String?
              if (_cursor.isNull(_cursorIndexOfSecondaryInfo)) {
                _tmpSecondaryInfo = null
              } else {
                _tmpSecondaryInfo = _cursor.getString(_cursorIndexOfSecondaryInfo)
              }
              val _tmpDisbursementType: String?
              if (_cursor.isNull(_cursorIndexOfDisbursementType)) {
                _tmpDisbursementType = null
              } else {
                _tmpDisbursementType = _cursor.getString(_cursorIndexOfDisbursementType)
              }
              // The isNull check keeps a NULL amount as null instead of turning it into a number.
              // The same pattern is used for every nullable column below.
              val _tmpDisbursedAmount: Int?
              if (_cursor.isNull(_cursorIndexOfDisbursedAmount)) {
                _tmpDisbursedAmount = null
              } else {
                _tmpDisbursedAmount = _cursor.getInt(_cursorIndexOfDisbursedAmount)
              }
              val _tmpFeeAmount: Int?
              if (_cursor.isNull(_cursorIndexOfFeeAmount)) {
                _tmpFeeAmount = null
              } else {
                _tmpFeeAmount = _cursor.getInt(_cursorIndexOfFeeAmount)
              }
              val _tmpNominalAmount: Int?
              if (_cursor.isNull(_cursorIndexOfNominalAmount)) {
                _tmpNominalAmount = null
              } else {
                _tmpNominalAmount = _cursor.getInt(_cursorIndexOfNominalAmount)
              }
              val _tmpEngagedMinutes: Int?
              if (_cursor.isNull(_cursorIndexOfEngagedMinutes)) {
                _tmpEngagedMinutes = null
              } else {
                _tmpEngagedMinutes = _cursor.getInt(_cursorIndexOfEngagedMinutes)
              }
              val _tmpLegislativeGroup: String?
              if (_cursor.isNull(_cursorIndexOfLegislativeGroup)) {
                _tmpLegislativeGroup = null
              } else {
                _tmpLegislativeGroup = _cursor.getString(_cursorIndexOfLegislativeGroup)
              }
              val _tmpAccruedEligibleEarningsAmount: Int?
              if (_cursor.isNull(_cursorIndexOfAccruedEligibleEarningsAmount)) {
                _tmpAccruedEligibleEarningsAmount = null
              } else {
                _tmpAccruedEligibleEarningsAmount = _cursor.getInt(_cursorIndexOfAccruedEligibleEarningsAmount)
              }
              val _tmpEarningsBeyondNominalAmount: Int?
              if (_cursor.isNull(_cursorIndexOfEarningsBeyondNominalAmount)) {
                _tmpEarningsBeyondNominalAmount = null
              } else {
                _tmpEarningsBeyondNominalAmount = _cursor.getInt(_cursorIndexOfEarningsBeyondNominalAmount)
              }
              val _tmpAdjustmentType: String?
              if (_cursor.isNull(_cursorIndexOfAdjustmentType)) {
                _tmpAdjustmentType = null
              } else {
                _tmpAdjustmentType = _cursor.getString(_cursorIndexOfAdjustmentType)
              }
              val _tmpFaqLegislationUrl: String?
              if (_cursor.isNull(_cursorIndexOfFaqLegislationUrl)) {
                _tmpFaqLegislationUrl = null
              } else {
                _tmpFaqLegislationUrl = _cursor.getString(_cursorIndexOfFaqLegislationUrl)
              }
              // Positional like PayPeriod. The order must follow PayOffer's constructor, and
              // several neighbouring Int? and String? arguments could be swapped without a compile
              // error.
              _tmpPayOffer = PayOffer(_tmpId,_tmpPayDayId,_tmpDatetime,_tmpType,_tmpAmount,_tmpStatus,_tmpSecondaryInfo,_tmpDisbursementType,_tmpDisbursedAmount,_tmpFeeAmount,_tmpNominalAmount,_tmpEngagedMinutes,_tmpLegislativeGroup,_tmpAccruedEligibleEarningsAmount,_tmpEarningsBeyondNominalAmount,_tmpAdjustmentType,_tmpFaqLegislationUrl)
              val _tmpDeliveryCollection: ArrayList<PayDelivery>
              val _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId)
              }
              // A NULL _id never got a map entry, so that offer gets a fresh empty list instead of
              // a lookup that would fail the !!.
              if (_tmpKey_3 != null) {
                // The !! holds because the key pass added an entry for every non-null _id.
                _tmpDeliveryCollection = _collectionpayDeliveries.get(_tmpKey_3)!!
              } else {
                _tmpDeliveryCollection = ArrayList<PayDelivery>()
              }
              val _tmpGoalsCollection: ArrayList<GoalWithProgress>
              val _tmpKey_4: String?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
              }
              if (_tmpKey_4 != null) {
                _tmpGoalsCollection = _collectionpayGoals.get(_tmpKey_4)!!
              } else {
                _tmpGoalsCollection = ArrayList<GoalWithProgress>()
              }
              val _tmpEngagedDeliveryDetailsByRateCollection: ArrayList<EngagedDetailsByRate>
              val _tmpKey_5: String?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null
              } else {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              }
              if (_tmpKey_5 != null) {
                _tmpEngagedDeliveryDetailsByRateCollection = _collectionpayEngagedDeliveryDetailsByRate.get(_tmpKey_5)!!
              } else {
                _tmpEngagedDeliveryDetailsByRateCollection = ArrayList<EngagedDetailsByRate>()
              }
              // Each offer carries its deliveries, goals and engaged details. Any of these lists
              // may be empty.
              _item = IPayRepository.PayOfferJoin(_tmpPayOffer,_tmpDeliveryCollection,_tmpGoalsCollection,_tmpEngagedDeliveryDetailsByRateCollection)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }
}
