/*
 * Converts an earnings payment report from the API into the app's data entities, building one
 * PayPeriod tree from the top down. PayPeriodBuilder maps the totals, then creates a PayDayBuilder
 * for each day, which creates a PayOfferBuilder for each component; the offer builder then adds
 * deliveries, bonus goals or engagement-by-rate rows depending on the component type. Incomplete
 * bonuses, healthcare subsidy levels and the bonus summary and list are attached to the period
 * alongside the days. Each child builder gets its parent's id and the report's time zone through
 * its with setters, which must be called before its to method, because unset lateinit fields
 * throw. Date-time strings are turned into epoch millis in that zone, and creating a
 * PayPeriodBuilder also updates the object-wide zoneId.
 */
package com.garvotia.services.mapping

import android.util.Base64

import com.google.gson.Gson
import com.garvotia.api.earnings.models.BonusComponent
import com.garvotia.api.earnings.models.BonusDetails
import com.garvotia.api.earnings.models.Component
import com.garvotia.api.earnings.models.Day
import com.garvotia.api.earnings.models.EngagedDetailsByRate
import com.garvotia.api.earnings.models.GoalWithProgess
import com.garvotia.api.earnings.models.IncompleteBonus
import com.garvotia.api.earnings.models.IncompleteGoal
import com.garvotia.api.earnings.models.PaymentReportInfo
import com.garvotia.api.earnings.models.SubComponent
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.entities.Goal
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.entities.embedded.DeliveryPayDetails
import com.garvotia.data.entities.embedded.DisplaySettings
import com.garvotia.data.entities.embedded.EngagementDetails

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Holds mutable state shared by every mapping. zoneId is set when a PayPeriodBuilder is created.
 * Delivery engagement times use the zone passed to PayDeliveryBuilder.
 */
internal object EarningsMapper {
    /**
     * Fallback zone ID for each builder whose time zone setter is never called; it is only
     * resolved by DateTimeZone.forID when a string is parsed. GoalBuilder and BonusBuilder repeat
     * the same literal instead of reading this field.
     */
    private val defaultZoneId = "America/Chicago"

    // Zone of the most recently mapped report.
    private var zoneId = defaultZoneId

    /**
     * Each from overload only wraps its argument in a new builder. The PayPeriodBuilder overload
     * also changes zoneId, through that builder's init block.
     */
    fun from(report: PaymentReportInfo): PayPeriodBuilder {
        return PayPeriodBuilder(report)
    }

    fun from(day: Day): PayDayBuilder {
        return PayDayBuilder(day)
    }

    /**
     * The offer and delivery builders returned here start with payDayId 0, index 0, a null offerId
     * and the default zone until their setters are called.
     */
    fun from(component: Component): PayOfferBuilder {
        return PayOfferBuilder(component)
    }

    fun from(subcomponent: SubComponent): PayDeliveryBuilder {
        return PayDeliveryBuilder(subcomponent)
    }

    /**
     * Maps one PaymentReportInfo into a PayPeriod. init accepts a null timeZone and leaves zoneId
     * as it was, but toPayPeriod asserts report.timeZone with !! at every use, so a report without
     * a zone throws NullPointerException there.
     */
    class PayPeriodBuilder internal constructor(private val report: PaymentReportInfo) {

        /**
         * Runs on construction, so merely creating the builder updates the shared zoneId, even if
         * toPayPeriod is never called.
         */
        init {
            report.timeZone?.let {
                zoneId = it
            }
        }

