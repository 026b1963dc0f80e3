/*
 * Holds the single hideBottomTabs argument, default true, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "hideBottomTabs". Values written by toBundle or
 * toSavedStateHandle are read back by the matching companion factory, and each reader applies the
 * same default.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPCashierCheckoutScanQrCodeFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SNPCashierCheckoutScanQrCodeFragmentArgs {
            // Sets the class loader on the bundle before any key is read, so unparcelling uses
            // this class's loader.
            bundle.setClassLoader(SNPCashierCheckoutScanQrCodeFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // A missing key falls back to true, the same as the constructor default. For example,
            // an empty Bundle yields hideBottomTabs = true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return SNPCashierCheckoutScanQrCodeFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SNPCashierCheckoutScanQrCodeFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null is rejected, while a missing key gets the
                // default true. The nullable local catches this case before the value reaches the
                // non-null constructor parameter.
                if (__hideBottomTabs == null) {
                    throw
                            IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPCashierCheckoutScanQrCodeFragmentArgs(__hideBottomTabs)
        }
    }
}
