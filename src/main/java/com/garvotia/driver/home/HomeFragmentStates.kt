/*
 * Models the state of the home map screen: one sealed root with one concrete state,
 * HomeFragmentState, which mixes lasting map data (boundary polygons, hemisphere masks, markers,
 * camera bounds, bottom sheet type) with MviMessage-wrapped fields such as the requested map
 * operation, error code, payment-rate flag and heat map batches. Marker entries are Parcelable and
 * build their own Google Maps MarkerOptions from a Context.
 */
package com.garvotia.driver.home

import android.content.Context
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.garvotia.driver.helpers.bitmapDescriptorFromVector
import com.garvotia.driver.home.bottomSheet.BottomSheetTypes
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.android.parcel.Parcelize

sealed class HomeFragmentStates : MviState {

    /**
     * One batch of heat map polygons, delivered through heatMapData with its series number and
     * isLast flag.
     */
    data class PolygonTranche(
            val series: Int,
            val isLast: Boolean,
            val polygons: List<PolygonOptions>
    )

    @Parcelize
    data class MapMarkerData(
            val markerLocation: LatLng,
            val markerIconRes: Int,
            val infoWindowTitle: String,
            val infoWindowBody: String,
            val taskNavigationData: TaskNavigationData
    ) : Parcelable {
        /**
         * With a null context, or a drawable that cannot be loaded, icon receives null; the 0.5
         * anchor centres the icon on markerLocation.
         */
        fun buildMapMarkerOptions(context: Context?): MarkerOptions = MarkerOptions()
                .position(markerLocation)
                .icon(
                    context?.let {
                        ContextCompat.getDrawable(context, markerIconRes)?.bitmapDescriptorFromVector()
                    }
                )
                .anchor(.5f, .5f)
    }

    /**
     * Map action the view should perform, sent to it wrapped in an MviMessage.
     */
    enum class Operation {
        INITIALIZE_MAP,
        UPDATE_LOCATION,
        REDRAW,
        RECENTER
    }

    /**
     * Only available, cameraBoundaries and bottomSheetType have no defaults, so every construction
     * must supply them.
     */
    @Parcelize
    data class HomeFragmentState(
        val operation: MviMessage<Operation>? = null,
        val available: Boolean,
        val boundariesAndHeatMapsVisible: Boolean = false,
        val regionBoundariesPolygon: PolygonOptions? = null,
        val westernHemispherePolygonMask: PolygonOptions? = null,
        val easternHemispherePolygonMask: PolygonOptions? = null,
        val boundariesAndHeatMapsErrorState: MviMessage<Int>? = null,
        val mapMarkerData: List<MapMarkerData>? = null,
        val upcomingMapMarkerData: List<MapMarkerData>? = null,
        val cameraBoundaries: List<LatLng>,
        val bottomSheetType: BottomSheetTypes,
        val showPaymentRateUpdate: MviMessage<Boolean>? = null,
        val deliveryId: String? = null,
        val heatMapData: MviMessage<PolygonTranche> = MviMessage.empty()
    ) : HomeFragmentStates(), Parcelable
}
