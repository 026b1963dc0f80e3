/*
 * Holds the display state of an order-loading screen (loading flag, call-care and retry flags,
 * message, button text and an optional navigation message) as an MVI state that can be saved in a
 * Parcel. writeToParcel and CREATOR must handle the six fields in the same order, so adding or
 * reordering a field means changing both together.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class SNPOrderLoadingState(
    val isLoading: Boolean = false,
    val showCallCare: Boolean = false,
    val showRetry: Boolean = false,
    val message: String? = null,
    val buttonText: String? = null,
    val navAction: MviMessage<NavAction>? = null
) : MviState, Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel has no boolean write here, so each flag goes out as 1 or 0 and is read back as true
     * for any non-zero int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isLoading) 1 else 0)
        writeInt(if (showCallCare) 1 else 0)
        writeInt(if (showRetry) 1 else 0)
        writeString(message)
        writeString(buttonText)
        writeParcelable(navAction, flags)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SNPOrderLoadingState> {
            override fun createFromParcel(parcel: Parcel): SNPOrderLoadingState {
                return SNPOrderLoadingState(
                    isLoading = parcel.readInt() != 0,
                    showCallCare = parcel.readInt() != 0,
                    showRetry = parcel.readInt() != 0,
                    message = parcel.readString(),
                    buttonText = parcel.readString(),
                    navAction = parcel.readParcelable(SNPOrderLoadingState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SNPOrderLoadingState?> = arrayOfNulls(size)
        }
    }
}
