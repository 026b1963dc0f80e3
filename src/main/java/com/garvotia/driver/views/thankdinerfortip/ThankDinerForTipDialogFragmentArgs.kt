/*
 * Holds the three string arguments the thank-diner dialog needs and converts them to and from a
 * Bundle or a SavedStateHandle. It uses the keys "deliveryID", "dinerName" and "tipAmount", the
 * same strings as the key constants the dialog fragment reads. Both readers check the keys in the
 * same order and throw IllegalArgumentException at the first one that is missing or null, so a
 * partly filled source never yields an instance. tipAmount stays a String here; the fragment
 * parses it to a Double.
 */
package com.garvotia.driver.views.thankdinerfortip

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ThankDinerForTipDialogFragmentArgs(
    val deliveryID: String,
    val dinerName: String,
    val tipAmount: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThankDinerForTipDialogFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its values with
            // this class's loader.
            bundle.classLoader = ThankDinerForTipDialogFragmentArgs::class.java.classLoader
            val __deliveryID : String?
            if (bundle.containsKey("deliveryID")) {
                __deliveryID = bundle.getString("deliveryID")
                if (__deliveryID == null) {
                    throw IllegalArgumentException("Argument \"deliveryID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliveryID\" is missing and does not have an android:defaultValue")
            }
            val __dinerName : String?
            if (bundle.containsKey("dinerName")) {
                __dinerName = bundle.getString("dinerName")
                if (__dinerName == null) {
                    throw IllegalArgumentException("Argument \"dinerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dinerName\" is missing and does not have an android:defaultValue")
            }
            val __tipAmount : String?
            if (bundle.containsKey("tipAmount")) {
                __tipAmount = bundle.getString("tipAmount")
                if (__tipAmount == null) {
                    throw IllegalArgumentException("Argument \"tipAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tipAmount\" is missing and does not have an android:defaultValue")
            }
            // All three values are proven non-null at this point, so they pass into the non-null
            // constructor parameters.
            return ThankDinerForTipDialogFragmentArgs (
                    __deliveryID,
                    __dinerName,
                    __tipAmount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThankDinerForTipDialogFragmentArgs {
            val __deliveryID : String?
            if (savedStateHandle.contains("deliveryID")) {
                __deliveryID = savedStateHandle["deliveryID"]
                if (__deliveryID == null) {
                    throw IllegalArgumentException("Argument \"deliveryID\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliveryID\" is missing and does not have an android:defaultValue")
            }
            val __dinerName : String?
            if (savedStateHandle.contains("dinerName")) {
                __dinerName = savedStateHandle["dinerName"]
                if (__dinerName == null) {
                    throw IllegalArgumentException("Argument \"dinerName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dinerName\" is missing and does not have an android:defaultValue")
            }
            val __tipAmount : String?
            if (savedStateHandle.contains("tipAmount")) {
                __tipAmount = savedStateHandle["tipAmount"]
                if (__tipAmount == null) {
                    throw IllegalArgumentException("Argument \"tipAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tipAmount\" is missing and does not have an android:defaultValue")
            }
            return ThankDinerForTipDialogFragmentArgs (
                    __deliveryID,
                    __dinerName,
                    __tipAmount)
        }
    }
    /**
     * Writes the same keys fromBundle reads, so fromBundle(args.toBundle()) gives back an instance
     * equal to args under data class equality.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("deliveryID", this.deliveryID)
        __result.putString("dinerName", this.dinerName)
        __result.putString("tipAmount", this.tipAmount)
        return __result
    }

    /**
     * Gives the same round trip for SavedStateHandle:
     * fromSavedStateHandle(args.toSavedStateHandle()) equals args.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["deliveryID"] = this.deliveryID
        __result["dinerName"] = this.dinerName
        __result["tipAmount"] = this.tipAmount
        return __result
    }
}
