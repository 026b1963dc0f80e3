/*
 * Drives the maximum drop-off distance screen as an MVI model. A Bind intent stores the view
 * binding and loads the driver's saved distance together with the distances the toggle offers.
 * CacheSelectedDistance records the user's pick, UpdateMaxDistance sends it to the driver service,
 * and AbortDistanceScreen signals leaving the screen. Each step copies the last cached state,
 * changes its stage and some fields, and dispatches it, and bindData pushes each state into the
 * binding. The pending distance is a private field shared by loading, caching, checking and
 * updating.
 */
package com.garvotia.driver.neon.account.screens.maxdropoffdistance.model

import com.garvotia.api.courier.models.request.MaximumDropoffDistance
import com.garvotia.driver.analytics.MaxDropoffDistanceAnalyticsHelper
import com.garvotia.driver.databinding.FragmentMaximumDropoffDistanceBinding
import com.garvotia.driver.neon.account.screens.maxdropoffdistance.intent.MaximumDropoffDistanceIntents
import com.garvotia.driver.toggle.feature.MaxDropoffDistanceToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.driver.DriverService
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class MaximumDropoffDistanceModel(
    private val driverService: DriverService,
    private val toggle: MaxDropoffDistanceToggle,
    private val analyticsHelper: MaxDropoffDistanceAnalyticsHelper
) : BaseModel<MaximumDropoffDistanceIntents, MaximumDropoffDistanceState>(), CoroutineScope {
    /**
     * Set by a Bind intent and cleared in onAllViewsUnregistered; while it is null, bindData does
     * nothing.
     */
    private var binding: FragmentMaximumDropoffDistanceBinding? = null

    /**
     * Distance sent on update: filled from the fetched driver, replaced by each user selection,
     * and set to null when the fetched value is not among the offered distances.
     */
    private var newMaxDistance: Double? = null

    /**
     * Set from the fetched driver and passed to analytics for non-network update errors; it stays
     * empty if fetch returns null or throws.
     */
    var regionId: String = ""

    /**
     * Coroutines started with launch here run on the IO dispatcher, so the update and clearing
     * calls happen off the calling thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    public override fun getInitialStates(): List<MaximumDropoffDistanceState> = listOf(MaximumDropoffDistanceState())

    override fun onAllViewsUnregistered() {
        binding?.unbind()
        binding = null
    }

    override fun bindData(state: MaximumDropoffDistanceState) {
        binding?.setState(state)
    }

    override fun publish(intent: MaximumDropoffDistanceIntents) {
        when (intent) {
            is MaximumDropoffDistanceIntents.Bind -> init(intent)
            MaximumDropoffDistanceIntents.UpdateMaxDistance -> {
                // PENDING is dispatched before the background update starts, so the save button
                // shows its spinner until UPDATE_SUCCESS or UPDATE_ERROR arrives.
                dispatchStates(getLastKnownState().copy(stage = MaximumDropoffDistanceState.Stage.PENDING))
                updateMaxDistance()
            }
            MaximumDropoffDistanceIntents.AbortDistanceScreen -> {
                analyticsHelper.logBackPressed()
                dispatchStates(getLastKnownState().copy(stage = MaximumDropoffDistanceState.Stage.ABORT))
            }
            is MaximumDropoffDistanceIntents.CacheSelectedDistance -> cacheDistance(intent.newDistance)
        }
    }

    private fun cacheDistance(newMaxDistance: Double?) {
        this.newMaxDistance = newMaxDistance

        // Marks unsaved changes on every selection, even one equal to the saved value, and moves
        // the stage back to LISTENING.
        dispatchStates(
            getLastKnownState().copy(
                stage = MaximumDropoffDistanceState.Stage.LISTENING,
                maxDistance = this.newMaxDistance,
                hasUnsavedChanges = true
            )
        )
    }

    /**
     * True only when a distance is pending and the offered list exists but lacks it; a null
     * distance or a null list gives false. Example: with offered [5.0, 10.0], a saved 7.5 gives
     * true and a saved 10.0 gives false.
     */
    private fun checkForMismatch(): Boolean {
        val maxDistanceList = getDistancesFromToggle()
        return newMaxDistance?.let { !(maxDistanceList?.contains(it) ?: true) } ?: false
    }

    private fun getDistancesFromToggle(): List<Double>? {
        return toggle.getDistances()
    }

    private fun getLastKnownState(): MaximumDropoffDistanceState {
        // With nothing cached yet, falls back to a default state whose stage is FETCHING.
        return getFromCache(MaximumDropoffDistanceState::class) ?: MaximumDropoffDistanceState()
    }

    private fun handleFetchError() {
        analyticsHelper.logMetadataNullView()
        dispatchStates(getLastKnownState().copy(stage = MaximumDropoffDistanceState.Stage.FETCH_ERROR))
    }

    private fun init(intent: MaximumDropoffDistanceIntents.Bind) {
        binding = intent.binding

        loadData()
    }

    private fun loadData() {
        val maxDistanceList = getDistancesFromToggle()
        try {
            // runBlocking holds the calling thread until fetch returns; a null result leaves
            // newMaxDistance and regionId unchanged, and any thrown exception ends in the fetch
            // error state.
            runBlocking { driverService.fetch() }?.let {
                newMaxDistance = it.maxDropoffDistance
                regionId = it.regionId
            }

            // Without offered distances the screen has no choices to list, so it goes to the fetch
            // error state even when fetch succeeded.
            if (maxDistanceList != null) {
                val isMismatch = checkForMismatch()

                if (isMismatch) {
                    analyticsHelper.logDistanceNoMatchView()
                    newMaxDistance = null

                    // Clear the stored distance that is no longer offered
                    launch {
                        try {
                            driverService.updateMaximumDropoffDistance(MaximumDropoffDistance(null))
                        } catch (e: Exception) {
                            // Failure is ignored
                        }
                    }
                }

                // The clearing request above runs in the background, and this state is dispatched
                // without waiting for it, already showing no selected distance.
                dispatchStates(getLastKnownState().copy(
                    stage = MaximumDropoffDistanceState.Stage.FETCH_SUCCESS,
                    listDistances = maxDistanceList,
                    maxDistance = newMaxDistance,
                    isMetadataMismatch = isMismatch
                ))
            } else {
                handleFetchError()
            }
        } catch (e: Exception) {
            handleFetchError()
        }
    }

    private fun updateMaxDistance() {
        launch {
            try {
                // Sends whatever distance is pending, which is null if the user has not picked one
                // since a mismatch cleared it.
                driverService.updateMaximumDropoffDistance(MaximumDropoffDistance(newMaxDistance))
                analyticsHelper.logDistanceUpdateSuccessView()

                dispatchStates(getLastKnownState().copy(
                    stage = MaximumDropoffDistanceState.Stage.UPDATE_SUCCESS,
                    isMetadataMismatch = false,
                    hasUnsavedChanges = false
                ))
            } catch (e: Exception) {
                // An IOException counts as a network failure; any other exception is logged with
                // the region id.
                if (e is IOException) {
                    analyticsHelper.logDistanceUpdateNetworkError()
                } else {
                    analyticsHelper.logDistanceUpdateGHError(regionId)
                }

                // hasUnsavedChanges is left unchanged, so after a failed update the selection
                // still counts as unsaved.
                dispatchStates(getLastKnownState().copy(stage = MaximumDropoffDistanceState.Stage.UPDATE_ERROR, isMetadataMismatch = false))
            }
        }
    }
}
