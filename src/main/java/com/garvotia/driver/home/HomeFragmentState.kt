/*
 * Holds the home map screen's state for an MVI model and flattens it into an Android Parcel and
 * back. HomeFragmentState.writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, building the constructor call
 * from what it reads. AvailabilityBannerData, MapMarkerData and TaskNavigationData are written
 * inline through their own writeToParcel and read through their own CREATOR at the same point in
 * the stream. Optional values and lists are written as a 0/1 presence flag followed by the
 * payload. Enums travel by name. Any added field must take the same position in both methods, or
 * every later read is misaligned.
 */
package com.garvotia.driver.home

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.garvotia.driver.helpers.bitmapDescriptorFromVector
import com.garvotia.driver.home.bottomSheet.BottomSheetTypes
import com.garvotia.driver.offer_redesign.util.SnackbarData
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.driver.tasks.dropoffTaskDetails.model.ThankDinerForTipDialogData
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import java.util.LinkedHashMap

/**
 * Fields wrapped in MviMessage sit beside plain values such as available and todaysEarnings.
 * cameraBoundaries, bottomSheetType, marketStateBadgeText, todaysEarnings and available have no
 * defaults, so every construction must pass them. marketStateBadgeText may be null but must still
 * be given.
 */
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
        val heatMapData: MviMessage<PolygonTranche> = MviMessage.empty(),
        val showRegionClosedBanner: Boolean = false,
        val marketStateBadgeText: String?,
        val todaysEarnings: String,
        val showMarketHours: Boolean = true,
        val showRecenterIcon: Boolean = false,
        val showVehicleManagement: Boolean = false,
        val navData: MviMessage<NavData>? = null,
        val showThankDinerDialog: MviMessage<ThankDinerForTipDialogData>? = null,
        val availabilityBannerData: AvailabilityBannerData = AvailabilityBannerData(),
        val snackbar: MviMessage<SnackbarData> = MviMessage.empty(),
        val showDailyEarnings: Boolean = false,
        val showEarningsDetail: MviMessage<Boolean> = MviMessage.empty()
) : MviState, Parcelable {

    /**
     * Travels inside the operation MviMessage, so how its values cross a Parcel is decided by
     * MviMessage's own parceling, not by code here.
     */
    enum class Operation {
        INITIALIZE_MAP,
        UPDATE_LOCATION,
        REDRAW_MAP,
        RECENTER,
        UPDATE_BOTTOM_SHEET
    }

    /**
     * Every property has a default, so AvailabilityBannerData() is the empty banner used as the
     * state's default.
     */
    data class AvailabilityBannerData(
        val statusDotIconId: Int? = null,
        val statusDotVisible: Boolean = false,
        val progressSpinnerVisible: Boolean = false,
        val statusTextDisabledColor: Boolean = false,
        val statusText: String? = null
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A nullable Int cannot be written directly, so a flag comes first: null becomes just
            // 0, while an id of 7 becomes 1 followed by 7.
            if (statusDotIconId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(statusDotIconId)
            }
            // Booleans are stored as ints, and the reader treats any nonzero value as true.
            dest.writeInt(if (statusDotVisible) 1 else 0)
            dest.writeInt(if (progressSpinnerVisible) 1 else 0)
            dest.writeInt(if (statusTextDisabledColor) 1 else 0)
            // writeString accepts null, and the matching readString yields null again, so
            // statusText needs no presence flag.
            dest.writeString(statusText)
        }

        companion object CREATOR : Parcelable.Creator<AvailabilityBannerData> {
            override fun createFromParcel(parcel: Parcel): AvailabilityBannerData {
                // The id is read only when the flag is nonzero, which keeps the read position
                // aligned with what writeToParcel wrote.
                val idValid = parcel.readInt()
                val statusDotIconId = if (idValid == 0) null else parcel.readInt()
                val statusDotVisible = parcel.readInt() != 0
                val progressSpinnerVisible = parcel.readInt() != 0
                val statusTextDisabledColor = parcel.readInt() != 0
                val statusText = parcel.readString()
                return AvailabilityBannerData(statusDotIconId, statusDotVisible, progressSpinnerVisible, statusTextDisabledColor, statusText)
            }

            override fun newArray(size: Int): Array<AvailabilityBannerData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs an action with an optional map of market hours.
     */
    data class NavData constructor(
        val navAction: NavAction,
        val marketHours: Map<String, String>? = null
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The action is stored by its name and restored with valueOf, so renaming a NavAction
            // constant makes parcels written under the old name fail to read.
            dest.writeString(navAction.name)
            // The map is written as a flag, its size, then alternating key and value strings; for
            // example {"Mon" to "9-5"} becomes 1, 1, "Mon", "9-5", and null becomes just 0.
            if (marketHours == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(marketHours.size)
                marketHours.forEach { (key, value) ->
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData {
                val navAction = NavAction.valueOf(parcel.readString())
                val marketHours = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The map is pre-sized to the stored count, and LinkedHashMap keeps entries in
                    // the order they were read, which is the order the writer iterated them.
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
                return NavData(navAction, marketHours)
            }

            override fun newArray(size: Int): Array<NavData?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class NavAction {
        SHOW_MARKET_HOURS,
        SHOW_CLOCK_IN_RESTRICTION,
        ATTEMPT_TO_CLOCK_IN,
        SHOW_VEHICLE_MANAGEMENT
    }


    /**
     * One map pin: its position, icon resource, info window text and the navigation data tied to
     * it.
     */
    data class MapMarkerData constructor(
            val markerLocation: LatLng,
            val markerIconRes: Int,
            val infoWindowTitle: String,
            val infoWindowBody: String,
            val taskNavigationData: TaskNavigationData
    ) : Parcelable {

        /**
         * With a null context the drawable stays null, and that null is passed straight to icon.
         * The anchor of 0.5, 0.5 centres the icon on markerLocation instead of placing its bottom
         * edge there.
         */
        fun buildMapMarkerOptions(context: Context?): MarkerOptions {
            val drawable = context?.run {
                ContextCompat.getDrawable(this, markerIconRes)
            }
            return MarkerOptions()
                    .position(markerLocation)
                    .icon(drawable?.bitmapDescriptorFromVector())
                    .anchor(0.5f, 0.5f)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable records the LatLng's class before its data, which is why the reader
            // must supply a class loader.
            parcel.writeParcelable(markerLocation, flags)
            parcel.writeInt(markerIconRes)
            parcel.writeString(infoWindowTitle)
            parcel.writeString(infoWindowBody)
            // TaskNavigationData is written without a class header, so the reader has to call
            // TaskNavigationData.CREATOR directly at this same point.
            taskNavigationData.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<MapMarkerData> {
            override fun createFromParcel(parcel: Parcel): MapMarkerData {
                // The arguments are evaluated left to right, so their order is the read order and
                // must match writeToParcel field for field.
                return MapMarkerData(
                        parcel.readParcelable(MapMarkerData::class.java.classLoader),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        TaskNavigationData.CREATOR.createFromParcel(parcel)
                )
            }
            override fun newArray(size: Int): Array<MapMarkerData?> = arrayOfNulls(size)
        }
    }

    /**
     * Groups heat-map polygons with a series number and a last-batch flag. Nothing in this class
     * acts on series or isLast.
     */
    data class PolygonTranche(
            val series: Int,
            val isLast: Boolean,
            val polygons: List<PolygonOptions>
    )

    enum class MapState {
        CENTERED,
        ALTERED
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write below has a matching read at the same position in createFromParcel. The
        // one-shot MviMessage fields go through writeParcelable, which also stores null.
        dest.writeParcelable(operation, flags)
        dest.writeInt(if (this.available) 1 else 0)
        dest.writeInt(if (this.boundariesAndHeatMapsVisible) 1 else 0)
        dest.writeParcelable(regionBoundariesPolygon, flags)
        dest.writeParcelable(westernHemispherePolygonMask, flags)
        dest.writeParcelable(easternHemispherePolygonMask, flags)
        dest.writeParcelable(boundariesAndHeatMapsErrorState, flags)
        // Both marker lists use flag, size, then items. null writes 0, an empty list writes 1, 0,
        // and two markers write 1, 2 followed by each marker inline, so null and empty survive as
        // distinct values.
        mapMarkerData.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { md -> md.writeToParcel(dest, flags) }
            }
        }
        upcomingMapMarkerData.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { md -> md.writeToParcel(dest, flags) }
            }
        }
        // cameraBoundaries cannot be null, so only the count precedes the points; an empty list
        // writes just 0.
        dest.writeInt(cameraBoundaries.size)
        cameraBoundaries.forEach { dest.writeParcelable(it, flags) }
        // Stored by name and restored with BottomSheetTypes.valueOf, so a renamed constant breaks
        // reading older parcels.
        dest.writeString(bottomSheetType.name)
        dest.writeParcelable(showPaymentRateUpdate, flags)
        dest.writeParcelable(heatMapData, flags)
        dest.writeInt(if (showRegionClosedBanner) 1 else 0)
        dest.writeString(marketStateBadgeText)
        dest.writeString(todaysEarnings)
        dest.writeInt(if (showMarketHours) 1 else 0)
        dest.writeInt(if (showRecenterIcon) 1 else 0)
        dest.writeInt(if (showVehicleManagement) 1 else 0)
        dest.writeParcelable(navData, flags)
        dest.writeParcelable(showThankDinerDialog, flags)
        // Written inline rather than through writeParcelable, so no class header precedes it and
        // the reader calls AvailabilityBannerData.CREATOR directly.
        availabilityBannerData.writeToParcel(dest, flags)
        dest.writeParcelable(snackbar, flags)
        dest.writeInt(if (showDailyEarnings) 1 else 0)
        dest.writeParcelable(showEarningsDetail, flags)
    }

    companion object CREATOR : Parcelable.Creator<HomeFragmentState> {
        override fun createFromParcel(parcel: Parcel): HomeFragmentState {
            // Every readParcelable uses this class's loader to resolve the class name that
            // writeParcelable stored.
            val operation = parcel.readParcelable<MviMessage<Operation>>(HomeFragmentState::class.java.classLoader)
            val available = parcel.readInt() != 0
            val boundariesAndHeatMapsVisible = parcel.readInt() != 0
            val regionBoundariesPolygon = parcel.readParcelable<PolygonOptions>(HomeFragmentState::class.java.classLoader)
            val westernHemispherePolygonMask = parcel.readParcelable<PolygonOptions>(HomeFragmentState::class.java.classLoader)
            val easternHemispherePolygonMask = parcel.readParcelable<PolygonOptions>(HomeFragmentState::class.java.classLoader)
            val boundariesAndHeatMapsErrorState = parcel.readParcelable<MviMessage<Int>>(HomeFragmentState::class.java.classLoader)
            // A flag of 0 gives null. Otherwise the count is read, and that many markers are
            // rebuilt through MapMarkerData.CREATOR into a list pre-sized to the count.
            val mapMarkerData = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<MapMarkerData>(size).apply {
                    repeat(size) {
                        add(MapMarkerData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The let here only scopes the block. The layout and reading are the same as for
            // mapMarkerData.
            val upcomingMapMarkerData = let {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<MapMarkerData>(size).apply {
                        repeat(size) {
                            add(MapMarkerData.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
            // No presence flag comes first, matching the writer, which always writes the count
            // even when the list is empty.
            val cameraBoundariesSize = parcel.readInt()
            val cameraBoundaries = mutableListOf<LatLng>()
            repeat(cameraBoundariesSize) {
                cameraBoundaries.add(parcel.readParcelable(HomeFragmentState::class.java.classLoader))
            }
            val bottomSheetType = BottomSheetTypes.valueOf(parcel.readString())
            val showPaymentRateUpdate = parcel.readParcelable<MviMessage<Boolean>>(HomeFragmentState::class.java.classLoader)
            val heatMapData = parcel.readParcelable<MviMessage<PolygonTranche>>(HomeFragmentState::class.java.classLoader)
            val showRegionClosedBanner = parcel.readInt() != 0
            val marketStateBadgeText = parcel.readString()
            val todaysEarnings = parcel.readString()
            val showMarketHours = parcel.readInt() != 0
            val showRecenterIcon = parcel.readInt() != 0
            val showVehicleManagement = parcel.readInt() != 0
            val navData = parcel.readParcelable<MviMessage<NavData>>(HomeFragmentState::class.java.classLoader)
            val showThankDinerDialog = parcel.readParcelable<MviMessage<ThankDinerForTipDialogData>>(HomeFragmentState::class.java.classLoader)
            val availabilityBannerData = AvailabilityBannerData.CREATOR.createFromParcel(parcel)
            val snackbar = parcel.readParcelable<MviMessage<SnackbarData>>(HomeFragmentState::class.java.classLoader)
            val showDailyEarnings = parcel.readInt() != 0
            val showEarningsDetail = parcel.readParcelable<MviMessage<Boolean>>(HomeFragmentState::class.java.classLoader)
            // Arguments are positional, so they must follow the constructor's parameter order.
            // Because every parameter is passed, no default value is used on restore.
            return HomeFragmentState(
                operation,
                available,
                boundariesAndHeatMapsVisible,
                regionBoundariesPolygon,
                westernHemispherePolygonMask,
                easternHemispherePolygonMask,
                boundariesAndHeatMapsErrorState,
                mapMarkerData,
                upcomingMapMarkerData,
                cameraBoundaries,
                bottomSheetType,
                showPaymentRateUpdate,
                heatMapData,
                showRegionClosedBanner,
                marketStateBadgeText,
                todaysEarnings,
                showMarketHours,
                showRecenterIcon,
                showVehicleManagement,
                navData,
                showThankDinerDialog,
                availabilityBannerData,
                snackbar,
                showDailyEarnings,
                showEarningsDetail)
        }

        /**
         * Creates an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<HomeFragmentState?> = arrayOfNulls(size)
    }
}
