/*
 * Drives the home screen of the driver app in an MVI style. Intents arrive through publish.
 * startHomeActivity subscribes to the repository flows, and each handler either stores values in
 * DriverCache or copies them into HomeActivityState. Message banners go into an unbounded channel
 * that is drained from the coroutine started in onFirstViewRegistered. Each banner's wait is ended
 * through activeMessageHandler when its action is clicked or the power-save warning is hidden.
 * Offer updates are ignored until StartIntent has run, and the action and update helper classes
 * receive this model itself so they can read its internal members.
 */
package com.garvotia.driver.home

import android.content.Context
import android.media.AudioManager
import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.driver.models.request.ThankDinerForTipData
import com.garvotia.api.driver.models.response.RegionBoundaries
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.dao.IRegionBoundaryRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.data.entities.Position
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.data.memory.InMemoryPositionRepository
import com.garvotia.data.repos.joins.OffersByType
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.OfferAnalyticsHelper
import com.garvotia.driver.analytics.ThankDinerForTipAnalyticsHelper
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.helpers.NavigationAppDataStore
import com.garvotia.driver.home.HomeActivityIntents.*
import com.garvotia.driver.home.HomeActivityStates.HomeActivityState
import com.garvotia.driver.alvotia.AlvotiaEventHelper
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.RapidSOSToggle
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.VersionToggle
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.toggles.Configs
import com.garvotia.toggles.extensions.boolValue
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

/**
 * Internal members are visible across the module, including to the banner action, countdown and
 * icon update classes that are constructed with this model.
 */