        /**
         * Builds the period from the totals first, defaulting every missing totals field to 0, and
         * then fills its child collections. The period's startDate millis serve as the payPeriodId
         * for its days and incomplete bonuses.
         */
        fun toPayPeriod(): PayPeriod {
            val payPeriod = PayPeriod(
                startDate = report.startDateTime.regionDateTimeToTimestamp(report.timeZone!!),
                endDate = report.endDateTime.regionDateTimeToTimestamp(report.timeZone!!),
                amount = report.totals?.amount?.toInt() ?: 0,
                deliveryQuote = report.totals?.completedDeliveryQuoteAmount?.toInt() ?: 0,
                deliveryTip = report.totals?.completedDeliveryTipAmount?.toInt() ?: 0,
                deliveryCount = report.totals?.completedDeliveryCount?.toInt() ?: 0,
                offerCount = report.totals?.offerCount?.toInt() ?: 0,
                trueUpAmount = report.totals?.trueUpAmount?.toInt() ?: 0,
                scheduledMinutes = report.totals?.scheduledMinutes?.toInt() ?: 0,
                adjustedAmount = report.totals?.adjustmentAmount?.toInt() ?: 0,
                bonusAmount = report.totals?.bonusAmount ?: 0,
                engagedMinutes = report.totals?.engagedMinutes ?: 0,
                quarterlyEngagedMinutes = report.totals?.engagedTimeSummary?.totalMinutes ?: 0,
                weeklyAverageEngagedMinutes = report.totals?.engagedTimeSummary?.averageMinutes?.toInt() ?: 0,
                quarterStart = report.totals?.engagedTimeSummary?.startDate?.let {
                    // Unlike the other timestamps, this uses the stricter
                    // dateHourMinuteSecondFraction format. The text must have a fractional-second
                    // part and no offset, or parseDateTime throws. The parsed wall time is read in
                    // the report's zone.
                    ISODateTimeFormat.dateHourMinuteSecondFraction().withZone(DateTimeZone.forID(report.timeZone)).parseDateTime(it).millis
                } ?: 0,
                engagedHours = report.totals?.engagedTimeSummary?.totalEngagedHours ?: 0,
                subsidyElibiligyStatus = report.totals?.engagedTimeSummary?.subsidyEligibilityStatus,
                subsidyProofOfInsuranceStatus = report.totals?.engagedTimeSummary?.subsidyProofOfInsuranceStatus)

            // Days are mapped in report order. Each one is given the period's start millis as its
            // parent id and the report zone, which it passes on to its offers.
            payPeriod.payDays.addAll(report.days.map {
                PayDayBuilder(it)
                    .withPayPeriodId(payPeriod.startDate)
                    .withTimeZone(report.timeZone!!)
                    .toPayDay() })

            // A null incompleteBonuses list leaves the collection empty. Each bonus is linked by
            // the period's start millis, like the days.
            report.incompleteBonuses?.let { bonuses ->
                payPeriod.incompleteBonuses.addAll(bonuses.map {
                    BonusBuilder(it)
                        .withPayPeriodId(payPeriod.startDate)
                        .withTimeZone(report.timeZone!!)
                        .toEntity() })
            }

            // mapIndexed stores each level's position in the report list as index, so the order of
            // the levels can be rebuilt from the entities.
            report.totals?.engagedTimeSummary?.subsidyLevels?.let { levels ->
                payPeriod.subsidyLevels.addAll(levels
                    .mapIndexed { index, subsidyLevel ->
                        HealthcareSubsidyLevel(
                            name = subsidyLevel.name,
                            rate = subsidyLevel.rate,
                            requiredEngagedHours = subsidyLevel.requiredEngagedHours,
                            requiredWeeklyEngagedHours = subsidyLevel.requiredWeeklyAvgEngagedHours,
                            remainingHours = subsidyLevel.remainingHoursNeeded,
                            percentQualified = subsidyLevel.percentQualified,
                            isQualified = subsidyLevel.isQualified,
                            index = index
                        )
                    }
                )
            }

            // One builder produces both the summary counts and the flattened bonus list. When
            // bonusDetails is null, bonusSummary is not assigned and bonusV2 stays empty.
            report.bonusDetails?.let { details ->
                BonusV2Builder(details)
                    .withTimezone(report.timeZone!!)
                    .let { builder ->
                        payPeriod.bonusSummary = builder.toSummary()
                        payPeriod.bonusV2.addAll(builder
                            .withTimezone(report.timeZone!!)
                            .toBonuses())
                    }

            }

            return payPeriod
        }
    }

    /**
     * Maps one Day into a PayDay plus its offers. day.totals must be present: toPayDay
     * dereferences it with !! for every amount and throws NullPointerException when it is null.
     */
    class PayDayBuilder internal constructor(private val day: Day) {
        /**
         * Stays 0 unless withPayPeriodId is called, and the resulting PayDay then points at no
         * real period.
         */
        private var payPeriodId: Long = 0
        private var timeZone: String = defaultZoneId

        fun withPayPeriodId(id: Long): PayDayBuilder {
            this.payPeriodId = id
            return this
        }

        fun withTimeZone(zone: String): PayDayBuilder {
            this.timeZone = zone
            return this
        }

