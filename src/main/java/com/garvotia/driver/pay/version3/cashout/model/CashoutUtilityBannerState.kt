/*
 * Pairs a utility banner state with its cashout banner kind and a quiet flag, and parcels them as
 * three fields in a fixed order. The creator reads them back in that same order. The banner kind
 * travels as its enum name.
 */
package com.garvotia.driver.pay.version3.cashout.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.localbookbook.widget.UtilityBannerState

@SuppressLint("ParcelCreator")
data class CashoutUtilityBannerState(
    val utilityBannerState: UtilityBannerState,
    val cashoutBannerType: CashoutBannerType,
    val isQuietBanner: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(utilityBannerState, flags)
        // Writing the name ties the parcel to the constant's spelling, so renaming a constant
        // breaks reading older parcels.
        dest.writeString(cashoutBannerType.name)
        // The boolean is stored as an int; true becomes 1 and reads back as true through readInt()
        // != 0.
        dest.writeInt(if (isQuietBanner) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashoutUtilityBannerState> =
            object : Parcelable.Creator<CashoutUtilityBannerState> {
                override fun createFromParcel(parcel: Parcel): CashoutUtilityBannerState {
                    val utilityBannerState: UtilityBannerState =
                        parcel.readParcelable(CashoutUtilityBannerState::class.java.classLoader)!!

                    return CashoutUtilityBannerState(
                        utilityBannerState,
                        CashoutBannerType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CashoutUtilityBannerState?> = arrayOfNulls(size)
            }
    }
}
