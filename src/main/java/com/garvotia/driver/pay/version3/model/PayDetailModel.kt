/*
 * Builds the display state for a driver's pay activity screen, for one day or one week. publish
 * routes each intent. initDetails stores the bundle arguments in the last* fields, then launches
 * buildPayDetails on the IO-backed scope. buildPayDetails queries the repository, maps offers into
 * dated rows of cells, and dispatches the state on Main. togglePayFilter and onCellClick do not
 * query anything; they copy the cached DetailFragmentState and dispatch it again, so a state must
 * already be in the cache.
 */
package com.garvotia.driver.pay.version3.model

import android.content.res.Resources
import android.os.Bundle
import com.garvotia.common.models.pay.AdjustmentType
import com.garvotia.common.util.TimeConverter
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatAsCurrency
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.pay.version3.intent.PayDetailIntents
import com.garvotia.driver.pay.version3.model.enums.EarningMode
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.toggles.Toggles
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import androidx.core.os.BundleCompat

/**
 * Implements CoroutineScope through coroutineContext at the end of the class, so every launch here
 * starts on Dispatchers.IO under the shared job.
 */
class PayDetailModel(
    private val payRepository: IPayRepository,
    private val earningsService: EarningsService,
    private val complianceController: ComplianceController,
    private val payAnalyticsHelper: PayAnalyticsHelper
) : BaseModel<PayDetailIntents, PaymentStates.DetailFragmentState>(), CoroutineScope {

    /**
     * Timestamp of the day shown in DAY mode; filled from the bundle and defaulted to today in the
     * driver's region when still null.
     */
    private var lastDetailDayTimestamp: Long? = null
    /**
     * Mode used by the most recent build; buildPayDetails falls back to DAY when it is null.
     */
    private var lastSelectedDetailEarningMode: EarningMode? = null
    /**
     * Start of the week shown in WEEK mode; it gets the same today fallback as the day timestamp.
     */
    private var lastDetailStartDayTimestamp: Long? = null
    /**
     * Filter resource id passed in the bundle; used only when the cache has no filter.
     */
    private var defaultFilter: Int? = null
    /**
     * Parent of every coroutine launched here, because it is combined with the dispatcher in
     * coroutineContext.
     */
    private var job: CompletableJob = Job()

    /**
     * Built once, at construction: eight fixed filter labels plus one chosen by the disbursement
     * toggle, nine in total. toList turns it into a read-only list that every state shares.
     */
    private val payFilterResIds: List<Int> = mutableListOf(
            R.string.pay_detail_filter_all,
            R.string.pay_detail_filter_complete,
            R.string.pay_detail_filter_canceled,
            R.string.pay_detail_filter_missed,
            R.string.pay_detail_filter_rejected,
            R.string.pay_detail_filter_contribution,
            R.string.pay_detail_filter_bonus_v2,
            R.string.pay_detail_filter_adjustments
    ).apply {
        if (Toggles.DisbursementFilterToggle.isFeatureOn()) {
            add(R.string.pay_detail_filter_disbursement)
        } else {
            add(R.string.pay_detail_filter_cashout)
        }
    }.toList()

    /**
     * Maps each intent type to its handler. Only InitializeDetailsIntent and SetPayFilterIntent
     * start a repository query.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: PayDetailIntents) {
        when (intent) {
            is PayDetailIntents.InitializeDetailsIntent -> initDetails(intent.args)
            is PayDetailIntents.TogglePayFilterIntent -> togglePayFilter()
            is PayDetailIntents.SetPayFilterIntent -> setPayFilter(intent)
            is PayDetailIntents.OnCellClick -> {onCellClick(intent.args)}
        }
    }

    /**
     * A null bundle leaves the timestamps and default filter null, so buildPayDetails later fills
     * them. Bundle.getLong and getInt return 0 for a missing key when the bundle itself is not
     * null.
     */
    private fun initDetails(args: Bundle?) {
        // valueOf throws IllegalArgumentException if the string is not exactly an EarningMode
        // name.
        lastSelectedDetailEarningMode = EarningMode.valueOf(args?.getString("earningMode") ?: EarningMode.DAY.name)
        lastDetailDayTimestamp = args?.getLong("dayTimestamp")
        lastDetailStartDayTimestamp = args?.getLong("reportStartDateTimestamp")
        defaultFilter = args?.getInt("defaultFilter")
        launch {
            val currentState = getFromCache(PaymentStates.DetailFragmentState::class)
            // Precedence is the cached filter, then the bundle filter, then "all", so a filter
            // chosen earlier survives re-initialisation.
            val filter = currentState?.currentFilter ?: defaultFilter ?: R.string.pay_detail_filter_all
            val filterState = currentState?.filterActive ?: false
            buildPayDetails(filter, filterState)
        }
    }

    /**
     * Runs inside a coroutine on IO. It fetches offers for the current mode and timestamp, maps
     * them, and then hands the state to the main thread.
     */
    private suspend fun buildPayDetails(filter: Int, filterActive: Boolean) {
        lastSelectedDetailEarningMode = lastSelectedDetailEarningMode ?: EarningMode.DAY

        // Both timestamps get today as a default, even though only the one for the current mode is
        // used, so that later builds with another mode have a value.
        lastDetailStartDayTimestamp = lastDetailStartDayTimestamp
                ?: earningsService.getTodayForDriverRegion().timeInMillis
        lastDetailDayTimestamp = lastDetailDayTimestamp
                ?: earningsService.getTodayForDriverRegion().timeInMillis

        // DAY queries a single day timestamp. WEEK passes an explicit end, so the range covers
        // exactly seven days of milliseconds.
        val offers: List<PayOffer> = when (lastSelectedDetailEarningMode!!) {
            EarningMode.DAY -> payRepository.getActivityV1(filter, true, lastDetailDayTimestamp!!)
            EarningMode.WEEK -> {
                // one week minus one millisecond after the start
                val to = lastDetailStartDayTimestamp!! + 604_799_999L
                payRepository.getActivityV1(filter, true, lastDetailStartDayTimestamp!!, to)
            }
        }

        // Passes the timestamp that matches the mode. It becomes both the label start and the
        // start of any engaged-time window.
        val state = mapOffersToDetailState(
                offers,
                lastSelectedDetailEarningMode!!,
                (if (lastSelectedDetailEarningMode == EarningMode.DAY) lastDetailDayTimestamp else lastDetailStartDayTimestamp)!!,
                filter,
                filterActive
        )

        // Dispatching happens on Main because the rest of the work ran on IO.
        withContext(Dispatchers.Main) {
            dispatchStates(state)
        }
    }

    // region mapping
    private suspend fun mapOffersToDetailState(
        offers: List<PayOffer>,
        currentDetailMode: EarningMode,
        currentDetailTimestamp: Long,
        currentFilter: Int,
        filterActive: Boolean
    ): PaymentStates.DetailFragmentState {
        // Each offer becomes at most one row. Its cells come in this order: deliveries, earned
        // goals, then a non-delivery cell.
        val rowModels: MutableList<EarningRowModel> = mutableListOf()

        // One zone id serves the cell times, the row dates and the label, so all of them agree.
        val timeZone: String = earningsService.getDriverTimeZone()
        offers.forEach { offer ->
            val cells: MutableList<EarningCellModel> = mutableListOf()

            offer.deliveries.forEach { delivery: PayDelivery ->
                val cell = buildDeliveryCell(delivery, timeZone)
                if (cell != null) {
                    cells.add(cell)
                }
            }

            offer.goalsWithProgress.forEach { goalWithProgress ->
                val cell = buildGoalCell(offer, goalWithProgress)
                if (cell != null) {
                    cells.add(cell)
                }
            }

            // Offers that have any delivery never get a non-delivery cell. This holds even when
            // every delivery cell was skipped.
            if (offer.deliveries.none()) {
                val cell = buildNonDeliveryCell(
                        resources = context.resources,
                        offer = offer,
                        mode = currentDetailMode,
                        startTimestamp = currentDetailTimestamp)
                if (cell != null) {
                    cells.add(cell)
                }
            }

            // If formatting returns null, the value becomes an empty string. Two such offers then
            // count as the same date.
            val month = TimeHelperV2.formatTimeInMillis(offer.datetime, timeZone, "MMM") ?: ""
            val dayOfMonth = TimeHelperV2.formatTimeInMillis(offer.datetime, timeZone, "dd")
                    ?: ""

            // Only the first kept row for a month/day pair shows the date. For example, two offers
            // both falling on the 5th of one month give a first row with month and day, and a
            // second row with blank strings.
            var showDate = true
            // The labelled run lets return@breaking leave forEach as soon as a match is found,
            // instead of only skipping one element.
            run breaking@{
                rowModels.forEach {
                    if ((it.month == month) && (it.day == dayOfMonth)) {
                        showDate = false
                        return@breaking
                    }
                }
            }

            val dateToShowMonth = if (showDate) month else ""
            val dateToShowDayOfMonth = if (showDate) dayOfMonth else ""

            val rowModel = EarningRowModel(dateToShowMonth, dateToShowDayOfMonth, cells)

            // Rows with no cells are dropped. Their date is then not recorded, so the next row on
            // that date still shows it.
            if (rowModel.details.isNotEmpty()) {
                rowModels += rowModel
            }
        }
        // The label is built from the mode, the timestamp and the zone. The full filter list is
        // attached to every state.
        return PaymentStates.DetailFragmentState(buildDetailsLabel(currentDetailMode, currentDetailTimestamp, timeZone), currentFilter,
                filterActive, payFilterResIds, rowModels)
    }

    /**
     * Returns a cell only for earned goals; goals that are not earned give null and are omitted.
     * effectiveDate and expiryDate must be non-null, or !! throws.
     */
    private fun buildGoalCell(offer: PayOffer, goalWithProgress: GoalWithProgress): EarningCellModel? {
        if (goalWithProgress.earned) {
            val bannerText = R.string.ghd_pay_bonus_v2
            val bannerColor = R.drawable.pay_detail_banner_complete
            val bannerTextTextColor = R.color.cookbook_background_untinted

            // Goal amount in pennies, formatted as currency; it appears as the cell message, and
            // the goal title appears as the details.
            val commonTitle = goalWithProgress.amount.toDouble().formatPenniesAsCurrency()
            val restaurant: String = goalWithProgress.title
            val date = TimeConverter.mapTimestampToShortDateSlashYY(goalWithProgress.effectiveDate!!) + " - " +
                    TimeConverter.mapTimestampToShortDateSlashYY(goalWithProgress.expiryDate!!)
            val time = TimeConverter.mapTimestampToTime(offer.datetime)
            return EarningCellModel(
                    title = null,
                    titleResId = bannerText,
                    time = time,
                    details = restaurant,
                    detailsId = null,
                    tip = "",
                    message = commonTitle,
                    messageResId = null,
                    bannerBackground = bannerColor,
                    bannerTextColor = bannerTextTextColor,
                    secondaryInfo = date
            )
        }
        return null
    }

    /**
     * Analytics label for a delivery. ACCEPTED and completed with no cancel time gives "complete".
     * A cancel time, partial pay on and a percentage give "partialPay". Any other ACCEPTED case
     * gives "canceled". REMOVED gives "removed", and every other status gives an empty string.
     */
    @ExposeForTestSpy
    private fun buildLogMessage(status: String?, completed: Boolean, cancelledTimestamp: Long?, partialPayEnabled: Boolean, completionPercentage: Int?) : String {
        return when {
            status == "ACCEPTED" -> {
                when {
                    completed && cancelledTimestamp == null -> "complete"
                    partialPayEnabled && cancelledTimestamp != null && completionPercentage != null -> "partialPay"
                    else -> "canceled"
                }
            }
            status == "REMOVED" -> "removed"
            else -> ""
        }
    }

    /**
     * Starts from defaults for a removed delivery (black banner, removed label), and each status
     * branch overrides them. An unknown status returns null, so the delivery is not shown. The tip
     * is shown for a positive tip, except on REMOVED, and is divided by 100 before formatting.
     */
    fun buildDeliveryCell(delivery: PayDelivery, dateTimeZone: String): EarningCellModel? {
        var bannerText: Int? = R.string.removed
        var paymentText: Int? = null
        var amountPaidText: String? = null
        var amountPaidColor: Int? = null
        var bannerDrawable = R.drawable.pay_detail_banner_black
        var bannerTextTextColor = R.color.cookbook_text_primary_inverted
        var isPayable = false

        when {
            // REAPED is presented as a missed delivery, with its own banner and a neutral text
            // colour.
            delivery.status == "REAPED" -> {
                bannerText = R.string.missed_label
                paymentText = R.string.pay_missed_body
                bannerDrawable = R.drawable.pay_detail_banner_missed
                bannerTextTextColor = R.color.cookbook_neutral_100
            }
            delivery.status == "REJECTED" -> {
                bannerText = R.string.rejected_label_v2
                paymentText = R.string.pay_rejected_body
            }
            // Keeps the default removed banner and changes only the body text, which depends on
            // the compliance flag.
            delivery.status == "REMOVED_PENALTY" -> {
                paymentText = when {
                    complianceController.complianceConfig.getHideAcceptanceCopyFeatureIsOn() -> R.string.pay_removed_no_penalty_body
                    else -> R.string.pay_removed_penalty_body
                }
            }
            // A removed delivery with a positive amount is still paid. It becomes clickable and
            // shows the amount; zero or a negative amount keeps the plain removed body.
            delivery.status == "REMOVED" -> {
                when {
                    delivery.amount <= 0 -> paymentText = R.string.pay_removed_body
                    else -> {
                        isPayable = true
                        bannerText = null
                        paymentText = R.string.pay_removed_but_paid_body
                        amountPaidText = delivery.amount.toDouble().formatPenniesAsCurrency()
                        bannerDrawable = R.drawable.pay_detail_banner_complete
                        bannerTextTextColor = R.color.cookbook_text_primary_inverted
                    }
                }
            }
            // Accepted deliveries are always clickable and always show their amount. A cancelled
            // one also gets a brand-coloured amount and the canceled body.
            delivery.status == "ACCEPTED" -> {
                isPayable = true
                amountPaidText = delivery.amount.toDouble().formatPenniesAsCurrency()
                when {
                    delivery.isCancelled -> {
                        bannerText = null
                        amountPaidColor = R.color.cookbook_brand_text
                        paymentText = R.string.pay_canceled_body
                        bannerDrawable = R.drawable.pay_detail_banner_complete
                        bannerTextTextColor = R.color.cookbook_text_primary_inverted
                    }
                    else -> {
                        bannerText = null
                        paymentText = R.string.pay_completed_body
                        bannerDrawable = R.drawable.pay_detail_banner_complete
                        bannerTextTextColor = R.color.cookbook_text_primary_inverted
                    }
                }

            }
            else -> return null
        }

        // The banner text resource goes in as messageResId and the paid amount as message.
        return EarningCellModel(
                deliveryId = delivery.id,
                title = delivery.restaurant,
                titleResId = null,
                time = formatTime(delivery.datetime, dateTimeZone),
                details = null,
                detailsId = paymentText,
                detailsColorId = amountPaidColor,
                tip = if (delivery.tip > 0 && delivery.status != "REMOVED") {
                    (delivery.tip / 100.0).formatAsCurrency()
                } else ""
                ,
                message = amountPaidText,
                messageResId = bannerText,
                bannerBackground = bannerDrawable,
                bannerTextColor = bannerTextTextColor,
                isCancelled = delivery.isCancelled,
                isClickable = isPayable,
                clickArgs = EarningCellModel.getPayDeliveryArgs(delivery)
        )
    }

    /**
     * Formats the time in the given zone, for example 14:05 as "2:05PM" (the AM/PM text depends on
     * the locale). ZoneId.of throws on an invalid zone id.
     */
    private fun formatTime(timestamp: Long, dateTimeZone: String): String =
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.of(dateTimeZone))
                    .format(DateTimeFormatter.ofPattern("h:mma"))

    /**
     * Handles offers that have no deliveries: TRUE_UP contributions, disbursements and
     * adjustments. Any other type, a TRUE_UP of zero or less, or an unknown disbursement kind
     * returns null.
     */
    fun buildNonDeliveryCell(resources: Resources, offer: PayOffer, mode: EarningMode, startTimestamp: Long): EarningCellModel? {
        val commonTitle: Int?
        val secondaryInfo: String?
        val paymentText: Int?
        var bannerText: String? = null
        val bannerDrawable: Int
        var bannerTextTextColor = R.color.cookbook_text_primary_inverted
        var formatPenniesAsCurrency: String? = null
        var isPayable = false
        var args: Bundle? = null


        // The positive-amount check means a zero or negative TRUE_UP falls through every branch to
        // the final null.
        val trueUpOffer = offer.type == "TRUE_UP"
        if (trueUpOffer && offer.amount > 0) {
            commonTitle = R.string.ghd_pay_garvotia_contribution
            secondaryInfo = null
            paymentText = R.string.pay_contribution_body
            formatPenniesAsCurrency = offer.amount.toDouble().formatPenniesAsCurrency()
            bannerDrawable = R.drawable.pay_detail_banner_black
        } else if (offer.type == "DISBURSEMENT") {
            val subtitle = offer.disbursementType
            when (subtitle) {
                "INSTANT_PAY" -> {
                    commonTitle = R.string.ghd_pay_cashout
                    // When a disbursed amount exists, the banner shows the offer amount and the
                    // cell shows the disbursed amount. A fee line is appended only when the fee is
                    // above zero.
                    val disbursedAmount = offer.disbursedAmount?.toInt()
                    if (disbursedAmount != null) {
                        bannerText = resources.getString(R.string.ghd_pay_cashout_format_v2, offer.amount.toDouble().formatPenniesAsCurrency())
                        val fee = offer.feeAmount
                        if(fee != null && fee.toInt() > 0) {
                            bannerText += "\n" + resources.getString(R.string.ghd_pay_cashout_format_v2_fee, offer.feeAmount?.let { it.toDouble().formatPenniesAsCurrency() })
                        }
                        formatPenniesAsCurrency = disbursedAmount.toDouble().formatPenniesAsCurrency()
                    } else {
                        bannerText = resources.getString(R.string.ghd_pay_cashout_format_v2, offer.amount.toDouble().formatPenniesAsCurrency())
                        formatPenniesAsCurrency = offer.amount.toDouble().formatPenniesAsCurrency()
                    }
                    secondaryInfo = null
                    paymentText = null
                    bannerDrawable = R.drawable.pay_detail_banner_cashout
                    bannerTextTextColor = R.color.cookbook_neutral_100
                }
                "ACH" -> {
                    // ACH rows appear only while the disbursement toggle is on, the same toggle
                    // that picks the last filter label.
                    if (!Toggles.DisbursementFilterToggle.isFeatureOn()) {
                        return null
                    }
                    commonTitle = R.string.ghd_pay_direct_deposit
                    secondaryInfo = null
                    paymentText = R.string.ghd_pay_direct_deposit_subtitle
                    formatPenniesAsCurrency = offer.disbursedAmount?.let { it.toDouble().formatPenniesAsCurrency() }
                    bannerDrawable = R.drawable.pay_detail_banner_cashout
                    bannerTextTextColor = R.color.cookbook_neutral_100
                }
                else -> return null
            }
        } else if (offer.type == "ADJUSTMENT") {
            commonTitle = R.string.ghd_pay_adjustment
            secondaryInfo = offer.secondaryInfo
            // A null status is passed as an empty string. A result of -1 means there is no
            // resource for the type.
            val resIdForType = AdjustmentType.getResIdForType(offer.status.orEmpty())
            // Without a matching resource the raw adjustment status is shown as text
            if (resIdForType == -1) {
                bannerText = offer.status
                paymentText = null
            } else {
                paymentText = resIdForType
            }
            formatPenniesAsCurrency = offer.amount.toDouble().formatPenniesAsCurrency()
            // The banner follows the sign of the amount. Zero gets gray with primary text, a
            // negative amount gets the negative banner, and a positive one gets the complete
            // banner.
            bannerDrawable = when {
                offer.amount == 0 -> {
                    bannerTextTextColor = R.color.cookbook_text_primary
                    R.drawable.pay_detail_banner_gray
                }
                offer.amount < 0 -> R.drawable.pay_detail_banner_negative
                else -> R.drawable.pay_detail_banner_complete
            }
            // Only ENGAGED_TIME_SUBSIDY adjustments are clickable. Their window starts at the day
            // or week start and adds the mode's durationDays in days, so a durationDays of 1 adds
            // 86_400_000 ms.
            isPayable = offer.adjustmentType == "ENGAGED_TIME_SUBSIDY"
            if (isPayable) {
                val from: Long = startTimestamp
                val to: Long = startTimestamp + TimeUnit.DAYS.toMillis(mode.durationDays.toLong())
                args = EarningCellModel.getPayOfferWithEngagedDetailsArgs(from, to, offer, offer.engagementDetailsByRateList)
            }
        } else {
            return null
        }

        // Non-delivery cells have an empty deliveryId, and their tip is always empty.
        return EarningCellModel(
                deliveryId = "",
                title = null,
                titleResId = commonTitle,
                time = TimeConverter.mapTimestampToTime(offer.datetime),
                details = bannerText,
                detailsId = paymentText,
                tip = "",
                message = formatPenniesAsCurrency,
                messageResId = null,
                bannerBackground = bannerDrawable,
                bannerTextColor = bannerTextTextColor,
                isClickable = isPayable,
                secondaryInfo = secondaryInfo,
                clickArgs = args
        )
    }

    /**
     * DAY prints one date with its year. WEEK prints the start and the start plus six days, so a
     * week starting on the 3rd ends on the 9th, without a year.
     */
    private fun buildDetailsLabel(currentDetailMode: EarningMode, currentDetailTimestamp: Long, dateTimeZone: String): String {
        val cal = ZonedDateTime.ofInstant(Instant.ofEpochMilli(currentDetailTimestamp), ZoneId.of(dateTimeZone))
        val endDate = cal.plusDays(6L)

        when (currentDetailMode) {
            EarningMode.DAY -> return cal.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
            EarningMode.WEEK -> {
                val s = cal.format(DateTimeFormatter.ofPattern("MMM d")) +
                        " - " +
                        endDate.format(DateTimeFormatter.ofPattern("MMM d"))
                return s
            }
        }
    }

    // endregion

    private fun togglePayFilter() {
        // Flips only the filter-panel flag and does not query the repository. The !! throws if no
        // DetailFragmentState is cached.
        val state = getFromCache(PaymentStates.DetailFragmentState::class)
        dispatchStates(state!!.copy(filterActive = !state.filterActive))
    }

    /**
     * Rebuilds with the chosen filter and marks the filter as active. The result is cached, so a
     * later initDetails reuses this filter.
     */
    private fun setPayFilter(intent: PayDetailIntents.SetPayFilterIntent) {
        launch {
            buildPayDetails(intent.filter, true)
        }
    }

    /**
     * A null bundle does nothing. If the bundle holds both a delivery and an offer, the offer's
     * navigation wins because it is assigned last.
     */
    private fun onCellClick(args: Bundle?) {
        args?.let {
            var nav: NavAction? = null

            // Logs the delivery outcome label, using the current partial-pay toggle, before
            // choosing delivery navigation.
            BundleCompat.getParcelable(args, "pay_details", PayDelivery::class.java)?.let {
                payAnalyticsHelper.logEarningsActivityDetailViewed(
                        buildLogMessage(it.status, it.completed, it.cancelledDateTime, Toggles.PartialPayToggle.isFeatureOn(), it.engagementDetails.completionPercentage))
                nav = NavAction.SHOW_DELIVERY_DETAIL
            }

            BundleCompat.getParcelable(args, "pay_offer", PayOffer::class.java)?.let {
                if (it.adjustmentType != null) {
                    // Only offers with an adjustment type are logged; other offers still navigate
                    // without a log.
                    payAnalyticsHelper.logEarningsActivityDetailViewed("ADJUSTMENT".lowercase())
                }

                nav = NavAction.SHOW_NON_DELIVERY_DETAIL
            }

            // Without a cached state, nothing is dispatched even though analytics was already
            // logged. The original bundle travels with the navigation action.
            nav?.let { navAction ->
                val state = getFromCache(PaymentStates.DetailFragmentState::class)
                state?.copy(
                        cellClickNavAction = MviMessage.packageOneTimePayload(NavData(navAction, args))
                )?.let {
                    dispatchStates(it)
                }
            }
        }


    }

    /**
     * A getter, so each launch reads the current job combined with IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
}
