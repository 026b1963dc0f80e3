/*
 * Holds the immutable, parcelable state for a Mapbox navigation screen in an MVI setup. One data
 * class carries every rendered value, and the nested action-sheet class and two enums supply its
 * structured fields.
 */
package com.garvotia.driver.maps.mapbox.v3.state

import android.os.Parcelable
import com.garvotia.driver.model.WaypointType
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import com.mapbox.garvotia.integration.RoutablePointResult
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.android.parcel.Parcelize

sealed class GHMapBoxNavigationStates : MviState {

    /**
     * Every property has a default, so calling it with no arguments gives the initial state: no
     * stage, PICKUP waypoint, arrived button hidden, zero offers and day mode.
     */
    @Parcelize
    data class GHMapBoxNavigationState(
        val stage: MviMessage<GHMapBoxNavigationStage>? = null,
        val routablePointResult: RoutablePointResult? = null,
        val rooftopPoint: LatLng? = null,
        val navigationActionSheet: NavigationActionSheet? = null,
        val waypointType: WaypointType = WaypointType.PICKUP,
        val destinationNameList: List<String?>? = null,
        val hasArrivedButton: Boolean = false,
        val showArrivedButton: Boolean = false,
        val arrivedButtonText: String? = null,
        val offersAvailable: Boolean = false,
        val offerCount: Int = 0,
        val isNight: Boolean = false,
        val exitNavigationReason: ExitNavigationReason? = null
    ) : GHMapBoxNavigationStates(), Parcelable

    /**
     * Only the three flags have defaults; the nullable address2, promisedTime and promisedTimeText
     * must still be passed explicitly.
     */
    @Parcelize
    data class NavigationActionSheet(
        val name: String,
        val address: String,
        val showAddress2: Boolean = false,
        val address2: String?,
        val cityStateZip: String,
        val instructions: String,
        val promisedTime: String?,
        val showPromisedTime: Boolean = true,
        val promisedTimeText: String?,
        val showSeparatorGreyEllipse: Boolean = false
    ) : Parcelable

    @Parcelize
    enum class GHMapBoxNavigationStage : Parcelable {
        INIT, NAVIGATION_READY, NEAR_DESTINATION, ARRIVED, LIGHT_SENSOR_CHANGE, END_NAVIGATION
    }

    @Parcelize
    enum class ExitNavigationReason : Parcelable {
        /**
         * Stored in exitNavigationReason, which stays null unless one of these is set.
         */
        DELIVERY_NOT_FOUND, ROUTE_NOT_FOUND, NO_INITIAL_LOCATION
    }
}