        fun toPayDay(): PayDay {
            // Reads day.date in the configured zone. The resulting millis become both this
            // PayDay's id and, through withPayDayId, the parent id of each of its offers.
            val payDayDate = DateTime(day.date, DateTimeZone.forID(timeZone)).millis
            val payDay = PayDay(
                id = payDayDate,
                payPeriodId = payPeriodId,
                amount = day.totals!!.amount.toInt(),
                deliveryQuote = day.totals!!.completedDeliveryQuoteAmount.toInt(),
                deliveryTip = day.totals!!.completedDeliveryTipAmount.toInt(),
                deliveryCount = day.totals!!.completedDeliveryCount.toInt(),
                offerCount = day.totals!!.offerCount.toInt(),
                acceptanceRate = day.totals!!.acceptanceRate,
                trueUpAmount = day.totals!!.trueUpAmount.toInt(),
                scheduledMinutes = day.totals!!.scheduledMinutes.toInt(),
                adjustedAmount = day.totals!!.adjustmentAmount.toInt(),
                bonusAmount = day.totals!!.bonusAmount)

            // The index is the component's position within this day. PayOfferBuilder uses it to
            // make fallback ids unique among components that carry no id of their own.
            payDay.offers.addAll(day.components.mapIndexed { index, item ->
                PayOfferBuilder(item)
                    .withPayDayId(payDay.id)
                    .withTimeZone(timeZone)
                    .withIndex(index)
                    .toPayOffer()
            })

            return payDay
        }
    }

    /**
     * Maps one Component into a PayOffer. The type string selects which fields are filled: OFFER,
     * ADJUSTMENT and DISBURSEMENT each have a branch, and every other type, BONUS included, gets
     * only the shared fields.
     */
    class PayOfferBuilder internal constructor(private val component: Component) {
        private var index = 0
        private var payDayId = 0L
        private var timezone = defaultZoneId

        fun withPayDayId(id: Long): PayOfferBuilder {
            this.payDayId = id
            return this
        }

        fun withIndex(index: Int): PayOfferBuilder {
            this.index = index
            return this
        }

        fun withTimeZone(zone: String): PayOfferBuilder {
            this.timezone = zone
            return this
        }

