/*
 * Runs a screen for editing the driver's home address. It keeps the stored address as a baseline
 * (`original*`) and the user's edits beside it (`selected*`), checks each field, and sends the
 * edited address to the driver service. Intents come in through `publish`. Each handler changes
 * the selected fields and then dispatches a state rebuilt from the current fields.
 * `initEditAddress` must run first, because every UI state reads the state-name array it loads.
 * Repository and network work runs in `launch` blocks, and the resulting states are dispatched
 * through `mainContext`.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress

import com.garvotia.api.courier.models.request.Address
import com.garvotia.api.courier.models.request.DriverHomeAddress
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonEditAddressAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressIntents.AbortIntent
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressIntents.InitIntent
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressIntents.OnCityUpdatedIntent
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressIntents.OnStateSelectedIntent
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressIntents.OnStreetAddressUpdatedIntent
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressIntents.OnUnitNumberUpdatedIntent
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressIntents.OnZipCodeUpdatedIntent
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressIntents.OpenStateSelectorIntent
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressIntents.UpdateAddressIntent
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressStates.EditAddressState
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressStates.EditAddressUIState
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressStates.NavAction.DISMISS
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressStates.NavAction.NETWORK_ERROR
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressStates.NavAction.SERVER_ERROR
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressStates.NavAction.SHOW_ABORT_CONFIRMATION_DIALOG
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressStates.NavAction.SHOW_STATE_PICKER
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressStates.NavAction.SUCCESS
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressStates.ValidationResult
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.IDriverService
import java.io.IOException
import java.net.SocketTimeoutException

class EditAddressModel(
    @ExcludeFromJacocoGeneratedReport private val driverService: IDriverService,
    @ExcludeFromJacocoGeneratedReport private val appDataStore: AppDataStore,
    @ExcludeFromJacocoGeneratedReport private val driverRepo: IDriverRepository,
    @ExcludeFromJacocoGeneratedReport private val neonEditAddressAnalyticsHelper: NeonEditAddressAnalyticsHelper
) : BaseModel<EditAddressIntents, EditAddressStates>() {

    /**
     * Both arrays are filled by `initEditAddress` and must match by index: a state index points at
     * the same state in both. Reading either one before it is set throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var usStateNamesArray: Array<String>
    lateinit var usStateCodesArray: Array<String>

    /**
     * The `original*` values are loaded once from the repository. They are the baseline for
     * `hasChanges` and for the UNCHANGED validation results.
     */
    var originalStreetAddress: String? = null
    var originalUnitNumber: String? = null
    var originalCity: String? = null
    /**
     * This defaults to 0. If no stored state matches, both indexes point at the first entry of the
     * arrays.
     */
    var originalStateIndex: Int = 0
    var originalZip: String? = null

    /**
     * The `selected*` values follow the user's current input and are what gets sent on update.
     */
    var selectedStreetAddress: String? = null
    var selectedUnitNumber: String? = null
    var selectedCity: String? = null
    var selectedStateIndex: Int = 0
    var selectedZip: String? = null

    /**
     * Fields are compared by value, so typing a change and then restoring the original text makes
     * this false again.
     */
    fun hasChanges(): Boolean {
        return originalStreetAddress != selectedStreetAddress ||
            originalUnitNumber != selectedUnitNumber ||
            originalCity != selectedCity ||
            originalStateIndex != selectedStateIndex ||
            originalZip != selectedZip
    }

    /**
     * Only street, city and zip are checked. Unit number and state are accepted as they are.
     */
    fun allInputValid(): Boolean {
        return isValidStreetAddress(selectedStreetAddress) &&
            isValidCity(selectedCity) &&
            isValidZip(selectedZip)
    }

    /**
     * This combines the same two checks that `updateAddress` makes before sending.
     */
    fun enableUpdateAddressButton(): Boolean {
        return allInputValid() && hasChanges()
    }

    /**
     * The `when` is exhaustive over the intents, so each intent goes to exactly one handler.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: EditAddressIntents) = when (intent) {
        is InitIntent -> initEditAddress()
        is OnStreetAddressUpdatedIntent -> onStreetAddressUpdated(intent.address)
        is OnUnitNumberUpdatedIntent -> onUnitNumberUpdated(intent.unitNumber)
        is OnCityUpdatedIntent -> onCityUpdated(intent.city)
        is OpenStateSelectorIntent -> openStateSelector()
        is OnStateSelectedIntent -> onStateSelected(intent.index)
        is OnZipCodeUpdatedIntent -> onZipCodeUpdated(intent.zip)
        is UpdateAddressIntent -> updateAddress()
        is AbortIntent -> onAbort()
    }

    @ExcludeFromJacocoGeneratedReport
    fun initEditAddress() {
        usingAppContext {
            usStateNamesArray = it.resources.getStringArray(R.array.us_state_names)
        }
        usingAppContext {
            usStateCodesArray = it.resources.getStringArray(R.array.us_state_codes)
        }
        // Equal sizes keep `usStateCodesArray[index]` in range in the matching loop below. A
        // mismatch throws `IllegalStateException` before the repository is read.
        check(usStateCodesArray.size == usStateNamesArray.size) {
            "'us_state_codes' and 'us_state_names' array resources should mach the size and position for each state!"
        }
        // The repository read is asynchronous. Until its state is dispatched, the selected fields
        // are still null.
        launch {
            val driver = driverRepo.fetch()
            // With no stored driver, every field stays null, the index stays 0, and an edit state
            // is still dispatched.
            if (driver != null) {
                originalStreetAddress = driver.address1
                selectedStreetAddress = driver.address1

                // A null unit becomes "" in both fields, so they start equal. Leaving the unit
                // empty therefore is not a change.
                originalUnitNumber = driver.address2 ?: ""
                selectedUnitNumber = driver.address2 ?: ""

                originalCity = driver.city
                selectedCity = driver.city

                originalZip = driver.zip
                selectedZip = driver.zip
                // The stored state may be either the full state name or its code
                usStateNamesArray.forEachIndexed { index, state ->
                    val stateCode = usStateCodesArray[index]
                    // If more than one entry matches, the last match wins. If none matches, both
                    // indexes keep their earlier value.
                    if (state == driver.state || stateCode == driver.state) {
                        originalStateIndex = index
                        selectedStateIndex = index
                    }
                }
            }
            mainContext { dispatchStates(getEditAddressState()) }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun onAbort() {
        // The confirmation dialog appears only when there are unsaved changes that are also valid.
        // Unchanged or invalid edits dismiss at once.
        if (hasChanges() && allInputValid()) {
            dispatchStates(getShowAbortConfirmationDialogState())
        } else {
            dispatchStates(getDismissState())
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun onCityUpdated(city: String) {
        selectedCity = city
        dispatchStates(getEditAddressState())
    }

    @ExcludeFromJacocoGeneratedReport
    fun onStateSelected(index: Int) {
        // A negative index is ignored: no field changes and no state is dispatched.
        if (index < 0) return
        selectedStateIndex = index
        dispatchStates(getEditAddressState())
    }

    @ExcludeFromJacocoGeneratedReport
    fun onStreetAddressUpdated(address: String) {
        // Each field handler stores the raw text and re-dispatches. Validation runs again inside
        // `getEditAddressUiState`.
        selectedStreetAddress = address
        dispatchStates(getEditAddressState())
    }

    @ExcludeFromJacocoGeneratedReport
    fun onUnitNumberUpdated(unitNumber: String) {
        selectedUnitNumber = unitNumber
        dispatchStates(getEditAddressState())
    }

    @ExcludeFromJacocoGeneratedReport
    fun onZipCodeUpdated(zip: String) {
        selectedZip = zip
        dispatchStates(getEditAddressState())
    }

    @ExcludeFromJacocoGeneratedReport
    fun openStateSelector() {
        dispatchStates(getOpenStateSelectorState())
    }

    @ExcludeFromJacocoGeneratedReport
    fun updateAddress() {
        // The loading state and the click log happen before the validity check, so they happen on
        // every update attempt.
        dispatchStates(getLoadingState())
        neonEditAddressAnalyticsHelper.logUpdateClicked()

        if (allInputValid() && hasChanges()) {
            launch {
                try {
                    // The request always carries the full state name from `usStateNamesArray`,
                    // even if the stored value was a code.
                    val courierAddress = DriverHomeAddress(
                        Address(
                            selectedStreetAddress, selectedUnitNumber, usStateNamesArray[selectedStateIndex],
                            selectedZip, selectedCity
                        )
                    )
                    // A false result from the service is treated as a server error, the same as an
                    // unexpected exception.
                    val editHomeAddressSuccess = driverService.editHomeAddress(courierAddress)

                    if (editHomeAddressSuccess) {
                        // The local copy changes only after the service reports success. The `!!`
                        // operators depend on `allInputValid` having already rejected null street,
                        // city and zip.
                        driverRepo.updateDriverAddress(
                            street = selectedStreetAddress!!,
                            unit = selectedUnitNumber,
                            city = selectedCity!!,
                            stateName = usStateNamesArray[selectedStateIndex],
                            zipCode = selectedZip!!
                        )
                        // The stored last courier update time is set to 0 only on a successful
                        // save, before the success state is dispatched.
                        appDataStore.setLastCourierUpdateTime(0L)
                        mainContext { dispatchStates(getSuccessState()) }
                    } else {
                        mainContext { dispatchStates(getServerErrorState()) }
                    }
                } catch (e: SocketTimeoutException) {
                    mainContext { dispatchStates(getNetworkErrorState()) }
                } catch (e: IOException) {
                    mainContext { dispatchStates(getNetworkErrorState()) }
                } catch (e: Exception) {
                    mainContext { dispatchStates(getServerErrorState()) }
                }
            }
        }
    }

    /**
     * Every state builder rebuilds the UI state from the current fields. Navigation actions are
     * wrapped with `MviMessage.packageOneTimePayload`.
     */
    fun getEditAddressState() = EditAddressState(getEditAddressUiState())

    /**
     * Same fields as the plain edit state, with only `isLoading` set to true.
     */
    fun getLoadingState() = EditAddressState(getEditAddressUiState(true))

    fun getDismissState() = EditAddressState(getEditAddressUiState(), navAction = MviMessage.packageOneTimePayload(DISMISS))

    fun getOpenStateSelectorState() = EditAddressState(getEditAddressUiState(), navAction = MviMessage.packageOneTimePayload(SHOW_STATE_PICKER))

    fun getSuccessState() = EditAddressState(getEditAddressUiState(), navAction = MviMessage.packageOneTimePayload(SUCCESS))

    fun getServerErrorState() = EditAddressState(getEditAddressUiState(), navAction = MviMessage.packageOneTimePayload(SERVER_ERROR))

    fun getNetworkErrorState() = EditAddressState(getEditAddressUiState(), navAction = MviMessage.packageOneTimePayload(NETWORK_ERROR))

    fun getShowAbortConfirmationDialogState() = EditAddressState(
        getEditAddressUiState(),
        navAction = MviMessage.packageOneTimePayload(SHOW_ABORT_CONFIRMATION_DIALOG)
    )

    /**
     * This reads `usStateNamesArray[selectedStateIndex]`, so it needs `initEditAddress` to have
     * loaded the arrays. Otherwise it throws.
     */
    fun getEditAddressUiState(isLoading: Boolean = false) = EditAddressUIState(
        isLoading = isLoading,
        streetAddress = selectedStreetAddress,
        streetAddressValidationResult = getStreetAddressValidationResult(),
        unitNumber = selectedUnitNumber,
        unitNumberValidationResult = getUnitNumberValidationResult(),
        city = selectedCity,
        cityValidationResult = getCityValidationResult(),
        state = usStateNamesArray[selectedStateIndex],
        stateValidationResult = getStateValidationResult(),
        zip = selectedZip,
        zipValidationResult = getZipValidationResult(),
        enableUpdateAddressButton = enableUpdateAddressButton()
    )

    /**
     * UNCHANGED is checked first, so an untouched original value never shows an error. Example:
     * changing "12 Main St" to "" gives EMPTY_FIELD, and changing it to "12 Main St #4" gives
     * WRONG_FORMAT because '#' is not allowed.
     */
    fun getStreetAddressValidationResult(): ValidationResult {
        return if (originalStreetAddress == selectedStreetAddress) {
            ValidationResult.UNCHANGED
        } else if (selectedStreetAddress?.isBlank() == true) {
            ValidationResult.EMPTY_FIELD
        } else if (!isValidStreetAddress(selectedStreetAddress)) {
            ValidationResult.WRONG_FORMAT
        } else {
            ValidationResult.VALID
        }
    }

    /**
     * Any change to the unit number is VALID, because its content is never checked.
     */
    fun getUnitNumberValidationResult(): ValidationResult {
        return if (originalUnitNumber == selectedUnitNumber) ValidationResult.UNCHANGED else ValidationResult.VALID
    }

    /**
     * Same order as the street check, but digits are not allowed. Example: "St. Louis" is VALID,
     * while "Apt 5" gives WRONG_FORMAT.
     */
    fun getCityValidationResult(): ValidationResult {
        return if (originalCity == selectedCity) {
            ValidationResult.UNCHANGED
        } else if (selectedCity?.isBlank() == true) {
            ValidationResult.EMPTY_FIELD
        } else if (!isValidCity(selectedCity)) {
            ValidationResult.WRONG_FORMAT
        } else {
            ValidationResult.VALID
        }
    }

    /**
     * Any different index is VALID, because the index comes from the picker.
     */
    fun getStateValidationResult(): ValidationResult {
        return if (originalStateIndex == selectedStateIndex) ValidationResult.UNCHANGED else ValidationResult.VALID
    }

    /**
     * Example: "1234" gives WRONG_FORMAT, and "   " gives EMPTY_FIELD. A null edit against a
     * non-null original skips the blank branch (null isBlank is not true) and gives WRONG_FORMAT.
     */
    fun getZipValidationResult(): ValidationResult {
        return if (originalZip == selectedZip) {
            ValidationResult.UNCHANGED
        } else if (selectedZip?.isBlank() == true) {
            ValidationResult.EMPTY_FIELD
        } else if (!isValidZip(selectedZip)) {
            ValidationResult.WRONG_FORMAT
        } else {
            ValidationResult.VALID
        }
    }

    /**
     * An empty or all-space input fails this check.
     * Blankness is told apart from a wrong format only by the validation result.
     */
    fun isValidStreetAddress(input: CharSequence?): Boolean {
        // After `isNullOrBlank` the input is smart-cast to non-null. `isLetterOrDigit` is
        // Unicode-aware, so non-Latin letters and digits also pass.
        if (input.isNullOrBlank()) return false
        return input.all { char ->
            char.isLetterOrDigit() || char == ' ' || char == '-' || char == '.' || char == '\''
        }
    }

    fun isValidCity(input: CharSequence?): Boolean {
        // The same rule as the street check, but only letters are allowed, with no digits.
        if (input.isNullOrBlank()) return false
        return input.all { char ->
            char.isLetter() || char == ' ' || char == '-' || char == '.' || char == '\''
        }
    }

    /**
     * An empty string passes `all` with nothing to check and then fails the length test. Only
     * exactly five digits pass, so "12345-6789" is rejected because of the '-'.
     */
    fun isValidZip(input: CharSequence?): Boolean {
        if (input == null) return false
        return input.all { char ->
            char.isDigit()
        } && input.length == 5
    }
}
