/*
 * Drives the screen that confirms a driver's new phone number with a code. Intents reach publish,
 * which dispatches them on a launched coroutine. InitIntent stores the user id, the new number and
 * a request token. ResendClickedIntent asks for a new code and replaces the token.
 * VerifyClickedIntent checks the code with the current token and, only if that succeeds, saves the
 * number. Each request ends in a state copy that clears the loading flags and carries a one-time
 * navigation action. These fields are shared by those paths.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model

import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.models.domain.driver.request.UpdatePhoneNumberRequestModel
import com.garvotia.common.models.domain.driver.request.VerifyCodeRequestModel
import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.intent.VerifyPhoneNumberIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.testing_common.ExposeForTestSpy
import java.net.HttpURLConnection

class VerifyPhoneNumberModel(
    val driverService: IDriverService,
    val authenticationService: IAuthenticationService,
    val neonEditPhoneAnalyticsHelper: NeonEditPhoneAnalyticsHelper
) : BaseModel<VerifyPhoneNumberIntent, VerifyPhoneNumberState>() {

    /**
     * Filled by initData and read by resendCode and verifyPhoneNumber. If a click arrives before
     * InitIntent, the requests go out with empty values.
     */
    private var udid: String = ""
    private var newNumber: String = ""
    /**
     * Replaced by each successful resend, so a later verify sends the csrfToken from the newest
     * code request.
     */
    private var requestToken: String = ""

    @Suppress("MemberVisibilityCanBePrivate")
    @ExposeForTestSpy
    private fun getInitialState(phoneNumber: String): VerifyPhoneNumberState {
        // Builds a fresh state with only the phone number, so any earlier loading flags or
        // navigation action are dropped.
        return VerifyPhoneNumberState(uiState = VerifyPhoneNumberUiState(phoneNumber = phoneNumber))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun getInitialStates(): List<VerifyPhoneNumberState> {
        // Holds a single default state with no phone number until InitIntent supplies one.
        return listOf(VerifyPhoneNumberState())
    }

    private suspend fun initData(phoneNumber: String, requestToken: String) {
        udid = authenticationService.getUserId()
        newNumber = phoneNumber
        this.requestToken = requestToken
        updateState { getInitialState(phoneNumber) }
    }

    private suspend fun resendCode() {
        neonEditPhoneAnalyticsHelper.logResendCodeClick()

        // The flag is raised before the request starts. On failure it is cleared through
        // setNavState, which resets both loading flags.
        updateState { setResendLoadingState(state = it, isLoading = true) }
        // Runs the request in its own coroutine, so the coroutine that publish started does not
        // wait for it.
        launch {
            try {
                val response = driverService.requestVerificationCode(udid = udid, newPhoneNumber = newNumber)
                requestToken = response.csrfToken
                updateState { setResendLoadingState(state = it, isLoading = false) }
            } catch (e: Exception) {
                updateState { setNavState(state = it, navAction = NavAction.SHOW_RESEND_ERROR) }
            }
        }
    }

    @ExposeForTestSpy
    private fun setNavState(state: VerifyPhoneNumberState, navAction: NavAction): VerifyPhoneNumberState {
        // Clears both loading flags whatever the outcome, so the spinner stops at the same moment
        // the navigation action is sent.
        return state.copy(
            uiState = state.uiState.copy(isVerifyLoading = false, isResendLoading = false),
            navAction = MviMessage.packageOneTimePayload(navAction)
        )
    }

    @ExposeForTestSpy
    private fun setResendLoadingState(state: VerifyPhoneNumberState, isLoading: Boolean): VerifyPhoneNumberState {
        return state.copy(
            uiState = state.uiState.copy(isResendLoading = isLoading)
        )
    }

    @ExposeForTestSpy
    private fun setVerifyLoadingState(state: VerifyPhoneNumberState, isLoading: Boolean): VerifyPhoneNumberState {
        return state.copy(
            uiState = state.uiState.copy(isVerifyLoading = isLoading)
        )
    }

    private suspend fun updateDriverPhoneNumber() {
        try {
            // Reached only after the code was verified, and sends only the new number.
            driverService.updatePhoneNumber(updatePhoneNumberRequest = UpdatePhoneNumberRequestModel(newNumber))
            updateState { setNavState(state = it, navAction = NavAction.SHOW_SUCCESS) }
        } catch (e: NetworkCallException) {
            // A 409 response maps to the phone-in-use error. Any other code, for example 500, maps
            // to the general update error, as do exceptions that are not network errors.
            val navAction = when (e.responseCode()) {
                HttpURLConnection.HTTP_CONFLICT -> NavAction.SHOW_PHONE_NUMBER_IN_USE_ERROR
                else -> NavAction.SHOW_UPDATE_ERROR
            }
            updateState { setNavState(state = it, navAction = navAction) }
        } catch (e: Exception) {
            updateState { setNavState(state = it, navAction = NavAction.SHOW_UPDATE_ERROR) }
        }
    }

    private suspend fun verifyPhoneNumber(verificationCode: String) {
        neonEditPhoneAnalyticsHelper.logVerifyNumberClick()

        // Nothing resets this flag on the success path except setNavState, which runs once
        // updateDriverPhoneNumber finishes.
        updateState { setVerifyLoadingState(state = it, isLoading = true) }
        try {
            driverService.verifyPhoneNumber(
                dinerId = udid,
                newPhoneNumber = newNumber,
                verifyCodeRequestModel = VerifyCodeRequestModel(confirmationCode = verificationCode, csrfToken = requestToken)
            )

            // updateDriverPhoneNumber catches its own failures. A failed save therefore shows an
            // update error, never the verify error below.
            updateDriverPhoneNumber()
        } catch (e: Exception) {
            updateState { setNavState(state = it, navAction = NavAction.SHOW_VERIFY_ERROR) }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: VerifyPhoneNumberIntent) {
        launch {
            // Each intent type maps to one handler. ResendClickedIntent carries no data, so it is
            // matched as a single object.
            when (intent) {
                is VerifyPhoneNumberIntent.InitIntent -> initData(
                    phoneNumber = intent.phoneNumber,
                    requestToken = intent.requestToken
                )
                is VerifyPhoneNumberIntent.VerifyClickedIntent -> verifyPhoneNumber(verificationCode = intent.verificationCode)
                VerifyPhoneNumberIntent.ResendClickedIntent -> resendCode()
            }
        }
    }
}
