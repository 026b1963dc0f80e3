/*
 * Parcelable snapshot of a banner's settings, with defaults matching the UtilityBanner constants.
 * writeToParcel and createFromParcel must handle the six fields in the same order: type, the three
 * strings, showX, then showIcon.
 */
package com.garvotia.localbookbook.widget

import android.os.Parcel
import android.os.Parcelable

public data class UtilityBannerState(
        public val type: UtilityBannerType = UtilityBanner.DEFAULT_TYPE,
        public val title: String? = null,
        public val body: String? = null,
        public val buttonText: String? = null,
        public val showX: Boolean = UtilityBanner.DEFAULT_X_IS_VISIBLE,
        public val showIcon: Boolean = UtilityBanner.DEFAULT_ICON_IS_VISIBLE
) : Parcelable {

    public companion object CREATOR : Parcelable.Creator<UtilityBannerState> {
        override fun createFromParcel(parcel: Parcel): UtilityBannerState {
            // The type travels as its constant name. valueOf throws if the name matches no
            // constant, and the !! throws if null was read.
            val type: UtilityBannerType = UtilityBannerType.valueOf(parcel.readString()!!)
            val title: String? = parcel.readString()
            val body: String? = parcel.readString()
            val buttonText: String? = parcel.readString()
            // Any nonzero int reads as true, matching the 1/0 written by writeToParcel.
            val showX: Boolean = parcel.readInt() != 0
            val showIcon: Boolean = parcel.readInt() != 0

            return UtilityBannerState(
                    type,
                    title,
                    body,
                    buttonText,
                    showX,
                    showIcon
            )
        }

        override fun newArray(size: Int): Array<UtilityBannerState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written by name, not by value, so the read side uses valueOf.
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(buttonText)
        dest.writeInt(if (showX) 1 else 0)
        dest.writeInt(if (showIcon) 1 else 0)
    }

}
