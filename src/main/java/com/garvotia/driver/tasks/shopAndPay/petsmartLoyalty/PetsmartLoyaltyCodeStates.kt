/*
 * Holds the state for the loyalty code screen. The concrete state pairs a UI state holding an
 * optional loyalty image URL with an optional navigation message. That message wraps NavData,
 * whose NavAction selects showing pay-with-card or navigating home. @Parcelize generates each
 * class's Parcelable code.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty

import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class PetsmartLoyaltyCodeStates : MviComposeState {

    @Parcelize
    data class PetsmartLoyaltyCodeState(
        override val uiState: PetsmartLoyaltyCodeUiState = PetsmartLoyaltyCodeUiState(),
        val navData: MviMessage<NavData>? = null
    ) : MviComposeState, PetsmartLoyaltyCodeStates()

    @Parcelize
    data class PetsmartLoyaltyCodeUiState(
        val loyaltyImageUrl: String? = "",
    ) : ComposeUiState

    @Parcelize
    data class NavData(val navAction: NavAction? = null) : Parcelable

    enum class NavAction {
        SHOW_PAY_WITH_CARD,
        NAVIGATE_HOME
    }
}
