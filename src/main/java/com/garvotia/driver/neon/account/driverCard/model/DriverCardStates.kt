/*
 * Defines the immutable view states for the driver card screens: card settings, address
 * verification, the new-card confirmation, card activation and ordering a new card. Each state is
 * a Parcelize data class, so it can go into a Bundle and is changed by copying it. Each state has
 * enums beside it that give the values its navigation or network-outcome fields can carry, wrapped
 * in MviMessage. SettingsState and GetANewCardState both repeat the card fields cardAssigned,
 * cardDisplayName and cardState.
 */
package com.garvotia.driver.neon.account.driverCard.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, the subclasses can only be declared in this module and package, so a when over a
 * DriverCardStates value can be checked for exhaustiveness.
 */
sealed class DriverCardStates : MviState {

    // Settings
    // =================================================================================================================
    @Parcelize
    data class SettingsState(
        val cardAssigned: Boolean,
        val cardDisplayName: String,
        val cardState: String,
        val requestInProgress: Boolean = false,
        val navAction: MviMessage<SettingsNavAction>? = null,
        val suppressGetANewCard: Boolean = false,
        val showCallCare: Boolean = true,
        val errorCreationWallet: Boolean = false,
        val gracePeriod: String? = null,
        val networkResponseState: MviMessage<DeactivationNetworkResponseState>? = null
    ) : DriverCardStates(), Parcelable

    /**
     * Values that SettingsState.navAction can carry; RETRY_FETCH and RETRY_FETCH_FAILED are
     * separate entries, so a handler has to branch on each.
     */
    enum class SettingsNavAction {
        GET_A_NEW_CARD, RETRY_FETCH, RETRY_FETCH_FAILED, CONFIRM_DEACTIVATION, ACTIVATE, SHIPPING_STATUS, CONTACT_CARE,
        REORDERING_DISABLED, CONFIRM_DEACTIVATION_NO_REORDER
    }

    /**
     * Sent once through SettingsState when a deactivation request fails: no connection, or the
     * server refused it.
     */
    enum class DeactivationNetworkResponseState {
        /**
         * These names repeat two of ActivationNetworkResponseState's names, but they belong to a
         * separate type, so neither enum can stand in for the other.
         */
        NETWORK_ERROR, SERVER_ERROR
    }
    // =================================================================================================================

    // Verify Address
    // =================================================================================================================
    @Parcelize
    data class VerifyAddressState(val address: String, val navAction: MviMessage<VerifyAddressNavActionState>? = null) :
        DriverCardStates(), Parcelable

    /**
     * Values that VerifyAddressState.navAction can carry; the state itself holds only the address
     * as one display string.
     */
    enum class VerifyAddressNavActionState {
        EDIT_ADDRESS, ADDRESS_VERIFIED
    }
    // =================================================================================================================

    // New Card
    // =================================================================================================================
    @Parcelize
    data class NewCardRequestedState(val date: String, val navAction: MviMessage<NewCardRequestedNavActionState>? = null) :
        DriverCardStates(), Parcelable

    /**
     * CONTINUE is the only value, and NewCardRequestedState keeps its date as a String rather than
     * a date type.
     */
    enum class NewCardRequestedNavActionState {
        CONTINUE
    }
    // =================================================================================================================

    // Activation
    // =================================================================================================================
    @Parcelize
    data class ActivationState(
        val enableActivateButton: Boolean = false,
        val requestInProgress: Boolean = false,
        val focusState: ActivationFocusState? = ActivationFocusState.UNSELECTED,
        val networkResponseState: MviMessage<ActivationNetworkResponseState>? = null
    ) : DriverCardStates(), Parcelable

    /**
     * ACTIVATION_SUCCESS uses the same networkResponseState field as the two failures, so success
     * and errors all arrive through one field, while requestInProgress is tracked on its own.
     */
    enum class ActivationNetworkResponseState {
        ACTIVATION_SUCCESS, NETWORK_ERROR, SERVER_ERROR
    }

    /**
     * ActivationState.focusState is nullable but defaults to UNSELECTED, so null and UNSELECTED
     * are distinct values that a renderer must handle separately.
     */
    enum class ActivationFocusState {
        UNSELECTED, ENTER_LAST_4, ENTER_CARD_ID
    }
    // =================================================================================================================

    // Get a new card
    // =================================================================================================================
    @Parcelize
    data class GetANewCardState(
        val cardAssigned: Boolean,
        val cardDisplayName: String,
        val cardState: String,
        val addressVerified: Boolean = false,
        val requestInProgress: Boolean = false,
        val navAction: MviMessage<GetANewCardNavActionState>? = null,
        val networkResponseState: MviMessage<GetANewCardNetworkResponseState>? = null
    ) : DriverCardStates(), Parcelable

    /**
     * Values that GetANewCardState.navAction can carry; addressVerified starts false unless the
     * caller passes true.
     */
    enum class GetANewCardNavActionState {
        VERIFY_ADDRESS, DEACTIVATE_CURRENT_CARD, NEW_CARD_REQUESTED
    }

    enum class GetANewCardNetworkResponseState {
        /**
         * DUPLICATE_REQUEST is a separate outcome from ERROR, so a handler must branch on both.
         */
        ERROR, DUPLICATE_REQUEST
    }
    // =================================================================================================================
}
