/*
 * Drives the address confirmation screen. Once the first view registers, it loads the driver
 * record and shows its formatted address. On each yes or no intent, it logs an analytics event and
 * stores a one-time navigation action in the state. A yes also persists that the driver card
 * address is verified before navigating. Every handler runs in a coroutine through launch and
 * changes state only through updateState.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.model

import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.helpers.formattedAddress
import com.garvotia.driver.neon.account.driverCard.verifyAddress.intent.VerifyAddressIntent
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy

class VerifyAddressModel(
    private val driverRepo: IDriverRepository,
    private val tracker: OttAnalyticsHelper,
    private val appDataStore: AppDataStore
) : BaseModel<VerifyAddressIntent, VerifyAddressState>() {

    override fun publish(intent: VerifyAddressIntent) {
        launch {
            when (intent) {

                is VerifyAddressIntent.YesClickedIntent -> addressVerified()

                is VerifyAddressIntent.NoClickedIntent -> loadEditAddress()
            }
        }
    }

    override fun getInitialStates(): List<VerifyAddressState> = listOf(VerifyAddressState())

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        // The address is loaded here, not in getInitialStates, so the default state is shown until
        // the repository returns.
        launch { initVerifyAddress() }
    }

    private suspend fun initVerifyAddress() {
        val driver = driverRepo.fetch()
        updateState(VerifyAddressState::class) {
            // A missing driver gives an empty address instead of failing.
            val formattedAddress = driver?.formattedAddress ?: ""
            // Replaces the whole state, so any pending navAction is reset to null.
            getInitialState(formattedAddress)
        }
    }

    @ExposeForTestSpy
    private fun getInitialState(address: String) = VerifyAddressState(
        uiState = VerifyAddressUiState(
            address = address
        )
    )

    private suspend fun loadEditAddress() {
        tracker.logOttCardVerifyAddressNo()
        updateState(VerifyAddressState::class) {
            setNavState(it, NavAction.EDIT_ADDRESS)
        }
    }

    private suspend fun addressVerified() {
        tracker.logOttCardVerifyAddressYes()
        // The flag is persisted before the state update, so navigation follows the stored result.
        appDataStore.setDriverCardAddressVerified(true)
        updateState(VerifyAddressState::class) {
            setNavState(it, NavAction.ADDRESS_VERIFIED)
        }
    }

    @ExposeForTestSpy
    private fun setNavState(state: VerifyAddressState,
                            navAction: NavAction): VerifyAddressState {
        // Wrapped as a one-time payload so the view consumes the navigation once rather than on
        // every state emission.
        return state.copy(navAction = MviMessage.packageOneTimePayload(navAction))
    }
}
