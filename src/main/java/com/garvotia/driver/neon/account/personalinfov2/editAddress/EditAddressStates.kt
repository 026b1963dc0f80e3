/*
 * Holds the state of an address-editing form. A parcelable top-level state pairs the form's UI
 * values with an optional navigation message, and the UI values keep each of five address fields
 * beside its own validation result.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class EditAddressStates : MviComposeState {
    @Parcelize
    data class EditAddressState(
        override val uiState: EditAddressUIState = EditAddressUIState(),
        val navAction: MviMessage<NavAction>? = null
    ) : EditAddressStates()

    /**
     * Each field's text is nullable and starts null, with its result at UNCHANGED, and the update
     * button starts disabled.
     */
    @Parcelize
    data class EditAddressUIState(
        val isLoading: Boolean = false,
        val streetAddress: String? = null,
        val streetAddressValidationResult: ValidationResult = ValidationResult.UNCHANGED,
        val unitNumber: String? = null,
        val unitNumberValidationResult: ValidationResult = ValidationResult.UNCHANGED,
        val city: String? = null,
        val cityValidationResult: ValidationResult = ValidationResult.UNCHANGED,
        val state: String? = null,
        val stateValidationResult: ValidationResult = ValidationResult.UNCHANGED,
        val zip: String? = null,
        val zipValidationResult: ValidationResult = ValidationResult.UNCHANGED,
        val enableUpdateAddressButton: Boolean = false
    ) : ComposeUiState

    /**
     * Screen outcomes the state can request through navAction, which is null by default.
     */
    enum class NavAction {
        SHOW_STATE_PICKER,
        SHOW_ABORT_CONFIRMATION_DIALOG,
        DISMISS,
        SUCCESS,
        NETWORK_ERROR,
        SERVER_ERROR
    }

    /**
     * UNCHANGED is each field's starting value and is separate from VALID.
     */
    enum class ValidationResult {
        UNCHANGED, WRONG_FORMAT, EMPTY_FIELD, VALID
    }
}
