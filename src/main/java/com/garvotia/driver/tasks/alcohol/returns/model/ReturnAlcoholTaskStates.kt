/*
 * Defines the parcelable screen state for the alcohol-return task and the navigation actions that
 * state can carry. The one state class holds restaurant, diner and address details, flags for
 * arrival and the action button, and four optional MviMessage fields for the map marker, tab
 * selection, navigation action and error text. Each of these fields defaults to null when there is
 * nothing to send.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import android.os.Parcelable
import com.garvotia.driver.mapSandbox.GHMapMarker
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class ReturnAlcoholTaskStates : MviState {
    /**
     * Parcelize builds the Parcelable implementation from the constructor properties, so any
     * property added here must itself be parcelable.
     */
    @Parcelize
    data class ReturnAlcoholTaskState(
        val arrived: Boolean = false,
        val actionButtonEnabled: Boolean = false,
        val actionButtonLoading: Boolean = false,
        val restaurantName: String,
        val restaurantPhone: String?,
        val navigationAddress: NavigationAddress,
        val restaurantLat: Double,
        val restaurantLng: Double,
        val dinerName: String,
        val addressStreet: String,
        val addressStreet2: String?,
        val addressCity: String,
        val restaurantMarker: MviMessage<GHMapMarker>? = null,
        val tabSelection: MviMessage<Int>? = null,
        val navAction: MviMessage<NavAction>? = null,
        val errorMessage: MviMessage<String>? = null
    ) : ReturnAlcoholTaskStates(), Parcelable

    /**
     * Values carried in navAction that tell the screen which navigation or dialog to trigger.
     */
    enum class NavAction {
        CALL_RESTAURANT,
        NAVIGATE,
        THERES_A_PROBLEM,
        NOT_WITHIN_RANGE,
        CANNOT_MARK_ARRIVED,
        CANNOT_MARK_ARRIVED_CALL_CARE,
        ARRIVED,
        BLOCKED_FAST_TAP
    }
}
