/*
 * Runs an edit-phone-number screen. publish handles each intent in a launched coroutine, and each
 * handler rewrites the single EditPhoneNumberState through updateState. Input changes revalidate
 * the number and set the update button and error text. Submit or retry shows loading, converts the
 * number to ten digits and requests a verification code. When the first view registers, the field
 * is prefilled from the driver's stored phone.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone

import androidx.annotation.StringRes
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper
import com.garvotia.driver.helpers.PhoneNumberHelper
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.testing_common.ExposeForTestSpy

class EditPhoneNumberModel internal constructor(
    private val driverService: IDriverService,
    private val phoneNumberHelper: PhoneNumberHelper,
    private val authService: IAuthenticationService,
    private val editPhoneAnalyticsHelper: NeonEditPhoneAnalyticsHelper
) : BaseModel<EditPhoneNumberIntent, EditPhoneNumberState>() {

    override fun publish(intent: EditPhoneNumberIntent) {
        launch {
            when (intent) {
                is EditPhoneNumberIntent.OnPhoneNumberInputChanged -> onPhoneNumberInputChanged(intent.phoneNumber)
                is EditPhoneNumberIntent.OnSubmitPhoneNumberClicked -> {
                    // Analytics is logged only for the submit button; the retry intent below
                    // reuses the same submission without logging.
                    editPhoneAnalyticsHelper.logUpdateNumberClick()
                    onSubmitPhoneNumber(intent.phoneNumber)
                }
                // Clearing reuses the input handler with an empty string, so validation decides
                // the button and error state.
                EditPhoneNumberIntent.OnClearPhoneNumberClicked -> onPhoneNumberInputChanged(phoneNumber = "")
                is EditPhoneNumberIntent.RequestSmsCodeTryAgainClicked -> onSubmitPhoneNumber(intent.phoneNumber)
                EditPhoneNumberIntent.OnBackPressed -> onBackPressed()
                EditPhoneNumberIntent.DuplicatePhoneNumberError -> dispatchPhoneNumberError(R.string.edit_phone_error_number_in_use)
                EditPhoneNumberIntent.VerifyRequestError -> dispatchPhoneNumberError(R.string.something_went_wrong)
            }
        }
    }

    /**
     * Disables the update button, stops its loading and shows the given string resource as the
     * field error.
     */
    private suspend fun dispatchPhoneNumberError(@StringRes phoneError: Int) = updateState {
        copy(
            uiState = uiState.copy(
                isUpdateButtonEnabled = false,
                isUpdateButtonLoading = false,
                phoneNumberErrorRes = phoneError
            )
        )
    }

    override fun getInitialStates(): List<EditPhoneNumberState> {
        return listOf(EditPhoneNumberState())
    }

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        launch {
            // A missing driver, a missing phone or a blank phone all become null here.
            val phoneNumberInput = driverService.fetch()?.phone?.let {
                if (it.isNotBlank()) it else null
            }
            updateState {
                copy(uiState = uiState.copy(
                    phoneNumber = uiState.phoneNumber
                        ?: phoneNumberHelper.formatPhoneUS(phoneNumberInput) ?: "(555)555-5555"
                ))
            }
        }
    }

    @ExposeForTestSpy
    private suspend fun dispatchUiAction(uiAction: EditPhoneNumberState.UiAction) = updateState {
        copy(
            uiState = uiState.copy(
                isUpdateButtonLoading = false
            ),
            uiAction = MviMessage.packageOneTimePayload(uiAction)
        )
    }

    @ExposeForTestSpy
    private fun onBackPressed() {
        editPhoneAnalyticsHelper.logNewNumberNavigateBack()
        launch {
            dispatchUiAction(EditPhoneNumberState.UiAction.NavigateBack)
        }
    }

    @ExposeForTestSpy
    private fun onPhoneNumberInputChanged(phoneNumber: String) {
        launch {
            updateState {
                // Validity comes from the raw input. An invalid string disables the button and
                // sets the not-a-phone-number error; a valid one clears the error.
                val isValid = phoneNumberHelper.isPhoneNumberValid(phoneNumber)
                copy(
                    uiState = uiState.copy(
                        phoneNumber = phoneNumber,
                        isUpdateButtonEnabled = isValid,
                        isUpdateButtonLoading = false,
            phoneNumberErrorRes = if (isValid) {null}
            else {
              R.string.not_a_phone_number_error}
    )
                )
            }
        }
    }

    @ExposeForTestSpy
    private fun onSubmitPhoneNumber(phoneNumber: String) {
        launch {
            updateState {
                copy(
                    uiState = uiState.copy(
                        isUpdateButtonLoading = true
                    )
                )
            }

            try {
                // If toTenDigits returns null, the !! throws and the catch below reports an
                // invalid number rather than a request failure.
                requestSmsCode(phoneNumberHelper.toTenDigits(phoneNumber)!!)
            } catch (e: Throwable) {
                updateState {
                    copy(
                        uiState = uiState.copy(
                            isUpdateButtonEnabled = false,
                            isUpdateButtonLoading = false,
                            phoneNumberErrorRes = R.string.not_a_phone_number_error
                        )
                    )
                }
            }
        }
    }

    @ExposeForTestSpy
    private suspend fun requestSmsCode(phoneNumber: String) {
        try {
            // A failure in the user id lookup, the code request or formatting goes to the catch.
            // That emits ShowRequestSmsCodeError with the ten-digit number, so a retry can
            // resubmit it.
            val driverId = authService.getUserId()
            val resp = driverService.requestVerificationCode(driverId, phoneNumber)
            // The display format falls back to the ten-digit string; the response's csrfToken is
            // passed on as requestToken.
            val formattedPhoneNum = phoneNumberHelper.formatPhoneUS(phoneNumber) ?: phoneNumber
            dispatchUiAction(
                EditPhoneNumberState.UiAction.NavigateToVerifyPhoneScreen(
                    formattedNumber = formattedPhoneNum,
                    requestToken = resp.csrfToken
                )
            )
        } catch (e: Throwable) {
            dispatchUiAction(
                EditPhoneNumberState.UiAction.ShowRequestSmsCodeError(
                    phoneNumber = phoneNumber
                )
            )
        }
    }
}
