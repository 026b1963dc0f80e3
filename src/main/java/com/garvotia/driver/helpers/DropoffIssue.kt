/*
 * Lists the dropoff problems a driver can report and makes them Parcelable. Each constant is
 * written as its name alone and read back with valueOf, so the parcel stores no ordinal.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class DropoffIssue : TapIssue {
    CANT_MARK_ARRIVED,
    CANT_MARK_DELIVERED,
    RUNNING_LATE,
    CANT_FIND_DINER_ADDRESS,
    SOMETHING_ELSE_SHOW_HELP,
    ORDER_IS_INCORRECT,
    CANT_DELIVER_ORDER,
    SOMETHING_ELSE_CALL_CARE,
    DINER_UNRESPONSIVE,
    NO_ALCOHOL_DEBUG;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator: Parcelable.Creator<DropoffIssue> {
        /**
         * A null string or a name that matches no constant throws here instead of returning null.
         */
        override fun createFromParcel(parcel: Parcel): DropoffIssue = DropoffIssue.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<DropoffIssue?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android needs in order to find
         * the creator when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DropoffIssue> = Creator()
    }
}
