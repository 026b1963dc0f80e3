/*
 * Builds the personal-info screen state from the stored driver record and turns user intents into
 * analytics events, navigation actions and UI actions. Once the first view registers, every
 * non-null driver emission rebuilds the header and the row list and writes them into the single
 * PersonalInfoState. Intents arrive through publish, and each handler logs to the matching
 * analytics helper before it dispatches a result. Navigation and UI actions are stored in separate
 * fields of that state through MviMessage.packageOneTimePayload. Editing bank info may first route
 * through a biometric check, a password check or an OTP login flow.
 */
package com.garvotia.driver.neon.account.personalinfov2

import android.annotation.SuppressLint
import android.content.Context
import com.garvotia.common.util.StringExtensions.formatPhoneUS
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AccountDeletionAnalyticsHelper
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper
import com.garvotia.driver.analytics.PersonalInfoAnalyticsHelper
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.driver.helpers.biometric.BiometricAuthResult
import com.garvotia.driver.helpers.biometric.BiometricPromptRequest
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.configV2.AccountDeletion
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle
import com.garvotia.driver.toggle.featureV2.DisablePasswordValidation
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

/**
 * MVI model for the personal-info screen, holding one PersonalInfoState and reacting to
 * PersonalInfoIntents.
 */
@Suppress("LongParameterList")
class PersonalInfoModel(
    private val driverRepository: IDriverRepository,
    private val appDataStore: AppDataStore,
    private val disablePasswordValidationToggle: DisablePasswordValidation,
    private val biometricsToggle: BiometricsFeatureToggle,
    private val complianceController: ComplianceController,
    private val accountDeletionConfig: AccountDeletion,
    private val biometricAuthHelper: BiometricAuthHelper,
    private val biometricsModeSettingsDataStore: BiometricsModeSettingsDataStore,
    private val personalInfoAnalyticsHelper: PersonalInfoAnalyticsHelper,
    private val biometricsAnalyticsHelper: BiometricsAnalyticsHelper,
    private val accountDeletionAnalyticsHelper: AccountDeletionAnalyticsHelper
) : BaseModel<PersonalInfoIntents, PersonalInfoState>() {

    /**
     * Starts from a default PersonalInfoState, so the UI state stays at its defaults until the
     * first driver record arrives.
     */
    override fun getInitialStates(): List<PersonalInfoState> = listOf(
        PersonalInfoState()
    )

    /**
     * The when covers each intent type listed here, and each branch hands off to one private
     * handler.
     */
    override fun publish(intent: PersonalInfoIntents) {
        when (intent) {
            is PersonalInfoIntents.OnEditPhotoClicked -> handleEditPhotoClicked()
            is PersonalInfoIntents.OnRowClicked -> handleRowClicked(intent.tag)
            is PersonalInfoIntents.OnBiometricPromptRequest -> handleBiometricPromptRequest(intent.request)
            is PersonalInfoIntents.OnOtpLoginFlowSuccess -> handleOtpLoginSuccess()
            is PersonalInfoIntents.OnDeleteAccountDialogShown -> handleDeleteAccountDialogShown()
            is PersonalInfoIntents.OnDeleteAccountPositiveButtonClicked -> handleDeleteAccountPositiveButtonClicked()
            is PersonalInfoIntents.OnDeleteAccountNegativeButtonClicked -> handleDeleteAccountNegativeButtonClicked()
            is PersonalInfoIntents.OnLogoutRequested -> handleLogoutRequested()
        }
    }

    /**
     * Writes the navigation action into the navAction field inside a coroutine from launch,
     * leaving the other state fields as they are.
     */
    private fun dispatchNavAction(navAction: PersonalInfoState.NavAction) = launch {
        updateState(PersonalInfoState::class) {
            copy(navAction = MviMessage.packageOneTimePayload(navAction))
        }
    }

    /**
     * Same as dispatchNavAction, but it fills the uiAction field, so a dialog or prompt request
     * never overwrites a pending navigation.
     */
    private fun dispatchUiAction(uiAction: PersonalInfoState.UiAction) = launch {
        updateState(PersonalInfoState::class) {
            copy(uiAction = MviMessage.packageOneTimePayload(uiAction))
        }
    }

    /**
     * Collects the driver flow for as long as the launched coroutine runs, so later changes to the
     * stored driver refresh the screen. Null emissions are skipped and leave the last built state
     * in place.
     */
    override fun onFirstViewRegistered() {
        launch {
            driverRepository.observeFlow()
                .onEach { driver: Driver? ->
                    if (driver != null) {
                        handleDriverData(driver)
                    }
                }
                .collect()
        }
    }

    @SuppressLint("PrivateResource")
    private fun handleDriverData(driver: Driver) = launch {
        val context = usingAppContext { it }
        // Without a Context the labels can't be resolved, so the update is dropped and the
        // previous state stays.
        if (context !is Context) return@launch
        // The header shows the chosen name and falls back to the legal name when the chosen name
        // is null.
        val headerState = PersonalInfoHeaderState(
            driver.chosenName ?: driver.legalName,
            driver.photoUrl,
            appDataStore.getLastAvatarUpdatedTime()
        )
        // Row order is fixed, giving eight rows, or nine when the insurance row is enabled. Rows
        // with hasAction set are the ones handleRowClicked reacts to.
        val rowsState = mutableListOf<PersonalInfoRowState>().apply {
            add(
                PersonalInfoRowState(
                    PersonalInfoRowState.Tag.LEGAL_NAME,
                    context.getString(R.string.legal_name_label),
                    driver.legalName
                )
            )
            // This row shows a fixed description, not the driver's chosen name.
            add(
                PersonalInfoRowState(
                    PersonalInfoRowState.Tag.CHOSEN_NAME,
                    context.getString(R.string.chosen_name_label),
                    context.getString(R.string.chosen_name_description),
                    hasAction = true
                )
            )
            add(
                PersonalInfoRowState(
                    PersonalInfoRowState.Tag.EMAIL,
                    context.getString(R.string.email_label),
                    driver.email
                )
            )
            // The raw phone value is passed through formatPhoneUS before display.
            add(
                PersonalInfoRowState(
                    PersonalInfoRowState.Tag.PHONE,
                    context.getString(R.string.phone_label),
                    driver.phone.formatPhoneUS(),
                    hasAction = true
                )
            )
            add(
                PersonalInfoRowState(
                    PersonalInfoRowState.Tag.HOME_ADDRESS,
                    context.getString(R.string.address_label),
                    driver.fullAddress,
                    hasAction = true
                )
            )
            // Employees get a bank-info row and everyone else gets a cashout row. Each row carries
            // its own tag, and the tags lead to different flows.
            add(
                if (driver.isEmployee) {
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.BANK_INFO,
                        context.getString(R.string.bank_info_label),
                        context.getString(R.string.bank_info_description),
                        hasAction = true
                    )
                } else {
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.CASHOUT_INFO,
                        context.getString(R.string.cashout_method_title),
                        context.getString(R.string.cashout_method_subtitle),
                        hasAction = true
                    )
                }
            )
            add(
                PersonalInfoRowState(
                    PersonalInfoRowState.Tag.TAX_INFO,
                    context.getString(R.string.tax_info_label),
                    context.getString(R.string.tax_info_description),
                    hasAction = true
                )
            )
            // The insurance row is added only while the compliance controller enables it, so its
            // position depends on that flag.
            if (complianceController.isProofOfInsuranceEnabled()) {
                add(
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.PROOF_OF_HEALTH_INSURANCE,
                        context.getString(R.string.proof_of_health_insurance_label),
                        context.getString(R.string.proof_of_health_insurance_description),
                        hasAction = true
                    )
                )
            }
            // This row goes last and takes the danger accent colour for its title.
            add(
                PersonalInfoRowState(
                    PersonalInfoRowState.Tag.DELETE_ACCOUNT,
                    context.getString(R.string.delete_account_label),
                    context.getString(R.string.delete_account_description),
                    hasAction = true,
                    titleAccentColorRes = R.color.cookbook_danger_normal
                )
            )
        }
        // Replaces only uiState. toList stores a read-only copy of the mutable builder list.
        updateState(PersonalInfoState::class) {
            copy(
                uiState = PersonalInfoUiState(
                    headerState,
                    rowsState.toList()
                )
            )
        }
    }

    private fun handleEditPhotoClicked() {
        personalInfoAnalyticsHelper.logEditPhotoClicked()
        dispatchNavAction(PersonalInfoState.NavAction.EDIT_PHOTO)
    }

    /**
     * LEGAL_NAME and EMAIL, along with any other tag not listed, fall through to else and do
     * nothing.
     */
    private fun handleRowClicked(tag: PersonalInfoRowState.Tag) {
        when (tag) {
            PersonalInfoRowState.Tag.CHOSEN_NAME -> {
                personalInfoAnalyticsHelper.logEditChosenNameClicked()
                dispatchNavAction(PersonalInfoState.NavAction.EDIT_CHOSEN_NAME)
            }

            PersonalInfoRowState.Tag.PHONE -> {
                personalInfoAnalyticsHelper.logEditPhoneNumberClicked()
                dispatchNavAction(PersonalInfoState.NavAction.EDIT_PHONE_NUMBER)
            }

            PersonalInfoRowState.Tag.HOME_ADDRESS -> {
                personalInfoAnalyticsHelper.logHomeAddressClicked()
                dispatchNavAction(PersonalInfoState.NavAction.EDIT_HOME_ADDRESS)
            }

            // This branch navigates straight away and logs no analytics event.
            PersonalInfoRowState.Tag.CASHOUT_INFO -> {
                dispatchNavAction(PersonalInfoState.NavAction.EDIT_BANK_AND_CARD_INFO)
            }

            PersonalInfoRowState.Tag.BANK_INFO -> {
                personalInfoAnalyticsHelper.logEditBankInfoClicked()
                // With password validation disabled, the editor opens directly. Otherwise identity
                // has to be verified first.
                if (disablePasswordValidationToggle.isFeatureOn()) {
                    dispatchNavAction(PersonalInfoState.NavAction.EDIT_BANK_INFO)
                } else {
                    verifyIdentity()
                }
            }

            PersonalInfoRowState.Tag.TAX_INFO -> {
                personalInfoAnalyticsHelper.logTaxInformationClicked()
                dispatchNavAction(PersonalInfoState.NavAction.TAX_INFORMATION)
            }

            PersonalInfoRowState.Tag.PROOF_OF_HEALTH_INSURANCE -> {
                personalInfoAnalyticsHelper.logProofOfHealthInsuranceClicked()
                dispatchNavAction(PersonalInfoState.NavAction.PROOF_OF_HEALTH_INSURANCE)
            }

            PersonalInfoRowState.Tag.DELETE_ACCOUNT -> {
                personalInfoAnalyticsHelper.logDeleteAccountClicked()
                dispatchUiAction(PersonalInfoState.UiAction.ShowDeleteAccountDialog)
            }

            else -> Unit
        }
    }

    /**
     * Picks a verification method. The biometric prompt is shown only when the toggle is on, the
     * credentials are encrypted and the stored biometrics mode reads true. Every other case falls
     * back to password validation.
     */
    private fun verifyIdentity() = launch {
        when {
            biometricsToggle.featureIsOn() && biometricAuthHelper.isUserCredentialsEncrypted() -> {
                // Only the first emitted value is read, and an empty flow gives null.
                val enabledFlow = biometricsModeSettingsDataStore.isBiometricsModeEnabled().firstOrNull()
                // Both null and false end up in the else branch. For example, toggle on with
                // encrypted credentials but the mode unset leads to ShowPasswordValidation.
                when (enabledFlow) {
                    true -> {
                        biometricsAnalyticsHelper.logEditBankAccountShowBiometricPrompt()
                        dispatchUiAction(PersonalInfoState.UiAction.ShowBiometricPrompt)
                    }
                    else -> dispatchUiAction(PersonalInfoState.UiAction.ShowPasswordValidation)
                }
            }
            else -> dispatchUiAction(PersonalInfoState.UiAction.ShowPasswordValidation)
        }
    }

    /**
     * The branches are checked in order, so success wins even if other fields are set. A result
     * that matches no branch dispatches nothing.
     */
    private fun handleBiometricPromptRequest(request: BiometricPromptRequest) {
        biometricAuthHelper.showBiometricPrompt(request) { result ->
            when {
                result.isAuthSuccessful -> {
                    biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationSucceeded()
                    dispatchNavAction(PersonalInfoState.NavAction.EDIT_BANK_INFO)
                }

                // notReady is nullable, so the result counts as not ready only when it is exactly
                // true. The user is then sent to password validation.
                result.notReady == true -> {
                    biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationFailed(
                        reason = BIOMETRIC_AUTH_FAILED_REASON_NOT_READY
                    )
                    dispatchUiAction(PersonalInfoState.UiAction.ShowPasswordValidation)
                }

                // Unlike the not-ready case, this shows the error variant of password validation.
                result.errorCode == BiometricAuthResult.PASSWORD_VALIDATION_ERROR -> {
                    biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationFailed(
                        reason = BIOMETRIC_AUTH_FAILED_REASON_PASSWORD_VALIDATION_ERROR
                    )
                    dispatchUiAction(PersonalInfoState.UiAction.ShowPasswordValidationError)
                }

                // An insufficient-trust result needs an OTP flow to continue. If otpFlow is null,
                // nothing is dispatched and the user stays on the screen.
                result.errorCode == BiometricAuthResult.INSUFFICIENT_TRUST_ERROR -> {
                    result.otpFlow?.let {
                        dispatchUiAction(PersonalInfoState.UiAction.LaunchOtpLoginFlow(it))
                    }
                }
            }
        }
    }

    /**
     * Completes the OTP path started above. It logs the same success event as a biometric success
     * and opens the bank-info editor.
     */
    private fun handleOtpLoginSuccess() {
        biometricsAnalyticsHelper.logEditBankAccountBiometricsAuthenticationSucceeded()
        dispatchNavAction(PersonalInfoState.NavAction.EDIT_BANK_INFO)
    }

    private fun handleDeleteAccountDialogShown() {
        accountDeletionAnalyticsHelper.logDialogShown()
    }

    private fun handleDeleteAccountNegativeButtonClicked() {
        accountDeletionAnalyticsHelper.logDeleteCanceled()
    }

    /**
     * Logs the confirmation before resolving the deletion URL from the config and the app
     * resources, then asks the UI to launch that flow.
     */
    private fun handleDeleteAccountPositiveButtonClicked() {
        accountDeletionAnalyticsHelper.logDeleteConfimation()
        usingAppContext { context ->
            val fullUrl = accountDeletionConfig.getDeleteAccountFullUrl(context.resources)
            dispatchUiAction(PersonalInfoState.UiAction.LaunchDeleteAccountFlow(fullUrl))
        }
    }

    private fun handleLogoutRequested() {
        dispatchNavAction(PersonalInfoState.NavAction.LOGOUT)
    }

    /**
     * Reason strings passed to the analytics helper when biometric authentication fails.
     */
    companion object {
        const val BIOMETRIC_AUTH_FAILED_REASON_NOT_READY = "not ready"
        const val BIOMETRIC_AUTH_FAILED_REASON_PASSWORD_VALIDATION_ERROR = "password validation error"
    }
}
