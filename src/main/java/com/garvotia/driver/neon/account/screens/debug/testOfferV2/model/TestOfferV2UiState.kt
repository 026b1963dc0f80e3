/*
 * UI state for the test offer screen: four flags plus the offer types to show, written to a Parcel
 * by hand. writeToParcel writes each flag as 1 or 0, then the list size, then each type's name.
 * CREATOR reads in exactly that order, so any field change must edit both sides together.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class TestOfferV2UiState(
    val driverAvailable: Boolean = false,
    val errorOccurred: Boolean = false,
    val isLoading: Boolean = false,
    val noActiveTaskError: Boolean = false,
    val offerTypes: List<TestOfferV2Type> = mutableListOf()
) : ComposeUiState, Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TestOfferV2UiState> {
            override fun createFromParcel(parcel: Parcel) =
                TestOfferV2UiState(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    mutableListOf<TestOfferV2Type>().apply {
                        // The size prefix is the loop count, so an empty list writes 0 and reads
                        // back empty.
                        repeat(parcel.readInt()) {
                            // valueOf throws for a name not in TestOfferV2Type, and !! throws on a
                            // null string.
                            add(TestOfferV2Type.valueOf(parcel.readString()!!))
                        }
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<TestOfferV2UiState>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (driverAvailable) 1 else 0)
        parcel.writeInt(if (errorOccurred) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (noActiveTaskError) 1 else 0)
        // The size must come before the names because the reader uses it to know how many to read.
        parcel.writeInt(offerTypes.size)
        for (offerType in offerTypes) {
            parcel.writeString(offerType.name)
        }
    }
}
