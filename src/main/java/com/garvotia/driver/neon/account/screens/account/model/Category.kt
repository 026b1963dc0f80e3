/*
 * A section that shows a title from a string resource. Its parcel is that single int, which
 * createFromParcel reads back.
 */
package com.garvotia.driver.neon.account.screens.account.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * As a Section, a Category can sit in AccountState's list and is restored through this CREATOR by
 * readParcelable.
 */
data class Category(@StringRes val titleResId: Int) : Section {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleResId)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            val titleResId = parcel.readInt()
            return Category(titleResId)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
