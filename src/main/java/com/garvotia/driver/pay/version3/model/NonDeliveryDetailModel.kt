/*
 * Builds the display state for a screen that details one non-delivery pay offer, and handles the
 * screen's intents. publish runs every intent inside one launched coroutine. Init goes to
 * handleInit, which reads the cached state, assembles the header, adjustments graph,
 * engagement-time section, pay details and info link, and dispatches them as one copied state. The
 * two toggle intents flip expansion flags through the extension functions at the bottom. A link
 * click dispatches a web view intent as a one-time payload and logs an analytics event. Most
 * builders depend on usingAppContext and fall back to a default state when it yields null.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import com.garvotia.common.models.earnings.AccruedEarningsDetails
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.PayOffer
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.pay.version3.intent.NonDeliveryDetailIntents
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy
import java.util.Locale
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * earningsService supplies the driver time zone for the header date. driverRepository supplies the
 * region id that is sent with the link-click analytics event. payAnalyticsHelper records that
 * event.
 */
class NonDeliveryDetailModel(
    private val earningsService: EarningsService,
    private val driverRepository: IDriverRepository,
    private val payAnalyticsHelper: PayAnalyticsHelper
) : BaseModel<NonDeliveryDetailIntents, NonDeliveryDetailState>() {

    /**
     * One default state seeds the model. handleInit and the link handler both copy the cached
     * state instead of creating a fresh one.
     */
    override fun getInitialStates() = listOf(NonDeliveryDetailState())

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: NonDeliveryDetailIntents) {
        // Every branch runs inside this coroutine, which is what lets Init call the suspending
        // handleInit.
        launch() {
            when (intent) {
                is NonDeliveryDetailIntents.Init -> {
                    handleInit(
                        payPeriodStart = intent.payPeriodStart,
                        payPeriodEnd = intent.payPeriodEnd,
                        payOffer = intent.offer,
                        engagedDetailsByRateList = intent.engagedDetailsByRateList
                    )
                }
                is NonDeliveryDetailIntents.OnInfoLinkClickedIntent -> launchNonDeliveryPayInfoWebView(intent.linkUrl)
                is NonDeliveryDetailIntents.ToggleIncludedIntent -> {
                    // Each toggle replaces the cached state with a copy whose flag is inverted, so
                    // two clicks in a row restore the original value.
                    updateState<NonDeliveryDetailState> {
                        it.setToggleIncludedExpandedState()
                    }
                }
                is NonDeliveryDetailIntents.ToggleExcludedIntent -> {
                    updateState<NonDeliveryDetailState> {
                        it.setToggleExcludedExpandedState()
                    }
                }
            }
        }
    }

    // This is a suspend function because getDriverTimeZone is a suspend function
    @ExposeForTestSpy
    private suspend fun getOfferDateTime(payOffer: PayOffer): String {
        // A zero or negative timestamp gives an empty header date instead of formatting the epoch.
        if (payOffer.datetime <= 0L) return ""

        // The time zone is fetched once and used for all three parts, so the day, month and year
        // are computed in the same zone.
        val driverTimeZone = earningsService.getDriverTimeZone()

        val formattedDate = TimeHelperV2.formatTimeInMillis(
            payOffer.datetime,
            driverTimeZone,
            "dd"
        )

        val formattedMonth = TimeHelperV2.formatTimeInMillis(
            payOffer.datetime,
            driverTimeZone,
            "MMM"
        )

        val formattedYear = TimeHelperV2.formatTimeInMillis(
            payOffer.datetime,
            driverTimeZone,
            "yyyy"
        )

        // The result is all or nothing. If any part fails to format, the null is turned into "" by
        // orEmpty, so a partial date never appears. A success reads as the abbreviated month, the
        // two-digit day, a comma and the four-digit year.
        return if (formattedDate == null || formattedMonth == null || formattedYear == null) {
            null
        } else {
            "$formattedMonth $formattedDate, $formattedYear"
        }.orEmpty()
    }

    @ExposeForTestSpy
    private fun getStatusTitle(context: Context, payOffer: PayOffer): String? {
        // Only the exact type "ADJUSTMENT" gets a title. Every other type yields null, and the
        // header then has no title text.
        return if (payOffer.type == "ADJUSTMENT") {
            context.getString(R.string.ghd_pay_adjustment)
        } else null
    }

    /**
     * "UNKNOWN" is the value getRegionCode produces when there is no legislative group. It selects
     * a generic label. Any other code is inserted into the region-specific string.
     */
    @ExposeForTestSpy
    private fun getPayDetailsMarketMinEarningsLabel(context: Context, regionCode: String) = when (regionCode) {
        "UNKNOWN" -> context.getString(R.string.pay_summary_region_minimum_earnings_unknown)
        else -> context.getString(R.string.pay_summary_region_minimum_earnings, regionCode)
    }

    @ExposeForTestSpy
    private fun getInfoLinkText(context: Context, regionCode: String) =
        when (regionCode) {
            "UNKNOWN" -> context.getString(R.string.pay_summary_earnings_learn_more_minimum_pay_unknown_market)
            else -> context.getString(R.string.pay_summary_earnings_learn_more_minimum_pay, regionCode)
        }

    /**
     * Only "NYC" has extra minimum-pay text. Every other region, "UNKNOWN" included, yields null.
     */
    @ExposeForTestSpy
    private fun getMinimumPayInfoText(context: Context, regionCode: String): String? {
        return when (regionCode) {
            "NYC" -> context.getString(R.string.pay_summary_minimum_pay_info_nyc)
            else -> null
        }
    }

    /**
     * Falling back to "UNKNOWN" is what lets the label helpers switch to their unknown-market
     * wording.
     */
    @ExposeForTestSpy
    private fun getRegionCode(payOffer: PayOffer): String = payOffer.legislativeGroup ?: "UNKNOWN"

    @ExposeForTestSpy
    private fun createAdjustmentsGraphState(
        adjustmentAmount: Int,
        metEarnings: Int,
        minEarnings: Int,
        regionCode: String
    ): AdjustmentsGraphState {
        // Earnings exactly equal to the minimum count as met, so that case takes the not-applied
        // branch and shows no adjustment.
        val hasMetMinEarnings = metEarnings >= minEarnings

        return usingAppContext { context ->
            if (hasMetMinEarnings) {
                // In the met branch the earnings bar is drawn full and the minimum bar at 0.65.
                // The description shows the surplus: met 2500 and min 2000 pennies pass 500
                // pennies to formatPenniesAsCurrency. adjustmentLabel is left at its default.
                AdjustmentsGraphState(
                    title = context.getString(R.string.pay_summary_earnings_adjustment_not_applied_title),
                    description = getAdjustmentsGraphDescription(
                        context,
                        regionCode,
                        hasMetMinEarnings = true,
                        yourEarningsAmount = (metEarnings - minEarnings).formatPenniesAsCurrency()
                    ),
                    hasMetMinEarnings = true,
                    metEarningsLabel = context.getString(
                        R.string.pay_summary_earnings_adjustment_your_earnings,
                        metEarnings.formatPenniesAsCurrency()
                    ),
                    metEarningsFraction = 1.0f,
                    minEarningsLabel = getAdjustmentsGraphMarketMinEarningsLabel(
                        context,
                        regionCode,
                        minEarningsAmount = minEarnings.formatPenniesAsCurrency()
                    ),
                    minEarningsFraction = 0.65f
                )
            } else {
                // In the applied branch the bar fractions are swapped, so the minimum bar is full.
                // The adjustment label shows the clamped offer amount. yourEarningsAmount is ""
                // because the applied description only takes the region code.
                AdjustmentsGraphState(
                    title = context.getString(R.string.pay_summary_earnings_adjustment_applied_title),
                    description = getAdjustmentsGraphDescription(
                        context,
                        regionCode,
                        hasMetMinEarnings = false,
                        yourEarningsAmount = ""
                    ),
                    hasMetMinEarnings = false,
                    metEarningsLabel = context.getString(
                        R.string.pay_summary_earnings_adjustment_your_earnings,
                        metEarnings.formatPenniesAsCurrency()
                    ),
                    metEarningsFraction = 0.65f,
                    minEarningsLabel = getAdjustmentsGraphMarketMinEarningsLabel(
                        context,
                        regionCode,
                        minEarningsAmount = minEarnings.formatPenniesAsCurrency()
                    ),
                    minEarningsFraction = 1.00f,
                    adjustmentLabel = adjustmentAmount.formatPenniesAsCurrency()
                )
            }
        } ?: AdjustmentsGraphState()
    }

    @ExposeForTestSpy
    private fun getAdjustmentsGraphDescription(
        context: Context,
        regionCode: String,
        hasMetMinEarnings: Boolean,
        yourEarningsAmount: String
    ) = when {
        // The unknown-region check comes first, so an unknown market never shows the surplus
        // amount even when the minimum was met.
        regionCode == "UNKNOWN" -> context.getString(R.string.pay_summary_earnings_adjustment_unknown_market_description)
        hasMetMinEarnings -> context.getString(
            R.string.pay_summary_earnings_adjustment_not_applied_description,
            yourEarningsAmount,
            regionCode
        )
        else -> context.getString(
            R.string.pay_summary_earnings_adjustment_applied_description,
            regionCode
        )
    }

    @ExposeForTestSpy
    private fun getAdjustmentsGraphMarketMinEarningsLabel(
        context: Context,
        regionCode: String,
        minEarningsAmount: String
    ) = when {
        // The unknown-market label takes only the amount. The other label also inserts the region
        // code ahead of the amount.
        regionCode == "UNKNOWN" -> {
            context.getString(
                R.string.pay_summary_earnings_adjustment_min_earnings_unknown_market,
                minEarningsAmount
            )
        }
        else -> {
            context.getString(
                R.string.pay_summary_earnings_adjustment_min_earnings,
                regionCode,
                minEarningsAmount
            )
        }
    }

    /**
     * One row is produced per input entry, in input order. If usingAppContext yields null, an
     * empty default section is returned instead.
     */
    @ExposeForTestSpy
    private fun createEngagementDetailsSectionState(
        startDate: Long,
        endDate: Long,
        engagementDetails: List<EngagementDetailsByRateEntity>,
        engagedTimeSubsidyMethod: String?
    ) = usingAppContext { context ->
            EngagementDetailsSectionState(
                paymentPeriod = getPaymentPeriodText(startDate, endDate),
                engagementDetails = engagementDetails.map {
                    // For example, 135 engaged minutes give 2 hours and a remainder of 15, and 15
                    // / 0.6 rounds to 25, so the row reads "2.25". A remainder of 59 gives 98.33,
                    // which rounds to 98, so 59 minutes read "0.98". Rates are formatted from
                    // pennies.
                    EngagementDetailsByRate(
                        subsidyRate = context.getString(
                            R.string.pay_summary_earnings_subsidy_rate,
                            it.subsidyRateInPennies.formatPenniesAsCurrency()
                        ),
                        engagedTime = context.getString(
                            R.string.pay_summary_earnings_engaged_time,
                            // hours, then the remaining minutes as hundredths of an hour
                            String.format(
                                Locale.US,
                                "%d.%02d",
                                it.engagedMinutes / 60,
                                ((it.engagedMinutes % 60) / 0.6).roundToInt()
                            )
                        )
                    )
                },
                engagedTimeSubsidyMethod = engagedTimeSubsidyMethod
            )
        } ?: EngagementDetailsSectionState()

    @ExposeForTestSpy
    private fun getPaymentPeriodText(startDate: Long, endDate: Long): String {
        // The millisecond bounds become DateTime values in Joda's default time zone. Only the
        // start's year is printed, and the two months are compared by month of year alone.
        val payPeriodStart = DateTime(startDate)
        val payPeriodEnd = DateTime(endDate)
        val year = payPeriodStart.year
        val startMonth = payPeriodStart.monthOfYear
        val endMonth = payPeriodEnd.monthOfYear
        val startDay = payPeriodStart.dayOfMonth
        val endDay = payPeriodEnd.dayOfMonth

        // "MMMM" prints the full month name. print(long) uses the formatter's default zone and
        // locale.
        val monthFormatter = DateTimeFormat.forPattern("MMMM")

        return usingAppContext { context ->
            if (startMonth == endMonth) {
                context.getString(
                    R.string.pay_summary_earnings_adjustment_period_one_month,
                    monthFormatter.print(startDate),
                    startDay,
                    endDay,
                    year
                )
            } else {
                context.getString(
                    R.string.pay_summary_earnings_adjustment_period_two_months,
                    monthFormatter.print(startDate),
                    startDay,
                    monthFormatter.print(endDate),
                    endDay,
                    year
                )
            }
        } ?: ""
    }

    /**
     * Holds the rate in pennies and the engaged minutes as Ints, converted from
     * EngagedDetailsByRate in handleInit.
     */
    data class EngagementDetailsByRateEntity(
        val subsidyRateInPennies: Int,
        val engagedMinutes: Int
    )

    // This is a suspend function because getOfferDateTime is a suspend function
    suspend fun handleInit(
        payPeriodStart: Long,
        payPeriodEnd: Long,
        payOffer: PayOffer,
        engagedDetailsByRateList: List<EngagedDetailsByRate>
    ) {
        /**
         * If no state is cached, nothing is built or dispatched.
         */
        val currentState = getFromCache<NonDeliveryDetailState>() ?: return
        /**
         * A zero or negative offer amount is clamped to 0, so the header and adjustment labels
         * never show a negative figure.
         */
        val payAmountInPennies = if (payOffer.amount > 0) payOffer.amount else 0
        /**
         * Accrued eligible earnings act as the met value and the nominal amount as the market
         * minimum. Either one may be null.
         */
        val accruedEligibleEarningsPennies = payOffer.accruedEligibleEarningsAmount
        val marketMinEarningsPennies = payOffer.nominalAmount

        /**
         * statusTitle is null when there is no context or the offer is not an adjustment.
         */
        val statusTitle = usingAppContext { context ->
            getStatusTitle(context, payOffer)
        }

        val nonDeliveryHeaderState = NonDeliveryHeaderState(
            dateTime = getOfferDateTime(payOffer),
            amount = payAmountInPennies.formatPenniesAsCurrency(),
            statusTitleText = statusTitle,
            statusBodyText = payOffer.status.orEmpty()
        )

        /**
         * The graph needs both amounts. If either is missing, the default graph state is used.
         */
        val adjustmentsGraphState = if (accruedEligibleEarningsPennies != null && marketMinEarningsPennies != null) {
            createAdjustmentsGraphState(
                payAmountInPennies,
                accruedEligibleEarningsPennies.toInt(),
                marketMinEarningsPennies.toInt(),
                getRegionCode(payOffer)
            )
        } else AdjustmentsGraphState()

        val engagementDetailsSectionState = createEngagementDetailsSectionState(
            payPeriodStart,
            payPeriodEnd,
            engagedDetailsByRateList.map { EngagementDetailsByRateEntity(it.subsidyRate.toInt(), it.engagedMinutes.toInt()) },
            payOffer.engagedTimeSubsidyMethod
        )

        /**
         * The label starts as "" and is overwritten only when a context is available. It is never
         * set to null, so the !! below holds.
         */
        var marketMinearningsLabel: String? = ""
        usingAppContext { context ->
            marketMinearningsLabel = getPayDetailsMarketMinEarningsLabel(context, getRegionCode(payOffer))
        }

        val payDetailsState = PayDetailsState(
            marketMinEarningsLabel = marketMinearningsLabel!!,
            minEarningsLabel = marketMinEarningsPennies?.let { it.toInt().formatPenniesAsCurrency() }.orEmpty(),
            metEarningsLabel = accruedEligibleEarningsPennies?.let { it.toInt().formatPenniesAsCurrency() }.orEmpty(),
            adjustmentLabel = payAmountInPennies.formatPenniesAsCurrency(),
            eligibleEarnings = payOffer.accruedEarningsDetails?.eligibleEarnings,
            ineligibleEarnings = payOffer.accruedEarningsDetails?.ineligibleEarnings,
            includedExpanded = shouldShowEligibleEarnings(payOffer.accruedEarningsDetails)
        )

        /**
         * The info link appears only when the offer carries a FAQ legislation URL. Otherwise
         * payInfoLinkState becomes null.
         */
        val infoLinkState = usingAppContext { context ->
            payOffer.faqLegislationUrl?.let { url ->
                InfoLinkState(
                    text = getInfoLinkText(context, getRegionCode(payOffer)),
                    minimumPayInfoText = getMinimumPayInfoText(context,getRegionCode(payOffer)),
                    url = url
                )
            }
        }

        /**
         * Fields not listed here keep their values from the cached state.
         */
        val newState = currentState.copy(
            header = nonDeliveryHeaderState,
            graph = adjustmentsGraphState,
            engagementDetails = engagementDetailsSectionState,
            payDetailsState = payDetailsState,
            payInfoLinkState = infoLinkState
        )
        dispatchStates(newState)
    }
    /**
     * A null details object or a null eligible list counts as having nothing to show.
     */
    @ExposeForTestSpy
    private fun shouldShowEligibleEarnings(earningsDetails: AccruedEarningsDetails?) =
        earningsDetails?.eligibleEarnings?.isNotEmpty() ?: false

    @ExposeForTestSpy
    fun NonDeliveryDetailState.setToggleIncludedExpandedState(): NonDeliveryDetailState {
        return copy(
            payDetailsState = payDetailsState.copy(includedExpanded = !payDetailsState.includedExpanded)
        )
    }

    @ExposeForTestSpy
    fun NonDeliveryDetailState.setToggleExcludedExpandedState(): NonDeliveryDetailState {
        return copy(
            payDetailsState = payDetailsState.copy(excludedExpanded = !payDetailsState.excludedExpanded)
        )
    }

    @ExposeForTestSpy
    fun launchNonDeliveryPayInfoWebView(linkUrl: String) {
        // The web view intent takes the full app name as its title and the clicked URL. It is
        // wrapped with MviMessage.packageOneTimePayload before being dispatched on a copy of the
        // cached state. With no cached state the dispatch is skipped.
        usingAppContext { context ->
            val currentState = getFromCache<NonDeliveryDetailState>() ?: return@usingAppContext
            val intent = WebViewActivity.getLaunchIntent(
                context,
                context.getString(R.string.app_name_full),
                linkUrl
            )
            dispatchStates(currentState.copy(launchIntent = MviMessage.packageOneTimePayload(intent)))
        }
        // The analytics call runs in its own coroutine even when the dispatch above was skipped. A
        // missing driver or region id is logged as an empty string.
        launch() {
            val regionCode = driverRepository.fetch()?.regionId ?: ""
            payAnalyticsHelper.logLearnMoreMinimumPayClicked(regionCode)
        }
    }

}
