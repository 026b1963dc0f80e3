/*
 * Drives a banner listing offers that are auto-accepted but not yet confirmed, and confirms them
 * when the driver or a timer dismisses them. After the view resumes, observeOffers collects the
 * repository's offer flow. Each emission passes through handleOffersChanged, which logs analytics,
 * maps offers to display details, updates state and, while the banner is collapsed, restarts the
 * auto-dismiss timer. View intents arrive through publish: they either expand the banner, which
 * stops the timer, or log and then confirm offers in the repository. The intent handlers and the
 * flow collector share currentOffers and dismissTimerJob.
 */
package com.garvotia.driver.autoaccept

import android.content.Context
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Offer
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OfferAnalyticsHelper
import com.garvotia.driver.analytics.neon.account.AutoAcceptOffersAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.offer_redesign.OfferDetailsUiFormatter
import com.garvotia.driver.offer_redesign.OfferState
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.testing_common.ExposeForTestSpy
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AutoAcceptBannerModel(
    private val deliveryRepository: IDeliveryRepository,
    private val offerDetailsUiFormatter: OfferDetailsUiFormatter,
    private val autoAcceptFeatureToggle: AutoAcceptFeatureToggle,
    private val autoAcceptAnalyticsHelper: AutoAcceptOffersAnalyticsHelper,
    private val offerAnalyticsHelper: OfferAnalyticsHelper,
) : BaseModel<AutoAcceptBannerIntent, AutoAcceptBannerState>() {

    /**
     * Holds the pending auto-dismiss coroutine so that restarting or expanding can cancel it. It
     * is null when no timer is pending, and the job clears it when it finishes.
     */
    private var dismissTimerJob: Job? = null
    // Only used for analytics logging.
    var currentOffers: List<Offer> = emptyList()


    override fun getInitialStates() = listOf(AutoAcceptBannerState())

    @ExcludeFromJacocoGeneratedReport(reason = "Unit tests don't cover direct View-to-Model interactions")
    override fun onViewResumed(viewClass: KClass<*>) {
        super.onViewResumed(viewClass)
        // Offer collection starts only here, so no offers reach the state until the view has
        // resumed.
        observeOffers()
    }

    /**
     * Expand intents go through tryExpandBanner and log only when it succeeds. Every other intent
     * logs analytics and then confirms one offer or all of them.
     */
    override fun publish(intent: AutoAcceptBannerIntent) {
        when (intent) {
            AutoAcceptBannerIntent.BannerSwipedDown -> onBannerSwipedDown()
            AutoAcceptBannerIntent.BannerClicked -> onBannerClicked()
            AutoAcceptBannerIntent.BannerDismissed -> onOffersDismissed()
            is AutoAcceptBannerIntent.CardDismissed -> onOfferCardDismissed(offer = intent.offer)
            is AutoAcceptBannerIntent.CardCloseButtonClicked -> onOfferCloseButtonClicked(offer = intent.offer)
            AutoAcceptBannerIntent.ClearAllButtonClicked -> onClearAllButtonClicked()
        }
    }

    /**
     * Offer ids come from the cached state rather than from currentOffers. If no state is cached,
     * nothing is confirmed.
     */
    private suspend fun confirmAllOffers() {
        val state = getFromCache(AutoAcceptBannerState::class)
        if (state != null) {
            deliveryRepository.markMultipleOffersAsConfirmed(state.uiState.offers.map { it.offerId }.toTypedArray<String?>())
        }
    }
    private suspend fun confirmOffer(offer: AutoAcceptBannerState.OfferDetails) {
        deliveryRepository.markOfferAsConfirmed(offer.offerId)
    }

    /**
     * The formatter calls this for each metadata field it reports as missing or zero, and the
     * field's type picks the matching analytics event.
     */
    @ExposeForTestSpy
    private fun handleMissingMetadata(offer: Offer, metadata: Offer.Metadata) {
        when (metadata) {
            Offer.Metadata.Items -> {
                autoAcceptAnalyticsHelper.logAutoAcceptItemMissingOrZero(offer)
            }
            Offer.Metadata.Count -> {
                autoAcceptAnalyticsHelper.logAutoAcceptCountMissingOrZero(offer)
            }
            Offer.Metadata.Miles -> {
                autoAcceptAnalyticsHelper.logAutoAcceptMilesMissingOrZero(offer)
            }
            Offer.Metadata.Minutes -> {
                autoAcceptAnalyticsHelper.logAutoAcceptMinutesMissingOrZero(offer)
            }
            Offer.Metadata.PerMile -> {
                autoAcceptAnalyticsHelper.logAutoAcceptPerMileMissingOrZero(offer)
            }
        }
    }

    /**
     * Example: emitted offers A (auto-accepted, confirmed null), B (auto-accepted, confirmed true)
     * and C (not auto-accepted) give newOffers = [A]. If currentOffers is empty, A's banner-viewed
     * event is logged. A later emission that still holds an equal A logs nothing new.
     */
    @ExposeForTestSpy
    private suspend fun handleOffersChanged(offers: List<Offer>) {
        // If usingAppContext yields null, the method returns before updating state or the timer.
        val offerDetails = usingAppContext {
            val newOffers = offers.filter { it.autoAccepted && it.autoAcceptedConfirmed != true }
            val addedOffers = newOffers.filter { it !in currentOffers }
            addedOffers.forEach {
                autoAcceptAnalyticsHelper.logOfferRedesignAutoAcceptBannerViewed(it)
            }
            currentOffers = newOffers

            newOffers.map { offer ->
                mapEntityToOfferDetails(offer, it).also { offerDetails ->
                    if (offerDetails.metadata.any { meta -> meta.type == OfferState.DeliveryMeta.Type.PerMile }) {
                        // This runs on every emission for each offer showing a per-mile line, not
                        // only for new offers. A null amount is logged as 0.
                        offerAnalyticsHelper.logPayPerMileShown(offer.id, offer.payPerMileAmount ?: 0)
                    }
                }
            }
        } ?: return
        // An empty offer list forces the banner collapsed. isDismissing is cleared so that fresh
        // offers are not left in a dismissing state.
        updateState(AutoAcceptBannerState::class) { state ->
            state.copy(
                uiState = state.uiState.copy(
                    offers = offerDetails,
                    isExpanded = state.uiState.isExpanded && offerDetails.isNotEmpty(),
                    isDismissing = false
                )
            )
        }
        val updatedState = getFromCache(AutoAcceptBannerState::class)
        // Each emission that has offers while the banner is collapsed pushes the dismiss deadline
        // back. An expanded banner gets no timer.
        if (updatedState != null && updatedState.uiState.offers.isNotEmpty() && !updatedState.uiState.isExpanded) restartDismissTimer()
    }
    /**
     * The formatter's missing-value callbacks send analytics events while the offer is being
     * mapped.
     */
    private fun mapEntityToOfferDetails(offer: Offer, context: Context): AutoAcceptBannerState.OfferDetails {
        return AutoAcceptBannerState.OfferDetails(
            offer.id,
            context.getString(offerDetailsUiFormatter.getOfferTitle(offer)).let {
                // For an en-route bundle the formatted title is used as is. Otherwise the title is
                // placed into the order-added string as its format argument.
                if (offer.enRouteBundle) it else context.getString(R.string.offer_v2_order_added, it)
            },
            offerDetailsUiFormatter.getOfferMetadata(context, offer, true) { handleMissingMetadata(offer, it) },
            offerDetailsUiFormatter.getOfferAmount(offer) {
                autoAcceptAnalyticsHelper.logAutoAcceptAmountMissingOrZero(offer)
            },
            offerDetailsUiFormatter.getOfferTags(offer),
        )
    }

    @ExcludeFromJacocoGeneratedReport(reason = "Testing observers should be done in the data layer")
    private fun observeOffers() {
        usingLifecycleScope {
            deliveryRepository
                .observeOffers()
                .onEach { handleOffersChanged(it) }
                .launchIn(it)
        }
    }

    /**
     * Analytics fire only when the banner actually expands. A banner that is already expanded, or
     * has one offer or none, logs nothing.
     */
    private fun onBannerClicked() {
        if (tryExpandBanner()) {
            autoAcceptAnalyticsHelper.logAutoAcceptBannerExpandedClicked(currentOffers)
        }
    }

    private fun onBannerSwipedDown() {
        if (tryExpandBanner()) {
            autoAcceptAnalyticsHelper.logAutoAcceptBannerExpandedSwiped(currentOffers)
        }
    }

    /**
     * The dismissing flag is set first, so the view can animate during the delay before the offers
     * are confirmed.
     */
    private fun onClearAllButtonClicked() {
        launch {
            updateState(AutoAcceptBannerState::class) {
                it.copy(
                    uiState = it.uiState.copy(
                        isDismissing = true,
                    )
                )
            }
            delay(DISMISS_ANIMATION_DURATION_MILLIS)
            currentOffers.forEach {
                autoAcceptAnalyticsHelper.logAutoAcceptOfferDismissedByClearAllButton(it)
            }
            confirmAllOffers()
        }
    }

    /**
     * The event is logged only if currentOffers holds an offer with this id, but the offer is
     * confirmed either way.
     */
    private fun onOfferCardDismissed(offer: AutoAcceptBannerState.OfferDetails) {
        currentOffers.find { it.id == offer.offerId }?.let {
            autoAcceptAnalyticsHelper.logAutoAcceptOfferDismissedBySwipeLeft(it)
        }
        launch {
            confirmOffer(offer)
        }
    }

    private fun onOfferCloseButtonClicked(offer: AutoAcceptBannerState.OfferDetails) {
        currentOffers.find { it.id == offer.offerId }?.let {
            autoAcceptAnalyticsHelper.logAutoAcceptOfferDismissedByClearButton(it)
        }
        launch {
            confirmOffer(offer)
        }
    }

    /**
     * Dismissing the whole banner logs every current offer under the swipe-left event and then
     * confirms all of them.
     */
    private fun onOffersDismissed() {
        currentOffers.forEach {
            autoAcceptAnalyticsHelper.logAutoAcceptOfferDismissedBySwipeLeft(it)
        }
        launch {
            confirmAllOffers()
        }
    }

    /**
     * Cancelling first ensures that at most one dismiss timer is pending.
     */
    private fun restartDismissTimer() {
        cancelDismissTimer()
        startDismissTimer()
    }

    @ExposeForTestSpy
    private fun startDismissTimer() {
        // With a configured timeout of 5000 ms, the state turns to dismissing at about 5000 ms and
        // the offers are confirmed at about 5500 ms. Cancelling during either delay stops the job
        // before any offer is confirmed.
        dismissTimerJob = launch {
            delay(autoAcceptFeatureToggle.getBannerDismissTimeoutDurationMillis())
            updateState(AutoAcceptBannerState::class) {
                it.copy(
                    uiState = it.uiState.copy(
                        isDismissing = true,
                    )
                )
            }
            delay(DISMISS_ANIMATION_DURATION_MILLIS)
            currentOffers.forEach {
                autoAcceptAnalyticsHelper.logAutoAcceptOfferAutoDismissed(it)
            }
            confirmAllOffers()
            dismissTimerJob = null
        }
    }
    private fun cancelDismissTimer() {
        dismissTimerJob?.cancel()
        dismissTimerJob = null
    }

    private fun tryExpandBanner(): Boolean {
        val state = getFromCache(AutoAcceptBannerState::class)
        // Expansion needs a cached, collapsed state with at least two offers. A missing state or a
        // single offer returns false and leaves the timer running.
        if (state?.uiState?.isExpanded == false && state.uiState.offers.size > 1) {
            // The timer is cancelled right away, before the launched state update runs, so it
            // cannot auto-dismiss a banner that is expanding.
            cancelDismissTimer()
            launch {
                updateState(AutoAcceptBannerState::class) {
                    it.copy(
                        uiState = it.uiState.copy(
                            isExpanded = true,
                        )
                    )
                }
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Clear-all and the auto-dismiss timer wait this long between setting isDismissing and
         * confirming the offers.
         */
        const val DISMISS_ANIMATION_DURATION_MILLIS = 500L
    }
}
