/*
 * Holds the state of a shop-and-pay pickup details screen and lets it survive being written to and
 * rebuilt from an Android Parcel. The outer state writes a presence marker and then its nested
 * pickup data inline, followed by its other fields in declaration order. Each CREATOR reads the
 * values back in exactly that order, so any writer and its reader must change together. The
 * companion helper copies a list of photo URLs into a RecyclerView's item preview adapter.
 */
package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.hybrid.model.HelpPortalHybridContract
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview.SNPTaskDetailsItemPreviewAdapter
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class ShopAndPayPickupTaskDetailsStates: MviState {
    /**
     * Fields typed MviMessage carry navigation, external navigation, bottom sheet and tutorial
     * requests, while the plain fields are flags. All values default to null or false, so a bare
     * constructor call gives an empty, idle state.
     */
    data class ShopAndPayPickupTaskDetailsState(
        val data: PickupTaskDetailsData? = null,
        val requestInProgress: Boolean = false,
        val navAction: MviMessage<NavAction>? = null,
        val navActionContract: HelpPortalHybridContract? = null,
        val externalNavAction: MviMessage<NavigationAddress>? = null,
        val showOrderPreviewBottomSheet : MviMessage<OrderPreviewActionSheetData>? = null,
        val showInitialSNPTutorial: MviMessage<String>? = null,
        val showCallCare: Boolean = false
    ) : ShopAndPayPickupTaskDetailsStates(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Data is written through its own writeToParcel after a 1/0 marker rather than with
            // writeParcelable, so no class name goes into the parcel. A null data is written as
            // the single int 0, and createFromParcel must read that int first.
            if (data != null) {
                parcel.writeInt(1)
                data.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(if (requestInProgress) 1 else 0)
            // These five values go through writeParcelable, which also handles nulls. Their order
            // must match the five readParcelable calls in createFromParcel.
            parcel.writeParcelable(navAction, flags)
            parcel.writeParcelable(navActionContract, flags)
            parcel.writeParcelable(externalNavAction, flags)
            parcel.writeParcelable(showOrderPreviewBottomSheet, flags)
            parcel.writeParcelable(showInitialSNPTutorial, flags)
            parcel.writeInt(if (showCallCare) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShopAndPayPickupTaskDetailsState> {
            override fun createFromParcel(`in`: Parcel): ShopAndPayPickupTaskDetailsState {
                // Any non-zero marker means a PickupTaskDetailsData was written inline right after
                // it.
                val data: PickupTaskDetailsData? = if (`in`.readInt() != 0) {
                    PickupTaskDetailsData.CREATOR.createFromParcel(`in`)
                } else {
                    null
                }
                // Arguments are positional, so they follow both the constructor order and the
                // write order. Reordering either one would hand a value to the wrong field or make
                // the cast fail.
                return ShopAndPayPickupTaskDetailsState(
                    data,
                    `in`.readInt() != 0,
                    `in`.readParcelable(ShopAndPayPickupTaskDetailsState::class.java.classLoader),
                    `in`.readParcelable(ShopAndPayPickupTaskDetailsState::class.java.classLoader),
                    `in`.readParcelable(ShopAndPayPickupTaskDetailsState::class.java.classLoader),
                    `in`.readParcelable(ShopAndPayPickupTaskDetailsState::class.java.classLoader),
                    `in`.readParcelable(ShopAndPayPickupTaskDetailsState::class.java.classLoader),
                    `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ShopAndPayPickupTaskDetailsState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PickupTaskDetailsData(
        val address: String,
        val name: String,
        val showAddressLine2: Boolean,
        val addressLine2: String?,
        val cityStateZip: String,
        val orderPlaced: String,
        val originalDinerEta: String,
        val pickupInstructions: String,
        val itemCardHeader: String,
        val itemCountText: String,
        val photoUrls: List<String>,
        val actionButtonText: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Boolean goes in as 1 or 0, and addressLine2 may be null because writeString accepts
         * null. photoUrls is written as a string list between itemCountText and actionButtonText.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(name)
            parcel.writeInt(if (showAddressLine2) 1 else 0)
            parcel.writeString(addressLine2)
            parcel.writeString(cityStateZip)
            parcel.writeString(orderPlaced)
            parcel.writeString(originalDinerEta)
            parcel.writeString(pickupInstructions)
            parcel.writeString(itemCardHeader)
            parcel.writeString(itemCountText)
            parcel.writeStringList(photoUrls)
            parcel.writeString(actionButtonText)
        }

        companion object CREATOR : Parcelable.Creator<PickupTaskDetailsData> {
            /**
             * Every string except addressLine2 is asserted non-null with !!. If a null was written
             * for one of them, reading it throws NullPointerException instead of building the
             * object.
             */
            override fun createFromParcel(parcel: Parcel): PickupTaskDetailsData {
                return PickupTaskDetailsData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PickupTaskDetailsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OrderPreviewActionSheetData(
        val storeName: String,
        val shoppingId: String,
        val shoppingComplete: Boolean
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is storeName, shoppingId, then shoppingComplete as 1 or 0, and
         * createFromParcel reads them back in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(storeName)
            parcel.writeString(shoppingId)
            parcel.writeInt(if (shoppingComplete) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<OrderPreviewActionSheetData> {
            override fun createFromParcel(parcel: Parcel): OrderPreviewActionSheetData {
                return OrderPreviewActionSheetData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OrderPreviewActionSheetData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These are the destinations or error outcomes that navAction can carry.
     */
    enum class NavAction {
        THERES_A_PROBLEM,
        START_SHOPPING_INTERSTITIAL,
        SHOPPING_LIST,
        REPORT_MISSING_ITEMS,
        UPLOAD_RECEIPT,
        TASK_COMPLETE,
        LOOKUP_ERROR,
        ERROR,
        NETWORK_ERROR,
        CALL_CARE,
        FAST_TAP_ERROR,
        SNP_LOOKUP_ERROR,
        SNP_NETWORK_ERROR
    }

    companion object {
        @JvmStatic
        fun bindShoppingItems(rv: RecyclerView, items: List<String>?) {
            if (items != null) {
                (rv.adapter as SNPTaskDetailsItemPreviewAdapter?)?.photoUrls = items
            }
        }
    }
}
