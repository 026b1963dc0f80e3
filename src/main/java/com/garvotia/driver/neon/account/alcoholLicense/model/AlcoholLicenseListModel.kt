/*
 * Turns list-screen intents into states: it fetches the state license list from the service and
 * marks a chosen license for navigation. Every change is pushed through dispatchStates. Loading
 * and selection states copy the last cached state so untouched fields carry over, while loaded and
 * error states are built fresh.
 */
package com.garvotia.driver.neon.account.alcoholLicense.model

import com.garvotia.api.alcohol.models.AlcoholStateLicense
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.alcoholLicense.intent.AlcoholLicenseListIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.alcohol.IAlcoholLicenseService

class AlcoholLicenseListModel(
    private val alcoholLicenseService: IAlcoholLicenseService
) : BaseModel<AlcoholLicenseListIntent, AlcoholLicenseListState>() {

    /**
     * Falls back to a default state, with an empty list and no flags, when the cache returns
     * nothing, such as before the first dispatch.
     */
    private fun getLastState(): AlcoholLicenseListState =
        getFromCache(AlcoholLicenseListState::class) ?: AlcoholLicenseListState()

    private fun initLicences() {
        // Loading is dispatched before the fetch starts, so the view is already updated while the
        // request runs.
        dispatchStates(getLoadingState())

        launch {
            try {
                val list = alcoholLicenseService.getStateAlcoholLicenses()
                dispatchStates(getStatesLoadedState(list))
            } catch (e: Exception) {
                // Any exception swaps in an error-only state, which drops the previously shown
                // list and the loading flag.
                dispatchStates(getErrorState())
            }
        }
    }

    fun getErrorState() = AlcoholLicenseListState(
        uiState = AlcoholLicenseListUiState(
            hasError = true
        )
    )

    fun getLoadingState() = getLastState().copy(
        uiState = getLastState().uiState.copy(
            isLoading = true
        )
    )

    /**
     * Wraps the NavData in a one-time payload; uiState is copied unchanged from the last state.
     */
    fun getStateSelectedState(license: AlcoholStateLicense) = getLastState().copy(
        navData = MviMessage.CREATOR.packageOneTimePayload(NavData(NavAction.SHOW_LICENSE, license))
    )

    /**
     * Built fresh, so hasError resets to false and any pending navData is cleared.
     */
    fun getStatesLoadedState(stateList: List<AlcoholStateLicense>) = AlcoholLicenseListState(
        uiState = AlcoholLicenseListUiState(
            stateList = stateList,
            isLoading = false
        )
    )

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: AlcoholLicenseListIntent) {
        when (intent) {
            is AlcoholLicenseListIntent.StateSelectedIntent -> dispatchStates(getStateSelectedState(intent.license))
            // Reload repeats the same fetch that runs when the first view registers.
            AlcoholLicenseListIntent.ReloadScreenIntent -> initLicences()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        initLicences()
    }
}
