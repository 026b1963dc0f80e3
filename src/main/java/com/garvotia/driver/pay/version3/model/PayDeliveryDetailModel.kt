/*
 * Turns one PayDelivery record into a single PayDeliveryDetailState for the pay detail screen, and
 * turns info-link taps into a web view launch. publish receives intents. Init formats the route
 * markers, pay lines, time range, distances and cancel text inside a coroutine, then dispatches
 * one finished state. A link click reads that state back from the cache, so it does nothing until
 * Init has dispatched. Compliance flags decide which sections appear, and any value that is
 * missing shows a placeholder string instead.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.PayDelivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.pay.version3.intent.PayDeliveryDetailIntents
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy
import java.text.DecimalFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class PayDeliveryDetailModel(
    private val driverRepo: IDriverRepository,
    internal val complianceController: ComplianceController,
    val payAnalyticsHelper: PayAnalyticsHelper
) : BaseModel<PayDeliveryDetailIntents, PayDeliveryDetailState>() {

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: PayDeliveryDetailIntents) {
        // Both branches need the app context; if none is available the intent is dropped silently.
        when (intent) {
            is PayDeliveryDetailIntents.OnInfoLinkClickedIntent -> usingAppContext { context ->
                getFromCache(PayDeliveryDetailState::class)?.let { lastState ->
                    launchPayInfoWebView(context, lastState, intent.linkUrl)
                }
            }
            is PayDeliveryDetailIntents.Init -> init(intent.details)
        }
    }

    @ExposeForTestSpy
    internal fun formatDistanceText(distanceMiles: Float?, missingDataString: String): String {
        // The result falls back to missingDataString both when no context is available and when
        // the distance is null.
        return usingAppContext { context ->
            distanceMiles?.let { distance ->
                val distanceNoTrailingZeros = DecimalFormat("#0.0").format(distance)
                context.resources.getString(R.string.value_miles, distanceNoTrailingZeros)
            } ?: missingDataString
        } ?: missingDataString
    }

    @ExposeForTestSpy
    internal fun formatTimeText(timeMinutes: Int?, missingDataString: String): String {
        // This uses the same double fallback as formatDistanceText; the minutes are passed to the
        // string resource unchanged.
        return usingAppContext { context ->
            timeMinutes?.let { time ->
                context.resources.getString(R.string.value_minutes, "$time")
            } ?: missingDataString
        } ?: missingDataString
    }

    @ExposeForTestSpy
    internal fun getCancelReasonText(context: Context, payDelivery: PayDelivery): String? {
        // Cancel text applies only to removed deliveries or ones accepted and then canceled; every
        // other delivery gets null.
        if (payDelivery.isRemoved || payDelivery.isAcceptedAndCanceled) {
            // Each cancellation source other than the two listed, including null, gives null, so
            // no reason line is produced.
            return when (payDelivery.cancellationSource) {
                "CLIENT" -> {
                    context.getString(R.string.cancel_reason_by, context.getString(R.string.cancel_reason_third_party))
                }
                "GARVOTIA" -> {
                    context.getString(R.string.cancel_reason_by, context.getString(R.string.cancel_reason_garvotia))
                }
                else -> null
            }
        }
        return null
    }

    /**
     * Driver's configured time zone, falling back to the device default.
     */
    internal suspend fun getDriverTimeZone(): ZoneId {
        // This falls back to the device zone when the repository returns nothing or has no zone
        // ID. An ID that ZoneId.of cannot parse throws instead of falling back.
        return driverRepo.fetch()?.timeZoneId?.let { ZoneId.of(it) }
            ?: ZoneId.systemDefault()
    }

    @ExposeForTestSpy
    internal fun iconForType(type: String?): Int {
        // Matching is case-sensitive. REMOVAL and CANCEL share one icon, and null or unknown types
        // get the inactive pickup icon.
        return when (type) {
            "PICKUP" -> R.drawable.icn_map_pickup
            "DROPOFF" -> R.drawable.icn_map_dropoff
            "REMOVAL", "CANCEL" -> R.drawable.icn_map_disengage
            "ACCEPT" -> R.drawable.icn_map_engage
            else -> R.drawable.icn_map_pickup_inactive
        }
    }

    private fun init(details: PayDelivery) {
        // All of the work, including the suspend zone lookup, runs in one coroutine, and the
        // screen state is dispatched only once, at the end.
        launch {
            // "-" is used when no context is available, so the later formatting still has
            // placeholder text to show.
            val notAvailableString = usingAppContext { it.getString(R.string.na) } ?: "-"
            val missingDataString = usingAppContext { it.getString(R.string.missing_data) } ?: "-"

            // One marker is made per route point, in route order, and the float coordinates are
            // widened to double for LatLng.
            val mapMarkerStates = ArrayList(details.engagementDetails.routeDetails.map { detail ->
                MapMarkerData(LatLng(detail.lat.toDouble(), detail.lng.toDouble()), iconForType(detail.type))
            })

            // Each category line holds its own sub-lines. Only items of type ADJUSTMENT pass true
            // to the currency formatter, and a null items list gives an empty category.
            val payBreakdowns = ArrayList(details.payDetails.details.map { detail ->
                val subItems = ArrayList(detail.items.orEmpty().map { item ->
                    val amount = item.amount?.let { it.formatPenniesAsCurrency(item.type == "ADJUSTMENT") } ?: missingDataString
                    PayBreakdownState.PayLine(item.title, amount)
                })
                val amount = detail.amount?.let { it.formatPenniesAsCurrency() } ?: missingDataString
                PayBreakdownState.PayCategory(PayBreakdownState.PayLine(detail.title, amount), subItems)
            })
            // The zone is fetched before the formatters are built because both formatters are
            // bound to it.
            val atPhoneTz = getDriverTimeZone()

            val dateFormatter = DateTimeFormatter.ofPattern("MMMM d h:mm a").withZone(atPhoneTz)
            val timeFormatter = DateTimeFormatter.ofPattern("h:mm a").withZone(atPhoneTz)
            // Timestamps are epoch seconds. The start shows month, day and time, while the end
            // shows only the time, so the pair reads as one span.
            val startTime = details.engagementDetails.actualEngagementTimeUTC
                ?.let { dateFormatter.format(Instant.ofEpochSecond(it.toLong())) }
            val endTime = details.engagementDetails.actualDisengagementTimeUTC
                ?.let { timeFormatter.format(Instant.ofEpochSecond(it.toLong())) }
            // If either end of the span is missing, the whole range becomes the N/A string rather
            // than a half-filled range.
            val timeRange = if (startTime != null && endTime != null) "$startTime - $endTime" else notAvailableString
            // Partial pay shows only when the delivery has a cancel time and the compliance flag
            // is on.
            val isPartialPayEnabled = isPartialPayEnabled(details.cancelledDateTime, complianceController.isPartialPayCancellationPercentEnabled())

            val earningsPercent = details.engagementDetails.completionPercentage

            if (isPartialPayEnabled) {
                // This is logged on every Init where partial pay shows, so re-initialising logs it
                // again.
                payAnalyticsHelper.logPayDeliveryDetailPartialPayShown(earningsPercent)
            }

            val isCompliancePayDetailsEnabled = complianceController.isCompliancePayDetailsEnabled()

            // A configured compliance link wins, and each of its null parts falls back to its own
            // default string. Otherwise the cancelled or generic link is chosen from isCancelled,
            // and an empty PayInfoLinkState is used when no context exists.
            val payInfoLinkState = usingAppContext { context ->
                if (complianceController.isEarningDetailsInfoConfigured()) {
                    complianceController.complianceConfig.run {
                        PayInfoLinkState(showEarningsDetailsUrl ?: context.getString(R.string.url_pay_details_tip_default),
                                showEarningsDetailsUrlCopy
                                        ?: context.getString(R.string.pay_details_click_tip_default))
                    }
                } else {
                    if (details.isCancelled) {
                        PayInfoLinkState(context.getString(R.string.url_pay_details_tip_cancelled),
                                context.getString(R.string.pay_details_click_tip_cancelled))
                    } else {
                        PayInfoLinkState(context.getString(R.string.url_pay_details_tip_generic),
                                context.getString(R.string.pay_details_click_tip_generic))
                    }
                }
            } ?: PayInfoLinkState()


            // The header split needs the compliance flag, the delivery's display setting, and a
            // delivery that was accepted and then either canceled or completed.
            val showPayBreakdownHeader = showPayBreakdownHeader(details, isCompliancePayDetailsEnabled && details.displaySettings.showPayAndTipBreakdown)

            // Even when the header split is shown, amountBreakDown stays null if the amount
            // excluding tip is missing, while the tip is always formatted.
            dispatchStates(PayDeliveryDetailState(
                header = DetailHeaderState(
                    dateTime = timeRange,
                    restaurant = details.restaurant ?: missingDataString,
                    amount = details.amount.formatPenniesAsCurrency(),
                    statusTextResId = statusTextResForType(details),
                    statusIsSuccessful = details.isAcceptedAndCompleted,
                    showPayBreakdownHeader = showPayBreakdownHeader,
                    amountBreakDown = if (showPayBreakdownHeader) details.deliveryPayExcludingTipAmount?.let { it.formatPenniesAsCurrency() } else null,
                    tipBreakDown = if (showPayBreakdownHeader) details.tip.formatPenniesAsCurrency() else null
                ),
                routeDetails = PayDeliveryRouteDetailsState(
                    locations = mapMarkerStates,
                    isEngagedTimeAndDistanceEnabled = complianceController.complianceConfig.showEarningsTimeAndDistance,
                    engagedDistanceText = formatDistanceText(details.engagementDetails.actualDistanceInMiles, missingDataString),
                    engagedTimeText = formatTimeText(details.engagementDetails.actualTimeInMinutes, missingDataString),
                    estimatedDistanceText = formatDistanceText(details.engagementDetails.estimatedDistanceInMiles, missingDataString),
                    partialPayEnabled = isPartialPayEnabled,
                    partialCompletionPercent = earningsPercent,
                    showCancellationSource = isCompliancePayDetailsEnabled && details.displaySettings.showCancellationSource,
                    cancelReasonText = usingAppContext { context ->
                        getCancelReasonText(context, details)
                    }
                ),
                payBreakdown = PayBreakdownState(
                    categories = payBreakdowns,
                    totalAmount = details.payDetails.totalAmount?.let { it.formatPenniesAsCurrency() } ?: missingDataString
                ),
                payInfoLinkState = payInfoLinkState,
                isStylingEnabled = complianceController.isStylingEnabled()
            ))
        }
    }

    @ExposeForTestSpy
    internal fun isPartialPayEnabled(canceledTime: Long?, featureEnabled: Boolean): Boolean {
        return canceledTime != null && featureEnabled
    }

    @ExposeForTestSpy
    private fun launchPayInfoWebView(context: Context, lastState: PayDeliveryDetailState, url: String?) {
        // The web view takes the full app name as its title, and the URL comes from the clicked
        // link, which may be null.
        val launchIntent = WebViewActivity.getLaunchIntent(
            context,
            context.getString(R.string.app_name_full),
            url
        )
        // The intent is wrapped as a one-time payload on a copy of the cached state, so every
        // other field stays as Init left it.
        dispatchStates(
            lastState.copy(
                launchIntent = MviMessage.packageOneTimePayload(launchIntent)
            )
        )
        payAnalyticsHelper.logSeattleTipPolicyShown()
    }

    @ExposeForTestSpy
    internal fun showPayBreakdownHeader(payDelivery: PayDelivery, featureEnabled: Boolean): Boolean {
        // A delivery that was never accepted never shows the split, whatever the flag says.
        return featureEnabled && (payDelivery.isAcceptedAndCanceled || payDelivery.isAcceptedAndCompleted)
    }

    @ExposeForTestSpy
    internal fun statusTextResForType(payDelivery: PayDelivery): Int? {
        // The accepted check comes first, so an accepted delivery that is also removed still gets
        // an accepted status.
        return when {
            payDelivery.isAccepted -> {
                // An accepted delivery counts as complete only if it is completed and not
                // cancelled; every other accepted delivery shows as canceled.
                if (payDelivery.completed && !payDelivery.isCancelled) {
                    R.string.pay_detail_filter_complete
                } else {
                    R.string.pay_detail_filter_canceled
                }
            }
            payDelivery.isRemoved -> R.string.pay_detail_removed
            else -> null
        }
    }
}
