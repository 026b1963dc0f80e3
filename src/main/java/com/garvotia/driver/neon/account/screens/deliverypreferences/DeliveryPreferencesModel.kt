/*
 * Runs the delivery preferences screen, which has two optional rows: maximum drop-off distance and
 * auto-accepting offers. Intents arrive through publish and go to handlers that call the driver
 * service, log analytics events and dispatch new DeliveryPreferencesState values. Every handler
 * builds the next state by copying the one returned by getLastState, so until Initialize has
 * dispatched a state they work on a default DeliveryPreferencesState. A row whose state is null
 * stays null through every handler except Initialize.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import com.garvotia.api.courier.models.request.AutoAcceptOffers
import com.garvotia.api.courier.models.request.MaximumDropoffDistance
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryPreferencesAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.DriverService
import com.garvotia.testing_common.ExposeForTestSpy
import java.net.UnknownHostException

class DeliveryPreferencesModel(
    private val driverService: DriverService,
    private val complianceController: ComplianceController,
    private val analyticsHelper: DeliveryPreferencesAnalyticsHelper
) : BaseModel<DeliveryPreferencesIntents, DeliveryPreferencesState>() {

    /**
     * Copied from the fetched driver in initialize; stays empty when fetch returns no driver.
     */
    var regionId: String = ""

    /**
     * Each intent maps to one handler. The save and update handlers launch coroutines, so publish
     * returns before their server call finishes, while the toggles dispatch at once.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: DeliveryPreferencesIntents) = when (intent) {
        is DeliveryPreferencesIntents.Initialize -> initialize(intent.startAutoAcceptExpanded)
        is DeliveryPreferencesIntents.SaveMaxDropoffDistance -> {
            saveMaxDropoffDistance(intent.distance, intent.useUnlimited)
        }
        DeliveryPreferencesIntents.ToggleMaxDropoffDistanceIsExpanded -> {
            toggleMaxDropoffDistanceIsExpanded()
        }
        DeliveryPreferencesIntents.ToggleAutoAcceptIsExpanded -> {
            toggleAutoAcceptIsExpanded()
        }
        is DeliveryPreferencesIntents.UpdateAutoAcceptEnabled -> updateAutoAcceptEnabled(intent.enabled)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initialize(startAutoAcceptExpanded: Boolean) {
        launch {
            // If fetch returns null, nothing is dispatched and the cached state is left as it was.
            driverService.fetch()?.let { driver ->
                regionId = driver.regionId
                // Runs before the auto-accept setup and may suspend on a server call when the
                // stored distance has to be reset.
                val maxDropoffDistanceState = setupMaxDistance(driver)
                val autoAcceptState = setupAutoAccept(driver, startAutoAcceptExpanded)
                mainContext {
                    // Builds a new state instead of copying the cached one, so fields other than
                    // uiState take their constructor defaults.
                    dispatchStates(
                        DeliveryPreferencesState(
                            uiState = DeliveryPreferencesUIState(
                                maxDropoffDistanceState = maxDropoffDistanceState,
                                autoAcceptState = autoAcceptState,
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * True when there is no driver or the compliance flag for max drop-off is off;
     * setupMaxDistance then builds no state for the row.
     */
    @ExposeForTestSpy
    private fun maxDropoffDistanceRowDisabled(
        driver: Driver?,
        maxDropoffTogglesDistanceEnabled: Boolean
    ) = driver == null || !maxDropoffTogglesDistanceEnabled

    @ExcludeFromJacocoGeneratedReport
    private fun saveMaxDropoffDistance(distance: Double, useUnlimited: Boolean) {
        // Unlimited is sent and stored as null. For example, 15.0 with useUnlimited true stores
        // null, and with useUnlimited false stores 15.0.
        val distanceToStore = if (useUnlimited) null else distance
        // Marks the row as loading at once, on the caller's thread, before the request is
        // launched; a null row state stays null.
        dispatchStates(
            getLastState().copy(
                uiState = getLastState().uiState.copy(
                    maxDropoffDistanceState = getLastState().uiState.maxDropoffDistanceState
                        ?.copy(isLoading = true)
                )
            )
        )
        launch {
            try {
                driverService.updateMaximumDropoffDistance(MaximumDropoffDistance(distanceToStore))
                // Logged only after the update call returns without throwing.
                analyticsHelper.logMaxDropoffDistanceUpdateSuccess(distanceToStore)
                // On success the row collapses, keeps the new selection, drops any mismatch banner
                // and gets a one-time success message.
                usingAppContext { context ->
                    dispatchStates(
                        getLastState().copy(
                            uiState = getLastState().uiState.copy(
                                maxDropoffDistanceState = getLastState().uiState.maxDropoffDistanceState?.copy(
                                    isLoading = false,
                                    isExpanded = false,
                                    storedIsUnlimitedSelected = useUnlimited,
                                    storedDistanceSelection = distanceToStore,
                                    showUpdatedDistanceBanner = false
                                )
                            ),
                            successSnackbar = MviMessage.packageOneTimePayload(
                                context.getString(R.string.delivery_preferences_save_success)
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // UnknownHostException is logged as its own failure event; every other exception
                // goes to the second failure event.
                if (e is UnknownHostException)
                    analyticsHelper.logMaxDropoffDistanceUpdateFailNW()
                else
                    analyticsHelper.logMaxDropoffDistanceUpdateFailGH()

                mainContext {
                    // On failure only isLoading is cleared. The row stays expanded and the previous
                    // distance is kept.
                    usingAppContext { context ->
                        dispatchStates(
                            getLastState().copy(
                                uiState = getLastState().uiState.copy(
                                    maxDropoffDistanceState = getLastState().uiState.maxDropoffDistanceState
                                        ?.copy(isLoading = false)
                                ),
                                errorSnackbar = MviMessage.packageOneTimePayload(
                                    context.getString(R.string.delivery_preferences_save_failure)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns null when the driver is missing or auto-accepting is off in compliance, so the row
     * gets no state. Otherwise it builds the row from the driver's stored flag, reading null as
     * disabled.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun setupAutoAccept(
        driver: Driver?,
        startExpanded: Boolean = false
    ): AutoAcceptState? {
        return if (autoAcceptRowDisabled(driver, complianceController.isAutoAcceptingOffers())) {
            null
        } else {
            if (startExpanded) {
                // Opening the row already expanded is logged as an expansion, the same as a user
                // toggle.
                analyticsHelper.logAutoAcceptExpanded()
            }
            // driver!! cannot throw here, because the disabled check returns false only for a
            // non-null driver.
            AutoAcceptState(
                isExpanded = startExpanded,
                isAutoAcceptEnabled = driver!!.autoAcceptOffersEnabled ?: false
            )
        }
    }

    /**
     * Builds the max drop-off row from the driver and the distances allowed for its courier type.
     * When the stored distance is not one of them, the row starts expanded with the banner, and
     * the server value is first reset to unlimited. Example: allowed [5.0, 10.0] and stored 12.0
     * give a banner and, if the reset succeeds, an unlimited selection; stored 10.0 or null give
     * neither.
     */
    @ExcludeFromJacocoGeneratedReport
    private suspend fun setupMaxDistance(driver: Driver?): MaxDropoffDistanceState? {
        return if (maxDropoffDistanceRowDisabled(driver, complianceController.isMaxDropOffEnabled())) {
            null
        } else {
            // driver!! is covered by the disabled check. A null distance list becomes empty, so
            // any non-null stored distance then counts as a mismatch.
            val distanceList = complianceController.getDistancesForCourierType(driver!!.courierType)
                ?: emptyList()
            val maxDropoffDistance = driver.maxDropoffDistance
            val shouldShowUpdatedDistanceBanner =
                shouldShowUpdatedDistanceBanner(distanceList, maxDropoffDistance)
            var distanceWasReset = false
            if (shouldShowUpdatedDistanceBanner) {
                // Both events are logged before the reset is tried, so they fire even when it
                // fails.
                analyticsHelper.logMaxDropoffDistanceMismatchBanner()
                analyticsHelper.logMaxDropoffDistanceExpanded()
                // When the stored distance is not among the allowed ones, it is reset to unlimited
                // (null) before the state is built. The update only changes a max-distance state that is
                // already cached.
                run {
                    try {
                        // Sends null, the same value a save with unlimited selected sends.
                        driverService.updateMaximumDropoffDistance(
                            MaximumDropoffDistance(null)
                        )
                        analyticsHelper.logMaxDropoffDistanceUpdateSuccess(null)
                        // Set only after the server call returned, so the built state follows the
                        // server value.
                        distanceWasReset = true
                        dispatchStates(
                            getLastState().copy(
                                uiState = getLastState().uiState.copy(
                                    maxDropoffDistanceState = getLastState().uiState.maxDropoffDistanceState?.copy(
                                        storedDistanceSelection = null,
                                        storedIsUnlimitedSelected = true,
                                        showUpdatedDistanceBanner = shouldShowUpdatedDistanceBanner
                                    )
                                )
                            )
                        )
                    } catch (e: Exception) {
                        // A failed reset to unlimited is ignored.
                    }
                }
            }
            // The row starts expanded exactly when the banner is shown.
            MaxDropoffDistanceState(
                isExpanded = shouldShowUpdatedDistanceBanner,
                isLoading = false,
                vehicleType = driver.courierType,
                distanceList = distanceList,
                storedDistanceSelection = maxDropoffDistance,
                showUpdatedDistanceBanner = shouldShowUpdatedDistanceBanner
            ).let { state ->
                if (distanceWasReset) {
                    // Replaces the driver's stored distance only after a successful reset. After a
                    // failed reset, the old distance stays and the banner is still shown.
                    state.copy(storedDistanceSelection = null, storedIsUnlimitedSelected = true)
                } else {
                    state
                }
            }
        }
    }

    @ExposeForTestSpy
    private fun shouldShowUpdatedDistanceBanner(distanceList: List<Double>?, maxDropoffDistance: Double?): Boolean {
        // False when either value is null, so a driver with no stored distance never sees the
        // banner. Otherwise it is true when the list lacks that exact value.
        return if (maxDropoffDistance != null && distanceList != null) return !distanceList.contains(maxDropoffDistance) else false
    }

    /**
     * Does nothing while the auto-accept row has no state. Analytics fires only on opening:
     * isExpanded false is logged and becomes true, and true becomes false without a log.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun toggleAutoAcceptIsExpanded() {
        val autoAcceptState = getLastState().uiState.autoAcceptState
        if (autoAcceptState != null) {
            if (autoAcceptState.isExpanded.not()) {
                analyticsHelper.logAutoAcceptExpanded()
            }
            dispatchStates(
                getLastState().copy(
                    uiState = getLastState().uiState.copy(
                        autoAcceptState = autoAcceptState.copy(
                            isExpanded = autoAcceptState.isExpanded.not()
                        )
                    )
                )
            )
        }
    }

    /**
     * Unlike the distance save, no loading flag is set before the request.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun updateAutoAcceptEnabled(enabled: Boolean) {
        launch {
            try {
                driverService.updateAutoAcceptOffers(AutoAcceptOffers(enabled))
                analyticsHelper.logAutoAcceptUpdateSuccess(enabled)
                usingAppContext { context ->
                    val autoAcceptState = getLastState().uiState.autoAcceptState
                    // If the row has no state, neither the new flag nor the success message is
                    // dispatched.
                    if (autoAcceptState != null) {
                        dispatchStates(
                            getLastState().copy(
                                uiState = getLastState().uiState.copy(
                                    autoAcceptState = autoAcceptState.copy(
                                        isExpanded = false,
                                        isAutoAcceptEnabled = enabled
                                    )
                                ),
                                successSnackbar = MviMessage.packageOneTimePayload(
                                    context.getString(R.string.delivery_preferences_save_success)
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                if (e is UnknownHostException)
                    analyticsHelper.logAutoAcceptUpdateFailNW()
                else
                    analyticsHelper.logAutoAcceptUpdateFailGH()
                // On failure only an error message is added; the row keeps its previous enabled
                // value and expansion.
                usingAppContext { context ->
                    dispatchStates(
                        getLastState().copy(
                            errorSnackbar = MviMessage.packageOneTimePayload(
                                context.getString(R.string.delivery_preferences_save_failure)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * True when there is no driver or the compliance flag for auto-accepting offers is off;
     * setupAutoAccept then builds no row state.
     */
    @ExposeForTestSpy
    fun autoAcceptRowDisabled(
        driver: Driver?,
        autoAcceptTogglesEnabled: Boolean
    ) = driver == null || !autoAcceptTogglesEnabled

    /**
     * Reads the cached state on each call and falls back to a fresh default when none is cached
     * yet.
     */
    fun getLastState(): DeliveryPreferencesState {
        return getFromCache(DeliveryPreferencesState::class)
            ?: DeliveryPreferencesState()
    }

    /**
     * Same rule as the auto-accept toggle: no change while the row has no state, and the expansion
     * event is logged only when the row opens.
     */
    @ExcludeFromJacocoGeneratedReport
    fun toggleMaxDropoffDistanceIsExpanded() {
        val maxDropoffDistanceState = getLastState().uiState.maxDropoffDistanceState
        if (maxDropoffDistanceState != null) {
            if (maxDropoffDistanceState.isExpanded.not()) {
                analyticsHelper.logMaxDropoffDistanceExpanded()
            }
            dispatchStates(
                getLastState().copy(
                    uiState = getLastState().uiState.copy(
                        maxDropoffDistanceState = maxDropoffDistanceState.copy(
                            isExpanded = maxDropoffDistanceState.isExpanded.not()
                        )
                    )
                )
            )
        }
    }
}
