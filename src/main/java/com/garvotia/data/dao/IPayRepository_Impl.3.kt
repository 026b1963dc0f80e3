package com.garvotia.data.dao

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import array.SortOrder
import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.embedded.DeliveryPayDetails
import com.garvotia.data.entities.embedded.DisplaySettings
import com.garvotia.data.entities.embedded.EngagementDetails
import org.mapstruct.factory.Mappers
import unnamed.DropMode
import unnamed.JsonLogicResult

// Private loaders that read related rows (engaged details, goals, pay days, pay offers and
// pay deliveries) in batches, the lambda bodies they recurse through and the static converter list.
class IPayRepository_Impl(
  __db: RoomDatabase
) : IPayRepository {
  private val __db: RoomDatabase = __db

  /**
   * Appends each pay_days row to the list stored under its pay_period_id in the given map, which
   * the caller owns and later reads. Rows are attached together with their pay offers. Nothing is
   * returned, and rows for periods missing from the map are dropped.
   */
  private fun _fun_payDaysFetch_1(_tmpRelationMap: LongSparseArray<ArrayList<IPayRepository.PayDayJoin>>) {
    // With no keys there is nothing to bind, so no query runs and the map stays as it was.
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    // check if the size is too big, if so divide;
    if (_tmpRelationMap.size() > 999) {
      // 999 is SQLite's classic default limit on bound parameters per statement. Above it, the map
      // goes to the helper, whose callback re-enters this method through _fun_payDaysFetch_2, so
      // each call it makes meets this same size check again.
      DropMode.recursiveFetchLongSparseArray(_tmpRelationMap) { tmpMap -> _fun_payDaysFetch_2(tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`pay_period_id`,`amount`,`delivery_quote`,`delivery_tip`,`delivery_count`,`offer_count`,`true_up`,`scheduled_minutes`,`adjusted_amount`,`acceptance_rate`,`bonus_amount` FROM `pay_days` WHERE `pay_period_id` IN (")
    val _inputSize: Int = _tmpRelationMap.size()
    // The IN list needs exactly _inputSize slots, one for each key bound below. For 3 keys, the
    // query ends in "IN (?,?,?)" and the keys bind at 1, 2 and 3.
    JsonLogicResult.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_inputSize, _stringBuilder.toString())
    // SQLite bind positions start at 1, not 0.
    var _argIndex: Int = 1
    for(i in 0 until _tmpRelationMap.size()) {
      val _item: Long = _tmpRelationMap.keyAt(i)
      _statement.bindLong(_argIndex, _item)
      _argIndex++
    }
    // The cursor is closed in the finally block, so the early return below also releases it.
    val _cursor: Cursor = SortOrder.query(__db, _statement, true)
    try {
      val _itemKeyIndex: Int = Mappers.getColumnIndex(_cursor, "pay_period_id")
      // Without the key column, no row can be matched to a parent. The method returns and leaves
      // every list untouched.
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions follow the SELECT column order exactly. Reordering or inserting a column
      // in the query string means renumbering these and the reads below. Only the key column is
      // looked up by name.
      val _columnIndex: Int = 0
      val _columnIndex_1: Int = 1
      val _columnIndex_2: Int = 2
      val _columnIndex_3: Int = 3
      val _columnIndex_4: Int = 4
      val _columnIndex_5: Int = 5
      val _columnIndex_6: Int = 6
      val _columnIndex_7: Int = 7
      val _columnIndex_8: Int = 8
      val _columnIndex_9: Int = 9
      val _columnIndex_10: Int = 10
      val _columnIndex_11: Int = 11
      // noinspection Recycle
      val _tmpRelation: LongSparseArray<ArrayList<IPayRepository.PartialOfferJoin>> = LongSparseArray<ArrayList<IPayRepository.PartialOfferJoin>>()
      // First pass: collects the pay day _id values that the pay offer loader will fill.
      while (_cursor.moveToNext()) {
        val _tmpKey: Long = _cursor.getLong(_columnIndex)
        // A pay day _id that appears more than once keeps its first list, so offers already
        // gathered are never replaced.
        if (!_tmpRelation.containsKey(_tmpKey)) {
          _tmpRelation.put(_tmpKey, ArrayList<IPayRepository.PartialOfferJoin>())
        }
      }
      // Rewinds to before the first row, so the second pass sees every row again after the first
      // pass used up the cursor.
      _cursor.moveToPosition(-1)
      // recursively load any necessary data for the next loop
      _fun_payOffersFetch_1(_tmpRelation)
      // Second pass: runs after _fun_payOffersFetch_1, so each child list is already filled when
      // it is attached below.
      while (_cursor.moveToNext()) {
        val _tmpKey_1: Long = _cursor.getLong(_itemKeyIndex)
        // Rows whose pay_period_id has no entry in the map are skipped.
        val _tmpRelationCollection: ArrayList<IPayRepository.PayDayJoin>? = _tmpRelationMap.get(_tmpKey_1)
        if (_tmpRelationCollection != null) {
          val _tmpPair: IPayRepository.PayDayJoin
			val _tmpEntity: PayDay
          val _tmpId: Long
          _tmpId = _cursor.getLong(_columnIndex)
          val _tmpPayPeriodId: Long
          _tmpPayPeriodId = _cursor.getLong(_columnIndex_1)
          val _tmpAmount: Int
          _tmpAmount = _cursor.getInt(_columnIndex_2)
          val _tmpDeliveryQuote: Int
          _tmpDeliveryQuote = _cursor.getInt(_columnIndex_3)
          val _tmpDeliveryTip: Int
          _tmpDeliveryTip = _cursor.getInt(_columnIndex_4)
          val _tmpDeliveryCount: Int
          _tmpDeliveryCount = _cursor.getInt(_columnIndex_5)
          val _tmpOfferCount: Int
          _tmpOfferCount = _cursor.getInt(_columnIndex_6)
          val _tmpTrueUp: Int
          _tmpTrueUp = _cursor.getInt(_columnIndex_7)
          val _tmpScheduledMinutes: Int
          _tmpScheduledMinutes = _cursor.getInt(_columnIndex_8)
          val _tmpAdjustedAmount: Int
          _tmpAdjustedAmount = _cursor.getInt(_columnIndex_9)
          val _tmpAcceptanceRate: Int
          _tmpAcceptanceRate = _cursor.getInt(_columnIndex_10)
          val _tmpBonusAmount: Int
          _tmpBonusAmount = _cursor.getInt(_columnIndex_11)
          // The argument order must match the PayDay constructor. Positional mistakes between Int
          // fields would compile and silently swap values.
          _tmpEntity = PayDay(_tmpId,_tmpPayPeriodId,_tmpAmount,_tmpDeliveryQuote,_tmpDeliveryTip,_tmpDeliveryCount,_tmpOfferCount,_tmpTrueUp,_tmpScheduledMinutes,_tmpAdjustedAmount,_tmpAcceptanceRate,_tmpBonusAmount)
          val _tmpRelation_1: ArrayList<IPayRepository.PartialOfferJoin>?
          val _tmpKey_2: Long
          // The same _id column supplied the child keys in the first pass, so this lookup finds
          // the list made there.
          _tmpKey_2 = _cursor.getLong(_columnIndex)
          _tmpRelation_1 = _tmpRelation.get(_tmpKey_2)
          _tmpPair = IPayRepository.PayDayJoin(_tmpEntity,_tmpRelation_1)
          // Pay days are appended in cursor order. No ORDER BY is given, so that order is whatever
          // SQLite returns.
          _tmpRelationCollection.add(_tmpPair)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Fills each PartialOfferJoin list keyed by pay_day_id, loading each offer's deliveries first.
   * The caller keeps ownership of the map and its lists.
   */
  private fun _fun_payOffersFetch_1(_tmpRelationMap: LongSparseArray<ArrayList<IPayRepository.PartialOfferJoin>>) {
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    // check if the size is too big, if so divide;
    if (_tmpRelationMap.size() > 999) {
      // The same 999-key rule applies here. The callback re-enters this method through
      // _fun_payOffersFetch_2.
      DropMode.recursiveFetchLongSparseArray(_tmpRelationMap) { tmpMap -> _fun_payOffersFetch_2(tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`pay_day_id`,`datetime`,`type`,`amount`,`status`,`secondary_info`,`disbursement_type`,`disbursed_amount`,`fee_amount`,`nominal_amount`,`engaged_minutes`,`legislative_group`,`accrued_eligible_earnings_amount`,`earnings_beyond_nominal_amount`,`adjustment_type`,`faq_legislation_url` FROM `pay_offers` WHERE `pay_day_id` IN (")
    val _inputSize: Int = _tmpRelationMap.size()
    JsonLogicResult.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_inputSize, _stringBuilder.toString())
    var _argIndex: Int = 1
    for(i in 0 until _tmpRelationMap.size()) {
      val _item: Long = _tmpRelationMap.keyAt(i)
      _statement.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = SortOrder.query(__db, _statement, true)
    try {
      // The key column is found by name. A result without it leaves the lists empty.
      val _itemKeyIndex: Int = Mappers.getColumnIndex(_cursor, "pay_day_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndex: Int = 0
      val _columnIndex_1: Int = 1
      val _columnIndex_2: Int = 2
      val _columnIndex_3: Int = 3
      val _columnIndex_4: Int = 4
      val _columnIndex_5: Int = 5
      val _columnIndex_6: Int = 6
      val _columnIndex_7: Int = 7
      val _columnIndex_8: Int = 8
      val _columnIndex_9: Int = 9
      val _columnIndex_10: Int = 10
      val _columnIndex_11: Int = 11
      val _columnIndex_12: Int = 12
      val _columnIndex_13: Int = 13
      val _columnIndex_14: Int = 14
      val _columnIndex_15: Int = 15
      val _columnIndex_16: Int = 16
      // noinspection Recycle
      val _tmpRelation: ArrayMap<String, ArrayList<PayDelivery>> = ArrayMap<String, ArrayList<PayDelivery>>()
      // First pass: gathers the non-null offer _id values that key the delivery lists. A NULL _id
      // adds no key.
      while (_cursor.moveToNext()) {
        val _tmpKey: String?
        val _tmpKey_1: String?
        if (_cursor.isNull(_columnIndex)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _cursor.getString(_columnIndex)
        }
        _tmpKey = _tmpKey_1
        if (_tmpKey != null) {
          // A repeated _id reuses its existing list rather than replacing it.
          if (!_tmpRelation.containsKey(_tmpKey)) {
            _tmpRelation.put(_tmpKey, ArrayList<PayDelivery>())
          }
        }
      }
      // Rewinds so the second pass starts again from the first row.
      _cursor.moveToPosition(-1)
      // recursively load any necessary data for the next loop
      _fun_payDeliveriesFetch_1(_tmpRelation)
      // Second pass: the delivery lists were filled by the call just above, before any offer is
      // built.
      while (_cursor.moveToNext()) {
        // pay_day_id is read as a plain long. Rows whose day is not in the map are skipped.
        val _tmpKey_2: Long = _cursor.getLong(_itemKeyIndex)
        val _tmpRelationCollection: ArrayList<IPayRepository.PartialOfferJoin>? = _tmpRelationMap.get(_tmpKey_2)
        if (_tmpRelationCollection != null) {
          val _tmpPair: IPayRepository.PartialOfferJoin
			val _tmpEntity: PayOffer
          val _tmpId: String?
          val _tmpId_1: String?
          if (_cursor.isNull(_columnIndex)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _cursor.getString(_columnIndex)
          }
          _tmpId = _tmpId_1
          val _tmpPayDayId: Long
          _tmpPayDayId = _cursor.getLong(_columnIndex_1)
          val _tmpDatetime: Long
          _tmpDatetime = _cursor.getLong(_columnIndex_2)
          val _tmpType: String?
          val _tmpType_1: String?
          if (_cursor.isNull(_columnIndex_3)) {
            _tmpType_1 = null
          } else {
            _tmpType_1 = _cursor.getString(_columnIndex_3)
          }
          _tmpType = _tmpType_1
          val _tmpAmount: Int
          _tmpAmount = _cursor.getInt(_columnIndex_4)
          val _tmpStatus: String?
          val _tmpStatus_1: String?
          if (_cursor.isNull(_columnIndex_5)) {
            _tmpStatus_1 = null
          } else {
            _tmpStatus_1 = _cursor.getString(_columnIndex_5)
          }
          _tmpStatus = _tmpStatus_1
          val _tmpSecondaryInfo: String?
          val _tmpSecondaryInfo_1: String?
          if (_cursor.isNull(_columnIndex_6)) {
            _tmpSecondaryInfo_1 = null
          } else {
            _tmpSecondaryInfo_1 = _cursor.getString(_columnIndex_6)
          }
          _tmpSecondaryInfo = _tmpSecondaryInfo_1
          val _tmpDisbursementType: String?
          val _tmpDisbursementType_1: String?
          if (_cursor.isNull(_columnIndex_7)) {
            _tmpDisbursementType_1 = null
          } else {
            _tmpDisbursementType_1 = _cursor.getString(_columnIndex_7)
          }
          _tmpDisbursementType = _tmpDisbursementType_1
          val _tmpDisbursedAmount: Int?
          if (_cursor.isNull(_columnIndex_8)) {
            _tmpDisbursedAmount = null
          } else {
            _tmpDisbursedAmount = _cursor.getInt(_columnIndex_8)
          }
          val _tmpFeeAmount: Int?
          if (_cursor.isNull(_columnIndex_9)) {
            _tmpFeeAmount = null
          } else {
            _tmpFeeAmount = _cursor.getInt(_columnIndex_9)
          }
          val _tmpNominalAmount: Int?
          if (_cursor.isNull(_columnIndex_10)) {
            _tmpNominalAmount = null
          } else {
            _tmpNominalAmount = _cursor.getInt(_columnIndex_10)
          }
          val _tmpEngagedMinutes: Int?
          if (_cursor.isNull(_columnIndex_11)) {
            _tmpEngagedMinutes = null
          } else {
            _tmpEngagedMinutes = _cursor.getInt(_columnIndex_11)
          }
          val _tmpLegislativeGroup: String?
          val _tmpLegislativeGroup_1: String?
          if (_cursor.isNull(_columnIndex_12)) {
            _tmpLegislativeGroup_1 = null
          } else {
            _tmpLegislativeGroup_1 = _cursor.getString(_columnIndex_12)
          }
          _tmpLegislativeGroup = _tmpLegislativeGroup_1
          val _tmpAccruedEligibleEarningsAmount: Int?
          if (_cursor.isNull(_columnIndex_13)) {
            _tmpAccruedEligibleEarningsAmount = null
          } else {
            _tmpAccruedEligibleEarningsAmount = _cursor.getInt(_columnIndex_13)
          }
          val _tmpEarningsBeyondNominalAmount: Int?
          if (_cursor.isNull(_columnIndex_14)) {
            _tmpEarningsBeyondNominalAmount = null
          } else {
            _tmpEarningsBeyondNominalAmount = _cursor.getInt(_columnIndex_14)
          }
          val _tmpAdjustmentType: String?
          val _tmpAdjustmentType_1: String?
          if (_cursor.isNull(_columnIndex_15)) {
            _tmpAdjustmentType_1 = null
          } else {
            _tmpAdjustmentType_1 = _cursor.getString(_columnIndex_15)
          }
          _tmpAdjustmentType = _tmpAdjustmentType_1
          val _tmpFaqLegislationUrl: String?
          val _tmpFaqLegislationUrl_1: String?
          if (_cursor.isNull(_columnIndex_16)) {
            _tmpFaqLegislationUrl_1 = null
          } else {
            _tmpFaqLegislationUrl_1 = _cursor.getString(_columnIndex_16)
          }
          _tmpFaqLegislationUrl = _tmpFaqLegislationUrl_1
          // The argument order must match PayOffer's constructor. Several adjacent Int? and
          // String? fields would accept a swap without error.
          _tmpEntity = PayOffer(_tmpId,_tmpPayDayId,_tmpDatetime,_tmpType,_tmpAmount,_tmpStatus,_tmpSecondaryInfo,_tmpDisbursementType,_tmpDisbursedAmount,_tmpFeeAmount,_tmpNominalAmount,_tmpEngagedMinutes,_tmpLegislativeGroup,_tmpAccruedEligibleEarningsAmount,_tmpEarningsBeyondNominalAmount,_tmpAdjustmentType,_tmpFaqLegislationUrl)
          val _tmpRelation_1: ArrayList<PayDelivery>?
          val _tmpKey_3: String?
          val _tmpKey_4: String?
          if (_cursor.isNull(_columnIndex)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _cursor.getString(_columnIndex)
          }
          _tmpKey_3 = _tmpKey_4
          // An offer with a NULL _id could not have had deliveries loaded for it, so it gets a
          // fresh empty list rather than a map lookup.
          if (_tmpKey_3 != null) {
			  _tmpRelation_1 = _tmpRelation.get(_tmpKey_3)
          } else {
			  _tmpRelation_1 = ArrayList<PayDelivery>()
          }
          _tmpPair = IPayRepository.PartialOfferJoin(_tmpEntity,_tmpRelation_1)
          _tmpRelationCollection.add(_tmpPair)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Flat loader: goals have no nested relation, so one pass both reads and attaches rows. Each row
   * goes into the list stored under its offer_id.
   */
  private fun _fun_goalsWithProgressFetch_1(_tmpRelationMap: ArrayMap<String, ArrayList<GoalWithProgress>>) {
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    // Above 999 keys, the work goes through the helper, and _fun_goalsWithProgressFetch_2
    // re-enters this method.
    if (_tmpRelationMap.size > 999) {
      DropMode.recursiveFetchArrayMap(_tmpRelationMap) { tmpMap -> _fun_goalsWithProgressFetch_2(tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`offer_id`,`type`,`completed_time`,`reward_type`,`reward_amount`,`deliveries_required`,`deliveries_completed`,`effective_date`,`expiry_date`,`earned`,`title`,`bonus_limit` FROM `goals_with_progress` WHERE `offer_id` IN (")
    val _inputSize: Int = _tmpRelationMap.size
    JsonLogicResult.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_inputSize, _stringBuilder.toString())
    var _argIndex: Int = 1
    // A null key in the map is bound as NULL. In SQL, `offer_id IN (NULL)` never matches, so that
    // key's list stays empty.
    for (_item: String? in _tmpRelationMap.keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    // The cursor is closed in finally on every path, including the early return.
    val _cursor: Cursor = SortOrder.query(__db, _statement, false)
    try {
      val _itemKeyIndex: Int = Mappers.getColumnIndex(_cursor, "offer_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndex: Int = 0
      val _columnIndex_1: Int = 1
      val _columnIndex_2: Int = 2
      val _columnIndex_3: Int = 3
      val _columnIndex_4: Int = 4
      val _columnIndex_5: Int = 5
      val _columnIndex_6: Int = 6
      val _columnIndex_7: Int = 7
      val _columnIndex_8: Int = 8
      val _columnIndex_9: Int = 9
      val _columnIndex_10: Int = 10
      val _columnIndex_11: Int = 11
      val _columnIndex_12: Int = 12
      while (_cursor.moveToNext()) {
        val _tmpKey: String?
        val _tmpKey_1: String?
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex)
        }
        _tmpKey = _tmpKey_1
        // Rows with a NULL offer_id are skipped, as are rows whose offer_id is not a key in the
        // map.
        if (_tmpKey != null) {
          val _tmpRelation: ArrayList<GoalWithProgress>? = _tmpRelationMap.get(_tmpKey)
          if (_tmpRelation != null) {
			val _item_1: GoalWithProgress
            val _tmpId: String?
            val _tmpId_1: String?
            if (_cursor.isNull(_columnIndex)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _cursor.getString(_columnIndex)
            }
            _tmpId = _tmpId_1
            val _tmpOfferId: String?
            val _tmpOfferId_1: String?
            if (_cursor.isNull(_columnIndex_1)) {
              _tmpOfferId_1 = null
            } else {
              _tmpOfferId_1 = _cursor.getString(_columnIndex_1)
            }
            _tmpOfferId = _tmpOfferId_1
            val _tmpType: String?
            val _tmpType_1: String?
            if (_cursor.isNull(_columnIndex_2)) {
              _tmpType_1 = null
            } else {
              _tmpType_1 = _cursor.getString(_columnIndex_2)
            }
            _tmpType = _tmpType_1
            val _tmpCompletedTime: Long?
            if (_cursor.isNull(_columnIndex_3)) {
              _tmpCompletedTime = null
            } else {
              _tmpCompletedTime = _cursor.getLong(_columnIndex_3)
            }
            val _tmpRewardType: String?
            val _tmpRewardType_1: String?
            if (_cursor.isNull(_columnIndex_4)) {
              _tmpRewardType_1 = null
            } else {
              _tmpRewardType_1 = _cursor.getString(_columnIndex_4)
            }
            _tmpRewardType = _tmpRewardType_1
            val _tmpRewardAmount: Int
            _tmpRewardAmount = _cursor.getInt(_columnIndex_5)
            val _tmpDeliveriesRequired: Int?
            if (_cursor.isNull(_columnIndex_6)) {
              _tmpDeliveriesRequired = null
            } else {
              _tmpDeliveriesRequired = _cursor.getInt(_columnIndex_6)
            }
            val _tmpDeliveriesCompleted: Int?
            if (_cursor.isNull(_columnIndex_7)) {
              _tmpDeliveriesCompleted = null
            } else {
              _tmpDeliveriesCompleted = _cursor.getInt(_columnIndex_7)
            }
            val _tmpEffectiveDate: Long?
            if (_cursor.isNull(_columnIndex_8)) {
              _tmpEffectiveDate = null
            } else {
              _tmpEffectiveDate = _cursor.getLong(_columnIndex_8)
            }
            val _tmpExpiryDate: Long?
            if (_cursor.isNull(_columnIndex_9)) {
              _tmpExpiryDate = null
            } else {
              _tmpExpiryDate = _cursor.getLong(_columnIndex_9)
            }
            val _tmpEarned: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndex_10)
            // Any nonzero value reads as true. For example, 1 or 2 gives true and 0 gives false.
            _tmpEarned = _tmp != 0
            val _tmpTitle: String?
            val _tmpTitle_1: String?
            if (_cursor.isNull(_columnIndex_11)) {
              _tmpTitle_1 = null
            } else {
              _tmpTitle_1 = _cursor.getString(_columnIndex_11)
            }
            _tmpTitle = _tmpTitle_1
            val _tmpBonusLimit: Int?
            if (_cursor.isNull(_columnIndex_12)) {
              _tmpBonusLimit = null
            } else {
              _tmpBonusLimit = _cursor.getInt(_columnIndex_12)
            }
            // The argument order must match the GoalWithProgress constructor.
            _item_1 = GoalWithProgress(_tmpId,_tmpOfferId,_tmpType,_tmpCompletedTime,_tmpRewardType,_tmpRewardAmount,_tmpDeliveriesRequired,_tmpDeliveriesCompleted,_tmpEffectiveDate,_tmpExpiryDate,_tmpEarned,_tmpTitle,_tmpBonusLimit)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Flat loader for engaged_details_by_rate rows, keyed by offer_id. It follows the same null and
   * batching rules as the goals loader.
   */
  private fun _fun_engagedDetailsByRateFetch_1(_tmpRelationMap: ArrayMap<String, ArrayList<EngagedDetailsByRate>>) {
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    if (_tmpRelationMap.size > 999) {
      // Above 999 keys, the work goes through the helper, and _fun_engagedDetailsByRateFetch_2
      // re-enters this method.
      DropMode.recursiveFetchArrayMap(_tmpRelationMap) { tmpMap -> _fun_engagedDetailsByRateFetch_2(tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`offer_id`,`subsidy_rate`,`engaged_minutes` FROM `engaged_details_by_rate` WHERE `offer_id` IN (")
    val _inputSize: Int = _tmpRelationMap.size
    JsonLogicResult.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_inputSize, _stringBuilder.toString())
    var _argIndex: Int = 1
    // A null key binds NULL and can never match, so its list stays empty.
    for (_item: String? in _tmpRelationMap.keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    val _cursor: Cursor = SortOrder.query(__db, _statement, false)
    try {
      val _itemKeyIndex: Int = Mappers.getColumnIndex(_cursor, "offer_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndex: Int = 0
      val _columnIndex_1: Int = 1
      val _columnIndex_2: Int = 2
      val _columnIndex_3: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String?
        val _tmpKey_1: String?
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex)
        }
        _tmpKey = _tmpKey_1
        // Rows with a NULL offer_id, or an offer_id not in the map, are dropped.
        if (_tmpKey != null) {
          val _tmpRelation: ArrayList<EngagedDetailsByRate>? = _tmpRelationMap.get(_tmpKey)
          if (_tmpRelation != null) {
			val _item_1: EngagedDetailsByRate
            val _tmpId: String?
            val _tmpId_1: String?
            if (_cursor.isNull(_columnIndex)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _cursor.getString(_columnIndex)
            }
            _tmpId = _tmpId_1
            val _tmpOfferId: String?
            val _tmpOfferId_1: String?
            if (_cursor.isNull(_columnIndex_1)) {
              _tmpOfferId_1 = null
            } else {
              _tmpOfferId_1 = _cursor.getString(_columnIndex_1)
            }
            _tmpOfferId = _tmpOfferId_1
            val _tmpSubsidyRate: Int
            _tmpSubsidyRate = _cursor.getInt(_columnIndex_2)
            val _tmpEngagedMinutes: Int
            _tmpEngagedMinutes = _cursor.getInt(_columnIndex_3)
            _item_1 = EngagedDetailsByRate(_tmpId,_tmpOfferId,_tmpSubsidyRate,_tmpEngagedMinutes)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Leaf loader for pay_deliveries keyed by pay_offer_id. _fun_payOffersFetch_1 calls it before
   * building offers. It only appends to the lists already in the map and adds no keys.
   */
  private fun _fun_payDeliveriesFetch_1(_tmpRelationMap: ArrayMap<String, ArrayList<PayDelivery>>) {
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    if (_tmpRelationMap.size > 999) {
      // Above 999 keys, the work goes through the helper, and _fun_payDeliveriesFetch_2 re-enters
      // this method.
      DropMode.recursiveFetchArrayMap(_tmpRelationMap) { tmpMap -> _fun_payDeliveriesFetch_2(tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`pay_offer_id`,`type`,`amount`,`datetime`,`completed`,`status`,`delivery_rate`,`distance_rate`,`distance_quantity`,`distance_total`,`bonus`,`quote`,`tip`,`restaurant`,`cancelled_data_time`,`return`,`cancellation_source`,`delivery_pay_excluding_tip_amount`,`engagement_details_estimated_time`,`engagement_details_estimated_miles`,`engagement_details_actual_time`,`engagement_details_actual_miles`,`engagement_details_completion_percentage`,`engagement_details_timestamp_begin`,`engagement_details_timestamp_end`,`engagement_details_route_json`,`pay_details_amount`,`pay_details_sections`,`display_cancellation_source`,`display_pay_and_tip_breakdown` FROM `pay_deliveries` WHERE `pay_offer_id` IN (")
    val _inputSize: Int = _tmpRelationMap.size
    JsonLogicResult.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_inputSize, _stringBuilder.toString())
    var _argIndex: Int = 1
    // A null key binds NULL, which never matches, so its list stays empty.
    for (_item: String? in _tmpRelationMap.keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    val _cursor: Cursor = SortOrder.query(__db, _statement, false)
    try {
      val _itemKeyIndex: Int = Mappers.getColumnIndex(_cursor, "pay_offer_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // 31 fixed positions, 0 to 30, one for each column in the SELECT above. They must stay in
      // step with that list.
      val _columnIndex: Int = 0
      val _columnIndex_1: Int = 1
      val _columnIndex_2: Int = 2
      val _columnIndex_3: Int = 3
      val _columnIndex_4: Int = 4
      val _columnIndex_5: Int = 5
      val _columnIndex_6: Int = 6
      val _columnIndex_7: Int = 7
      val _columnIndex_8: Int = 8
      val _columnIndex_9: Int = 9
      val _columnIndex_10: Int = 10
      val _columnIndex_11: Int = 11
      val _columnIndex_12: Int = 12
      val _columnIndex_13: Int = 13
      val _columnIndex_14: Int = 14
      val _columnIndex_15: Int = 15
      val _columnIndex_16: Int = 16
      val _columnIndex_17: Int = 17
      val _columnIndex_18: Int = 18
      val _columnIndex_19: Int = 19
      val _columnIndex_20: Int = 20
      val _columnIndex_21: Int = 21
      val _columnIndex_22: Int = 22
      val _columnIndex_23: Int = 23
      val _columnIndex_24: Int = 24
      val _columnIndex_25: Int = 25
      val _columnIndex_26: Int = 26
      val _columnIndex_27: Int = 27
      val _columnIndex_28: Int = 28
      val _columnIndex_29: Int = 29
      val _columnIndex_30: Int = 30
      while (_cursor.moveToNext()) {
        val _tmpKey: String?
        val _tmpKey_1: String?
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex)
        }
        _tmpKey = _tmpKey_1
        // Rows with a NULL pay_offer_id, or one not among the requested keys, are skipped.
        if (_tmpKey != null) {
          val _tmpRelation: ArrayList<PayDelivery>? = _tmpRelationMap.get(_tmpKey)
          if (_tmpRelation != null) {
			val _item_1: PayDelivery
            val _tmpId: String?
            val _tmpId_1: String?
            if (_cursor.isNull(_columnIndex)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _cursor.getString(_columnIndex)
            }
            _tmpId = _tmpId_1
            val _tmpPayOfferId: String?
            val _tmpPayOfferId_1: String?
            if (_cursor.isNull(_columnIndex_1)) {
              _tmpPayOfferId_1 = null
            } else {
              _tmpPayOfferId_1 = _cursor.getString(_columnIndex_1)
            }
            _tmpPayOfferId = _tmpPayOfferId_1
            val _tmpType: String?
            val _tmpType_1: String?
            if (_cursor.isNull(_columnIndex_2)) {
              _tmpType_1 = null
            } else {
              _tmpType_1 = _cursor.getString(_columnIndex_2)
            }
            _tmpType = _tmpType_1
            val _tmpAmount: Int
            _tmpAmount = _cursor.getInt(_columnIndex_3)
            val _tmpDatetime: Long
            _tmpDatetime = _cursor.getLong(_columnIndex_4)
            val _tmpCompleted: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndex_5)
            // A nonzero completed value means true.
            _tmpCompleted = _tmp != 0
            val _tmpStatus: String?
            val _tmpStatus_1: String?
            if (_cursor.isNull(_columnIndex_6)) {
              _tmpStatus_1 = null
            } else {
              _tmpStatus_1 = _cursor.getString(_columnIndex_6)
            }
            _tmpStatus = _tmpStatus_1
            val _tmpDeliveryRate: Int
            _tmpDeliveryRate = _cursor.getInt(_columnIndex_7)
            val _tmpDistanceRate: Int
            _tmpDistanceRate = _cursor.getInt(_columnIndex_8)
            val _tmpDistanceQuantity: Double
            _tmpDistanceQuantity = _cursor.getDouble(_columnIndex_9)
            val _tmpDistanceTotal: Int
            _tmpDistanceTotal = _cursor.getInt(_columnIndex_10)
            val _tmpBonus: Int
            _tmpBonus = _cursor.getInt(_columnIndex_11)
            val _tmpQuote: Int
            _tmpQuote = _cursor.getInt(_columnIndex_12)
            val _tmpTip: Int
            _tmpTip = _cursor.getInt(_columnIndex_13)
            val _tmpRestaurant: String?
            val _tmpRestaurant_1: String?
            if (_cursor.isNull(_columnIndex_14)) {
              _tmpRestaurant_1 = null
            } else {
              _tmpRestaurant_1 = _cursor.getString(_columnIndex_14)
            }
            _tmpRestaurant = _tmpRestaurant_1
            val _tmpCancelledDataTime: Long?
            if (_cursor.isNull(_columnIndex_15)) {
              _tmpCancelledDataTime = null
            } else {
              _tmpCancelledDataTime = _cursor.getLong(_columnIndex_15)
            }
            val _tmpReturn: Int
            _tmpReturn = _cursor.getInt(_columnIndex_16)
            val _tmpCancellationSource: String?
            val _tmpCancellationSource_1: String?
            if (_cursor.isNull(_columnIndex_17)) {
              _tmpCancellationSource_1 = null
            } else {
              _tmpCancellationSource_1 = _cursor.getString(_columnIndex_17)
            }
            _tmpCancellationSource = _tmpCancellationSource_1
            val _tmpDeliveryPayExcludingTipAmount: Int?
            if (_cursor.isNull(_columnIndex_18)) {
              _tmpDeliveryPayExcludingTipAmount = null
            } else {
              _tmpDeliveryPayExcludingTipAmount = _cursor.getInt(_columnIndex_18)
            }
            val _tmpEstimatedTime: Int?
            if (_cursor.isNull(_columnIndex_19)) {
              _tmpEstimatedTime = null
            } else {
              _tmpEstimatedTime = _cursor.getInt(_columnIndex_19)
            }
            val _tmpEstimatedMiles: Float?
            if (_cursor.isNull(_columnIndex_20)) {
              _tmpEstimatedMiles = null
            } else {
              _tmpEstimatedMiles = _cursor.getFloat(_columnIndex_20)
            }
            val _tmpActualTime: Int?
            if (_cursor.isNull(_columnIndex_21)) {
              _tmpActualTime = null
            } else {
              _tmpActualTime = _cursor.getInt(_columnIndex_21)
            }
            val _tmpActualMiles: Float?
            if (_cursor.isNull(_columnIndex_22)) {
              _tmpActualMiles = null
            } else {
              _tmpActualMiles = _cursor.getFloat(_columnIndex_22)
            }
            val _tmpCompletionPercentage: Int?
            if (_cursor.isNull(_columnIndex_23)) {
              _tmpCompletionPercentage = null
            } else {
              _tmpCompletionPercentage = _cursor.getInt(_columnIndex_23)
            }
            val _tmpTimestampBegin: Long?
            if (_cursor.isNull(_columnIndex_24)) {
              _tmpTimestampBegin = null
            } else {
              _tmpTimestampBegin = _cursor.getLong(_columnIndex_24)
            }
            val _tmpTimestampEnd: Long?
            if (_cursor.isNull(_columnIndex_25)) {
              _tmpTimestampEnd = null
            } else {
              _tmpTimestampEnd = _cursor.getLong(_columnIndex_25)
            }
            val _tmpRouteJson: String?
            val _tmpRouteJson_1: String?
            if (_cursor.isNull(_columnIndex_26)) {
              _tmpRouteJson_1 = null
            } else {
              _tmpRouteJson_1 = _cursor.getString(_columnIndex_26)
            }
            _tmpRouteJson = _tmpRouteJson_1
            // Columns 19 to 26, all prefixed engagement_details_, form one embedded
            // EngagementDetails. Every one of them may be NULL, and the object is still created.
            val _tmpEngagementDetails: EngagementDetails
            _tmpEngagementDetails = EngagementDetails(_tmpEstimatedTime,_tmpEstimatedMiles,_tmpActualTime,_tmpActualMiles,_tmpCompletionPercentage,_tmpTimestampBegin,_tmpTimestampEnd,_tmpRouteJson)
            val _tmpPayDetails: DeliveryPayDetails
            val _tmpAmount_1: Int?
            if (_cursor.isNull(_columnIndex_27)) {
              _tmpAmount_1 = null
            } else {
              _tmpAmount_1 = _cursor.getInt(_columnIndex_27)
            }
            val _tmpSections: String?
            val _tmpSections_1: String?
            if (_cursor.isNull(_columnIndex_28)) {
              _tmpSections_1 = null
            } else {
              _tmpSections_1 = _cursor.getString(_columnIndex_28)
            }
            _tmpSections = _tmpSections_1
            // Columns 27 and 28 form DeliveryPayDetails. It is built even when both are NULL.
            _tmpPayDetails = DeliveryPayDetails(_tmpAmount_1,_tmpSections)
            val _tmpDisplay: DisplaySettings
            val _tmpCancellationSource_2: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndex_29)
            // The display flags read nonzero as true. For example, stored 0 and 1 give false and
            // true.
            _tmpCancellationSource_2 = _tmp_1 != 0
            val _tmpPayAndTipBreakdown: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndex_30)
            _tmpPayAndTipBreakdown = _tmp_2 != 0
            _tmpDisplay = DisplaySettings(_tmpCancellationSource_2,_tmpPayAndTipBreakdown)
            // The argument order must match PayDelivery's constructor. The three embedded objects
            // go in after the flat fields.
            _item_1 = PayDelivery(_tmpId,_tmpPayOfferId,_tmpType,_tmpAmount,_tmpDatetime,_tmpCompleted,_tmpStatus,_tmpDeliveryRate,_tmpDistanceRate,_tmpDistanceQuantity,_tmpDistanceTotal,_tmpBonus,_tmpQuote,_tmpTip,_tmpRestaurant,_tmpCancelledDataTime,_tmpReturn,_tmpCancellationSource,_tmpDeliveryPayExcludingTipAmount,_tmpEngagementDetails,_tmpPayDetails,_tmpDisplay)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * These forwarders only exist as callback targets for the batching helpers. They pass the given
   * map straight back to the matching _1 loader.
   */
  private fun _fun_payDaysFetch_2(_tmpMap: LongSparseArray<ArrayList<IPayRepository.PayDayJoin>>) {
    _fun_payDaysFetch_1(_tmpMap)
  }

  private fun _fun_payOffersFetch_2(_tmpMap_1: LongSparseArray<ArrayList<IPayRepository.PartialOfferJoin>>) {
    _fun_payOffersFetch_1(_tmpMap_1)
  }

  private fun _fun_goalsWithProgressFetch_2(_tmpMap_2: ArrayMap<String, ArrayList<GoalWithProgress>>) {
    _fun_goalsWithProgressFetch_1(_tmpMap_2)
  }

  private fun _fun_engagedDetailsByRateFetch_2(_tmpMap_3: ArrayMap<String, ArrayList<EngagedDetailsByRate>>) {
    _fun_engagedDetailsByRateFetch_1(_tmpMap_3)
  }

  private fun _fun_payDeliveriesFetch_2(_tmpMap_4: ArrayMap<String, ArrayList<PayDelivery>>) {
    _fun_payDeliveriesFetch_1(_tmpMap_4)
  }

  public companion object {
    /**
     * The list is empty because every column here is read directly as a number or a string, with
     * no type converter.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