class HomeActivityModel(
    internal val deliveryRepo: IDeliveryRepository,
    private val contentfulRepository: IFullscreenMessagesRepository,
    private val regionBoundsRepository: IRegionBoundaryRepository,
    internal val driverRepository: IDriverRepository,
    internal val rapidSoSToggle: RapidSOSToggle,
    private val versionToggle: VersionToggle,
    private val complianceController: ComplianceController,
    private val messageRepository: IFullscreenMessagesRepository,
    private var navigationAppDataStore: NavigationAppDataStore,
    private var driverService: IDriverService,
    internal var appDataStore: AppDataStore,
    internal var offersAnalyticsHelper: OfferAnalyticsHelper,
    private var thankDinerForTipAnalyticsHelper: ThankDinerForTipAnalyticsHelper,
    internal var alvotiaEventHelper: AlvotiaEventHelper,
    private val inMemoryPositionRepository: InMemoryPositionRepository,
    private val crashRecoveryDataStore: CrashRecoveryDataStore,
    private val analyticsHelper: AnalyticsHelper,

    ) : BaseModel<HomeActivityIntents, HomeActivityStates>() {

    /**
     * Stays null until the first driver emission is handled; refreshSoSIcon does nothing while it
     * is null.
     */
    internal var cachedShowSoS: Boolean? = null
    /**
     * Completed from onMessageBannerActionClicked and hidePowerSaveModeWarning; the safe call
     * makes both a no-op when nothing is waiting.
     */
    internal var activeMessageHandler: CompletableDeferred<Unit>? = null
    /**
     * Set by startHomeActivity; onOffersByTypeChanged returns early while it is false.
     */
    private var homeActivityStarted = false

    /**
     * UNLIMITED capacity means trySend in enqueueMessageBanner never fails because the buffer is
     * full.
     */
    internal val messageBannersQueue = Channel<HomeActivityStates.MessageBannerData>(UNLIMITED)
    private var processMessageQueueJob: Job? = null
    /**
     * Holds at most one running countdown: a start cancels the previous job, and a stop cancels
     * the job and clears the reference.
     */
    private var pendingOffersCountdownJob: Job? = null

    /**
     * Mirrors the last unread count so it can be read outside of state, and it is also copied into
     * HomeActivityState.
     */
    internal var countUnreadMessages = 0

    /**
     * A single default HomeActivityState; every later change goes through updateState copies of
     * it.
     */
    override fun getInitialStates(): List<HomeActivityStates> {
        return listOf(HomeActivityStates.HomeActivityState())
    }

    /**
     * The queue consumer and the crash-banner check run when the first view registers, unlike the
     * volume check, which repeats on every resume.
     */
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        observeMessageBannerQueue()
        showRestartedFromCrashBannerIfNeeded()
    }

    /**
     * Because this runs on each resume, a muted notification stream enqueues another volume banner
     * every time until the seen flag becomes true.
     */
    override fun onViewResumed(viewClass: KClass<*>) {
        super.onViewResumed(viewClass)
        launch { showNotificationsVolumeOffBannerIfNeeded() }
    }

    /**
     * The when covers each intent; intents that need I/O launch coroutines, while banner intents
     * only enqueue.
     */
    override fun publish(intent: HomeActivityIntents) {
        when (intent) {
            StartIntent -> startHomeActivity()
            OnTogglesFetched -> handleTogglesFetched()
            OnPaymentInfoUpdated -> showPaymentInfoUpdatedBanner()
            is HomeActivityIntents.OnMessageBannerActionClicked -> onMessageBannerActionClicked(intent.bannerTag)
            RefreshSoSIcon -> refreshSoSIcon()
            is RequestTitleIconUpdate -> syncTitleBarIcon()
            is OnViewOffersIconClicked -> onViewOffersButtonClicked()
            OnClearChosenNavigationAppIntent -> clearChosenNavigationApp()
            OnSetDefaultNavigationAppIntent -> setDefaultNavigationApp()
            ThankDinerForTip -> postThankDinerForTipRequest()
            ClearThankDinerForTipData -> clearThankDinerData()
            ShowPowerSaveModeWarning -> showPowerSaveModeWarning()
            HidePowerSaveModeWarning -> hidePowerSaveModeWarning()
        }
    }

    private fun clearChosenNavigationApp() {
        launch {
            navigationAppDataStore.clearChosenNavigationApp()
        }
    }

    /**
     * The stored tip data is read first so its tip amount can be logged before it is cleared. If
     * there is no data, nothing is logged but the clear still runs.
     */
    private fun clearThankDinerData() {
        launch {
            appDataStore.thankDinerForTipDeliveryIdFlow.firstOrNull()?.let {
                thankDinerForTipAnalyticsHelper.logDismissButtonClick(it.tipAmount)
            }
            appDataStore.clearThankDinerForTipDialogData()
        }
    }

    /**
     * Resolves both string resources with the app context and sends the banner without suspending,
     * returning whatever usingAppContext yields (typed ChannelResult<Unit>? in
     * showPaymentInfoUpdatedBanner).
     */
    private fun enqueueMessageBanner(
        tag: HomeActivityStates.MessageBannerData.Tag,
        body: Int,
        cta: Int
    ) = usingAppContext { context ->
        messageBannersQueue.trySend(
            HomeActivityStates.MessageBannerData(
                tag,
                context.getString(body),
                context.getString(cta),
            )
        )
    }

    /**
     * A forced update takes precedence over the optional update banner. Analytics toggles are
     * refreshed in every case, including when neither update applies.
     */
    private fun handleTogglesFetched() {
        if (versionToggle.shouldForceVersionUpdate()) {
            launch { forceVersionUpdate() }
        } else if (versionToggle.updateIsAvailable()) {
            showAppUpdateBanner()
        }
        analyticsHelper.updateAnalyticsHelperToggles()
    }

    /**
     * Only ends the wait when the banner currently held in cached state is the power-saver one, so
     * an unrelated banner on screen is left alone.
     */
    private fun hidePowerSaveModeWarning() {
        getFromCache(HomeActivityState::class)?.let { homeActivityState ->
            val messageBanner = homeActivityState.messageBanner
            if (messageBanner?.tag == HomeActivityStates.MessageBannerData.Tag.POWER_SAVER_MODE) {
                activeMessageHandler?.complete(Unit)
            }
        }
    }

    private fun observeMessageBannerQueue() {
        processMessageQueueJob = launch {
            observeMessageBannerQueue(this)
        }
    }

    /**
     * Needs an app context; the task update itself runs in a coroutine with the list as received.
     */
    private fun onActiveTasksChanged(tasks: List<Backlog>) {
        usingAppContext { context ->
            launch { updateActiveTasks(tasks, context) }
        }
    }

    private fun onEntityChanged(entity: Driver?) {
        // The cache is written synchronously, before the coroutine below runs, so DriverCache
        // reflects the new driver even if that coroutine has not run yet.
        DriverCache.driver = entity

        launch {
            // A null driver, or one with clockedIn null, is treated as not clocked in.
            cachedShowSoS = rapidSoSToggle.showSoSButton(context, entity?.clockedIn ?: false)
            val autoAcceptingOffers = complianceController.isAutoAcceptingOffers()
            // True only when the driver has auto-accept enabled and compliance also reports
            // auto-accepting. For example, enabled=true and compliance=false gives false; a null
            // driver gives false.
            val offersAutomaticallyAccepted =
                entity?.autoAcceptOffersEnabled == true && autoAcceptingOffers

            // The auto-accept flag is wrapped as a one-time payload, so each driver emission
            // produces its own event rather than a sticky value.
            updateState<HomeActivityState> { state ->
                state.copy(
                    showSoSButton = cachedShowSoS ?: false,
                    showAutoAcceptBanner = MviMessage.packageOneTimePayload(offersAutomaticallyAccepted),
                )
            }
        }
    }

    /**
     * Each tag starts its action in a new coroutine, then the handler is completed at once without
     * waiting for the action to finish.
     */
    private fun onMessageBannerActionClicked(tag: HomeActivityStates.MessageBannerData.Tag) {
        when (tag) {
            HomeActivityStates.MessageBannerData.Tag.APP_UPDATE_AVAILABLE -> launch { PlayStoreUpdateBannerAction(this@HomeActivityModel).run() }
            HomeActivityStates.MessageBannerData.Tag.MAPS_CRASH -> launch { crashRecoveryDataStore.crashMessagingSeen() }
            HomeActivityStates.MessageBannerData.Tag.VOLUME_OFF -> launch { NotificationsVolumeBannerAction(this@HomeActivityModel).run() }
            HomeActivityStates.MessageBannerData.Tag.PAY_INFO_UPDATED -> launch { PayInfoScreenBannerAction(this@HomeActivityModel).run() }
            HomeActivityStates.MessageBannerData.Tag.POWER_SAVER_MODE -> launch { PowerSaveBannerAction(this@HomeActivityModel).run() }
        }

        activeMessageHandler?.complete(Unit)
    }

    private fun onOffersByTypeChanged(offers: OffersByType) {
        // Don't process offers until the home activity has started
        if (!homeActivityStarted) return

        // Both flags default to false, so an empty offer set stops the countdown and clears the
        // future-offer icon state.
        var countdownVisible = false
        var hasFuture = false

        // Example: with 3 offers, all scheduled for the future, hasOnlyFutureOffers is true, so
        // the countdown stays hidden and hasFuture is true. With 2 offers, 1 pending and 1
        // auto-accepted, the countdown shows and hasFuture is false.
        if (offers.totalCount != 0) {
            // Hide the pending offers countdown views if all offers are auto
            // accepted or scheduled for the future
            countdownVisible = !offers.hasOnlyAutoAcceptedOffers && !offers.hasOnlyFutureOffers
            hasFuture = offers.future > 0
        }

        if (countdownVisible) startPendingOffersCountdown()
        else stopPendingOffersCountdown()

        // The icon update runs for every processed emission, whether the countdown was started or
        // stopped.
        launch {
            PendingOffersIconUpdate(this@HomeActivityModel, hasFuture).run()
        }
    }

    private fun onRegionBoundariesChanged(entities: List<RegionBoundary>) {
        // Only the first boundary is used; an empty list leaves DriverCache.regionBounds as it
        // was.
        entities.firstOrNull()?.let { regionBoundary ->
            val boundaries = RegionBoundaries.fromJson(regionBoundary.boundaries)

            // Each coordinate pair is read as index 0 for latitude and index 1 for longitude. A
            // null parse result or missing bounds stores an empty list.
            val geofenceBounds = boundaries?.bounds?.map { coordinates ->
                LatLng(coordinates[0], coordinates[1])
            }.orEmpty()

            DriverCache.regionBounds = geofenceBounds
        }
    }

    private fun onPositionChanged(position: Position?) {
        // A null position is stored as is, which clears any earlier cached position.
        DriverCache.position = position
    }

    /**
     * The count is kept for the title bar (SyncTitleBarIconUpdate) and shown at once.
     */
    private fun onUnreadMessagesChanged(count: Int) {
        countUnreadMessages = count
        launch {
            updateState<HomeActivityState> { state -> state.copy(countUnreadMessages = count) }
        }
    }

    /**
     * Ready-to-drive messages, when there are any, are shown as the contentful event.
     */
    private fun onReadyToDriveMessages(messages: List<FullscreenMessage>) {
        // An empty list changes nothing, so an earlier event in state is not overwritten.
        if (messages.isEmpty()) return
        launch {
            updateState<HomeActivityState> { state ->
                state.copy(contentfulEvent = MviMessage.packageOneTimePayload("ready_to_drive"))
            }
        }
    }

    private fun onViewOffersButtonClicked() {
        launch {
            OffersButtonAction(this@HomeActivityModel).run()
        }
    }

    private fun postThankDinerForTipRequest() {
        launch {
            // The send click is logged with the tip amount before any network work, even if the
            // request is later skipped.
            thankDinerForTipAnalyticsHelper.logSendButtonClick(appDataStore.thankDinerForTipDeliveryIdFlow.firstOrNull()?.tipAmount)
            val driver = driverRepository.fetch()
            val thankDinerForTipData = appDataStore.thankDinerForTipDeliveryIdFlow.firstOrNull()
            // The request is sent only when both a delivery id and a driver exist. The name sent
            // is chosenName, falling back to firstName when it is null.
            thankDinerForTipData?.deliveryId?.let { deliveryId ->
                driver?.also {
                    try {
                        driverService.postThankDinerForTipRequest(
                            ThankDinerForTipData(deliveryId, it.chosenName ?: it.firstName)
                        )
                    } catch (e: Exception) {
                        // Unknown host and socket timeout are logged as network errors; every
                        // other exception is logged as a server error with the driver's region id.
                        when (e) {
                            is UnknownHostException, is SocketTimeoutException -> thankDinerForTipAnalyticsHelper.logNetworkError()
                            else -> thankDinerForTipAnalyticsHelper.logServerError(it.regionId)
                        }
                    }
                }
            }
            // Reached whether the request succeeded, failed with a caught exception, or was
            // skipped, so the dialog data does not persist after a send attempt.
            appDataStore.clearThankDinerForTipDialogData()
        }
    }

    private fun refreshSoSIcon() {
        launch {
            cachedShowSoS?.let { showSos ->
                updateState<HomeActivityStates.HomeActivityState> { state ->
                    state.copy(showSoSButton = showSos)
                }
            }
        }
    }

    private fun setDefaultNavigationApp() {
        launch {
            // With no chosen app stored, the coroutine ends and nothing is persisted or cleared.
            val app = navigationAppDataStore.chosenNavigationAppFlow.first() ?: return@launch

            // Persist app as the default
            navigationAppDataStore.setDefaultNavigationApp(app)
            // Cleared only after the default is saved, so the chosen value is not lost before
            // being persisted.
            navigationAppDataStore.clearChosenNavigationApp()
        }
    }

    private fun showAppUpdateBanner() = enqueueMessageBanner(
        tag = HomeActivityStates.MessageBannerData.Tag.APP_UPDATE_AVAILABLE,
        body = R.string.deferred_update_dialog_body,
        cta = R.string.deferred_update_positive_button
    )

    private suspend fun showNotificationsVolumeOffBannerIfNeeded() {
        // Only a stored true skips the check; false or a missing value continues.
        if (appDataStore.notificationsVolumeOffBannerSeenFlow.firstOrNull() == true) return

        usingAppContext { appContext ->
            val audioManager =
                appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return@usingAppContext null
            // Only a fully muted notification stream (volume 0) triggers the banner; any nonzero
            // level does not.
            if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) == 0) {
                enqueueMessageBanner(
                    HomeActivityStates.MessageBannerData.Tag.VOLUME_OFF,
                    R.string.volume_off_banner_body,
                    R.string.volume_off_banner_cta,
                )
            }
        }
    }

    private fun showPaymentInfoUpdatedBanner(): ChannelResult<Unit>? =
        enqueueMessageBanner(
            HomeActivityStates.MessageBannerData.Tag.PAY_INFO_UPDATED,
            R.string.pay_info_banner_text,
            R.string.pay_info_banner_button_text,
        )

    private fun showPowerSaveModeWarning() {
        enqueueMessageBanner(
            HomeActivityStates.MessageBannerData.Tag.POWER_SAVER_MODE,
            R.string.power_saver_friction_warning_banner, R.string.power_saver_friction_warning_banner_cta
        )
    }

    private fun showRestartedFromCrashBannerIfNeeded() {
        Configs.OfferRedesignConfig.run {
            // Both config flags must be on before the stored crash data is read at all.
            val showFallbackMapView = fallbackToStaticMap.boolValue()

            if (showFallbackMapView && forceRestartOnCrash.boolValue()) {
                launch {
                    val crashMessagingSeen = crashRecoveryDataStore.mapCrashMessagingFlow.first()
                    // Once the crash banner's action has marked it seen, it is not queued again.
                    if (crashMessagingSeen) return@launch
                    // Example: a crash stored at 1,000,000 ms with staticMapDurationMs of 600,000
                    // gives a deadline of 1,600,000, and the banner is queued only while the
                    // current time is below that.
                    val mapCrashTimeMs =
                        crashRecoveryDataStore.mapCrashTimeMsFlow.first() + staticMapDurationMs
                    if (System.currentTimeMillis() < mapCrashTimeMs) {
                        enqueueMessageBanner(
                            HomeActivityStates.MessageBannerData.Tag.MAPS_CRASH,
                            R.string.forced_app_restart_body,
                            R.string.got_it
                        )
                    }
                }
            }
        }
    }

    private fun startHomeActivity() {
        // Set before subscribing so the first offers emission is already processed rather than
        // dropped.
        homeActivityStarted = true
        // Each flow is collected in the lifecycle scope; map is used only for its side effect, and
        // the mapped Unit values are discarded.
        usingLifecycleScope { scope ->
            withAppContext {

                contentfulRepository.getMessagesObservableForEvent("ready_to_drive")
                    .map(::onReadyToDriveMessages)
                    .launchIn(scope)

                deliveryRepo.observeOffersByType()
                    .map(::onOffersByTypeChanged)
                    .launchIn(scope)

                deliveryRepo.observeActiveTasks()
                    .map(::onActiveTasksChanged)
                    .launchIn(scope)

                driverRepository.observeFlow()
                    .map(::onEntityChanged)
                    .launchIn(scope)

                inMemoryPositionRepository.observeMostRecentPosition()
                    .map(::onPositionChanged)
                    .launchIn(scope)

                regionBoundsRepository.observe()
                    .map(::onRegionBoundariesChanged)
                    .launchIn(scope)

                messageRepository.unreadMessageObservable
                    .map(::onUnreadMessagesChanged)
                    .launchIn(scope)
            }
        }
    }

    /**
     * Starts the pending offers countdown, cancelling any countdown already running.
     */
    private fun startPendingOffersCountdown() {
        // Cancelling first keeps a single countdown alive when offers change repeatedly.
        pendingOffersCountdownJob?.cancel()
        pendingOffersCountdownJob = launch { PendingOffersCountdown(this@HomeActivityModel).run(this) }
    }

    internal fun stopPendingOffersCountdown() {
        // Cancel and clear the job before the view update, so a later start sees no stale job.
        pendingOffersCountdownJob?.cancel()
        pendingOffersCountdownJob = null
        // The stop update is launched even when no countdown was running, so the views are reset
        // in every case.
        launch { StopPendingOffersCountdownUpdate(this@HomeActivityModel).run() }
    }

    private fun syncTitleBarIcon() {
        // The title bar update reads countUnreadMessages and other model fields through the model
        // passed in.
        usingAppContext { context ->
            launch { SyncTitleBarIconUpdate(this@HomeActivityModel, context).run() }
        }
    }
}
