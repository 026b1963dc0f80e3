/*
 * Holds every value the pickup task details screen shows (button text and flags, restaurant and
 * time strings, tags, address, map position, order steps, banners and translation controls) as one
 * immutable snapshot, and flattens it to and from an Android Parcel by hand. writeToParcel and the
 * private Parcel constructor must list fields in the same order, because the Parcel holds no field
 * names. CREATOR is the entry point Android uses to rebuild a snapshot.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.R
import com.garvotia.driver.tasks.pickupTaskDetails.view.OrderData
import com.garvotia.driver.views.compose.TagData
import com.garvotia.mvi.model.ComposeUiState

/**
 * Every parameter has a default, so a bare PickupTaskDetailsUiState() is a blank screen with the
 * arrived button shown and enabled.
 */
data class PickupTaskDetailsUiState(
    val arrivedButtonText: String = "",
    val showCTALoading: Boolean = false,
    val showFullScreenLoading: Boolean = false,
    val arrivedButtonEnabled: Boolean = true,
    val showArrivedButton: Boolean = true,
    val restaurantName: String = "",
    val pickupByTime: String = "",
    val orderPlacedTime: String = "",
    val dinerEtaTime: String = "",
    @DrawableRes val contactImageRes: Int = R.drawable.ic_phone_no_text,
    @DrawableRes val ctaImageRes: Int? = null,
    val tags: List<TagData> = mutableListOf(),
    val address: String = "",
    val pickupLatLng: LatLng? = null,
    val instructions: String = "",
    val pickupOrderSteps: MutableList<OrderData> = mutableListOf(),
    val shouldScrollToOrders: Boolean = false,
    val showOrderErrorBanner: Boolean = false,
    @DrawableRes val pickupMapIcon: Int = R.drawable.icn_map_pickup,
    val sgoBannerText: String? = null,
    val isSnp: Boolean = false,
    val showCallCare: Boolean = false,
    val translationAvailable: Boolean = false,
    val translateTextButtonCopy: String = ""
) : ComposeUiState, Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in one place without the other shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        // a non-zero flag precedes a present ctaImageRes
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        MutableList(parcel.readInt()) { TagData.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readParcelable(PickupTaskDetailsUiState::class.java.classLoader),
        parcel.readString()!!,
        MutableList(parcel.readInt()) { OrderData.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    /**
     * Booleans are written as 1 or 0 and read back as "not zero".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arrivedButtonText)
        parcel.writeInt(if (showCTALoading) 1 else 0)
        parcel.writeInt(if (showFullScreenLoading) 1 else 0)
        parcel.writeInt(if (arrivedButtonEnabled) 1 else 0)
        parcel.writeInt(if (showArrivedButton) 1 else 0)
        parcel.writeString(restaurantName)
        parcel.writeString(pickupByTime)
        parcel.writeString(orderPlacedTime)
        parcel.writeString(dinerEtaTime)
        parcel.writeInt(contactImageRes)
        // A flag comes before the optional value: null writes only 0, while a value such as 7
        // writes 1 then 7, so the reader knows whether a second int follows.
        if (ctaImageRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ctaImageRes)
        }
        // Lists are written as a count followed by each element; two tags write 2 and then two
        // TagData records, which the reader rebuilds with TagData.CREATOR.
        parcel.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
        // writeParcelable also accepts null, and readParcelable then returns null, so a missing
        // map position survives the round trip.
        parcel.writeParcelable(pickupLatLng, flags)
        parcel.writeString(instructions)
        parcel.writeInt(pickupOrderSteps.size)
        pickupOrderSteps.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (shouldScrollToOrders) 1 else 0)
        parcel.writeInt(if (showOrderErrorBanner) 1 else 0)
        parcel.writeInt(pickupMapIcon)
        // sgoBannerText is the only nullable String, so its read is the only one without a
        // non-null assertion.
        parcel.writeString(sgoBannerText)
        parcel.writeInt(if (isSnp) 1 else 0)
        parcel.writeInt(if (showCallCare) 1 else 0)
        parcel.writeInt(if (translationAvailable) 1 else 0)
        parcel.writeString(translateTextButtonCopy)
    }

    /**
     * Zero marks the contents as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it when restoring this
     * state.
     */
    companion object CREATOR : Parcelable.Creator<PickupTaskDetailsUiState> {
        override fun createFromParcel(parcel: Parcel): PickupTaskDetailsUiState {
            return PickupTaskDetailsUiState(parcel)
        }

        /**
         * The framework fills the returned array of nulls itself.
         */
        override fun newArray(size: Int): Array<PickupTaskDetailsUiState?> {
            return arrayOfNulls(size)
        }
    }
}
