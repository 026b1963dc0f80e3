/*
 * Stores and reads pay data in SQLite through Room: subsidy levels, bonuses and their summaries,
 * pay periods, pay days, offers, deliveries, goals and engaged-minute details. The constructor
 * builds one reusable insert or update adapter per entity and one shared delete statement per
 * delete method. Each write binds entity fields to numbered placeholders in column order and runs
 * on Room's coroutine executor. Each read takes a pooled RoomSQLiteQuery, rebuilds entities column
 * by column and releases the query afterwards. Nested reads build a tree (period to pay days by
 * start_date, day to offers, offer to deliveries, goals and engaged details), with one batched IN
 * query per level.
 */
package com.garvotia.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import array.SortOrder
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.Goal
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.entities.converters.BonusTimingConverter
import com.garvotia.data.entities.embedded.DeliveryPayDetails
import com.garvotia.data.entities.embedded.DisplaySettings
import com.garvotia.data.entities.embedded.EngagementDetails
import com.garvotia.data.models.Prop22DriverData
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import org.mapstruct.factory.Mappers
import org.mapstruct.factory.Mappers.getColumnIndexOrThrow
import unnamed.DropMode
import unnamed.JsonLogicResult

/**
 * Room DAO for the pay tables. Each write runs on Room's coroutine executor inside its own
 * explicit transaction, so a thrown exception leaves no partial rows behind.
 *
 * Sets up the insert, update and delete adapters and their SQL for the
 * pay-related tables, all wired up in the constructor.
 *
 * UNCHECKED_CAST and DEPRECATION warnings are suppressed for the whole class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class IPayRepository_Impl(
  __db: RoomDatabase,
) : IPayRepository {
  /**
   * The single database that every adapter, shared statement, pooled query and transaction in this
   * class is built on. The adapters receive it in their constructors and the read callables pass
   * it to SortOrder.query, so every read and write goes through this one Room instance and its
   * transactions.
   */
  private val __db: RoomDatabase

  /**
   * One converter used in both directions. store turns a Bonus.Timing into the text written to the
   * timing column; the insert and update adapters and the observeBonusesWithTiming filter all use
   * it. retrieve turns that text back when bonuses are read. A null result from store is bound as
   * SQL NULL everywhere it is used.
   */
  private val __bonusTimingConverter: BonusTimingConverter

  /**
   * Insert adapters, one per entity type. Each is created once in init with its INSERT OR REPLACE
   * text and a bind method, and Room reuses the compiled statement across calls instead of parsing
   * the SQL each time.
   */
  private val __insertionAdapterOfHealthcareSubsidyLevel:
      EntityInsertionAdapter<HealthcareSubsidyLevel>

  private val __insertionAdapterOfBonus: EntityInsertionAdapter<Bonus>

  private val __insertionAdapterOfBonusSummary: EntityInsertionAdapter<BonusSummary>

  private val __insertionAdapterOfPayPeriod: EntityInsertionAdapter<PayPeriod>

  private val __insertionAdapterOfPayDay: EntityInsertionAdapter<PayDay>

  private val __insertionAdapterOfPayOffer: EntityInsertionAdapter<PayOffer>

  private val __insertionAdapterOfPayDelivery: EntityInsertionAdapter<PayDelivery>

  private val __insertionAdapterOfGoalWithProgress: EntityInsertionAdapter<GoalWithProgress>

  private val __insertionAdapterOfEngagedDetailsByRate: EntityInsertionAdapter<EngagedDetailsByRate>

  private val __insertionAdapterOfIncompleteBonus: EntityInsertionAdapter<IncompleteBonus>

  private val __insertionAdapterOfGoal: EntityInsertionAdapter<Goal>

  /**
   * Update adapters exist only for subsidy levels, bonuses and bonus summaries. Their handle call
   * returns the number of rows the UPDATE changed, and the update methods pass that count back
   * unchanged.
   */
  private val __updateAdapterOfHealthcareSubsidyLevel:
      EntityDeletionOrUpdateAdapter<HealthcareSubsidyLevel>

  private val __updateAdapterOfBonus: EntityDeletionOrUpdateAdapter<Bonus>

  private val __updateAdapterOfBonusSummary: EntityDeletionOrUpdateAdapter<BonusSummary>

  /**
   * Shared DELETE statements, one per delete method. acquire hands out the cached compiled
   * statement. release must follow in a finally block so that the next call can reuse it.
   * removeStaleRecords and deletePayPeriods each have their own statement, although both filter
   * pay_periods on start_date.
   */
  private val __preparedStmtOfRemoveStaleRecords: SharedSQLiteStatement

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

  /**
   * Builds every adapter and statement once per DAO instance. The anonymous adapters read
   * __bonusTimingConverter only when bind runs. That happens after init has finished, so the field
   * is set by then even though it is assigned among the other fields.
   */
  init {
    this.__db = __db
    this.__bonusTimingConverter = BonusTimingConverter()
    // Writes all eight subsidy columns. OR REPLACE means that a row clashing on a primary or
    // unique key is deleted and replaced by this one, instead of the insert failing. Inserting the
    // same level twice therefore leaves one row, holding the values of the second insert.
    this.__insertionAdapterOfHealthcareSubsidyLevel = object :
        EntityInsertionAdapter<HealthcareSubsidyLevel>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `subsidies` (`name`,`rate`,`req_engaged_hours`,`req_weekly_avg_engaged_hours`,`remaining_engaged_hours_needed`,`percent_qualified`,`is_qualified`,`sequence`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in the column order of the INSERT text above. Adding,
      // removing or moving a column means changing both the text and every index in this bind
      // method; otherwise values land in the wrong columns with no error.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: HealthcareSubsidyLevel) {
        // A null name is written as SQL NULL, and bindString only ever receives non-null text. The
        // same null-or-value split is used for every nullable text column in the adapters below.
        if (entity.name == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.name)
        }
        statement.bindLong(2, entity.rate.toLong())
        statement.bindLong(3, entity.requiredEngagedHours.toLong())
        statement.bindLong(4, entity.requiredWeeklyEngagedHours.toLong())
        statement.bindLong(5, entity.remainingHours.toLong())
        statement.bindLong(6, entity.percentQualified.toLong())
        // Booleans are stored as 1 or 0. The readers in this class turn any non-zero value back
        // into true, so a row holding 2 would also read as qualified.
        val _tmp: Int = if (entity.isQualified) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindLong(8, entity.index.toLong())
      }
    }
    // Writes all twenty bonus columns in one row. Missing text values go in as NULL rather than
    // empty text, and the readers null-check every text column, so a null survives the round trip
    // as null.
    this.__insertionAdapterOfBonus = object : EntityInsertionAdapter<Bonus>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bonuses` (`_id`,`timing`,`effective_date`,`expiry_date`,`required_deliveries`,`completed_deliveries`,`progress_text`,`earned`,`in_progress`,`limit_count`,`reward_title`,`task_title`,`timing_text`,`terms_text`,`signature`,`missed_orders`,`amount`,`ordinal`,`completed_time`,`timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Bonus) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        // Timing is not stored as is: the converter turns it into text first. A null result from
        // store is bound as NULL, the same rule that the update adapter and
        // observeBonusesWithTiming follow, so all three stay consistent with what retrieve later
        // reads.
        val _tmp: String? = __bonusTimingConverter.store(entity.timing)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.effectiveDate)
        statement.bindLong(4, entity.expiryDate)
        statement.bindLong(5, entity.requiredDeliveries.toLong())
        statement.bindLong(6, entity.completedDeliveries.toLong())
        if (entity.progressText == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.progressText)
        }
        val _tmp_1: Int = if (entity.earned) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.inProgress) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindLong(10, entity.limitCount.toLong())
        if (entity.rewardTitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.rewardTitle)
        }
        if (entity.taskTitle == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.taskTitle)
        }
        if (entity.timingText == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.timingText)
        }
        if (entity.termsText == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.termsText)
        }
        if (entity.signature == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.signature)
        }
        if (entity.missedOrders == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.missedOrders)
        }
        // amount is the one floating-point column of a bonus. It is bound with bindDouble and read
        // back with getDouble, so a fractional amount such as 12.5 comes back as 12.5 and is not
        // cut to a whole number.
        statement.bindDouble(17, entity.amount)
        statement.bindLong(18, entity.ordinal.toLong())
        statement.bindLong(19, entity.completedTime)
        if (entity.timezone == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.timezone)
        }
      }
    }
    // The _id column comes last in this INSERT, while the readers look it up by name, so its
    // position does not matter when reading. The summary id is bound as a number and cannot be
    // NULL here.
    this.__insertionAdapterOfBonusSummary = object : EntityInsertionAdapter<BonusSummary>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bonus_summaries` (`upcoming_bonuses`,`earned_bonuses`,`_id`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BonusSummary) {
        statement.bindLong(1, entity.upcomingBonuses.toLong())
        statement.bindLong(2, entity.earnedBonuses.toLong())
        statement.bindLong(3, entity.id.toLong())
      }
    }
    // Writes all eighteen pay period columns. There is no update adapter for pay periods, so a
    // changed period is written again through this INSERT OR REPLACE, which replaces any row that
    // clashes on a key with the new values.
    this.__insertionAdapterOfPayPeriod = object : EntityInsertionAdapter<PayPeriod>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pay_periods` (`start_date`,`end_date`,`amount`,`delivery_quote`,`delivery_tip`,`delivery_count`,`offer_count`,`true_up`,`scheduled_minutes`,`adjusted_amount`,`bonus_amount`,`engaged_minutes`,`quarterly_engaged_minutes`,`weekly_avg_engaged_minutes`,`quarter_start`,`total_engaged_hours`,`subsidy_eligibility_status`,`subsidy_proof_of_insurance_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PayPeriod) {
        statement.bindLong(1, entity.startDate)
        statement.bindLong(2, entity.endDate)
        statement.bindLong(3, entity.amount)
        statement.bindLong(4, entity.deliveryQuote)
        statement.bindLong(5, entity.deliveryTip)
        statement.bindLong(6, entity.deliveryCount.toLong())
        statement.bindLong(7, entity.offerCount.toLong())
        statement.bindLong(8, entity.trueUpAmount)
        statement.bindLong(9, entity.scheduledMinutes.toLong())
        statement.bindLong(10, entity.adjustedAmount)
        statement.bindLong(11, entity.bonusAmount)
        statement.bindLong(12, entity.engagedMinutes.toLong())
        statement.bindLong(13, entity.quarterlyEngagedMinutes.toLong())
        statement.bindLong(14, entity.weeklyAverageEngagedMinutes.toLong())
        statement.bindLong(15, entity.quarterStart)
        statement.bindLong(16, entity.engagedHours.toLong())
        // The two subsidy status texts are the only nullable pay period columns. Every other field
        // is bound as a number with no null check.
        if (entity.subsidyElibiligyStatus == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.subsidyElibiligyStatus)
        }
        if (entity.subsidyProofOfInsuranceStatus == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, entity.subsidyProofOfInsuranceStatus)
        }
      }
    }
    // pay_period_id links a pay day to its period. The readers match it against the period's
    // start_date rather than a row id, so for a day to appear under a period, the value written
    // here must equal that period's start_date.
    this.__insertionAdapterOfPayDay = object : EntityInsertionAdapter<PayDay>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pay_days` (`_id`,`pay_period_id`,`amount`,`delivery_quote`,`delivery_tip`,`delivery_count`,`offer_count`,`true_up`,`scheduled_minutes`,`adjusted_amount`,`acceptance_rate`,`bonus_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PayDay) {
        // The pay day id is a number, unlike the text ids of offers, deliveries and bonuses. It is
        // bound with bindLong, so a pay day is never written with a NULL _id.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.payPeriodId)
        statement.bindLong(3, entity.amount)
        statement.bindLong(4, entity.deliveryQuote)
        statement.bindLong(5, entity.deliveryTip)
        statement.bindLong(6, entity.deliveryCount.toLong())
        statement.bindLong(7, entity.offerCount.toLong())
        statement.bindLong(8, entity.trueUpAmount)
        statement.bindLong(9, entity.scheduledMinutes.toLong())
        statement.bindLong(10, entity.adjustedAmount)
        statement.bindLong(11, entity.acceptanceRate.toLong())
        statement.bindLong(12, entity.bonusAmount)
      }
    }
    // pay_day_id ties an offer to a pay day. _fun_payOffersFetch_1 looks offers up by this column
    // using pay day _id values, and _getActivity filters on it as an inclusive range.
    this.__insertionAdapterOfPayOffer = object : EntityInsertionAdapter<PayOffer>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pay_offers` (`_id`,`pay_day_id`,`datetime`,`type`,`amount`,`status`,`secondary_info`,`disbursement_type`,`disbursed_amount`,`fee_amount`,`nominal_amount`,`engaged_minutes`,`legislative_group`,`accrued_eligible_earnings_amount`,`earnings_beyond_nominal_amount`,`adjustment_type`,`faq_legislation_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PayOffer) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        statement.bindLong(2, entity.payDayId)
        statement.bindLong(3, entity.datetime)
        if (entity.type == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.type)
        }
        statement.bindLong(5, entity.amount)
        if (entity.status == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.status)
        }
        if (entity.secondaryInfo == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.secondaryInfo)
        }
        if (entity.disbursementType == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.disbursementType)
        }
        // The optional money and minute fields are nullable Ints. A null becomes SQL NULL and any
        // value is widened to a long, so 0 and null stay distinct in the table and read back as 0
        // and null respectively.
        if (entity.disbursedAmount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.disbursedAmount.toLong())
        }
        if (entity.feeAmount == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.feeAmount.toLong())
        }
        if (entity.nominalAmount == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.nominalAmount.toLong())
        }
        if (entity.engagedMinutes == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, entity.engagedMinutes.toLong())
        }
        if (entity.legislativeGroup == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.legislativeGroup)
        }
        if (entity.accruedEligibleEarningsAmount == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, entity.accruedEligibleEarningsAmount.toLong())
        }
        if (entity.earningsBeyondNominalAmount == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.earningsBeyondNominalAmount.toLong())
        }
        if (entity.adjustmentType == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.adjustmentType)
        }
        if (entity.faqLegislationUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.faqLegislationUrl)
        }
      }
    }
    // Writes a delivery as one flat row of thirty-one columns. Its own fields come first, then the
    // EngagementDetails, DeliveryPayDetails and DisplaySettings objects flattened into prefixed
    // columns 20 to 31. The explicit SELECT in _fun_payDeliveriesFetch_1 lists the same columns in
    // the same order and reads them by position.
    this.__insertionAdapterOfPayDelivery = object : EntityInsertionAdapter<PayDelivery>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pay_deliveries` (`_id`,`pay_offer_id`,`type`,`amount`,`datetime`,`completed`,`status`,`delivery_rate`,`distance_rate`,`distance_quantity`,`distance_total`,`bonus`,`quote`,`tip`,`restaurant`,`cancelled_data_time`,`return`,`cancellation_source`,`delivery_pay_excluding_tip_amount`,`engagement_details_estimated_time`,`engagement_details_estimated_miles`,`engagement_details_actual_time`,`engagement_details_actual_miles`,`engagement_details_completion_percentage`,`engagement_details_timestamp_begin`,`engagement_details_timestamp_end`,`engagement_details_route_json`,`pay_details_amount`,`pay_details_sections`,`display_cancellation_source`,`display_pay_and_tip_breakdown`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PayDelivery) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.offerId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.offerId)
        }
        if (entity.type == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.type)
        }
        statement.bindLong(4, entity.amount)
        statement.bindLong(5, entity.datetime)
        val _tmp: Int = if (entity.completed) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        if (entity.status == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.status)
        }
        statement.bindLong(8, entity.deliveryRate)
        statement.bindLong(9, entity.distanceRate)
        statement.bindDouble(10, entity.distanceQuantity)
        statement.bindLong(11, entity.distanceTotal)
        statement.bindLong(12, entity.bonus)
        statement.bindLong(13, entity.quote)
        statement.bindLong(14, entity.tip)
        if (entity.restaurant == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.restaurant)
        }
        // A null cancelledDateTime is stored as NULL and read back as null, not as 0. A set value
        // is bound as a long.
        if (entity.cancelledDateTime == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.cancelledDateTime)
        }
        // returnPay goes to the column named return, which is a SQL keyword. The backtick quoting
        // around every column name in the INSERT text is what allows such a name to be used.
        statement.bindLong(17, entity.returnPay)
        if (entity.cancellationSource == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, entity.cancellationSource)
        }
        if (entity.deliveryPayExcludingTipAmount == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, entity.deliveryPayExcludingTipAmount.toLong())
        }
        // The embedded engagement details object itself has a non-null type, and only its fields
        // may be null. Each null field becomes NULL in one of columns 20 to 27.
        val _engagementDetails: EngagementDetails = entity.engagementDetails
        if (_engagementDetails.estimatedTimeInMinutes == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _engagementDetails.estimatedTimeInMinutes.toLong())
        }
        if (_engagementDetails.estimatedDistanceInMiles == null) {
          statement.bindNull(21)
        } else {
          // Miles are widened to double for binding. The loader reads them back with getFloat, so
          // a value is stored at double precision but returned as a Float; 3.1 can therefore come
          // back as the nearest float.
          statement.bindDouble(21, _engagementDetails.estimatedDistanceInMiles.toDouble())
        }
        if (_engagementDetails.actualTimeInMinutes == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _engagementDetails.actualTimeInMinutes.toLong())
        }
        if (_engagementDetails.actualDistanceInMiles == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _engagementDetails.actualDistanceInMiles.toDouble())
        }
        if (_engagementDetails.completionPercentage == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _engagementDetails.completionPercentage.toLong())
        }
        if (_engagementDetails.actualEngagementTimeUTC == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _engagementDetails.actualEngagementTimeUTC)
        }
        if (_engagementDetails.actualDisengagementTimeUTC == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _engagementDetails.actualDisengagementTimeUTC)
        }
        if (_engagementDetails.routeRawDetails == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _engagementDetails.routeRawDetails)
        }
        // The pay details object is flattened into two columns: the total goes into 28, and
        // detailsJsonArray, kept as a single text value, goes into 29.
        val _payDetails: DeliveryPayDetails = entity.payDetails
        if (_payDetails.totalAmount == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _payDetails.totalAmount.toLong())
        }
        if (_payDetails.detailsJsonArray == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _payDetails.detailsJsonArray)
        }
        // The two display flags are stored as 1 or 0 in columns 30 and 31 and cannot be NULL,
        // because both are plain Booleans on a non-null DisplaySettings.
        val _displaySettings: DisplaySettings = entity.displaySettings
        val _tmp_1: Int = if (_displaySettings.showCancellationSource) 1 else 0
        statement.bindLong(30, _tmp_1.toLong())
        val _tmp_2: Int = if (_displaySettings.showPayAndTipBreakdown) 1 else 0
        statement.bindLong(31, _tmp_2.toLong())
      }
    }
    // Most goal-with-progress fields are nullable, including completedTime, both delivery counts
    // and both dates, and each is bound as NULL when missing. offer_id links a goal to the pay
    // offer with that _id, which is how _getActivity attaches goals to offers.
    this.__insertionAdapterOfGoalWithProgress = object : EntityInsertionAdapter<GoalWithProgress>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `goals_with_progress` (`_id`,`offer_id`,`type`,`completed_time`,`reward_type`,`reward_amount`,`deliveries_required`,`deliveries_completed`,`effective_date`,`expiry_date`,`earned`,`title`,`bonus_limit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: GoalWithProgress) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.offerId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.offerId)
        }
        if (entity.type == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.type)
        }
        if (entity.completedTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.completedTime)
        }
        if (entity.rewardType == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.rewardType)
        }
        // amount fills the reward_amount column. Apart from the earned flag, it is the only number
        // in this row bound without a null check.
        statement.bindLong(6, entity.amount)
        if (entity.deliveriesRequired == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.deliveriesRequired.toLong())
        }
        if (entity.deliveriesCompleted == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.deliveriesCompleted.toLong())
        }
        if (entity.effectiveDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.effectiveDate)
        }
        if (entity.expiryDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.expiryDate)
        }
        val _tmp: Int = if (entity.earned) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        if (entity.title == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.title)
        }
        if (entity.limit == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, entity.limit.toLong())
        }
      }
    }
    // Each engaged-details row carries an offer_id. _getActivity uses that value to attach the row
    // to the offer with the same _id. Rate and minutes are plain numbers and are never bound as
    // NULL.
    this.__insertionAdapterOfEngagedDetailsByRate = object : EntityInsertionAdapter<EngagedDetailsByRate>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `engaged_details_by_rate` (`_id`,`offer_id`,`subsidy_rate`,`engaged_minutes`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: EngagedDetailsByRate) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.offerId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.offerId)
        }
        statement.bindLong(3, entity.subsidyRate.toLong())
        statement.bindLong(4, entity.engagedMinutes.toLong())
      }
    }
    // The entity's text field is written to the title column. The readers take title back into the
    // same constructor position, so the field and the column line up even though their names
    // differ.
    this.__insertionAdapterOfIncompleteBonus = object : EntityInsertionAdapter<IncompleteBonus>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `incomplete_bonuses` (`_id`,`pay_period_id`,`title`,`effective_date`,`expiry_date`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: IncompleteBonus) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        statement.bindLong(2, entity.payPeriodId)
        if (entity.text == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.text)
        }
        statement.bindLong(4, entity.effectiveDate)
        statement.bindLong(5, entity.expiryDate)
      }
    }
    this.__insertionAdapterOfGoal = object : EntityInsertionAdapter<Goal>(__db) {
      // nullif(?, 0) turns a bound id of 0 into NULL before it reaches _id. A Goal with id 0 is
      // therefore written without an explicit id, while a Goal with id 7 goes in as _id 7.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `goals` (`_id`,`bonus_id`,`text`,`progress`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Goal) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.bonusId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.bonusId)
        }
        if (entity.text == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.text)
        }
        statement.bindDouble(4, entity.progress)
      }
    }
    // Updates one subsidy row, matched by name. The name is bound twice: as the new value in
    // placeholder 1 and as the match key in placeholder 9. This update therefore cannot rename a
    // row; a level whose name was changed matches no row and changes nothing.
    this.__updateAdapterOfHealthcareSubsidyLevel = object :
        EntityDeletionOrUpdateAdapter<HealthcareSubsidyLevel>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `subsidies` SET `name` = ?,`rate` = ?,`req_engaged_hours` = ?,`req_weekly_avg_engaged_hours` = ?,`remaining_engaged_hours_needed` = ?,`percent_qualified` = ?,`is_qualified` = ?,`sequence` = ? WHERE `name` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: HealthcareSubsidyLevel) {
        if (entity.name == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.name)
        }
        statement.bindLong(2, entity.rate.toLong())
        statement.bindLong(3, entity.requiredEngagedHours.toLong())
        statement.bindLong(4, entity.requiredWeeklyEngagedHours.toLong())
        statement.bindLong(5, entity.remainingHours.toLong())
        statement.bindLong(6, entity.percentQualified.toLong())
        val _tmp: Int = if (entity.isQualified) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindLong(8, entity.index.toLong())
        // With a null name, the WHERE clause becomes name = NULL. SQL never treats that as true,
        // so the update changes 0 rows and update returns 0.
        if (entity.name == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.name)
        }
      }
    }
    // Matches a bonus by its _id, which is bound again in placeholder 21 after the twenty SET
    // values, so a bonus with a null id updates nothing. OR ABORT makes a constraint failure stop
    // this statement and throw, rather than replace other rows.
    this.__updateAdapterOfBonus = object : EntityDeletionOrUpdateAdapter<Bonus>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `bonuses` SET `_id` = ?,`timing` = ?,`effective_date` = ?,`expiry_date` = ?,`required_deliveries` = ?,`completed_deliveries` = ?,`progress_text` = ?,`earned` = ?,`in_progress` = ?,`limit_count` = ?,`reward_title` = ?,`task_title` = ?,`timing_text` = ?,`terms_text` = ?,`signature` = ?,`missed_orders` = ?,`amount` = ?,`ordinal` = ?,`completed_time` = ?,`timezone` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Bonus) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        val _tmp: String? = __bonusTimingConverter.store(entity.timing)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.effectiveDate)
        statement.bindLong(4, entity.expiryDate)
        statement.bindLong(5, entity.requiredDeliveries.toLong())
        statement.bindLong(6, entity.completedDeliveries.toLong())
        if (entity.progressText == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.progressText)
        }
        val _tmp_1: Int = if (entity.earned) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.inProgress) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindLong(10, entity.limitCount.toLong())
        if (entity.rewardTitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.rewardTitle)
        }
        if (entity.taskTitle == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.taskTitle)
        }
        if (entity.timingText == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.timingText)
        }
        if (entity.termsText == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.termsText)
        }
        if (entity.signature == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.signature)
        }
        if (entity.missedOrders == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.missedOrders)
        }
        statement.bindDouble(17, entity.amount)
        statement.bindLong(18, entity.ordinal.toLong())
        statement.bindLong(19, entity.completedTime)
        if (entity.timezone == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.timezone)
        }
        // This second binding of the id is the WHERE key. Because it is the same value as
        // placeholder 1, the SET of _id always writes back the id the row already has.
        if (entity.id == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.id)
        }
      }
    }
    // Same shape for bonus summaries: three SET values, then the id again as the match key in
    // placeholder 4.
    this.__updateAdapterOfBonusSummary = object : EntityDeletionOrUpdateAdapter<BonusSummary>(__db)
        {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `bonus_summaries` SET `upcoming_bonuses` = ?,`earned_bonuses` = ?,`_id` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BonusSummary) {
        statement.bindLong(1, entity.upcomingBonuses.toLong())
        statement.bindLong(2, entity.earnedBonuses.toLong())
        statement.bindLong(3, entity.id.toLong())
        statement.bindLong(4, entity.id.toLong())
      }
    }
    // Deletes the periods that start strictly before the bound time. Only pay_periods rows are
    // named in this statement, so their pay days and other linked rows are not deleted by it.
    this.__preparedStmtOfRemoveStaleRecords = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM pay_periods WHERE start_date < ?"
    }
    // Each delete below matches one key column. Callers bind a null key as NULL, and since key =
    // NULL is never true, such a call removes nothing and returns 0.
    this.__preparedStmtOfDeleteHealthcareSubsidyLevel = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM subsidies WHERE name=?"
    }
    this.__preparedStmtOfDeleteBonus = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM bonuses WHERE _id=?"
    }
    this.__preparedStmtOfDeleteBonusSummary = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM bonus_summaries WHERE _id=?"
    }
    // Deletes by pay_period_id, the column that holds a period's start_date value. The caller
    // therefore passes that start date as the key, not a row id.
    this.__preparedStmtOfDeleteIncompleteBonuses = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM incomplete_bonuses WHERE pay_period_id=?"
    }
    // Same start_date filter as the removeStaleRecords statement, kept as a separate shared
    // statement so that deletePayPeriods and removeStaleRecords can each hold their own.
    this.__preparedStmtOfDeletePayPeriods = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM pay_periods WHERE start_date<?"
    }
    this.__preparedStmtOfDeletePayDay = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM pay_days WHERE _id=?"
    }
    this.__preparedStmtOfDeletePayOffer = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM pay_offers WHERE _id=?"
    }
    this.__preparedStmtOfDeletePayDelivery = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM pay_deliveries WHERE _id=?"
    }
    this.__preparedStmtOfDeleteGoalWithProgress = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM goals_with_progress WHERE _id=?"
    }
    this.__preparedStmtOfDeleteEngagedDetailsByRate = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM engaged_details_by_rate WHERE _id=?"
    }
  }

    /**
     * The insert runs on Room's transaction executor (inTransaction is true) and again inside
     * begin/endTransaction. setTransactionSuccessful is reached only if the insert returned, so
     * when bind or the insert throws, endTransaction rolls the row back and the exception reaches
     * the suspended caller.
     */
    override suspend fun insert(entity: PayPeriod) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPayPeriod.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Inserts every level in the array through one compiled statement, inside one transaction.
     * Either every element is written or, if one throws, none is. An empty array writes nothing
     * and still commits an empty transaction.
     */
    override suspend fun insertAll(entities: Array<HealthcareSubsidyLevel>) = CoroutinesRoom.execute(__db, true, object :
            Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfHealthcareSubsidyLevel.insert(entities)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    // Runs the sync body in a database transaction
    override suspend fun sync(levels: Array<HealthcareSubsidyLevel>): Int = __db.withTransaction { syncInTransaction(levels) }

    /**
     * Returns the count from handle: 1 when a row with that name existed and was updated, and 0
     * when none matched, a null name included.
     */
    override suspend fun update(entity: HealthcareSubsidyLevel) = CoroutinesRoom.execute(__db, true, object :
            Callable<Int> {
        override fun call(): Int {
            __db.beginTransaction()
            try {
                val _result = __updateAdapterOfHealthcareSubsidyLevel.handle(entity)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Same pattern as the pay period insert: one row, one transaction, rolled back if bind or the
     * insert throws. The day's offers are not written here.
     */
    override suspend fun insert(entity: PayDay) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPayDay.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * All bonuses in the array are written in one transaction. Each bonus's timing goes through
     * the converter inside bind, so a converter failure for one bonus rolls back the whole batch.
     */
    override suspend fun insertAll(entities: Array<Bonus>) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfBonus.insert(entities)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Runs syncInTransaction for bonuses inside withTransaction and returns its count. If it
     * throws, every change it made is rolled back together.
     */
    override suspend fun sync(bonuss: Array<Bonus>): Int = __db.withTransaction { syncInTransaction(bonuss) }

    /**
     * Returns the number of bonus rows changed: 1 when a row has the bonus's id and 0 when none
     * does, a null id included.
     */
    override suspend fun update(entity: Bonus) = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
        override fun call(): Int {
            __db.beginTransaction()
            try {
                val _result = __updateAdapterOfBonus.handle(entity)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Writes one offer row only. Its deliveries, goals and engaged details are separate rows with
     * their own insert methods, and they are linked to this offer through its _id.
     */
    override suspend fun insert(entity: PayOffer) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPayOffer.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Writes the summaries in one transaction. A summary whose id clashes with an existing row
     * replaces that row.
     */
    override suspend fun insertAll(entities: Array<BonusSummary>) =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfBonusSummary.insert(entities)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Same transactional wrapping as the bonus sync, for bonus summaries.
     */
    override suspend fun sync(summarys: Array<BonusSummary>): Int = __db.withTransaction { syncInTransaction(summarys) }

    /**
     * Returns 1 when a summary with that id was updated and 0 when none matched.
     */
    override suspend fun update(entity: BonusSummary) = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
        override fun call(): Int {
            __db.beginTransaction()
            try {
                val _result = __updateAdapterOfBonusSummary.handle(entity)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Writes one delivery row and flattens its embedded objects as laid out in the adapter. The
     * offer it points to through offerId is not written by this call.
     */
    override suspend fun insert(entity: PayDelivery) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPayDelivery.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Writes one goal-with-progress row. It will only show up in _getActivity under an offer whose
     * _id equals its offerId.
     */
    override suspend fun insert(entity: GoalWithProgress) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfGoalWithProgress.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Writes one engaged-details row, linked to an offer through offerId in the same way as goals.
     */
    override suspend fun insert(entity: EngagedDetailsByRate) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfEngagedDetailsByRate.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Writes one incomplete bonus. deleteIncompleteBonuses removes it again when called with its
     * payPeriodId.
     */
    override suspend fun insert(entity: IncompleteBonus) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfIncompleteBonus.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * The Goal insert is the only one whose id may be 0; in that case the id is stored as NULL
     * through the nullif in its SQL.
     */
    override suspend fun insert(entity: Goal) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfGoal.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Single-row form of insertAll for subsidy levels. A row that clashes on a key is replaced.
     */
    override suspend fun insert(entity: HealthcareSubsidyLevel) = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfHealthcareSubsidyLevel.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

  // Interface default implementations
  private suspend fun handlePayPeriodSyncDefault(data: IPayRepository.Companion.SyncData) =
      super.handlePayPeriodSync(data)

  private suspend fun syncHealthcareSubsidyLevels(healthcareSubsidyLevels: Array<HealthcareSubsidyLevel>) =
      super.sync(*healthcareSubsidyLevels)

  private suspend fun syncBonuses(bonuses: Array<Bonus>) =
      super.sync(*bonuses)

  private suspend fun syncBonusSummaries(bonusSummaries: Array<BonusSummary>) =
      super.sync(*bonusSummaries)

  /**
   * Returns every pay period together with its pay days, each pay day with its offers and each
   * offer with its deliveries. The nested levels are loaded by _fun_payDaysFetch_1 and the loaders
   * it calls in turn.
   */
  public override suspend fun _fetchAllPayPeriods(): List<IPayRepository.PayPeriodJoin> {
    val _sql: String = "SELECT * FROM pay_periods"
    // Acquired with zero arguments because the SQL has no placeholders. The pooled query is
    // released in the inner finally once the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // inTransaction is true and the body also opens its own transaction, so the period query and
    // the nested pay day, offer and delivery queries all run inside one transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<IPayRepository.PayPeriodJoin>> {
      public override fun call(): List<IPayRepository.PayPeriodJoin> {
        __db.beginTransaction()
        try {
          // The cursor is read twice: the first pass collects keys, then, after a rewind, the
          // second pass builds the results.
          val _cursor: Cursor = SortOrder.query(__db, _statement, true)
          try {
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
            // Keys are start_date values, not row ids. Pay days are matched to a period through a
            // pay_period_id equal to that period's start_date.
            val _collectionpayDays: LongSparseArray<ArrayList<IPayRepository.PayDayJoin>> = LongSparseArray<ArrayList<IPayRepository.PayDayJoin>>()
            while (_cursor.moveToNext()) {
              val _tmpKey: Long = _cursor.getLong(_cursorIndexOfStartDate)
              // Two periods with the same start_date share one entry, so both later receive the
              // same list object holding all pay days for that value.
              if (!_collectionpayDays.containsKey(_tmpKey)) {
                _collectionpayDays.put(_tmpKey, ArrayList<IPayRepository.PayDayJoin>())
              }
            }
            // Rewinds to before the first row so that the second loop starts at row 0. Without the
            // rewind, moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1)
            // Fills each list in the map in place with one pay-day query over all keys. An empty
            // table gives an empty map, and the loader then returns without querying.
            _fun_payDaysFetch_1(_collectionpayDays)
            // Sized to the row count so the list does not need to grow. Items are added in cursor
            // order, which the query leaves unspecified because it has no ORDER BY.
            val _result: MutableList<IPayRepository.PayPeriodJoin> = ArrayList<IPayRepository.PayPeriodJoin>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: IPayRepository.PayPeriodJoin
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
              // quarter_start is read as a long, like the two period dates, while the minute and
              // amount columns are read as Ints.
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
              // Only the two status texts are null-checked. Every numeric column is read directly
              // with getInt or getLong, and the values are passed in the constructor's parameter
              // order.
              _tmpPayPeriod = PayPeriod(_tmpStartDate,_tmpEndDate,_tmpAmount,_tmpDeliveryQuote,_tmpDeliveryTip,_tmpDeliveryCount,_tmpOfferCount,_tmpTrueUp,_tmpScheduledMinutes,_tmpAdjustedAmount,_tmpBonusAmount,_tmpEngagedMinutes,_tmpQuarterlyEngagedMinutes,_tmpWeeklyAvgEngagedMinutes,_tmpQuarterStart,_tmpTotalEngagedHours,_tmpSubsidyEligibilityStatus,_tmpSubsidyProofOfInsuranceStatus)
              val _tmpPayDaysCollection: ArrayList<IPayRepository.PayDayJoin>
              val _tmpKey_1: Long
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfStartDate)
              // The !! holds because the first pass put an entry for every start_date in the
              // cursor, including the one for this row.
              _tmpPayDaysCollection = _collectionpayDays.get(_tmpKey_1)!!
              _item = IPayRepository.PayPeriodJoin(_tmpPayPeriod,_tmpPayDaysCollection)
              _result.add(_item)
            }
            // Marks the transaction for commit only after all rows were built. If any read throws,
            // endTransaction below rolls back and the exception reaches the caller.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            // Returns the pooled query. The callable runs once, so the query is released here
            // rather than in a finalizer.
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Looks up the period whose start_date equals date, with its pay days, offers and deliveries.
   * Returns null when no period starts at date.
   */
  public override suspend fun _fetchFullPayPeriods(date: Long): IPayRepository.PayPeriodJoin? {
    val _sql: String = "SELECT * FROM pay_periods WHERE start_date = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(1, _sql)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, date)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Runs with inTransaction false and opens no explicit transaction, unlike _fetchAllPayPeriods,
    // so the period query and the nested loaders run as separate reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<IPayRepository.PayPeriodJoin?> {
      public override fun call(): IPayRepository.PayPeriodJoin? {
        val _cursor: Cursor = SortOrder.query(__db, _statement, true)
        try {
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
          _cursor.moveToPosition(-1)
          // Loads pay days for every row the cursor holds, even though only the first row becomes
          // the result. Rows sharing a start_date share one key, so the map holds one entry for
          // them either way.
          _fun_payDaysFetch_1(_collectionpayDays)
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
            _tmpPayDaysCollection = _collectionpayDays.get(_tmpKey_1)!!
            _result = IPayRepository.PayPeriodJoin(_tmpPayPeriod,_tmpPayDaysCollection)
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

  /**
   * Returns the offers whose pay_day_id lies between payDayIdStart and payDayIdEnd, both ends
   * included, each with its deliveries, goals and engaged details. For example, start 10 and end
   * 12 return the offers of pay days 10, 11 and 12, while a start above the end returns an empty
   * list.
   */
  public override suspend fun _getActivity(payDayIdStart: Long, payDayIdEnd: Long):
      List<IPayRepository.PayOfferJoin> {
    val _sql: String = "SELECT * FROM pay_offers WHERE pay_day_id >= ? AND pay_day_id <= ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(2, _sql)
    var _argIndex: Int = 1
    // Placeholders are bound from index 1 in the order they appear in the SQL, start first and end
    // second. Swapping the two values would empty the result whenever start is below end.
    _statement.bindLong(_argIndex, payDayIdStart)
    _argIndex = 2
    _statement.bindLong(_argIndex, payDayIdEnd)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<IPayRepository.PayOfferJoin>> {
      public override fun call(): List<IPayRepository.PayOfferJoin> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = SortOrder.query(__db, _statement, true)
          try {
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
            // Three maps keyed by offer _id, one for each child table. All three get their keys in
            // the first cursor pass and are then filled by the loaders below.
            val _collectionpayDeliveries: ArrayMap<String, ArrayList<PayDelivery>> =
                ArrayMap<String, ArrayList<PayDelivery>>()
            val _collectionpayGoals: ArrayMap<String, ArrayList<GoalWithProgress>> =
                ArrayMap<String, ArrayList<GoalWithProgress>>()
            val _collectionpayEngagedDeliveryDetailsByRate: ArrayMap<String, ArrayList<EngagedDetailsByRate>> =
                ArrayMap<String, ArrayList<EngagedDetailsByRate>>()
            // The _id is read three times per row, once for each map. A null _id adds no key, so
            // such an offer receives fresh empty lists in the second pass.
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
            // Rewinds before the second pass, as in _fetchAllPayPeriods.
            _cursor.moveToPosition(-1)
            // Each loader runs one IN query over all keys of its map, or hands maps of more than
            // 999 keys to the DropMode helper, and appends child rows to the lists in place.
            _fun_payDeliveriesFetch_1(_collectionpayDeliveries)
            _fun_goalsWithProgressFetch_1(_collectionpayGoals)
            _fun_engagedDetailsByRateFetch_1(_collectionpayEngagedDeliveryDetailsByRate)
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
              _tmpPayOffer = PayOffer(_tmpId,_tmpPayDayId,_tmpDatetime,_tmpType,_tmpAmount,_tmpStatus,_tmpSecondaryInfo,_tmpDisbursementType,_tmpDisbursedAmount,_tmpFeeAmount,_tmpNominalAmount,_tmpEngagedMinutes,_tmpLegislativeGroup,_tmpAccruedEligibleEarningsAmount,_tmpEarningsBeyondNominalAmount,_tmpAdjustmentType,_tmpFaqLegislationUrl)
              val _tmpDeliveryCollection: ArrayList<PayDelivery>
              val _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId)
              }
              // The !! holds because every non-null _id was put into the map during the first
              // pass.
              if (_tmpKey_3 != null) {
                _tmpDeliveryCollection = _collectionpayDeliveries.get(_tmpKey_3)!!
              } else {
                // An offer with a null _id cannot be matched to any children, so it gets a new
                // empty list that no other offer shares.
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
              // The join object holds the same list objects the loaders filled, so two offers
              // sharing an _id also share their child lists.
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

    /**
     * Observes the period that starts at start as a Flow. The callable reruns, and the flow emits
     * a new value, each time pay_deliveries, pay_offers, pay_days or pay_periods changes. Changes
     * to other tables do not trigger a rerun.
     */
    override fun _observeFullPayPeriods(start: Long): Flow<PayPeriodJoin?> {
        val _sql: String = "SELECT * FROM pay_periods WHERE start_date = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(1, _sql)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, start)
        // The names listed here are the tables this read and its nested loaders query. A table
        // read by the callable but missing from this array would not trigger a rerun when it
        // changes.
        return CoroutinesRoom.createFlow(__db, true, arrayOf("pay_deliveries",
                "pay_offers", "pay_days", "pay_periods"), object : Callable<PayPeriodJoin?> {
            public override fun call(): PayPeriodJoin? {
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
                        val _collectionpayDays: LongSparseArray<ArrayList<PayDayJoin>> =
                                LongSparseArray<ArrayList<PayDayJoin>>()
                        while (_cursor.moveToNext()) {
                            val _tmpKey: Long = _cursor.getLong(_cursorIndexOfStartDate)
                            if (!_collectionpayDays.containsKey(_tmpKey)) {
                                _collectionpayDays.put(_tmpKey, ArrayList<PayDayJoin>())
                            }
                        }
                        _cursor.moveToPosition(-1)
                        _fun_payDaysFetch_1(_collectionpayDays)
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
                            _tmppayDays = _collectionpayDays.get(_tmpKey_1)!!
                            _result = PayPeriodJoin(_tmpPayPeriod,_tmppayDays)
                        } else {
                            _result = null
                        }
                        // Commits the explicit transaction that spans the period query and its
                        // nested loaders before the value is emitted.
                        __db.setTransactionSuccessful()
                        return _result
                    } finally {
                        // Only the cursor is closed here. The bound query is kept for the next
                        // rerun of this callable.
                        _cursor.close()
                    }
                } finally {
                    __db.endTransaction()
                }
            }

            // Releases the query only when the callable is garbage-collected, because every rerun
            // of the flow needs the same bound query. Releasing it after the first run would leave
            // later runs without it.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Deletes the bonus with this id and returns how many rows were removed. A null id binds NULL,
     * and _id = NULL matches nothing, so the result is then 0.
     */
    public override suspend fun deleteBonus(id: String?): Int = CoroutinesRoom.execute(__db,
            object : Callable<Int> {
        public override fun call(): Int {
            // The shared statement is bound before the try block; the outer finally hands it back
            // after the delete, whether the transaction commits or rolls back.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBonus.acquire()
            var _argIndex: Int = 1
            if (id == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, id)
            }
            try {
                __db.beginTransaction()
                try {
                    // executeUpdateDelete returns the number of rows the DELETE removed, and that
                    // number is returned once the transaction is marked successful.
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
     * Deletes the summary with this numeric id and returns the number of rows removed, 0 when no
     * row has that id.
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
     * Deletes one engaged-details row by its own _id, not by offer_id. A null id removes nothing.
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
     * Deletes one goal-with-progress row matched by _id. Goals of the same offer that have other
     * ids stay in place.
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
     * Deletes the subsidy level with this name. As in the update adapter, the name is the key, and
     * a null name removes nothing.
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
     * Deletes every incomplete bonus whose pay_period_id equals startDate, which matches the
     * period keys the readers build from start_date. It returns nothing, so the caller cannot tell
     * how many rows were removed.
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
     * Deletes one pay day. Offers that refer to it through pay_day_id are not named in this
     * statement.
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
     * Deletes one delivery by _id and returns the count; a null id gives 0.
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
     * Deletes one offer by _id. Its deliveries, goals and engaged details are separate rows and
     * are not named in this statement.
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
     * Deletes every pay period that starts before cleanupThreshold; a period starting exactly at
     * the threshold is kept. The row count is discarded.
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

  // Room query methods that read bonus, bonus summary, engaged detail, goal, subsidy and
  // incomplete bonus rows into lists.
  public override suspend fun fetchAllBonus(): List<Bonus> {
    // Reads every bonus row. The timing text is turned back into a Bonus.Timing by the shared
    // converter, and all other columns map one to one onto constructor arguments.
    val _sql: String = "SELECT * FROM bonuses"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // A plain read: inTransaction is false and there is no explicit transaction, since a single
    // query builds the whole result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<Bonus>> {
      public override fun call(): List<Bonus> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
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
          // An empty table yields an empty list, not null.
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
            // A NULL timing column reaches the converter as null, and whatever the converter
            // returns becomes the bonus's timing.
            _tmpTiming = __bonusTimingConverter.retrieve(_tmp)
            val _tmpEffectiveDate: Long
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
            // Any non-zero stored value reads as true, so a stored 1 and a stored 2 both give
            // earned = true.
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
            _item = Bonus(_tmpId,_tmpTiming,_tmpEffectiveDate,_tmpExpiryDate,_tmpRequiredDeliveries,_tmpCompletedDeliveries,_tmpProgressText,_tmpEarned,_tmpInProgress,_tmpLimitCount,_tmpRewardTitle,_tmpTaskTitle,_tmpTimingText,_tmpTerms,_tmpSignature,_tmpDbMissedOrders,_tmpAmount,_tmpOrdinal,_tmpCompletedTime,_tmpTimezone)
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
            _tmpUpcomingBonuses = _cursor.getInt(_cursorIndexOfUpcomingBonuses)
            val _tmpEarnedBonuses: Int
            _tmpEarnedBonuses = _cursor.getInt(_cursorIndexOfEarnedBonuses)
            // The constructor takes only the two counts, so the id is set on the built object
            // after the _id column has been read.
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

  /**
   * Reads every engaged-details row across all offers. _getActivity uses the per-offer loader
   * instead and attaches the rows to their offers.
   */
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

  /**
   * Reads every goal-with-progress row. Nullable numeric columns are null-checked before they are
   * read, so a NULL stays null instead of turning into a number.
   */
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
            // completedTime is a nullable long, unlike the Bonus completed_time column, which is
            // read with no null check.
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

  /**
   * Reads all goals. The numeric _id is read as a long with no null check, and progress is read as
   * a double.
   */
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

  /**
   * Reads every subsidy level with no ORDER BY. fetchPayPeriodsAndHealthcareSubsidyLevels is the
   * reader that sorts the levels by sequence.
   */
  public override suspend fun fetchAllHealthcareSubsidyLevel(): List<HealthcareSubsidyLevel> {
    val _sql: String = "SELECT * FROM subsidies"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<HealthcareSubsidyLevel>> {
      public override fun call(): List<HealthcareSubsidyLevel> {
        val _cursor: Cursor = SortOrder.query(__db, _statement, false)
        try {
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
            _tmpIsQualified = _tmp != 0
            val _tmpSequence: Int
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence)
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

  /**
   * Reads every incomplete bonus. The title column goes into the same constructor slot that the
   * insert adapter filled from the text field.
   */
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
    // The body is the interface's default. This override adds no transaction and no query of its
    // own.
    return super.fetchAllPayPeriods()
  }

    /**
     * Returns the bonus with this id, or null when none matches. A null bonusId binds NULL and
     * therefore always returns null.
     */
    override suspend fun fetchBonusById(bonusId: String?): Bonus? {
        val _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM bonuses WHERE _id = ?")
        var _argIndex = 1
        if (bonusId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, bonusId)
        }
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
            Callable<Bonus?> {
            override fun call(): Bonus? {
                val _cursor = SortOrder.query(__db, _statement, false)
                try {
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
                        // The timing text is converted by the shared __bonusTimingConverter. A NULL
                        // column reaches the converter as null, so its result decides whether the
                        // Bonus has a timing.
                        val _tmpTimingConverted: Bonus.Timing? = __bonusTimingConverter.retrieve(_tmpTiming)
                        val _tmpEffectiveDate: Long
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
                        _result = Bonus(_tmpId,_tmpTimingConverted,_tmpEffectiveDate,_tmpExpiryDate,_tmpRequiredDeliveries,_tmpCompletedDeliveries,_tmpProgressText,_tmpEarned,_tmpInProgress,_tmpLimitCount,_tmpRewardTitle,_tmpTaskTitle,_tmpTimingText,_tmpTermsText,_tmpSignature,_tmpMissedOrders,_tmpAmount,_tmpOrdinal,_tmpCompletedTime,_tmpTimezone)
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

    override suspend fun fetchCurrentPayPeriod(): PayPeriod? {
        // Picks the period with the latest start_date among those whose end_date, compared as
        // decimal text by LIKE, does not end in five zeros. For example, an end_date of 1234500000
        // is skipped while 1234500007 qualifies. Returns null when no period qualifies.
        val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM pay_periods WHERE end_date NOT LIKE '%00000' ORDER BY start_date DESC LIMIT 1")
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
            Callable<PayPeriod?> {
            override fun call(): PayPeriod? {
                val _cursor = SortOrder.query(__db, _statement, false)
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
        // Returns the periods starting at startDate whose end_date text does end in five zeros,
        // the opposite test to fetchCurrentPayPeriod. Every matching row is returned, in no fixed
        // order.
        val _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM pay_periods WHERE start_date=? AND end_date LIKE '%00000'")
        var _argIndex = 1
        _statement.bindLong(_argIndex, startDate)
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
            Callable<List<PayPeriod>> {
            override fun call(): List<PayPeriod> {
                val _cursor = SortOrder.query(__db, _statement, false)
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
                    val _result = ArrayList<PayPeriod>(_cursor.count)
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

    override suspend fun fetchFullPayPeriodById(id: Long): PayPeriod? {
        // Forwards to the interface's default body unchanged.
        return super.fetchFullPayPeriodById(id)
    }

    override suspend fun fetchFullPayPeriodByIdNullable(id: Long): PayPeriod? {
        // Forwards to the interface's default body unchanged, with no transaction added here.
        return super.fetchFullPayPeriodByIdNullable(id)
    }

  public override suspend fun fetchPayPeriodsAndHealthcareSubsidyLevels():
      List<IPayRepository.PayPeriodsAndHealthcareSubsidyLevels> {
    // A JOIN with no ON clause pairs every qualifying pay period with every subsidy row. For
    // example, 2 periods and 3 levels give 6 items, ordered by the level's sequence, and pairs
    // with equal sequence come in no set order. The period filter is the same end_date test that
    // fetchCurrentPayPeriod uses.
    val _sql: String =
        "SELECT * FROM pay_periods JOIN subsidies WHERE pay_periods.end_date NOT LIKE '%00000' ORDER BY subsidies.sequence ASC "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<List<IPayRepository.PayPeriodsAndHealthcareSubsidyLevels>> {
      val _cursor: Cursor = SortOrder.query(__db, _statement, false)
      try {
        // The column names of the two tables do not overlap, so each lookup by bare name finds
        // exactly one column of the joined row.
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
          _item_25 = _tmp != 0
          val _item_26: Int
          _item_26 = _cursor.getInt(_cursorIndexOfSequence)
          _healthcareSubsidyLevelData = HealthcareSubsidyLevel(_item_19,_item_20,_item_21,_item_22,_item_23,_item_24,_item_25,_item_26)
          // Each item pairs two objects built from one joined row, so the same period appears once
          // for each subsidy level, as separate objects.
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
   * Forwards to the interface's default body.
   */
  public override suspend fun fetchProp22Data(): Prop22DriverData = super.fetchProp22Data()

  public override suspend fun getActivity(
    limit: Int,
    partial: Boolean,
    startDate: Long,
    endDate: Long,
  ): List<PayOffer> = super.getActivity(limit, partial, startDate, endDate)

  /**
   * The interface's default sync runs inside withTransaction, so everything it writes commits
   * together, or rolls back together if it throws. The count it returns is passed through
   * unchanged.
   */
  public override suspend fun handlePayPeriodSync(data: IPayRepository.Companion.SyncData): Int =
      __db.withTransaction {
    super.handlePayPeriodSync(data)
  }

  /**
   * Same wrapping for insertPayInfo: all rows the default body writes for period and timestamp go
   * into one transaction.
   */
  public override suspend fun insertPayInfo(period: PayPeriod, timestamp: Long) {
    __db.withTransaction {
      super.insertPayInfo(period, timestamp)
    }
  }

  public override fun observeBonusSummaries(): Flow<BonusSummary?> {
    // Emits the first bonus summary row, or null when the table is empty, and emits again whenever
    // bonus_summaries changes. LIMIT 1 without ORDER BY leaves it unspecified which row is first
    // when there are several.
    val _sql: String = "SELECT * FROM bonus_summaries LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, _sql)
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
            // The id is set after construction, as in fetchAllBonusSummary.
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

  /**
   * Forwards to the interface's default body.
   */
  public override suspend fun payPeriodIsFinalInDb(date: Long): Boolean = super.payPeriodIsFinalInDb(date)

  /**
   * Runs on the transaction executor (inTransaction is true) and again inside an explicit
   * transaction, and returns Unit. The count of deleted periods is discarded, and the shared
   * statement is handed back in the outer finally.
   */
  public override suspend fun removeStaleRecords(beforeDate: Long): Unit = CoroutinesRoom.execute(__db, true,
      Callable<Unit> {
    val _stmt: SupportSQLiteStatement = __preparedStmtOfRemoveStaleRecords.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, beforeDate)
    try {
      __db.beginTransaction()
      try {
        // The comparison is strict: a period whose start_date equals beforeDate is kept.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfRemoveStaleRecords.release(_stmt)
    }
  })

  public override fun observeBonusesWithTiming(timing: Bonus.Timing): Flow<List<Bonus>> {
    // Orders by ordinal ascending, so the emitted list follows the ordinal values written by the
    // insert, with ties in no fixed order.
    val _sql: String = "SELECT * FROM bonuses WHERE timing = ? ORDER BY ordinal ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(1, _sql)
    var _argIndex: Int = 1
    // The filter value goes through the same converter as the writes, so it is compared with the
    // stored text. A null from store binds NULL, and the flow then emits empty lists.
    val _tmp: String? = __bonusTimingConverter.store(timing)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    // Reruns and emits a fresh list each time the bonuses table changes, whichever timing the
    // changed row has.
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
   * Forwarded unchanged to the interface's default body.
   */
  public override fun toPartialPayOffers(list: List<IPayRepository.PartialOfferJoin>): List<PayOffer> =
      super.toPartialPayOffers(list)

  /**
   * Forwarded unchanged to the interface's default body.
   */
  public override fun toPayDays(list: List<IPayRepository.PayDayJoin>): List<PayDay> = super.toPayDays(list)

  public override fun toPayOffers(list: List<IPayRepository.PayOfferJoin>): List<PayOffer> =
      super.toPayOffers(list)

  /**
   * Forwarded unchanged to the interface's default body.
   */
  public override fun toPayPeriod(join: IPayRepository.PayPeriodJoin): PayPeriod = super.toPayPeriod(join)

  // Private loaders that read related rows (engaged details, goals, pay days, pay offers and
  // pay deliveries) in batches, the lambda bodies they recurse through and the static converter list.
  private fun _fun_payDaysFetch_1(_tmpRelationMap: LongSparseArray<ArrayList<IPayRepository.PayDayJoin>>) {
    // An empty map means there are no parents, so no query is run. This also keeps the IN list
    // below from being empty.
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    // check if the size is too big, if so divide;
    if (_tmpRelationMap.size() > 999) {
      // A map of more than 999 keys goes to DropMode.recursiveFetchLongSparseArray together with a
      // lambda that re-enters this loader through _fun_payDaysFetch_2. This call then returns
      // without querying. Each key takes one bound parameter, and 999 is SQLite's long-standing
      // default limit on bound parameters.
      DropMode.recursiveFetchLongSparseArray(_tmpRelationMap) { tmpMap -> _fun_payDaysFetch_2(tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SELECT names its columns in a fixed order, which is why the indexes below are the
    // constants 0 to 11 instead of lookups by name.
    _stringBuilder.append("SELECT `_id`,`pay_period_id`,`amount`,`delivery_quote`,`delivery_tip`,`delivery_count`,`offer_count`,`true_up`,`scheduled_minutes`,`adjusted_amount`,`acceptance_rate`,`bonus_amount` FROM `pay_days` WHERE `pay_period_id` IN (")
    val _inputSize: Int = _tmpRelationMap.size()
    // The bind loop below fills argument indexes 1 to _inputSize, one per key, so the text
    // appended here must take exactly that many arguments. For example, with keys 5 and 9 it binds
    // 5 at index 1 and 9 at index 2.
    JsonLogicResult.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_inputSize, _stringBuilder.toString())
    var _argIndex: Int = 1
    // Keys are read by position from the sparse array, and keyAt returns them in ascending key
    // order.
    for(i in 0 until _tmpRelationMap.size()) {
      val _item: Long = _tmpRelationMap.keyAt(i)
      _statement.bindLong(_argIndex, _item)
      _argIndex++
    }
    // This query reads inside whatever transaction the caller opened. The loader opens none of its
    // own.
    val _cursor: Cursor = SortOrder.query(__db, _statement, true)
    try {
      // An index of -1 means the pay_period_id column is not in the cursor. The loader then
      // returns with the lists still empty, and the finally block still closes the cursor.
      val _itemKeyIndex: Int = Mappers.getColumnIndex(_cursor, "pay_period_id")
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
      // noinspection Recycle
      val _tmpRelation: LongSparseArray<ArrayList<IPayRepository.PartialOfferJoin>> = LongSparseArray<ArrayList<IPayRepository.PartialOfferJoin>>()
      while (_cursor.moveToNext()) {
        // The pay day's own _id, in column 0, is the key for its offers, not pay_period_id.
        val _tmpKey: Long = _cursor.getLong(_columnIndex)
        if (!_tmpRelation.containsKey(_tmpKey)) {
          _tmpRelation.put(_tmpKey, ArrayList<IPayRepository.PartialOfferJoin>())
        }
      }
      _cursor.moveToPosition(-1)
      // recursively load any necessary data for the next loop
      _fun_payOffersFetch_1(_tmpRelation)
      while (_cursor.moveToNext()) {
        // The parent key is pay_period_id, and the row is attached to the period list stored under
        // that value.
        val _tmpKey_1: Long = _cursor.getLong(_itemKeyIndex)
        // The IN filter means each row's pay_period_id was one of the requested keys. The null
        // check still guards against a missing entry by skipping the row.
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
          _tmpEntity = PayDay(_tmpId,_tmpPayPeriodId,_tmpAmount,_tmpDeliveryQuote,_tmpDeliveryTip,_tmpDeliveryCount,_tmpOfferCount,_tmpTrueUp,_tmpScheduledMinutes,_tmpAdjustedAmount,_tmpAcceptanceRate,_tmpBonusAmount)
          val _tmpRelation_1: ArrayList<IPayRepository.PartialOfferJoin>?
          val _tmpKey_2: Long
          _tmpKey_2 = _cursor.getLong(_columnIndex)
          // A pay day with no offers still has its own empty list here, because the first pass
          // added an entry for every pay day _id.
          _tmpRelation_1 = _tmpRelation.get(_tmpKey_2)
          _tmpPair = IPayRepository.PayDayJoin(_tmpEntity,_tmpRelation_1)
          _tmpRelationCollection.add(_tmpPair)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private fun _fun_payOffersFetch_1(_tmpRelationMap: LongSparseArray<ArrayList<IPayRepository.PartialOfferJoin>>) {
    // An empty map means no pay days to look up, so no query is run.
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    // check if the size is too big, if so divide;
    if (_tmpRelationMap.size() > 999) {
      // Same 999-key hand-off as for pay days, re-entering through _fun_payOffersFetch_2.
      DropMode.recursiveFetchLongSparseArray(_tmpRelationMap) { tmpMap -> _fun_payOffersFetch_2(tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Seventeen columns in the same order as the pay_offers insert, read below by positions 0 to
    // 16.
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
      // pay_day_id decides which pay day's list each offer is appended to.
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
      // First pass: every non-null offer _id becomes a delivery key, while offers with a null _id
      // get no entry.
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
          if (!_tmpRelation.containsKey(_tmpKey)) {
            _tmpRelation.put(_tmpKey, ArrayList<PayDelivery>())
          }
        }
      }
      // Rewinds so that the second pass starts again at the first row.
      _cursor.moveToPosition(-1)
      // recursively load any necessary data for the next loop
      _fun_payDeliveriesFetch_1(_tmpRelation)
      while (_cursor.moveToNext()) {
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
          // A null _id means no deliveries can match, so the offer gets a new empty list. A
          // non-null id uses the list that _fun_payDeliveriesFetch_1 filled.
          if (_tmpKey_3 != null) {
			  _tmpRelation_1 = _tmpRelation.get(_tmpKey_3)
          } else {
			  _tmpRelation_1 = ArrayList<PayDelivery>()
          }
          _tmpPair = IPayRepository.PartialOfferJoin(_tmpEntity,_tmpRelation_1)
          // Appended to the pay day's list from _tmpRelationMap. That is the list
          // _fun_payDaysFetch_1 later pairs with the pay day.
          _tmpRelationCollection.add(_tmpPair)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private fun _fun_goalsWithProgressFetch_1(_tmpRelationMap: ArrayMap<String, ArrayList<GoalWithProgress>>) {
    // An empty map means there is nothing to look up, so no query is run.
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    // Same 999-key hand-off, for ArrayMap keys, re-entering through _fun_goalsWithProgressFetch_2.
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
    // String keys are bound in the ArrayMap's iteration order. A null key would be bound as NULL,
    // and since offer_id IN (NULL) matches nothing, it would add no rows.
    for (_item: String? in _tmpRelationMap.keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    // There is no relation below this level, so one pass over the cursor is enough and no rewind
    // is needed.
    val _cursor: Cursor = SortOrder.query(__db, _statement, false)
    try {
      // offer_id decides which offer's list a goal joins. Rows with a NULL offer_id are skipped.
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
        if (_tmpKey != null) {
          // A key that is not in the map gets no list, and the row is skipped.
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
            // Column positions 0 to 12 follow the SELECT list above, and the constructor arguments
            // match them one to one.
            _item_1 = GoalWithProgress(_tmpId,_tmpOfferId,_tmpType,_tmpCompletedTime,_tmpRewardType,_tmpRewardAmount,_tmpDeliveriesRequired,_tmpDeliveriesCompleted,_tmpEffectiveDate,_tmpExpiryDate,_tmpEarned,_tmpTitle,_tmpBonusLimit)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private fun _fun_engagedDetailsByRateFetch_1(_tmpRelationMap: ArrayMap<String, ArrayList<EngagedDetailsByRate>>) {
    // An empty map means no offers to look up, so no query is run.
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    if (_tmpRelationMap.size > 999) {
      DropMode.recursiveFetchArrayMap(_tmpRelationMap) { tmpMap -> _fun_engagedDetailsByRateFetch_2(tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Four columns, _id, offer_id, subsidy_rate and engaged_minutes, at positions 0 to 3.
    _stringBuilder.append("SELECT `_id`,`offer_id`,`subsidy_rate`,`engaged_minutes` FROM `engaged_details_by_rate` WHERE `offer_id` IN (")
    val _inputSize: Int = _tmpRelationMap.size
    JsonLogicResult.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_inputSize, _stringBuilder.toString())
    var _argIndex: Int = 1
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
      // A missing offer_id column ends the load with every list left empty.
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
        if (_tmpKey != null) {
          // Rows are added in cursor order. The query has no ORDER BY, so the order within one
          // offer's list is not fixed.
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

  private fun _fun_payDeliveriesFetch_1(_tmpRelationMap: ArrayMap<String, ArrayList<PayDelivery>>) {
    // An empty map means no offers to look up, so no query is run.
    if (_tmpRelationMap.isEmpty()) {
      return
    }
    if (_tmpRelationMap.size > 999) {
      DropMode.recursiveFetchArrayMap(_tmpRelationMap) { tmpMap -> _fun_payDeliveriesFetch_2(tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Thirty-one columns in the order of the pay_deliveries insert, including the flattened
    // engagement, pay details and display columns.
    _stringBuilder.append("SELECT `_id`,`pay_offer_id`,`type`,`amount`,`datetime`,`completed`,`status`,`delivery_rate`,`distance_rate`,`distance_quantity`,`distance_total`,`bonus`,`quote`,`tip`,`restaurant`,`cancelled_data_time`,`return`,`cancellation_source`,`delivery_pay_excluding_tip_amount`,`engagement_details_estimated_time`,`engagement_details_estimated_miles`,`engagement_details_actual_time`,`engagement_details_actual_miles`,`engagement_details_completion_percentage`,`engagement_details_timestamp_begin`,`engagement_details_timestamp_end`,`engagement_details_route_json`,`pay_details_amount`,`pay_details_sections`,`display_cancellation_source`,`display_pay_and_tip_breakdown` FROM `pay_deliveries` WHERE `pay_offer_id` IN (")
    val _inputSize: Int = _tmpRelationMap.size
    JsonLogicResult.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_inputSize, _stringBuilder.toString())
    var _argIndex: Int = 1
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
      // pay_offer_id holds the offer _id under which each delivery is appended.
      val _itemKeyIndex: Int = Mappers.getColumnIndex(_cursor, "pay_offer_id")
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
            // Miles are read with getFloat to match the Float fields of EngagementDetails,
            // although they were written as doubles.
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
            // The eight engagement columns, positions 19 to 26, are rebuilt into one
            // EngagementDetails. When all of them are NULL, the result is still a non-null object
            // whose fields are null.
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
            // The pay details total and sections, positions 27 and 28, rebuild the
            // DeliveryPayDetails object in the same way.
            _tmpPayDetails = DeliveryPayDetails(_tmpAmount_1,_tmpSections)
            val _tmpDisplay: DisplaySettings
            val _tmpCancellationSource_2: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndex_29)
            _tmpCancellationSource_2 = _tmp_1 != 0
            val _tmpPayAndTipBreakdown: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndex_30)
            _tmpPayAndTipBreakdown = _tmp_2 != 0
            // Display flags come from positions 29 and 30, and any non-zero value reads as true.
            _tmpDisplay = DisplaySettings(_tmpCancellationSource_2,_tmpPayAndTipBreakdown)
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
   * Called from the lambda passed to DropMode.recursiveFetchLongSparseArray. It runs the full
   * loader, including the empty check and the 999-key check, on whatever map it is given.
   */
  private fun _fun_payDaysFetch_2(_tmpMap: LongSparseArray<ArrayList<IPayRepository.PayDayJoin>>) {
    _fun_payDaysFetch_1(_tmpMap)
  }

  /**
   * Re-entry point for the pay offer loader, reached through the lambda given to DropMode.
   */
  private fun _fun_payOffersFetch_2(_tmpMap_1: LongSparseArray<ArrayList<IPayRepository.PartialOfferJoin>>) {
    _fun_payOffersFetch_1(_tmpMap_1)
  }

  /**
   * Re-entry point for the goal loader, reached through the lambda given to DropMode.
   */
  private fun _fun_goalsWithProgressFetch_2(_tmpMap_2: ArrayMap<String, ArrayList<GoalWithProgress>>) {
    _fun_goalsWithProgressFetch_1(_tmpMap_2)
  }

  /**
   * Re-entry point for the engaged-details loader, reached through the lambda given to DropMode.
   */
  private fun _fun_engagedDetailsByRateFetch_2(_tmpMap_3: ArrayMap<String, ArrayList<EngagedDetailsByRate>>) {
    _fun_engagedDetailsByRateFetch_1(_tmpMap_3)
  }

  /**
   * Re-entry point for the delivery loader, reached through the lambda given to DropMode.
   */
  private fun _fun_payDeliveriesFetch_2(_tmpMap_4: ArrayMap<String, ArrayList<PayDelivery>>) {
    _fun_payDeliveriesFetch_1(_tmpMap_4)
  }

  public companion object {
    /**
     * Returns an empty list. BonusTimingConverter is created directly in init rather than being
     * listed here.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