        fun toPayOffer(): PayOffer {
            // Declared as val without a value; Kotlin requires each branch below to assign it
            // exactly once.
            val offerId: String
            // Placeholder defaults. Any field that no branch below sets keeps "N/A", "UNKNOWN" or
            // null.
            var title = "N/A"
            var secondaryInfo: String? = null
            var disbursementType = "UNKNOWN"
            var disbursementTransferMethodType = "UNKNOWN"
            var disbursedAmount: Int? = null
            var feeAmount: Int? = null
            var nominalAmount: Int? = null
            var engagedMinutes: Int? = null
            var legislativeGroup: String? = null
            var accruedEligibleAmount: Int? = null
            var earningsBeyondNominalAmount: Int? = null
            var adjustmentType: String? = null
            var faqLegislationUrl: String? = null

            val isOffer = component.type == "OFFER"

            if (isOffer) {
                // An OFFER takes its id from the first delivery of the first status entry. first()
                // throws NoSuchElementException if the map, or that entry's list, is empty.
                val offerData = component.deliveriesByStatus.entries.first()
                val delivery = offerData.value.first()
                // Falls back to the delivery id when the delivery has no offer id of its own.
                offerId = delivery.details.offerId ?: delivery.details.deliveryId

                // For offers, the title is the status key of that first entry rather than a text
                // from the details.
                title = offerData.key
            } else {
                if (component.type == "ADJUSTMENT") {
                    adjustmentType = component.details?.adjustmentType
                    // Fallback id built from the timestamp string and position. For a dateTime of
                    // T at index 2 the id is "T-2", so it is unique only within one day's list.
                    offerId = component.details?.adjustmentId ?: "${component.dateTime}-$index"
                    // Title falls back in order: adjustmentTitle, then adjustmentType, then "N/A".
                    title = component.details?.adjustmentTitle ?: adjustmentType ?: "N/A"
                    secondaryInfo = component.details?.adjustmentSecondaryInfo
                    engagedMinutes = component.details?.engagedMinutes
                    earningsBeyondNominalAmount = component.details?.earningsBeyondNominalAmount
                    legislativeGroup = component.details?.legislativeGroup
                    accruedEligibleAmount = component.details?.accruedEligibleEarningsAmount
                    nominalAmount = component.details?.nominalAmount
                    faqLegislationUrl = component.details?.faqLegislationUrl
                } else if (component.type == "DISBURSEMENT") {
                    // Disbursement fields fall back to "UNKNOWN" when the details or the transfer
                    // method are missing. The amounts stay null.
                    disbursementType = component.details?.disbursementType ?: "UNKNOWN"
                    disbursementTransferMethodType = component.details?.disbursementTransferMethod?.type ?: "UNKNOWN"
                    disbursedAmount = component.details?.disbursedAmount
                    feeAmount = component.details?.feeAmount
                    offerId = component.details?.disbursementId ?: "${component.dateTime}-$index"
                } else {
                    // Any other type, BONUS included, gets only the positional id, and its title
                    // stays "N/A".
                    offerId = "${component.dateTime}-$index"
                }
            }


            // The first fifteen arguments are positional, so their order must match PayOffer's
            // parameter order. The timestamp is parsed in the day's zone by
            // regionDateTimeToTimestamp.
            val offer = PayOffer(offerId,
                payDayId,
                component.dateTime.regionDateTimeToTimestamp(timezone),
                component.type,
                component.amount,
                title,
                secondaryInfo,
                disbursementType,
                disbursedAmount,
                feeAmount,
                nominalAmount,
                engagedMinutes,
                legislativeGroup,
                accruedEligibleAmount,
                earningsBeyondNominalAmount,
                adjustmentType = adjustmentType,
                faqLegislationUrl = faqLegislationUrl,
                engagedTimeSubsidyMethod = component.details?.engagedTimeSubsidyMethod,
                accruedEarningsDetails = component.details?.accruedEarningsDetails,
                disbursementTransferMethod = disbursementTransferMethodType)

            // offer.type is the same value as component.type, so these checks pick the same case
            // as the branches above. Only one of the three blocks can run for a given offer.
            if (offer.type == "ADJUSTMENT") {
                // Each rate entry's list position becomes part of its id, through
                // EngagedDetailsByRateBuilder.
                component.details?.engagementDetailsByRateList?.forEachIndexed { index: Int, it: EngagedDetailsByRate ->
                    offer.engagementDetailsByRateList.add(EngagedDetailsByRateBuilder(it)
                        .withComponent(component)
                        .withIndex(index)
                        .withOfferId(offerId)
                        .toEntity()
                    )

                }

            }
            if (offer.type == "OFFER") {
                // Attaches the deliveries of every status entry, not only the first entry that
                // supplied the id and title.
                component.deliveriesByStatus.values.forEach { list ->
                    offer.deliveries.addAll(list.map {
                        PayDeliveryBuilder(it)
                            .withTimeZone(timezone)
                            .withOfferId(offerId)
                            .toPayDelivery()
                    })
                }
            }

            // The goal index also selects the reward at the same position in
            // component.details.rewards. That list must therefore be at least as long as
            // goalsWithProgess, or GoalBuilder throws.
            if (offer.type == "BONUS") {
                component.details?.goalsWithProgess?.forEachIndexed { index, it ->
                    offer.goalsWithProgress.add(
                        GoalBuilder(it)
                            .withComponent(component)
                            .withIndex(index)
                            .withOfferId(offerId)
                            .withTimeZone(timezone)
                            .toEntity()
                    )
                }
            }

            return offer
        }
    }

    /**
     * Turns one bonus goal into a GoalWithProgress. offerId and component are lateinit, so
     * withOfferId and withComponent must run before toEntity, or an
     * UninitializedPropertyAccessException is thrown.
     */
    class GoalBuilder internal constructor(private val goal: GoalWithProgess) {
        private var timeZone: String = "America/Chicago"
        private var index = 0
        private lateinit var offerId: String
        private lateinit var component: Component

