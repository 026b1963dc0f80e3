package com.garvotia.driver.onboarding.screens.deliveryregion.model

import android.os.Bundle

import com.garvotia.common.models.domain.driver.response.ResponseType
import com.garvotia.common.models.domain.driver.response.login.LoginResponse
import com.garvotia.common.models.domain.driver.response.onboarding.FunnelPayload
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.OnboardingDataStore
import com.garvotia.driver.onboarding.PreAccountCreationData
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.driver.onboarding.screens.deliveryregion.intent.DeliveryRegionIntents
import com.garvotia.driver.onboarding.screens.deliveryregion.intent.DeliveryRegionIntents.CleanUp
import com.garvotia.driver.onboarding.screens.deliveryregion.intent.DeliveryRegionIntents.GetFunnels
import com.garvotia.driver.onboarding.screens.deliveryregion.intent.DeliveryRegionIntents.SelectCity
import com.garvotia.driver.onboarding.screens.deliveryregion.intent.DeliveryRegionIntents.SelectState
import com.garvotia.driver.onboarding.screens.deliveryregion.intent.DeliveryRegionIntents.ShowCityPicker
import com.garvotia.driver.onboarding.screens.deliveryregion.intent.DeliveryRegionIntents.ShowStatePicker
import com.garvotia.driver.onboarding.screens.deliveryregion.intent.DeliveryRegionIntents.Submit
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.ENABLE_SUBMIT_BUTTON
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.ERROR
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.LOADING
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.SELECT_CITY
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.SELECT_STATE
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.SHOW_CITY_PICKER
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.SHOW_STATE_PICKER
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.APPLICANT_ACCOUNT_SUCCESS
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.APPLICANT_ALREADY_EXISTS_ERROR
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.CREATE_APPLICANT_NETWORK_ERROR
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.GET_FUNNELS_NETWORK_ERROR
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.MISSING_FUNNELS_ERROR
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage.SESSION_EXPIRED
import com.garvotia.driver.toggle.feature.DisableLoginExclusiveSessionToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.AccountService
import com.garvotia.services.domain.auth.AuthenticationService
import com.garvotia.services.domain.onboarding.OnboardingService
import com.garvotia.services.domain.onboarding.IOnboardingService

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.garvotia.api.error.NetworkCallException
import java.io.IOException
import kotlinx.coroutines.flow.firstOrNull

/**
 * This model is responsible for updating the view with a list of cities for a specific state and storing funnel ID
 * after the user enters their city and state.
 */

