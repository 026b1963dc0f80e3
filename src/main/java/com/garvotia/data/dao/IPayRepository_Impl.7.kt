package com.garvotia.data.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import array.SortOrder
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.entities.converters.BonusTimingConverter
import java.util.concurrent.Callable
import org.mapstruct.factory.Mappers

/**
 * Room DAO implementation for bonuses and pay periods. Each query borrows a pooled statement, runs
 * it on the database through CoroutinesRoom, maps cursor columns by name into the entity, and
 * returns the statement in a finally block.
 */
class IPayRepository_Impl(private val db: RoomDatabase) : IPayRepository {

    private val bonusTimingConverter = BonusTimingConverter()

    override suspend fun fetchBonusById(bonusId: String?): Bonus? {
        // The first argument to acquire is the number of '?' placeholders, and it must match the
        // SQL: one here, none in fetchCurrentPayPeriod. The statement comes from a shared pool, so
        // it must be released exactly once and not touched afterwards.
        val _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM bonuses WHERE _id = ?")
        var _argIndex = 1
        // Binding NULL makes the WHERE clause "_id = NULL", which SQL never treats as true. A null
        // bonusId therefore always yields a null result rather than matching rows whose _id is
        // NULL.
        if (bonusId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, bonusId)
        }
        // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
        // cancelled, instead of finishing a read nobody will use.
        val _cancellationSignal = CancellationSignal()
        // The false argument runs the read without wrapping it in a transaction. The Callable is
        // executed off the caller's thread and its result resumes the suspend call.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
            Callable<Bonus?> {
            override fun call(): Bonus? {
                val _cursor = SortOrder.query(db, _statement, false)
                try {
                    // Column indexes are resolved by name once, before any row is read. A column
                    // missing from bonuses stops the read here rather than producing a half-built
                    // Bonus.
                    val _cursorIndexOfId = Mappers.getColumnIndexOrThrow(_cursor, "_id")
                    val _cursorIndexOfTiming = Mappers.getColumnIndexOrThrow(_cursor, "timing")
                    val _cursorIndexOfEffectiveDate = Mappers.getColumnIndexOrThrow(_cursor, "effective_date")
                    val _cursorIndexOfExpiryDate = Mappers.getColumnIndexOrThrow(_cursor, "expiry_date")
                    val _cursorIndexOfRequiredDeliveries = Mappers.getColumnIndexOrThrow(_cursor, "required_deliveries")
                    val _cursorIndexOfCompletedDeliveries = Mappers.getColumnIndexOrThrow(_cursor, "completed_deliveries")
                    val _cursorIndexOfProgressText = Mappers.getColumnIndexOrThrow(_cursor, "progress_text")
                    val _cursorIndexOfEarned = Mappers.getColumnIndexOrThrow(_cursor, "earned")
                    val _cursorIndexOfInProgress = Mappers.getColumnIndexOrThrow(_cursor, "in_progress")
                    val _cursorIndexOfLimitCount = Mappers.getColumnIndexOrThrow(_cursor, "limit_count")
                    val _cursorIndexOfRewardTitle = Mappers.getColumnIndexOrThrow(_cursor, "reward_title")
                    val _cursorIndexOfTaskTitle = Mappers.getColumnIndexOrThrow(_cursor, "task_title")
                    val _cursorIndexOfTimingText = Mappers.getColumnIndexOrThrow(_cursor, "timing_text")
                    val _cursorIndexOfTermsText = Mappers.getColumnIndexOrThrow(_cursor, "terms_text")
                    val _cursorIndexOfSignature = Mappers.getColumnIndexOrThrow(_cursor, "signature")
                    val _cursorIndexOfMissedOrders = Mappers.getColumnIndexOrThrow(_cursor, "missed_orders")
                    val _cursorIndexOfAmount = Mappers.getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfOrdinal = Mappers.getColumnIndexOrThrow(_cursor, "ordinal")
                    val _cursorIndexOfCompletedTime = Mappers.getColumnIndexOrThrow(_cursor, "completed_time")
                    val _cursorIndexOfTimezone = Mappers.getColumnIndexOrThrow(_cursor, "timezone")
                    // Only the first row is used. If several rows share the same _id, the others
                    // are ignored, and an empty cursor gives null.
                    val _result: Bonus?
                    if(_cursor.moveToFirst()) {
                        val _tmpId: String?
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId)
                        }
                        val _tmpTiming: String?
                        if (_cursor.isNull(_cursorIndexOfTiming)) {
                            _tmpTiming = null
                        } else {
                            _tmpTiming = _cursor.getString(_cursorIndexOfTiming)
                        }
                        // The timing text is converted by the shared bonusTimingConverter. A NULL
                        // column reaches the converter as null, so its result decides whether the
                        // Bonus has a timing.
                        val _tmpTimingConverted: Bonus.Timing? = bonusTimingConverter.retrieve(_tmpTiming)
                        val _tmpEffectiveDate: Long
                        // Columns mapped to non-null Kotlin primitives are read without an isNull
                        // check, because those fields cannot hold null. Only String columns get
                        // the null branch.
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
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfEarned)
                        // Booleans are stored as integers, and any non-zero value counts as true,
                        // so 1 and 2 both give true and only 0 gives false.
                        _tmpEarned = _tmp != 0
                        val _tmpInProgress: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfInProgress)
                        _tmpInProgress = _tmp_1 != 0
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
                        val _tmpTermsText: String?
                        if (_cursor.isNull(_cursorIndexOfTermsText)) {
                            _tmpTermsText = null
                        } else {
                            _tmpTermsText = _cursor.getString(_cursorIndexOfTermsText)
                        }
                        val _tmpSignature: String?
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature)
                        }
                        val _tmpMissedOrders: String?
                        if (_cursor.isNull(_cursorIndexOfMissedOrders)) {
                            _tmpMissedOrders = null
                        } else {
                            _tmpMissedOrders = _cursor.getString(_cursorIndexOfMissedOrders)
                        }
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
                        // Arguments are positional and must follow the Bonus constructor's
                        // parameter order. Swapping two fields of the same type, such as effective
                        // and expiry dates, would compile but store values in the wrong fields.
                        _result = Bonus(_tmpId,_tmpTimingConverted,_tmpEffectiveDate,_tmpExpiryDate,_tmpRequiredDeliveries,_tmpCompletedDeliveries,_tmpProgressText,_tmpEarned,_tmpInProgress,_tmpLimitCount,_tmpRewardTitle,_tmpTaskTitle,_tmpTimingText,_tmpTermsText,_tmpSignature,_tmpMissedOrders,_tmpAmount,_tmpOrdinal,_tmpCompletedTime,_tmpTimezone)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Closing the cursor before releasing the statement keeps the statement out of
                    // the pool until nothing reads from it. The finally block runs even when
                    // column lookup or mapping throws, so neither is leaked.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    override suspend fun fetchCurrentPayPeriod(): PayPeriod? {
        // The NOT LIKE '%00000' filter compares end_date as text, so an end_date of 1700000000000
        // is excluded and 1700000012345 is kept. Of the kept rows, the one with the latest
        // start_date wins. No match returns null.
        val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM pay_periods WHERE end_date NOT LIKE '%00000' ORDER BY start_date DESC LIMIT 1")
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
            Callable<PayPeriod?> {
            override fun call(): PayPeriod? {
                val _cursor = SortOrder.query(db, _statement, false)
                try {
                    val _cursorIndexOfStartDate = Mappers.getColumnIndexOrThrow(_cursor, "start_date")
                    val _cursorIndexOfEndDate = Mappers.getColumnIndexOrThrow(_cursor, "end_date")
                    val _cursorIndexOfAmount = Mappers.getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfDeliveryQuote = Mappers.getColumnIndexOrThrow(_cursor, "delivery_quote")
                    val _cursorIndexOfDeliveryTip = Mappers.getColumnIndexOrThrow(_cursor, "delivery_tip")
                    val _cursorIndexOfDeliveryCount = Mappers.getColumnIndexOrThrow(_cursor, "delivery_count")
                    val _cursorIndexOfOfferCount = Mappers.getColumnIndexOrThrow(_cursor, "offer_count")
                    val _cursorIndexOfTrueUp = Mappers.getColumnIndexOrThrow(_cursor, "true_up")
                    val _cursorIndexOfScheduledMinutes = Mappers.getColumnIndexOrThrow(_cursor, "scheduled_minutes")
                    val _cursorIndexOfAdjustedAmount = Mappers.getColumnIndexOrThrow(_cursor, "adjusted_amount")
                    val _cursorIndexOfBonusAmount = Mappers.getColumnIndexOrThrow(_cursor, "bonus_amount")
                    val _cursorIndexOfEngagedMinutes = Mappers.getColumnIndexOrThrow(_cursor, "engaged_minutes")
                    val _cursorIndexOfQuarterlyEngagedMinutes = Mappers.getColumnIndexOrThrow(_cursor, "quarterly_engaged_minutes")
                    val _cursorIndexOfWeeklyAvgEngagedMinutes = Mappers.getColumnIndexOrThrow(_cursor, "weekly_avg_engaged_minutes")
                    val _cursorIndexOfQuarterStart = Mappers.getColumnIndexOrThrow(_cursor, "quarter_start")
                    val _cursorIndexOfTotalEngagedHours = Mappers.getColumnIndexOrThrow(_cursor, "total_engaged_hours")
                    val _cursorIndexOfSubsidyEligibility = Mappers.getColumnIndexOrThrow(_cursor, "subsidy_eligibility_status")
                    val _cursorIndexOfSubsidyProofOfInsurance = Mappers.getColumnIndexOrThrow(_cursor, "subsidy_proof_of_insurance_status")
                    // One row at most is read, since the query ends in LIMIT 1.
                    val _result: PayPeriod?
                    if(_cursor.moveToFirst()) {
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
                        if (_cursor.isNull(_cursorIndexOfSubsidyEligibility)) {
                            _tmpSubsidyEligibilityStatus = null
                        } else {
                            _tmpSubsidyEligibilityStatus = _cursor.getString(_cursorIndexOfSubsidyEligibility)
                        }
                        val _tmpSubsidyProofOfInsuranceStatus: String?
                        if (_cursor.isNull(_cursorIndexOfSubsidyProofOfInsurance)) {
                            _tmpSubsidyProofOfInsuranceStatus = null
                        } else {
                            _tmpSubsidyProofOfInsuranceStatus = _cursor.getString(_cursorIndexOfSubsidyProofOfInsurance)
                        }
                        // The order must match the PayPeriod constructor exactly. Most of its
                        // parameters are Int, so a misordered argument would not be caught by the
                        // compiler.
                        _result = PayPeriod(_tmpStartDate,_tmpEndDate,_tmpAmount,_tmpDeliveryQuote,_tmpDeliveryTip,_tmpDeliveryCount,_tmpOfferCount,_tmpTrueUp,_tmpScheduledMinutes,_tmpAdjustedAmount,_tmpBonusAmount,_tmpEngagedMinutes,_tmpQuarterlyEngagedMinutes,_tmpWeeklyAvgEngagedMinutes,_tmpQuarterStart,_tmpTotalEngagedHours,_tmpSubsidyEligibilityStatus,_tmpSubsidyProofOfInsuranceStatus)
                    } else {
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

    override suspend fun fetchFinalPayPeriods(startDate: Long): List<PayPeriod> {
        // This filter is the opposite of the one in fetchCurrentPayPeriod: only rows whose
        // end_date ends in five zeros are returned, and start_date must equal the argument
        // exactly. Together the two queries split pay_periods by that suffix.
        val _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM pay_periods WHERE start_date=? AND end_date LIKE '%00000'")
        var _argIndex = 1
        _statement.bindLong(_argIndex, startDate)
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
            Callable<List<PayPeriod>> {
            override fun call(): List<PayPeriod> {
                val _cursor = SortOrder.query(db, _statement, false)
                try {
                    val _cursorIndexOfStartDate = Mappers.getColumnIndexOrThrow(_cursor, "start_date")
                    val _cursorIndexOfEndDate = Mappers.getColumnIndexOrThrow(_cursor, "end_date")
                    val _cursorIndexOfAmount = Mappers.getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfDeliveryQuote = Mappers.getColumnIndexOrThrow(_cursor, "delivery_quote")
                    val _cursorIndexOfDeliveryTip = Mappers.getColumnIndexOrThrow(_cursor, "delivery_tip")
                    val _cursorIndexOfDeliveryCount = Mappers.getColumnIndexOrThrow(_cursor, "delivery_count")
                    val _cursorIndexOfOfferCount = Mappers.getColumnIndexOrThrow(_cursor, "offer_count")
                    val _cursorIndexOfTrueUp = Mappers.getColumnIndexOrThrow(_cursor, "true_up")
                    val _cursorIndexOfScheduledMinutes = Mappers.getColumnIndexOrThrow(_cursor, "scheduled_minutes")
                    val _cursorIndexOfAdjustedAmount = Mappers.getColumnIndexOrThrow(_cursor, "adjusted_amount")
                    val _cursorIndexOfBonusAmount = Mappers.getColumnIndexOrThrow(_cursor, "bonus_amount")
                    val _cursorIndexOfEngagedMinutes = Mappers.getColumnIndexOrThrow(_cursor, "engaged_minutes")
                    val _cursorIndexOfQuarterlyEngagedMinutes = Mappers.getColumnIndexOrThrow(_cursor, "quarterly_engaged_minutes")
                    val _cursorIndexOfWeeklyAvgEngagedMinutes = Mappers.getColumnIndexOrThrow(_cursor, "weekly_avg_engaged_minutes")
                    val _cursorIndexOfQuarterStart = Mappers.getColumnIndexOrThrow(_cursor, "quarter_start")
                    val _cursorIndexOfTotalEngagedHours = Mappers.getColumnIndexOrThrow(_cursor, "total_engaged_hours")
                    val _cursorIndexOfSubsidyEligibility = Mappers.getColumnIndexOrThrow(_cursor, "subsidy_eligibility_status")
                    val _cursorIndexOfSubsidyProofOfInsurance = Mappers.getColumnIndexOrThrow(_cursor, "subsidy_proof_of_insurance_status")
                    // The list is sized to the cursor's row count so adding each mapped row never
                    // grows it. With no matching rows the result is an empty list, never null.
                    val _result = ArrayList<PayPeriod>(_cursor.count)
                    // moveToNext starts before the first row, so every row, including the first,
                    // is visited once.
                    while (_cursor.moveToNext()) {
                        val _item: PayPeriod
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
                        if (_cursor.isNull(_cursorIndexOfSubsidyEligibility)) {
                            _tmpSubsidyEligibilityStatus = null
                        } else {
                            _tmpSubsidyEligibilityStatus = _cursor.getString(_cursorIndexOfSubsidyEligibility)
                        }
                        val _tmpSubsidyProofOfInsuranceStatus: String?
                        if (_cursor.isNull(_cursorIndexOfSubsidyProofOfInsurance)) {
                            _tmpSubsidyProofOfInsuranceStatus = null
                        } else {
                            _tmpSubsidyProofOfInsuranceStatus = _cursor.getString(_cursorIndexOfSubsidyProofOfInsurance)
                        }
                        // Each row becomes its own PayPeriod with the same field order as in
                        // fetchCurrentPayPeriod. The two mappings must be kept in step if columns
                        // change.
                        _item = PayPeriod(_tmpStartDate,_tmpEndDate,_tmpAmount,_tmpDeliveryQuote,_tmpDeliveryTip,_tmpDeliveryCount,_tmpOfferCount,_tmpTrueUp,_tmpScheduledMinutes,_tmpAdjustedAmount,_tmpBonusAmount,_tmpEngagedMinutes,_tmpQuarterlyEngagedMinutes,_tmpWeeklyAvgEngagedMinutes,_tmpQuarterStart,_tmpTotalEngagedHours,_tmpSubsidyEligibilityStatus,_tmpSubsidyProofOfInsuranceStatus)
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

    /**
     * No query is issued here. The call goes to the body that IPayRepository itself provides for
     * this method.
     */
    override suspend fun fetchFullPayPeriodById(id: Long): PayPeriod? {
        return super.fetchFullPayPeriodById(id)
    }

    /**
     * Like fetchFullPayPeriodById, this forwards to the IPayRepository body unchanged.
     */
    override suspend fun fetchFullPayPeriodByIdNullable(id: Long): PayPeriod? {
        return super.fetchFullPayPeriodByIdNullable(id)
    }
}
