/*
 * Pairs an int label with a Parcelable issue value and parcels both in a fixed order: the int
 * first, then the issue.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

data class LabelAndTapIssue<T: Parcelable>(val stringRes: Int, val tapIssue: T) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stringRes)
        dest.writeParcelable(tapIssue, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LabelAndTapIssue<*>> = object : Parcelable.Creator<LabelAndTapIssue<*>> {
            override fun createFromParcel(parcel: Parcel): LabelAndTapIssue<*> {
                // The read order must match writeToParcel. The !! throws if the parcel holds a
                // null issue. The result's type argument is not restored, so callers get
                // LabelAndTapIssue<*>.
                return LabelAndTapIssue(parcel.readInt(), parcel.readParcelable<Parcelable>(LabelAndTapIssue::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<LabelAndTapIssue<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

}
