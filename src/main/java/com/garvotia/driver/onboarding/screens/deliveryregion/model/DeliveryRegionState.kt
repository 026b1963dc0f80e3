/*
 * Holds the delivery-region screen's state and lets Android save it to a Parcel and restore it.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, because a
 * Parcel is read back sequentially. CREATOR is the static field Android looks up to rebuild the
 * object.
 */
package com.garvotia.driver.onboarding.screens.deliveryregion.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class DeliveryRegionState(
    val stage: DeliveryRegionStage,
    val usStatesDisplayList: List<String>? = null,
    val selectedStateItem: String? = null,
    val cityDisplayList: List<String>? = null,
    val selectedCityItem: String? = null,
    val errorMessage: String? = null,
    /** Target to navigate to, if any. */
    val navigateToTarget: MviMessage<NavAction>? = null,
) : MviState, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name, so createFromParcel recovers it with valueOf; renaming a constant
        // breaks restoring parcels written under the old name.
        parcel.writeString(stage.name)
        parcel.writeStringList(usStatesDisplayList)
        parcel.writeString(selectedStateItem)
        parcel.writeStringList(cityDisplayList)
        parcel.writeString(selectedCityItem)
        parcel.writeString(errorMessage)
        // Read back with this class's class loader; a null target round-trips as null.
        parcel.writeParcelable(navigateToTarget, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DeliveryRegionState> {
        override fun createFromParcel(parcel: Parcel) = DeliveryRegionState(
            stage = DeliveryRegionStage.valueOf(parcel.readString()!!),
            usStatesDisplayList = parcel.createStringArrayList(),
            selectedStateItem = parcel.readString(),
            cityDisplayList = parcel.createStringArrayList(),
            selectedCityItem = parcel.readString(),
            errorMessage = parcel.readString(),
            navigateToTarget = parcel.readParcelable(DeliveryRegionState::class.java.classLoader),
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryRegionState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryRegionState> = Creator()
    }
}
