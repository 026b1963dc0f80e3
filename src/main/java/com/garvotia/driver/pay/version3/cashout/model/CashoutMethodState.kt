/*
 * Carries the possibly null list of transfer methods through a Parcel. The size is written first
 * and then each item in order. The creator reads the count and then that many items back in the
 * same order.
 */
package com.garvotia.driver.pay.version3.cashout.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.common.models.pay.InstantPaymentTransferMethods
import com.garvotia.mvi.model.MviState

/**
 * The lint check is suppressed because CREATOR is written by hand in the companion object.
 */
@SuppressLint("ParcelCreator")
data class CashoutMethodState(val methods: List<@JvmSuppressWildcards InstantPaymentTransferMethods?>) : MviState,
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count lets the reader know how many items follow. Two methods are written as the int
        // 2 followed by two parcelables.
        dest.writeInt(methods.size)
        methods.forEach { item ->
            dest.writeParcelable(item, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashoutMethodState> =
            object : Parcelable.Creator<CashoutMethodState> {
                override fun createFromParcel(parcel: Parcel): CashoutMethodState {
                    val size = parcel.readInt()
                    val items = mutableListOf<InstantPaymentTransferMethods?>()

                    repeat(size) {
                        // Items are read in write order with this class's loader; a null marker
                        // comes back as null and stays in the list.
                        items.add(parcel.readParcelable(CashoutMethodState::class.java.classLoader))
                    }

                    return CashoutMethodState(items)
                }

                override fun newArray(size: Int): Array<CashoutMethodState?> = arrayOfNulls(size)
            }
    }
}