class DeliveryRegionModel(
    val onboardingService: OnboardingService,
    private val preAccountCreationData: PreAccountCreationData,
    private val authService: AuthenticationService,
    private val accountService: AccountService,
    private val disableLoginExclusiveSessionToggle: DisableLoginExclusiveSessionToggle,
    val onboardingDataStore: OnboardingDataStore
) : BaseModel<DeliveryRegionIntents, DeliveryRegionState>(), CoroutineScope {

    /**
     * Launched coroutines run on the IO dispatcher, so every state dispatch made from inside them
     * first switches to Main.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Stays null until the fetch job fills it; while null, filtering yields no cities and Submit
     * finds no funnel.
     */
    internal var cachedFunnelsList: List<FunnelPayload>? = null

    /**
     * Position 0 in both lists is the "Select ..." placeholder, so 0 means nothing chosen yet.
     */
    private var selectedCityPosition = 0
    private var selectedStatePosition = 0
    private var selectedStateItem = ""
    internal var usStateNamesList = mutableListOf<String>()
    private var selectedCityItem = ""
    private var cityNamesList = mutableListOf<String>()

    override fun getInitialStates() = listOf(DeliveryRegionState(stage = LOADING))

    override fun publish(intent: DeliveryRegionIntents) {
        when (intent) {
            is GetFunnels -> fetchActiveFunnelsDetails()
            is ShowStatePicker -> dispatchStates(DeliveryRegionState(SHOW_STATE_PICKER, usStatesDisplayList = usStateNamesList))
            is SelectState -> changeSelectedState(intent.stateIndex)
            is ShowCityPicker -> dispatchStates(DeliveryRegionState(SHOW_CITY_PICKER, cityDisplayList = cityNamesList))
            is SelectCity -> changeSelectedCity(intent.cityIndex)
            is CleanUp -> clearCache()
            is Submit -> getSelectedFunnelPayload()?.let {
                // Reached only when a cached funnel matches both the chosen state and city; with
                // no match, Submit does nothing at all.
                clearCache()
                // Applicant creation is passed as the trailing lambda of the save call rather than
                // run here directly.
                onboardingService.saveOnboardingApplicantData(
                    funnelId = it.id,
                    funnelTitle = it.title
                ) { createApplicantV1(intent.clientId) }
                dispatchStates(DeliveryRegionState(stage = ENABLE_SUBMIT_BUTTON))
            }
        }
    }

    private fun createApplicantV1(clientId: String?, shouldLogin: Boolean = true) {
        launch {
            // on failure, let the view show a generic error message
            if (runCatching { createApplicantV1(shouldLogin, clientId) }.isFailure) {
                // The job ran on IO, so switch to Main before dispatching the error state.
                withContext(Dispatchers.Main) {
                    dispatchStates(DeliveryRegionState(stage = ERROR))
                }
            }
        }
    }

    /**
     * get active funnel list from network call and list of us states from the string resources
     */
    private fun fetchActiveFunnelsDetails() {
        // if cities list has more than two items, this data has been fetched previously, so skip this method
        if (cityNamesList.size > 2) {
            // More than two entries means the placeholder plus at least two cities, e.g. 3 > 2. A
            // state with a single city leaves two entries, so a later GetFunnels fetches again.
            return
        }

        // fetch and store names of states from resources into list
        usStateNamesList.clear()
        // Placeholders go in first so index 0 of each list is the "Select ..." entry.
        usStateNamesList.add(context.resources.getString(R.string.delivery_region_state_select))
        cityNamesList.clear()
        cityNamesList.add(context.resources.getString(R.string.delivery_region_city_select))
        val stateNames = context.resources.getStringArray(R.array.us_state_names)
        val stateCodes = context.resources.getStringArray(R.array.us_state_codes)
        // Codes and names are paired by index, so a size mismatch throws before any job is
        // launched.
        if (stateCodes.size != stateNames.size) {
            throw IllegalStateException(
                "'us_state_codes' and 'us_state_names' array resources should mach the size and" +
                        " position for each state!"
            )
        }

        // start job to fetch all active funnels
        launch { fetchActiveFunnelsDetails(stateCodes, stateNames) }
    }

    /**
     * When user selects a city, update the city name view and store the selected city
     * @param selectedCityPosition selected city position in the cities list
     */
    private fun changeSelectedCity(selectedCityPosition: Int) {
        // Negative positions are ignored and keep the previous selection.
        if (selectedCityPosition < 0) {
            return
        }
        this.selectedCityPosition = selectedCityPosition

        // update city view
        selectedCityItem = cityNamesList[selectedCityPosition]
        // Dispatched even for the placeholder at position 0, so the view shows "Select city"
        // again.
        dispatchStates(DeliveryRegionState(SELECT_CITY, selectedCityItem = selectedCityItem))

        // once a valid city is selected, enable submit Button
        if (selectedStatePosition != 0 && this.selectedCityPosition != 0) {
            dispatchStates(DeliveryRegionState(stage = ENABLE_SUBMIT_BUTTON))
        }
    }

    /**
     * clear out city positions and re-populate filtered cities list
     * @param selectedStatePosition selected state position in the states list
     */
    internal fun changeSelectedState(selectedStatePosition: Int) {
        if (selectedStatePosition < 0) {
            return
        }

        // Picking the state placeholder leaves only the city placeholder and skips filtering.
        this.selectedStatePosition = selectedStatePosition

        // update state view
        selectedStateItem = usStateNamesList[selectedStatePosition]
        dispatchStates(DeliveryRegionState(SELECT_STATE, selectedStateItem = selectedStateItem))

        // clear out old city data and add placeholder for cities dropdown (Select city)
        cityNamesList.clear()
        // Re-adding the placeholder keeps index 0 as "Select city" after the list is cleared.
        cityNamesList.add(context.resources.getString(R.string.delivery_region_city_select))

        // filter out cities of the selected state
        if (this.selectedStatePosition != 0) {
            filterCities(selectedStateItem)
        }
    }

    /**
     * Updates cityNamesList with cities from the selected state
     * @param selectedStateItem String used to reference selected state (i.e. Texas (TX) )
     */
    private fun filterCities(selectedStateItem: String) {
        // For example, "Texas (TX)" gives "TX" and a funnel title "TX - Dallas" gives "TX". The
        // match is an exact, case-sensitive string comparison.
        val stateCode = getStateCodeFromItem(selectedStateItem)
        val cities = mutableListOf<String>()
        cachedFunnelsList?.forEach { funnelPayload ->
            if (getStateCodeFromFunnelTitle(funnelPayload.title) == stateCode) {
                // A title without "-" yields the whole trimmed title both as state code and as
                // city name.
                cities.add(getRegionFromFunnelTitle(funnelPayload.title))
            }
        }

        // add the city list
        cities.sort()
        // Cities are sorted alphabetically and appended after the placeholder, so index 0 is
        // unchanged.
        cityNamesList.addAll(cities)
        cities.clear()

        // reset the city selection to the placeholder item
        changeSelectedCity(0)
    }

    /**
     * Covert region value from [{state_code}-{city_name}] Ex. tx - dal to dal so user can see
     * the correct name when selecting a city from list
     * @param funnelTitle  formatted title exp: tx - dal
     * @return  city_name exp: dal
     */
    private fun getRegionFromFunnelTitle(funnelTitle: String): String =
        funnelTitle.substringAfter("-").trim()

    /**
     * Get funnel payload that matches the selected state and city
     * @return  the first active funnel matching the state code and city, or null if none matched
     */
    private fun getSelectedFunnelPayload(): FunnelPayload? {
        if (selectedCityItem.isNullOrEmpty() || selectedStateItem.isNullOrEmpty()) {
            return null
        }

        // If several funnels match, the first one in the cached order is used.
        return cachedFunnelsList?.firstOrNull {
            getStateCodeFromFunnelTitle(it.title) == getStateCodeFromItem(selectedStateItem) &&
                    getRegionFromFunnelTitle(it.title) == selectedCityItem
        }
    }

    /**
     * Convert full state name with state code [{state_name} ({state_code})] to abbreviated state code
     * @param stateCodeName String with format [{state_name} ({state_code})]
     * @return String with format [{state_code}]
     */
    private fun getStateCodeFromItem(stateCodeName: String): String =
        stateCodeName.substringAfter("(").substringBefore(")").trim()

    /**
     * Change funnel title format [{state_code}-{city_name}] to abbreviated state code
     * @param funnelTitle String with format [{state_code}-{city_name}]
     * @return String with format [{state_code}]
     */
    internal fun getStateCodeFromFunnelTitle(funnelTitle: String): String =
        funnelTitle.substringBefore("-").trim()

    /**
     * Check if required user data is available to almost ensure applicant data is complete
     * @param applicant: OnboardingApplicant information
     * @return  true if firstName, lastName, email, phoneNumber, funnelId set
     */
    internal fun hasApplicantAccountData(applicant: OnboardingApplicant): Boolean =
        !applicant.legalFirstName.isNullOrBlank()
                && !applicant.legalLastName.isNullOrBlank()
                && !applicant.email.isNullOrBlank()
                && !applicant.phoneNumber.isNullOrBlank()
                && !applicant.funnelId.isNullOrBlank()

    /**
     * Check if current session has secured password access
     * @return  true if no password is set
     */
    private fun isSessionExpired(): Boolean {
        // A missing password is treated as an expired session.
        return !preAccountCreationData.isPasswordSet
    }

    /**
     * Refresh authentication with the stored credentials, or navigate to login if the session expired
     * @param applicant: OnboardingApplicant information
     * @param clientId: client id passed on to the authentication service
     * @param onSuccess: callback receiving the login response
     */
    suspend fun refreshAuth(
        applicant: OnboardingApplicant,
        clientId: String?,
        onSuccess: (LoginResponse) -> Unit
    ) {
        // On expiry, the user is sent to login with the email prefilled, and onSuccess is never
        // called.
        if (isSessionExpired()) {
            withContext(Dispatchers.Main) {
                val loginAction = NavAction(
                    R.id.action_login,
                    Bundle().apply {
                        putString("email", applicant.email)
                        putBoolean("session_expired", true)
                    }
                )
                // The navigation rides along with the ERROR stage as a one-time payload.
                dispatchStates(DeliveryRegionState(ERROR, navigateToTarget = MviMessage.packageOneTimePayload(loginAction)))
            }
            return
        }

        // These non-null assertions throw if the applicant has no email or no password is stored.
        // The password branch is reached only when isPasswordSet is true.
        val email = applicant.email!!
        val password = preAccountCreationData.password!!.toCharArray()
        val loginResponse = authService.refreshAuth(email, password)
        // onSuccess always runs on Main; every response type but SUCCESS is the generic ERROR stage.
        withContext(Dispatchers.Main) {
            if (loginResponse.responseType == ResponseType.SUCCESS) {
                onSuccess(loginResponse)
            } else {
                dispatchStates(DeliveryRegionState(ERROR))
            }
        }
    }

    /**
     * Reports each outcome through a callback. Only the failure callbacks are switched to the main
     * dispatcher here, so the success callback runs wherever refreshAuth invokes it.
     */
    suspend fun createApplicantV1(refreshAuth: Boolean, clientId: String?) {
        val applicant = onboardingService.fetchOnboardingApplicantData()

        // Without account data no create call is made, and only the missing-data callback fires.
        if (applicant != null && hasApplicantAccountData(applicant)) {
            try {
                // Each attribution value is the first emission of its flow, or null if the flow
                // completes without emitting. Exceptions not caught below propagate to the caller.
                onboardingService.createApplicantV1(
                    chosenName = applicant.chosenName,
                    legalFirstName = applicant.legalFirstName!!,
                    legalLastName = applicant.legalLastName!!,
                    phoneNumber = applicant.phoneNumber!!,
                    funnelId = applicant.funnelId!!,
                    utmDataQuery = applicant.utmDataQuery,
                    campaignId = onboardingDataStore.campaignId.firstOrNull(),
                    externalReferrer = onboardingDataStore.externalReferrer.firstOrNull(),
                    source = onboardingDataStore.source.firstOrNull(),
                    adType = onboardingDataStore.adType.firstOrNull(),
                    campaign = onboardingDataStore.campaign.firstOrNull(),
                    content = onboardingDataStore.getContent().firstOrNull(),
                )

                // When refreshAuth is false, a successful create reports nothing.
                if (refreshAuth) {
                    refreshAuth(applicant, clientId) {
                        onApplicantCreated(it)
                    }
                }
            } catch (e: IOnboardingService.Companion.ApplicantCreatedWithoutPayloadException) {
                // The applicant exists even though no payload came back, so the auth is still refreshed
                if (refreshAuth) {
                    refreshAuth(applicant, clientId) {
                        onApplicantCreated(it)
                    }
                }
            } catch (e: IOnboardingService.Companion.ApplicantAlreadyExistsException) {
                withContext(Dispatchers.Main) {
                    onApplicantAlreadyExists(applicant)
                }
            } catch (e: IOnboardingService.Companion.ThirdPartyServiceIssuesException) {
                withContext(Dispatchers.Main) {
                    onThirdPartyServiceIssues()
                }
            } catch (e: IOnboardingService.Companion.RateLimitedException) {
                withContext(Dispatchers.Main) {
                    onRateLimited()
                }
            } catch (e: NetworkCallException) {
                withContext(Dispatchers.Main) {
                    onNetworkCallFailed()
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    onIOFailed()
                }
            } catch (notAuthorizedException: IOnboardingService.Companion.NotAuthorizedException) {
                withContext(Dispatchers.Main) {
                    onNotAuthorized(applicant)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                onMissingApplicantAccountData()
            }
        }
    }
    /**
     * The funnels are cached: the states that have a funnel follow the placeholder, sorted, and the
     * state picker is reset to the placeholder; without funnels the screen asks to retry.
     */
    internal fun showFunnelsDetails(usStateCodesArray: Array<String>, usStateNamesArray: Array<String>) {
        // A null or empty cache dispatches MISSING_FUNNELS_ERROR instead.
        if (cachedFunnelsList != null && cachedFunnelsList!!.size != 0) {
            val onboardingBackendStateNamesList: MutableList<String> = ArrayList()
            for (fundnel in cachedFunnelsList!!) {
                val stateCode = getStateCodeFromFunnelTitle(fundnel.title)
                // The code and name arrays are parallel by index, and unknown codes are skipped.
                val idx = usStateCodesArray.indexOf(stateCode)
                if (idx != -1) {
                    // For example, name "X" with code "XY" gives "X (XY)".
                    val name = usStateNamesArray[idx] + " (" + stateCode + ")"
                    // Several funnels can map to one state, so each state is kept once.
                    if (!onboardingBackendStateNamesList.contains(name)) {
                        onboardingBackendStateNamesList.add(name)
                    }
                }
            }

            onboardingBackendStateNamesList.sort()
            usStateNamesList.addAll(onboardingBackendStateNamesList)
            onboardingBackendStateNamesList.clear()

            // Index 0 is the "Select ..." placeholder.
            changeSelectedState(0)
        } else {
            dispatchStates(DeliveryRegionState(MISSING_FUNNELS_ERROR))
        }
    }

    /** Unlike the other ERROR dispatches here, this one forwards the exception message. */
    internal fun showFunnelsNetworkError(ex: NetworkCallException) =
        dispatchStates(DeliveryRegionState(ERROR, errorMessage = ex.message))

    /** Network-specific stage, distinct from the generic ERROR stage: the view offers a retry. */
    internal fun showFunnelsIoError() = dispatchStates(DeliveryRegionState(GET_FUNNELS_NETWORK_ERROR))

    /**
     * The applicant data is saved before the success state is dispatched, so it is already stored
     * when navigation to the driver status screen is requested.
     */
    private fun onApplicantCreated(loginResponse: LoginResponse) {
        onboardingService.saveOnboardingApplicantData(
            applicantUUID = loginResponse.getApplicantClaimId(),
            hasApplicantClaim = loginResponse.hasApplicantClaim()
        )
        dispatchStates(
            DeliveryRegionState(
                APPLICANT_ACCOUNT_SUCCESS,
                navigateToTarget = MviMessage.packageOneTimePayload(NavAction(R.id.navigation_show_driver_status))
            )
        )
    }

    /** Sends an applicant who is already registered to the login screen. */
    private fun onApplicantAlreadyExists(existingOnboardingApplicant: OnboardingApplicant) =
        // The login destination gets the email and an "existing_account" flag.
        navigateToLogin(APPLICANT_ALREADY_EXISTS_ERROR, existingOnboardingApplicant, "existing_account")

    private fun onNotAuthorized(existingOnboardingApplicant: OnboardingApplicant) =
        navigateToLogin(SESSION_EXPIRED, existingOnboardingApplicant, "session_expired")

    private fun navigateToLogin(stage: DeliveryRegionStage, applicant: OnboardingApplicant, flag: String) =
        dispatchStates(
            DeliveryRegionState(
                stage,
                navigateToTarget = MviMessage.packageOneTimePayload(
                    NavAction(R.id.action_login, Bundle().apply {
                        putString("email", applicant.email)
                        putBoolean(flag, true)
                    })
                )
            )
        )

    // Generic ERROR stage, with no message or navigation payload.
    private fun onThirdPartyServiceIssues() = dispatchStates(DeliveryRegionState(ERROR))

    private fun onRateLimited() = dispatchStates(DeliveryRegionState(ERROR))

    private fun onNetworkCallFailed() = dispatchStates(DeliveryRegionState(ERROR))

    private fun onMissingApplicantAccountData() = dispatchStates(DeliveryRegionState(ERROR))

    /** Network-specific stage, kept separate from the generic ERROR stage: the view offers a retry. */
    private fun onIOFailed() = dispatchStates(DeliveryRegionState(CREATE_APPLICANT_NETWORK_ERROR))
}