        fun toEntity(): GoalWithProgress {
            // The id joins offerId, goal type and index with no separator. Offer id A1, type X and
            // index 0 give "A1X0".
            val goal = GoalWithProgress(
                id = offerId + this.goal.type + index,
                offerId = offerId,
                type = this.goal.type,
                completedTime = this.goal.completedTime?.let {
                    // dateHourMinuteSecondMillis expects a date-time with milliseconds and no
                    // offset, read in the given zone. Text in another shape makes parseDateTime
                    // throw.
                    ISODateTimeFormat.dateHourMinuteSecondMillis().withZone(DateTimeZone.forID(timeZone)).parseDateTime(it).millis
                },
                deliveriesCompleted = this.goal.details.deliveriesCompleted,
                deliveriesRequired = this.goal.details.deliveriesRequired,
                rewardType = component.details!!.rewards!![index].type!!,
                amount = component.details!!.rewards!![index].flatAmount!!,
                effectiveDate = component.details!!.effectiveDate?.let {
                    ISODateTimeFormat.dateHourMinuteSecondMillis().withZone(DateTimeZone.forID(timeZone)).parseDateTime(it).millis
                },
                expiryDate = component.details!!.expiryDate?.let {
                    ISODateTimeFormat.dateHourMinuteSecondMillis().withZone(DateTimeZone.forID(timeZone)).parseDateTime(it).millis
                },
                earned = component.details!!.earned ?: false,
                title = component.details!!.titleText!!,
                limit = component.details!!.limit)

            return goal
        }

        fun withOfferId(offerId: String): GoalBuilder {
            this.offerId = offerId
            return this
        }

        fun withComponent(component: Component): GoalBuilder {
            this.component = component
            return this
        }

        fun withIndex(index: Int): GoalBuilder {
            this.index = index
            return this
        }

        fun withTimeZone(zone: String): GoalBuilder {
            this.timeZone = zone
            return this
        }
    }

    /**
     * Maps an IncompleteBonus and its goals. The effective and expiry strings are required and
     * must match the millisecond format used in toEntity.
     */
    class BonusBuilder internal constructor(private val bonus: IncompleteBonus) {
        private var timeZone: String = "America/Chicago"
        private var payPeriodId = 0L

        fun withTimeZone(zone: String): BonusBuilder {
            this.timeZone = zone
            return this
        }

        fun withPayPeriodId(id: Long): BonusBuilder {
            this.payPeriodId = id
            return this
        }

        /**
         * The id is the Base64 encoding of the title followed by the effective date string. Title
         * T and date D encode the bytes of "TD", so the same pair always yields the same id, and a
         * null title is rendered as "null" by String.format.
         */
        private fun calculateId(): String {
            return Base64.encodeToString(String.format("%s%s", bonus.title, bonus.effectiveDate).toByteArray(), Base64.DEFAULT)
        }

        fun toEntity(): com.garvotia.data.entities.IncompleteBonus {
            val bonus = com.garvotia.data.entities.IncompleteBonus(
                id = calculateId(),
                payPeriodId = payPeriodId,
                text = this.bonus.title,
                effectiveDate = ISODateTimeFormat.dateHourMinuteSecondMillis().withZone(DateTimeZone.forID(timeZone)).parseDateTime(this.bonus.effectiveDate).millis,
                expiryDate = ISODateTimeFormat.dateHourMinuteSecondMillis().withZone(DateTimeZone.forID(timeZone)).parseDateTime(this.bonus.expiryDate).millis)

            // The goals are linked by the id computed just above, so the bonus entity must exist
            // before its goals are mapped.
            bonus.goals.addAll(this.bonus.goals.map { IncompleteGoalBuilder(it).withBonusId(bonus.id).toEntity() })

            return bonus
        }
    }

    class IncompleteGoalBuilder internal constructor(private val goal: IncompleteGoal) {
        /**
         * Must be set through withBonusId before toEntity, or reading it throws.
         */
        private lateinit var bonusId: String

        fun withBonusId(id: String): IncompleteGoalBuilder {
            this.bonusId = id
            return this
        }

        fun toEntity(): Goal {
            // Positional arguments: 0, then the parent bonus id, the goal text and its progress.
            return Goal(0, bonusId, goal.text, goal.progress)
        }
    }

    /**
     * Maps one engaged-time-by-rate entry. withOfferId must be called first, because offerId is
     * lateinit.
     */
    class EngagedDetailsByRateBuilder internal constructor(private val engagedDetailsByRate: EngagedDetailsByRate) {

        private lateinit var offerId: String
        private lateinit var component: Component
        private var index: Int = 0

        fun withComponent(component: Component): EngagedDetailsByRateBuilder {
            this.component = component
            return this
        }

        fun withIndex(index: Int): EngagedDetailsByRateBuilder {
            this.index = index
            return this
        }

        fun withOfferId(offerId: String): EngagedDetailsByRateBuilder {
            this.offerId = offerId
            return this
        }

