package com.garvotia.data.dao

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import array.SortOrder

import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.Goal
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.entities.converters.BonusTimingConverter

import java.util.ArrayList
import java.util.concurrent.Callable

import org.mapstruct.factory.Mappers

// Room query methods that read bonus, bonus summary, engaged detail, goal, subsidy and
// incomplete bonus rows into lists.
@Suppress("UNCHECKED_CAST")
class IPayRepository_Impl(
  private val __db: RoomDatabase
) : IPayRepository {
  /**
   * Only fetchAllBonus uses this converter, to turn the stored timing text into Bonus.Timing. One
   * instance serves every call on this object.
   */
  private val bonusTimingConverter: BonusTimingConverter = BonusTimingConverter()

  public override suspend fun fetchAllBonus(): List<Bonus> {
    // There is no ORDER BY, so the list follows whatever row order SQLite returns. Callers that
    // need a fixed order must sort the list themselves.
    val _sql: String = "SELECT * FROM bonuses"
    // The argument count is 0 because the SQL has no bind parameters.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // CoroutinesRoom.execute suspends the caller and runs this Callable on Room's query executor.
    // The false argument means no transaction is opened, so the rows come from one plain SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<Bonus>> {
      public override fun call(): List<Bonus> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
          // Every column index is resolved by name once, before the loop, so each row reuses it.
          // Because of this, the order of columns that SELECT * returns does not matter to the row
          // reads below.
          val _cursorIndexOfId: Int = Mappers.getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfTiming: Int = Mappers.getColumnIndexOrThrow(_cursor, "timing")
          val _cursorIndexOfEffectiveDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "effective_date")
          val _cursorIndexOfExpiryDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "expiry_date")
          val _cursorIndexOfRequiredDeliveries: Int = Mappers.getColumnIndexOrThrow(_cursor,
              "required_deliveries")
          val _cursorIndexOfCompletedDeliveries: Int = Mappers.getColumnIndexOrThrow(_cursor,
              "completed_deliveries")
          val _cursorIndexOfProgressText: Int = Mappers.getColumnIndexOrThrow(_cursor, "progress_text")
          val _cursorIndexOfEarned: Int = Mappers.getColumnIndexOrThrow(_cursor, "earned")
          val _cursorIndexOfInProgress: Int = Mappers.getColumnIndexOrThrow(_cursor, "in_progress")
          val _cursorIndexOfLimitCount: Int = Mappers.getColumnIndexOrThrow(_cursor, "limit_count")
          val _cursorIndexOfRewardTitle: Int = Mappers.getColumnIndexOrThrow(_cursor, "reward_title")
          val _cursorIndexOfTaskTitle: Int = Mappers.getColumnIndexOrThrow(_cursor, "task_title")
          val _cursorIndexOfTimingText: Int = Mappers.getColumnIndexOrThrow(_cursor, "timing_text")
          val _cursorIndexOfTerms: Int = Mappers.getColumnIndexOrThrow(_cursor, "terms_text")
          val _cursorIndexOfSignature: Int = Mappers.getColumnIndexOrThrow(_cursor, "signature")
          val _cursorIndexOfMissedOrders: Int = Mappers.getColumnIndexOrThrow(_cursor, "missed_orders")
          val _cursorIndexOfAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfOrdinal: Int = Mappers.getColumnIndexOrThrow(_cursor, "ordinal")
          val _cursorIndexOfCompletedTime: Int = Mappers.getColumnIndexOrThrow(_cursor, "completed_time")
          val _cursorIndexOfTimezone: Int = Mappers.getColumnIndexOrThrow(_cursor, "timezone")
          // The list is presized to the cursor's row count. An empty table gives an empty list,
          // never null.
          val _result: MutableList<Bonus> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: Bonus
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpTiming: Bonus.Timing?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTiming)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTiming)
            }
            // The converter is called even when the timing column is NULL, with a null argument,
            // so the converter alone decides what a missing timing becomes.
            _tmpTiming = bonusTimingConverter.retrieve(_tmp)
            val _tmpEffectiveDate: Long
            // effective_date and expiry_date are read with no isNull check, so a NULL in either is
            // not told apart from a stored number.
            _tmpEffectiveDate = _cursor.getLong(_cursorIndexOfEffectiveDate)
            val _tmpExpiryDate: Long
            _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate)
            val _tmpRequiredDeliveries: Int
            _tmpRequiredDeliveries = _cursor.getInt(_cursorIndexOfRequiredDeliveries)
            val _tmpCompletedDeliveries: Int
            _tmpCompletedDeliveries = _cursor.getInt(_cursorIndexOfCompletedDeliveries)
            val _tmpProgressText: String?
            if (_cursor.isNull(_cursorIndexOfProgressText)) {
              _tmpProgressText = null
            } else {
              _tmpProgressText = _cursor.getString(_cursorIndexOfProgressText)
            }
            val _tmpEarned: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfEarned)
            // Booleans are stored as integers. 0 reads as false and any other value reads as true,
            // so 1 and 2 both give true.
            _tmpEarned = _tmp_1 != 0
            val _tmpInProgress: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfInProgress)
            _tmpInProgress = _tmp_2 != 0
            val _tmpLimitCount: Int
            _tmpLimitCount = _cursor.getInt(_cursorIndexOfLimitCount)
            val _tmpRewardTitle: String?
            if (_cursor.isNull(_cursorIndexOfRewardTitle)) {
              _tmpRewardTitle = null
            } else {
              _tmpRewardTitle = _cursor.getString(_cursorIndexOfRewardTitle)
            }
            val _tmpTaskTitle: String?
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle)
            }
            val _tmpTimingText: String?
            if (_cursor.isNull(_cursorIndexOfTimingText)) {
              _tmpTimingText = null
            } else {
              _tmpTimingText = _cursor.getString(_cursorIndexOfTimingText)
            }
            val _tmpTerms: String?
            if (_cursor.isNull(_cursorIndexOfTerms)) {
              _tmpTerms = null
            } else {
              _tmpTerms = _cursor.getString(_cursorIndexOfTerms)
            }
            val _tmpSignature: String?
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature)
            }
            val _tmpDbMissedOrders: String?
            if (_cursor.isNull(_cursorIndexOfMissedOrders)) {
              _tmpDbMissedOrders = null
            } else {
              _tmpDbMissedOrders = _cursor.getString(_cursorIndexOfMissedOrders)
            }
            // amount, ordinal and completed_time are primitives read without an isNull check,
            // unlike the text columns around them.
            val _tmpAmount: Double
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
            val _tmpOrdinal: Int
            _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal)
            val _tmpCompletedTime: Long
            _tmpCompletedTime = _cursor.getLong(_cursorIndexOfCompletedTime)
            val _tmpTimezone: String?
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone)
            }
            // These twenty arguments are positional and must follow the Bonus constructor's order.
            // Many of them share a type: Long dates, Int counts and String? texts. A swap among
            // them would still compile and silently misplace values.
            _item = Bonus(_tmpId,_tmpTiming,_tmpEffectiveDate,_tmpExpiryDate,_tmpRequiredDeliveries,_tmpCompletedDeliveries,_tmpProgressText,_tmpEarned,_tmpInProgress,_tmpLimitCount,_tmpRewardTitle,_tmpTaskTitle,_tmpTimingText,_tmpTerms,_tmpSignature,_tmpDbMissedOrders,_tmpAmount,_tmpOrdinal,_tmpCompletedTime,_tmpTimezone)
            _result.add(_item)
          }
          return _result
        } finally {
          // This runs on every exit, including a throw from a column lookup or a constructor. The
          // cursor is always closed, and the pooled query from acquire is always handed back
          // through release.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun fetchAllBonusSummary(): List<BonusSummary> {
    val _sql: String = "SELECT * FROM bonus_summaries"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BonusSummary>> {
      public override fun call(): List<BonusSummary> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
          val _cursorIndexOfUpcomingBonuses: Int = Mappers.getColumnIndexOrThrow(_cursor, "upcoming_bonuses")
          val _cursorIndexOfEarnedBonuses: Int = Mappers.getColumnIndexOrThrow(_cursor, "earned_bonuses")
          val _cursorIndexOfId: Int = Mappers.getColumnIndexOrThrow(_cursor, "_id")
          val _result: MutableList<BonusSummary> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: BonusSummary
            val _tmpUpcomingBonuses: Int
            // Both counts are read as Int with no isNull check, so a NULL count is not told apart
            // from a stored value.
            _tmpUpcomingBonuses = _cursor.getInt(_cursorIndexOfUpcomingBonuses)
            val _tmpEarnedBonuses: Int
            _tmpEarnedBonuses = _cursor.getInt(_cursorIndexOfEarnedBonuses)
            // BonusSummary is built from the two counts only. Its _id is then set on the built
            // item through the id property.
            _item = BonusSummary(_tmpUpcomingBonuses,_tmpEarnedBonuses)
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            _item.id = _tmpId
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun fetchAllEngagedDetailsByRate(): List<EngagedDetailsByRate> {
    val _sql: String = "SELECT * FROM engaged_details_by_rate"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<EngagedDetailsByRate>> {
      public override fun call(): List<EngagedDetailsByRate> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = Mappers.getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfOfferId: Int = Mappers.getColumnIndexOrThrow(_cursor, "offer_id")
          val _cursorIndexOfSubsidyRate: Int = Mappers.getColumnIndexOrThrow(_cursor, "subsidy_rate")
          val _cursorIndexOfEngagedMinutes: Int = Mappers.getColumnIndexOrThrow(_cursor, "engaged_minutes")
          val _result: MutableList<EngagedDetailsByRate> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: EngagedDetailsByRate
            // The id and offer id may be null. subsidy_rate and engaged_minutes below are plain
            // Ints with no isNull check.
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpOfferId: String?
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId)
            }
            val _tmpSubsidyRate: Int
            _tmpSubsidyRate = _cursor.getInt(_cursorIndexOfSubsidyRate)
            val _tmpEngagedMinutes: Int
            _tmpEngagedMinutes = _cursor.getInt(_cursorIndexOfEngagedMinutes)
            // These arguments are positional. The two Strings and the two Ints could each be
            // swapped and still compile.
            _item = EngagedDetailsByRate(_tmpId,_tmpOfferId,_tmpSubsidyRate,_tmpEngagedMinutes)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun fetchAllGoalWithProgress(): List<GoalWithProgress> {
    val _sql: String = "SELECT * FROM goals_with_progress"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<GoalWithProgress>> {
      public override fun call(): List<GoalWithProgress> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = Mappers.getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfOfferId: Int = Mappers.getColumnIndexOrThrow(_cursor, "offer_id")
          val _cursorIndexOfType: Int = Mappers.getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfCompletedTime: Int = Mappers.getColumnIndexOrThrow(_cursor, "completed_time")
          val _cursorIndexOfRewardType: Int = Mappers.getColumnIndexOrThrow(_cursor, "reward_type")
          val _cursorIndexOfRewardAmount: Int = Mappers.getColumnIndexOrThrow(_cursor, "reward_amount")
          val _cursorIndexOfDeliveriesRequired: Int = Mappers.getColumnIndexOrThrow(_cursor,
              "deliveries_required")
          val _cursorIndexOfDeliveriesCompleted: Int = Mappers.getColumnIndexOrThrow(_cursor,
              "deliveries_completed")
          val _cursorIndexOfEffectiveDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "effective_date")
          val _cursorIndexOfExpiryDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "expiry_date")
          val _cursorIndexOfEarned: Int = Mappers.getColumnIndexOrThrow(_cursor, "earned")
          val _cursorIndexOfTitle: Int = Mappers.getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfBonusLimit: Int = Mappers.getColumnIndexOrThrow(_cursor, "bonus_limit")
          val _result: MutableList<GoalWithProgress> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: GoalWithProgress
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpOfferId: String?
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId)
            }
            val _tmpType: String?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType)
            }
            // In goals_with_progress, completed_time, the delivery counts, the dates and
            // bonus_limit are nullable and checked with isNull. A NULL here stays null, unlike the
            // same-named columns read from bonuses.
            val _tmpCompletedTime: Long?
            if (_cursor.isNull(_cursorIndexOfCompletedTime)) {
              _tmpCompletedTime = null
            } else {
              _tmpCompletedTime = _cursor.getLong(_cursorIndexOfCompletedTime)
            }
            val _tmpRewardType: String?
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType)
            }
            val _tmpRewardAmount: Int
            // reward_amount has no null check, so it always yields an Int, even where the nullable
            // columns around it would give null.
            _tmpRewardAmount = _cursor.getInt(_cursorIndexOfRewardAmount)
            val _tmpDeliveriesRequired: Int?
            if (_cursor.isNull(_cursorIndexOfDeliveriesRequired)) {
              _tmpDeliveriesRequired = null
            } else {
              _tmpDeliveriesRequired = _cursor.getInt(_cursorIndexOfDeliveriesRequired)
            }
            val _tmpDeliveriesCompleted: Int?
            if (_cursor.isNull(_cursorIndexOfDeliveriesCompleted)) {
              _tmpDeliveriesCompleted = null
            } else {
              _tmpDeliveriesCompleted = _cursor.getInt(_cursorIndexOfDeliveriesCompleted)
            }
            val _tmpEffectiveDate: Long?
            if (_cursor.isNull(_cursorIndexOfEffectiveDate)) {
              _tmpEffectiveDate = null
            } else {
              _tmpEffectiveDate = _cursor.getLong(_cursorIndexOfEffectiveDate)
            }
            val _tmpExpiryDate: Long?
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate)
            }
            val _tmpEarned: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfEarned)
            // earned follows the same rule as in bonuses: 0 is false and any other stored integer
            // is true.
            _tmpEarned = _tmp != 0
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpBonusLimit: Int?
            if (_cursor.isNull(_cursorIndexOfBonusLimit)) {
              _tmpBonusLimit = null
            } else {
              _tmpBonusLimit = _cursor.getInt(_cursorIndexOfBonusLimit)
            }
            // These thirteen arguments are positional and must follow the GoalWithProgress
            // constructor's order. The nullable Long and Int values sit next to each other and
            // could be swapped unnoticed.
            _item = GoalWithProgress(_tmpId,_tmpOfferId,_tmpType,_tmpCompletedTime,_tmpRewardType,_tmpRewardAmount,_tmpDeliveriesRequired,_tmpDeliveriesCompleted,_tmpEffectiveDate,_tmpExpiryDate,_tmpEarned,_tmpTitle,_tmpBonusLimit)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun fetchAllGoals(): List<Goal> {
    val _sql: String = "SELECT * FROM goals"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<Goal>> {
      public override fun call(): List<Goal> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = Mappers.getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfBonusId: Int = Mappers.getColumnIndexOrThrow(_cursor, "bonus_id")
          val _cursorIndexOfText: Int = Mappers.getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfProgress: Int = Mappers.getColumnIndexOrThrow(_cursor, "progress")
          val _result: MutableList<Goal> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: Goal
            val _tmpId: Long
            // Here _id is a Long read without an isNull check, unlike the nullable String ids read
            // from the other tables.
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpBonusId: String?
            if (_cursor.isNull(_cursorIndexOfBonusId)) {
              _tmpBonusId = null
            } else {
              _tmpBonusId = _cursor.getString(_cursorIndexOfBonusId)
            }
            val _tmpText: String?
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText)
            }
            val _tmpProgress: Double
            // progress is read as a Double with no null check.
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress)
            _item = Goal(_tmpId,_tmpBonusId,_tmpText,_tmpProgress)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun fetchAllHealthcareSubsidyLevel(): List<HealthcareSubsidyLevel> {
    val _sql: String = "SELECT * FROM subsidies"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<HealthcareSubsidyLevel>> {
      public override fun call(): List<HealthcareSubsidyLevel> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
          // Only name may be null. Every numeric column below is read as a plain Int.
          val _cursorIndexOfName: Int = Mappers.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfRate: Int = Mappers.getColumnIndexOrThrow(_cursor, "rate")
          val _cursorIndexOfReqEngagedHours: Int = Mappers.getColumnIndexOrThrow(_cursor, "req_engaged_hours")
          val _cursorIndexOfReqWeeklyAvgEngagedHours: Int = Mappers.getColumnIndexOrThrow(_cursor,
              "req_weekly_avg_engaged_hours")
          val _cursorIndexOfRemainingEngagedHoursNeeded: Int = Mappers.getColumnIndexOrThrow(_cursor,
              "remaining_engaged_hours_needed")
          val _cursorIndexOfPercentQualified: Int = Mappers.getColumnIndexOrThrow(_cursor,
              "percent_qualified")
          val _cursorIndexOfIsQualified: Int = Mappers.getColumnIndexOrThrow(_cursor, "is_qualified")
          val _cursorIndexOfSequence: Int = Mappers.getColumnIndexOrThrow(_cursor, "sequence")
          val _result: MutableList<HealthcareSubsidyLevel> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: HealthcareSubsidyLevel
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpRate: Int
            _tmpRate = _cursor.getInt(_cursorIndexOfRate)
            val _tmpReqEngagedHours: Int
            _tmpReqEngagedHours = _cursor.getInt(_cursorIndexOfReqEngagedHours)
            val _tmpReqWeeklyAvgEngagedHours: Int
            _tmpReqWeeklyAvgEngagedHours = _cursor.getInt(_cursorIndexOfReqWeeklyAvgEngagedHours)
            val _tmpRemainingEngagedHoursNeeded: Int
            _tmpRemainingEngagedHoursNeeded =
                _cursor.getInt(_cursorIndexOfRemainingEngagedHoursNeeded)
            val _tmpPercentQualified: Int
            _tmpPercentQualified = _cursor.getInt(_cursorIndexOfPercentQualified)
            val _tmpIsQualified: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsQualified)
            // is_qualified is true for any non-zero stored value.
            _tmpIsQualified = _tmp != 0
            val _tmpSequence: Int
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence)
            // These eight arguments are positional. Six of them are Ints, so a reordering of the
            // constructor must be matched here.
            _item =
                HealthcareSubsidyLevel(_tmpName,_tmpRate,_tmpReqEngagedHours,_tmpReqWeeklyAvgEngagedHours,_tmpRemainingEngagedHoursNeeded,_tmpPercentQualified,_tmpIsQualified,_tmpSequence)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun fetchAllIncompleteBonuses(): List<IncompleteBonus> {
    val _sql: String = "SELECT * FROM incomplete_bonuses"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<IncompleteBonus>> {
      public override fun call(): List<IncompleteBonus> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = Mappers.getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfPayPeriodId: Int = Mappers.getColumnIndexOrThrow(_cursor, "pay_period_id")
          val _cursorIndexOfTitle: Int = Mappers.getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfEffectiveDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "effective_date")
          val _cursorIndexOfExpiryDate: Int = Mappers.getColumnIndexOrThrow(_cursor, "expiry_date")
          val _result: MutableList<IncompleteBonus> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: IncompleteBonus
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpPayPeriodId: Long
            // pay_period_id is read as a non-null Long with no isNull check. The two dates that
            // follow are read the same way.
            _tmpPayPeriodId = _cursor.getLong(_cursorIndexOfPayPeriodId)
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpEffectiveDate: Long
            _tmpEffectiveDate = _cursor.getLong(_cursorIndexOfEffectiveDate)
            val _tmpExpiryDate: Long
            _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate)
            // The constructor takes its arguments in the order id, pay period id, title, effective
            // date, expiry date.
            _item = IncompleteBonus(_tmpId,_tmpPayPeriodId,_tmpTitle,_tmpEffectiveDate,_tmpExpiryDate)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  // Uses the interface's default implementation.
  public override suspend fun fetchAllPayPeriods(): List<PayPeriod> {
    return super.fetchAllPayPeriods()
  }
}
