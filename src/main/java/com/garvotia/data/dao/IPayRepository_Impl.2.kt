package com.garvotia.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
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

/**
 * Sets up the insert, update and delete adapters and their SQL for the
 * pay-related tables, all wired up in the constructor.
 */
public class IPayRepository_Impl(
  __db: RoomDatabase,
) : IPayRepository {
  private val __db: RoomDatabase

  private val __bonusTimingConverter: BonusTimingConverter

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

  private val __updateAdapterOfHealthcareSubsidyLevel:
      EntityDeletionOrUpdateAdapter<HealthcareSubsidyLevel>

  private val __updateAdapterOfBonus: EntityDeletionOrUpdateAdapter<Bonus>

  private val __updateAdapterOfBonusSummary: EntityDeletionOrUpdateAdapter<BonusSummary>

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
   * Every adapter and statement is built against the same database passed to the constructor.
   */
  init {
    this.__db = __db
    // One converter instance serves both the Bonus insert and update adapters, so both paths write
    // timing the same way.
    this.__bonusTimingConverter = BonusTimingConverter()
    this.__insertionAdapterOfHealthcareSubsidyLevel = object :
        EntityInsertionAdapter<HealthcareSubsidyLevel>(__db) {
      // INSERT OR REPLACE: a row that clashes on a unique key is removed and this one written in
      // full, so fields are never merged with the old row. Placeholders map to bind positions 1 to
      // 8 in the listed column order. Adding a column means changing both this list and bind.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `subsidies` (`name`,`rate`,`req_engaged_hours`,`req_weekly_avg_engaged_hours`,`remaining_engaged_hours_needed`,`percent_qualified`,`is_qualified`,`sequence`) VALUES (?,?,?,?,?,?,?,?)"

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
        // Booleans are stored as INTEGER 1 or 0.
        val _tmp: Int = if (entity.isQualified) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        // index is stored in the `sequence` column.
        statement.bindLong(8, entity.index.toLong())
      }
    }
    this.__insertionAdapterOfBonus = object : EntityInsertionAdapter<Bonus>(__db) {
      // Twenty columns, bound 1 to 20 in this order. Dates and completed_time go in as longs with
      // no conversion, so whatever unit the entity holds is what the table holds.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bonuses` (`_id`,`timing`,`effective_date`,`expiry_date`,`required_deliveries`,`completed_deliveries`,`progress_text`,`earned`,`in_progress`,`limit_count`,`reward_title`,`task_title`,`timing_text`,`terms_text`,`signature`,`missed_orders`,`amount`,`ordinal`,`completed_time`,`timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Bonus) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        // timing is turned into text by the converter. A null result is stored as NULL rather than
        // as text.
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
        // amount is stored as REAL, unlike the integer amounts in the pay tables.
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
    this.__insertionAdapterOfBonusSummary = object : EntityInsertionAdapter<BonusSummary>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bonus_summaries` (`upcoming_bonuses`,`earned_bonuses`,`_id`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BonusSummary) {
        statement.bindLong(1, entity.upcomingBonuses.toLong())
        statement.bindLong(2, entity.earnedBonuses.toLong())
        statement.bindLong(3, entity.id.toLong())
      }
    }
    this.__insertionAdapterOfPayPeriod = object : EntityInsertionAdapter<PayPeriod>(__db) {
      // Money and minute values are bound as integers. start_date is the column the period deletes
      // compare against. Some fields change name on the way in: trueUpAmount goes to true_up and
      // engagedHours to total_engaged_hours.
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
        // This field feeds the subsidy_eligibility_status column.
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
    this.__insertionAdapterOfPayDay = object : EntityInsertionAdapter<PayDay>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pay_days` (`_id`,`pay_period_id`,`amount`,`delivery_quote`,`delivery_tip`,`delivery_count`,`offer_count`,`true_up`,`scheduled_minutes`,`adjusted_amount`,`acceptance_rate`,`bonus_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PayDay) {
        // id and payPeriodId have no NULL branch, so every day row carries both keys.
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
        // The nullable amount fields keep NULL distinct from 0, so a missing value and a zero stay
        // separate in pay_offers.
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
    this.__insertionAdapterOfPayDelivery = object : EntityInsertionAdapter<PayDelivery>(__db) {
      // Embedded objects are flattened into prefixed columns: engagementDetails fills positions 20
      // to 27, payDetails 28 and 29, and displaySettings 30 and 31. The embedded objects are read
      // without a null check; only their fields may be null.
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
        // cancelledDateTime goes to the cancelled_data_time column and is NULL when the entity has
        // none.
        if (entity.cancelledDateTime == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.cancelledDateTime)
        }
        // returnPay goes to the column named `return`.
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
        // Positions 20 to 27 follow the engagement_details_ columns in query order.
        val _engagementDetails: EngagementDetails = entity.engagementDetails
        if (_engagementDetails.estimatedTimeInMinutes == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _engagementDetails.estimatedTimeInMinutes.toLong())
        }
        if (_engagementDetails.estimatedDistanceInMiles == null) {
          statement.bindNull(21)
        } else {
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
        // actualEngagementTimeUTC and actualDisengagementTimeUTC go to the timestamp_begin and
        // timestamp_end columns.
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
        val _payDetails: DeliveryPayDetails = entity.payDetails
        if (_payDetails.totalAmount == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _payDetails.totalAmount.toLong())
        }
        // The pay breakdown is kept as one text value holding a JSON array. It is stored as given,
        // without parsing.
        if (_payDetails.detailsJsonArray == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _payDetails.detailsJsonArray)
        }
        val _displaySettings: DisplaySettings = entity.displaySettings
        // Display flags are stored as 1 or 0, like the other booleans.
        val _tmp_1: Int = if (_displaySettings.showCancellationSource) 1 else 0
        statement.bindLong(30, _tmp_1.toLong())
        val _tmp_2: Int = if (_displaySettings.showPayAndTipBreakdown) 1 else 0
        statement.bindLong(31, _tmp_2.toLong())
      }
    }
    this.__insertionAdapterOfGoalWithProgress = object : EntityInsertionAdapter<GoalWithProgress>(__db) {
      // amount is stored in reward_amount and limit in bonus_limit. The nullable counts and dates
      // keep NULL distinct from 0.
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
    this.__insertionAdapterOfEngagedDetailsByRate = object : EntityInsertionAdapter<EngagedDetailsByRate>(__db) {
      // offer_id is bound as text, the same type as `_id` in pay_offers.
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
    this.__insertionAdapterOfIncompleteBonus = object : EntityInsertionAdapter<IncompleteBonus>(__db) {
      // text is stored in the title column. pay_period_id is always bound as a long and is the key
      // the bulk incomplete-bonus delete matches.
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
      // An id of 0 is turned into NULL by nullif before it reaches `_id`, so 0 acts as "no id yet"
      // and the column's own key rule supplies the value. Any other id is written as given and
      // replaces a row that already has that key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `goals` (`_id`,`bonus_id`,`text`,`progress`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Goal) {
        // Bound as a plain integer. The nullif in the query, not this line, decides that 0 means
        // no key.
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
    this.__updateAdapterOfHealthcareSubsidyLevel = object :
        EntityDeletionOrUpdateAdapter<HealthcareSubsidyLevel>(__db) {
      // The key is both set and matched. Bindings 1 and 9 both come from name, so this update
      // rewrites a row in place and can never move it to another name. A null name matches no row,
      // because `name = NULL` is never true in SQL, so the update then changes nothing.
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
        // Position 9 feeds the WHERE clause. It must stay in step with position 1, or the update
        // would target a different row than the one it describes.
        if (entity.name == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.name)
        }
      }
    }
    this.__updateAdapterOfBonus = object : EntityDeletionOrUpdateAdapter<Bonus>(__db) {
      // As with subsidies, `_id` in SET and in WHERE come from the same field, so a row keeps its
      // key, and a null id updates nothing. OR ABORT undoes only this statement on a constraint
      // error; earlier changes in the enclosing transaction are kept.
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
        // Binding 21 is the WHERE key and must match binding 1.
        if (entity.id == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.id)
        }
      }
    }
    this.__updateAdapterOfBonusSummary = object : EntityDeletionOrUpdateAdapter<BonusSummary>(__db)
        {
      // Same pattern with an integer key. Bindings 3 and 4 are both id, so a summary is updated in
      // place. An id with no row changes zero rows without error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `bonus_summaries` SET `upcoming_bonuses` = ?,`earned_bonuses` = ?,`_id` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BonusSummary) {
        statement.bindLong(1, entity.upcomingBonuses.toLong())
        statement.bindLong(2, entity.earnedBonuses.toLong())
        statement.bindLong(3, entity.id.toLong())
        statement.bindLong(4, entity.id.toLong())
      }
    }
    this.__preparedStmtOfRemoveStaleRecords = object : SharedSQLiteStatement(__db) {
      // Strict less-than: a period whose start_date equals the bound cutoff is kept. Each
      // statement here is compiled once and reused across calls rather than rebuilt per delete.
      public override fun createQuery(): String = "DELETE FROM pay_periods WHERE start_date < ?"
    }
    this.__preparedStmtOfDeleteHealthcareSubsidyLevel = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM subsidies WHERE name=?"
    }
    this.__preparedStmtOfDeleteBonus = object : SharedSQLiteStatement(__db) {
      // A key that matches no row deletes nothing and raises no error. The same holds for the
      // other single-key deletes below.
      public override fun createQuery(): String = "DELETE FROM bonuses WHERE _id=?"
    }
    this.__preparedStmtOfDeleteBonusSummary = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM bonus_summaries WHERE _id=?"
    }
    this.__preparedStmtOfDeleteIncompleteBonuses = object : SharedSQLiteStatement(__db) {
      // Removes every incomplete bonus of one pay period in a single statement. A period with none
      // deletes nothing.
      public override fun createQuery(): String = "DELETE FROM incomplete_bonuses WHERE pay_period_id=?"
    }
    this.__preparedStmtOfDeletePayPeriods = object : SharedSQLiteStatement(__db) {
      // Same predicate as the stale-record statement: deletes every period that starts strictly
      // before the bound value.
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

}