        fun toEntity(): com.garvotia.data.entities.EngagedDetailsByRate {

            // The id is offerId with the index appended, for example "A1" plus 2 gives "A12". A
            // missing rate or missing minutes become 0.
            return com.garvotia.data.entities.EngagedDetailsByRate(offerId + index,
                offerId = offerId,
                subsidyRate = engagedDetailsByRate.subsidyRate ?: 0,
                engagedMinutes = engagedDetailsByRate.engagedMinutes ?: 0)
        }

    }

    /**
     * Maps one SubComponent into a PayDelivery. Every timestamp is parsed in the zone set with
     * withTimeZone, or in the default zone.
     */
    class PayDeliveryBuilder internal constructor(private val subcomponent: SubComponent) {
        private var offerId: String? = null
        private var timeZone = defaultZoneId

        fun withOfferId(offerId: String): PayDeliveryBuilder {
            this.offerId = offerId
            return this
        }

        fun withTimeZone(zone: String): PayDeliveryBuilder {
            this.timeZone = zone
            return this
        }

        fun toPayDelivery(): PayDelivery {
            var deliveryRate = 0
            var distanceRate = 0
            var distanceTraveled = 0.0
            var distanceTotal = 0
            var deliveryBonus = 0
            var returnCost = 0

            // Each known cost type fills its own fields, and unknown types are ignored. If a type
            // appears twice, the later entry overwrites the earlier one. DELIVERY keeps the rate,
            // while the other types keep the total.
            subcomponent.details.quoteCosts?.forEach {
                when (it.type) {
                    "RETURN" -> returnCost = it.total.toInt()
                    "DISTANCE" -> {
                        distanceRate = it.rate.toInt()
                        distanceTraveled = it.quantity
                        distanceTotal = it.total.toInt()
                    }
                    "DELIVERY_BONUS" -> deliveryBonus = it.total.toInt()
                    "DELIVERY"  -> deliveryRate = it.rate.toInt()
                }
            }

            val delivery = PayDelivery(
                id = subcomponent.details.deliveryId + (subcomponent.details.offerId ?: subcomponent.details.deliveryId),
                offerId = subcomponent.details.offerId ?: subcomponent.details.deliveryId,
                type = subcomponent.type,
                amount = subcomponent.amount.toInt(),
                datetime = subcomponent.details.offeredDateTime?.regionDateTimeToTimestamp(timeZone) ?: subcomponent.dateTime.regionDateTimeToTimestamp(timeZone),
                completed = subcomponent.details.completed,
                status = subcomponent.details.offerStatus,
                deliveryRate = deliveryRate,
                distanceRate = distanceRate,
                distanceQuantity = distanceTraveled,
                distanceTotal = distanceTotal,
                bonus = deliveryBonus,
                tip = subcomponent.details.dinerTipAmount,
                quote = subcomponent.details.quoteCostAmount,
                restaurant = subcomponent.details.restaurantName,
                cancelledDateTime = subcomponent.details.cancelledDateTime?.regionDateTimeToTimestamp(timeZone),
                removedDateTime = subcomponent.details.removedDateTime?.regionDateTimeToTimestamp(timeZone),
                acceptedDateTime = subcomponent.details.acceptedDateTime?.regionDateTimeToTimestamp(timeZone),
                pickupDateTime = subcomponent.details.pickupDateTime?.regionDateTimeToTimestamp(timeZone),
                deliveredDateTime = subcomponent.details.deliveredDateTime?.regionDateTimeToTimestamp(timeZone),
                returnPay = returnCost,
                cancellationSource = subcomponent.details.cancelledSource,
                deliveryPayExcludingTipAmount = subcomponent.details.deliveryPayExcludingTipAmount,
                engagementDetails = EngagementDetails(
                    estimatedTimeInMinutes = subcomponent.details.engagementDetails?.estimatedTimeInMinutes,
                    estimatedDistanceInMiles = subcomponent.details.engagementDetails?.estimatedDistanceInMiles,
                    actualTimeInMinutes = subcomponent.details.engagementDetails?.actualTimeInMinutes,
                    actualDistanceInMiles = subcomponent.details.engagementDetails?.actualDistanceInMiles,
                    completionPercentage = subcomponent.details.engagementDetails?.completionPercent,
                    actualEngagementTimeUTC = subcomponent.details.engagementDetails?.actualEngagementTime(timeZone),
                    actualDisengagementTimeUTC = subcomponent.details.engagementDetails?.actualDisengagementTime(timeZone),
                    routeRawDetails = subcomponent.details.engagementDetails?.getActualRoute()?.let { Gson().toJson(it) } ?: "[]"
                ),
                payDetails = DeliveryPayDetails(
                    totalAmount = subcomponent.details.payDetails?.totalAmount,
                    detailsJsonArray = subcomponent.details.payDetails?.details?.let { Gson().toJson(it) } ?: "[]"
                ),
                displaySettings = DisplaySettings(
                    showCancellationSource = subcomponent.details.displaySettings?.showCancellationSource ?: false,
                    showPayAndTipBreakdown = subcomponent.details.displaySettings?.showPayAndTipBreakdown ?: false
                )
            )

            return delivery
        }
    }

