/*
 * Defines the state the checkout-steps model emits: a data state that carries a navigation action,
 * which has SHOW_SCAN_1_ITEM as its only value. The state is parcelled by hand by writing the enum
 * name as a string and rebuilding it with valueOf.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviState

sealed class SNPCheckoutStepsStates : MviState {
    enum class NavAction {
        SHOW_SCAN_1_ITEM
    }

    data class SNPCheckoutStepsState(val navAction: NavAction) : SNPCheckoutStepsStates() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the enum name is written, so createFromParcel must read exactly that one string
         * back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(navAction.name)
        }

        class Creator : Parcelable.Creator<SNPCheckoutStepsState> {
            override fun createFromParcel(parcel: Parcel): SNPCheckoutStepsState {
                // The !! throws if the string read back is null, and valueOf throws if it names no
                // NavAction constant.
                return SNPCheckoutStepsState(NavAction.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<SNPCheckoutStepsState?> {
                return arrayOfNulls<SNPCheckoutStepsState>(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which is how the Parcelable
             * mechanism finds a class's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SNPCheckoutStepsState> = Creator()
        }
    }
}
