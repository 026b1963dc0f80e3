package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.api.driverCard.models.response.DriverCardResponse
import com.garvotia.api.driverCard.models.response.displayedCardState
import com.garvotia.api.driverCard.models.response.displayedName
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.ActivationNetworkResponseState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.ActivationState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNavActionState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNetworkResponseState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsNavAction
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.DriverCardService

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class DriverCardModel(
    private val driverCardService: DriverCardService,
    private val driverCardStateCache: DriverCardStateCache,
    private val driverCardDataStore: DriverCardDataStore,
    val tracker: Tracker
) : Model<DriverCardBaseState>() {

    /**
     * Each outcome copies lastGetANewCardState, so fields not named in copy() keep their last
     * values.
     */
    suspend fun getANewCard(lastGetANewCardState: GetANewCardState) {
        try {
            val response = driverCardService.getANewCard()
            when {
                response.isSuccessful -> {
                    tracker.logOttCardGetANewCard()
                    // Tracking and persistence run on the caller's dispatcher; only dispatchStates
                    // is switched to Main.
                    driverCardDataStore.persistDeactivatedDriverCard()
                    withContext(Dispatchers.Main) {
                        val newState = lastGetANewCardState.copy(
                            showLoading = false,
                            navAction = MviMessage.packageOneTimePayload(GetANewCardNavActionState.NEW_CARD_REQUESTED)
                        )
                        dispatchStates(newState)
                    }
                }
                // 409: a new card has already been requested
                response.code() == 409 -> {
                    tracker.logOttCardGetANewCard409()
                    withContext(Dispatchers.Main) {
                        val newState = lastGetANewCardState.copy(
                            showLoading = false,
                            navAction = null,
                            networkResponseState = MviMessage.packageOneTimePayload(
                                value = GetANewCardNetworkResponseState.DUPLICATE_REQUEST
                            )
                        )
                        dispatchStates(newState)
                    }
                }
                else -> dispatchGetANewCardErrorState()
            }
        } catch (exception: IOException) {
            // IOException is caught before Exception, but both give the same error state; any
            // non-2xx code other than 409 also ends up here.
            dispatchGetANewCardErrorState()
        } catch (exception: Exception) {
            dispatchGetANewCardErrorState()
        }
    }

    suspend fun handleActivateDriverCardButtonPress() {
        try {
            // Sends the cached last four digits and card id, so those must be cached before the
            // button can be pressed.
            val response = driverCardService.activateCard(cachedLast4Digits, cachedCardId)
            // A null response counts as a failure, with the same flag as a non-I/O exception.
            if (response != null) {
                persistToLegacy(response)
                withContext(Dispatchers.Main) {
                    tracker.logOttCardActivationSuccessful()
                    dispatchStates(
                        ActivationState(
                            enableButton = shouldEnableActivateButton(),
                            focusState = cachedFocusState,
                            networkResponseState = MviMessage.packageOneTimePayload(
                                value = ActivationNetworkResponseState.ACTIVATION_SUCCESS
                            )
                        )
                    )
                }
            } else {
                dispatchActivationErrorState(false)
            }
        } catch (exception: IOException) {
            // The flag is true only for IOException, which sets I/O failures apart from null
            // responses and other exceptions.
            dispatchActivationErrorState(true)
        } catch (exception: Exception) {
            dispatchActivationErrorState(false)
        }
    }

    private fun dispatchRetriedCardSettings(response: Response<DriverCardResponse>) {
        dispatchStates(
            SettingsState(
                checkSettingsStatus = true,
                displayName = response.body().displayedName,
                displayCardState = response.body().displayedCardState,
                gracePeriodDays = getGracePeriod(response.body().displayedCardState)
            )
        )
    }

    private fun dispatchGetANewCardSettingsNav() {
        // Needs a SettingsState in the cache; `!!` throws if there is none.
        val lastSettingState = getFromCache(SettingsState::class) as SettingsState?
        dispatchStates(
            lastSettingState!!.copy(
                deactivationLinkDisabled = false,
                navAction = MviMessage.packageOneTimePayload(SettingsNavAction.GET_A_NEW_CARD)
            )
        )
    }
}