    /**
     * Flattens the active, upcoming and past bonus lists into Bonus entities and reads the summary
     * counts. withTimezone decides the zone used for every date in them.
     */
    class BonusV2Builder internal constructor(private val bonusDetails: BonusDetails) {
        private var timezone = defaultZoneId

        fun withTimezone(timezone: String): BonusV2Builder {
            this.timezone = timezone
            return this
        }

        private fun mapToBonus(component: BonusComponent, timing: Bonus.Timing, index: Int): Bonus {
            // The index restarts for each timing list, so the timing name is what keeps ids
            // distinct. Details id B at index 0 of the active list gives "B_Active_0".
            val bonusId = "${component.details.id}_${timing.name}_${index}"
            return Bonus(
                id = bonusId,
                timing = timing,
                effectiveDate = component.details.effectiveDate.regionDateTimeToTimestamp(timezone),
                expiryDate = component.details.expiryDate.regionDateTimeToTimestamp(timezone),
                requiredDeliveries = component.details.bonusGoal?.details?.deliveriesRequired ?: 0,
                completedDeliveries = component.details.bonusGoal?.details?.deliveriesCompleted ?: 0,
                progressText = component.details.bonusGoal?.texts?.progress ?: "",
                earned = component.details.earned,
                inProgress = component.details.inProgress,
                timesEarned = component.details.timesEarned ?: 0,
                limitCount = component.details.limit,
                rewardTitle = component.details.texts.rewardTitle ?: "",
                taskTitle = component.details.texts.taskTitle ?: "",
                timingText = component.details.texts.timing ?: "",
                termsText = component.details.texts.terms ?: "",
                durationText = component.details.texts.durationText ?: "",
                repeatabilityText = component.details.texts.repeatabilityText ?: "",
                signature = component.details.signature ?: "",
                missedOrders = component.details.missed?.texts?.progress,
                amount = component.amount.toDouble() / 100,
                rewardInPennies = component.details.flatAmount.toDouble(),
                ordinal = index,
                completedTime = ISODateTimeFormat.dateTimeParser()
                    .withZone(DateTimeZone.forID(timezone))
                    .parseMillis(component.dateTime),
                timezone = timezone)
        }

        /**
         * The result lists all active bonuses, then all upcoming ones, then all past ones. ordinal
         * is the position within its own list, not within the combined result.
         */
        fun toBonuses(): List<Bonus> {
            val bonuses:MutableList<Bonus> = mutableListOf()

            bonusDetails.activeBonuses.forEachIndexed { i, bonusComponent ->
                bonuses += mapToBonus(bonusComponent, Bonus.Timing.Active, i)
            }

            bonusDetails.upcomingBonuses.forEachIndexed { i, bonusComponent ->
                bonuses += mapToBonus(bonusComponent, Bonus.Timing.Upcoming, i)
            }

            bonusDetails.pastBonuses.forEachIndexed { i, bonusComponent ->
                bonuses += mapToBonus(bonusComponent, Bonus.Timing.Past, i)
            }

            return bonuses
        }


        /**
         * Copies only the two counts from the summary. bonusDetails.summary is read directly, with
         * no null handling.
         */
        fun toSummary(): BonusSummary {
            return BonusSummary(upcomingBonuses = bonusDetails.summary.upcomingBonusCount,
                                earnedBonuses = bonusDetails.summary.earnedBonusCount)
        }
    }

    /**
     * dateTimeParser accepts a date alone or a date-time, with an optional offset. When the text
     * has an offset, that offset fixes the instant, and region applies only to text without one.
     * An unknown region ID or text that does not parse throws IllegalArgumentException.
     */
    private fun String.regionDateTimeToTimestamp(region: String): Long {
        return ISODateTimeFormat.dateTimeParser().withZone(DateTimeZone.forID(region)).parseMillis(this)
    }
}
