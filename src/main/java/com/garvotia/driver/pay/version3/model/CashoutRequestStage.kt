/*
 * Lists the stages of a cashout request and makes them parcelable by hand. Each constant is
 * written as its name string and read back with valueOf, so a parcel can be read only while the
 * constant names stay the same.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Enum to store the different stages of the cashout request flow
 */
enum class CashoutRequestStage : Parcelable {
    INIT,
    CASHOUT_REQUEST_PENDING,
    CASHOUT_SUCCESSFULLY_PROCESSED,
    CASHOUT_REQUEST_FAILED;

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashoutRequestStage> = Creator()
    }

    class Creator : Parcelable.Creator<CashoutRequestStage> {
        override fun createFromParcel(parcel: Parcel): CashoutRequestStage {
            // A string that matches no constant makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<CashoutRequestStage?> {
            return arrayOfNulls(size)
        }
    }
}
