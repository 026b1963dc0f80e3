/*
 * Holds the MVI state for the shop-and-pay dropoff task details screen, plus the payload types its
 * one-shot messages carry. The single state class pairs display strings and flags with nullable
 * MviMessage fields for navigation, the contact dialog, the order preview sheet, the contact-free
 * interstitial, survey analytics and external navigation. Every Parcelable here writes its fields
 * in a fixed order, and its CREATOR reads them back in exactly that order. Any field added,
 * removed or reordered must change both sides together, or every later field is read from the
 * wrong bytes.
 */
package com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.data.model.ContactlessContactMethod
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview.SNPTaskDetailsItemPreviewAdapter
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

/**
 * Sealed, so everything that handles this screen's state can switch on one closed type; the only
 * subclass is the details state below.
 */
sealed class ShopAndPayDropoffTaskDetailsStates : MviState {

    companion object {
        @JvmStatic
        fun bindShoppingItems(rv: RecyclerView, list: List<String>?) {
            list?.let {
                (rv.adapter as SNPTaskDetailsItemPreviewAdapter?)?.photoUrls = it
            }
        }
    }

    /**
     * The plain fields describe what the screen shows. Each MviMessage field defaults to null, so
     * a newly built state carries no pending event until one is set explicitly.
     */
    data class ShopAndPayDropoffTaskDetailsState(
        val address: String,
        val name: String,
        val showAddressLine2: Boolean,
        val addressLine2: String?,
        val cityStateZip: String,
        val orderPlacedAt: String,
        val orderEta: String,
        val dropoffInstructions: String,
        val itemCountText: String,
        val photoUrls: List<String>,
        val showArrivedButton: Boolean,
        val showDeliveredButton: Boolean,
        val isContactFree: Boolean = false,
        val contactFreeMessage: String? = null,
        val arrivedRequestInProgress: Boolean = false,
        val dimAndSpin: Boolean = false,
        val navAction: MviMessage<NavAction>? = null,
        val showContactDialog: MviMessage<MaskedPhoneNumberResponse>? = null,
        val showOrderPreviewBottomSheet: MviMessage<OrderPreviewActionSheetData>? = null,
        val showContactFreeInterstitial: MviMessage<ContactFreeInterstitialData>? = null,
        val surveyAnalyticsData: MviMessage<SurveyAnalyticsData>? = null,
        val externalNavAction: MviMessage<NavigationAddress>? = null
    ): ShopAndPayDropoffTaskDetailsStates(), Parcelable {
        /**
         * Returns 0 because none of these fields holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here is the wire format: createFromParcel below must read the same
         * fields in the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(name)
            // Booleans go out as 1 or 0 and are read back with != 0, so any non-zero int decodes
            // as true.
            parcel.writeInt(if (showAddressLine2) 1 else 0)
            // writeString accepts null, so the nullable addressLine2 and contactFreeMessage
            // round-trip as null.
            parcel.writeString(addressLine2)
            parcel.writeString(cityStateZip)
            parcel.writeString(orderPlacedAt)
            parcel.writeString(orderEta)
            parcel.writeString(dropoffInstructions)
            parcel.writeString(itemCountText)
            // Read back with createStringArrayList, so the restored photoUrls is an ArrayList
            // holding the same strings in the same order.
            parcel.writeStringList(photoUrls)
            parcel.writeInt(if (showArrivedButton) 1 else 0)
            parcel.writeInt(if (showDeliveredButton) 1 else 0)
            parcel.writeInt(if (isContactFree) 1 else 0)
            parcel.writeString(contactFreeMessage)
            parcel.writeInt(if (arrivedRequestInProgress) 1 else 0)
            parcel.writeInt(if (dimAndSpin) 1 else 0)
            // writeParcelable records the object's class name ahead of its contents, or a null
            // marker when the message is absent. A null message therefore restores as null.
            parcel.writeParcelable(navAction, flags)
            parcel.writeParcelable(showContactDialog, flags)
            parcel.writeParcelable(showOrderPreviewBottomSheet, flags)
            parcel.writeParcelable(showContactFreeInterstitial, flags)
            parcel.writeParcelable(surveyAnalyticsData, flags)
            parcel.writeParcelable(externalNavAction, flags)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up when recreating it.
         */
        companion object CREATOR : Parcelable.Creator<ShopAndPayDropoffTaskDetailsState> {
            override fun createFromParcel(input: Parcel): ShopAndPayDropoffTaskDetailsState {
                return ShopAndPayDropoffTaskDetailsState(
                    address = input.readString(),
                    name = input.readString(),
                    showAddressLine2 = input.readInt() != 0,
                    addressLine2 = input.readString(),
                    cityStateZip = input.readString(),
                    orderPlacedAt = input.readString(),
                    orderEta = input.readString(),
                    dropoffInstructions = input.readString(),
                    itemCountText = input.readString(),
                    photoUrls = input.createStringArrayList(),
                    showArrivedButton = input.readInt() != 0,
                    showDeliveredButton = input.readInt() != 0,
                    isContactFree = input.readInt() != 0,
                    contactFreeMessage = input.readString(),
                    arrivedRequestInProgress = input.readInt() != 0,
                    dimAndSpin = input.readInt() != 0,
                    navAction = input.readParcelable(ShopAndPayDropoffTaskDetailsState::class.java.classLoader),
                    showContactDialog = input.readParcelable(ShopAndPayDropoffTaskDetailsState::class.java.classLoader),
                    showOrderPreviewBottomSheet = input.readParcelable(ShopAndPayDropoffTaskDetailsState::class.java.classLoader),
                    showContactFreeInterstitial = input.readParcelable(ShopAndPayDropoffTaskDetailsState::class.java.classLoader),
                    surveyAnalyticsData = input.readParcelable(ShopAndPayDropoffTaskDetailsState::class.java.classLoader),
                    externalNavAction = input.readParcelable(ShopAndPayDropoffTaskDetailsState::class.java.classLoader)
                )
            }

            /**
             * Unfilled slots start as null, hence the nullable element type.
             */
            override fun newArray(size: Int): Array<ShopAndPayDropoffTaskDetailsState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Values the view receives through navAction. The error cases are kept as separate constants
     * so the screen can react to each kind of error differently.
     */
    enum class NavAction {
        THERES_A_PROBLEM,
        TASK_COMPLETE,
        TAKE_SURVEY,
        LOOKUP_ERROR,
        ERROR,
        NETWORK_ERROR,
        FAST_TAP_ERROR,
    }

    /**
     * Payload for showContactFreeInterstitial, describing how the contact-free handoff should
     * happen for one delivery.
     */
    data class ContactFreeInterstitialData(
        val deliveryId: String,
        val contactlessContactMethod: ContactlessContactMethod,
        val contactlessDropoffLocation: ContactlessDropoffLocation,
        val deliveryInstructions: String?,
        val brandName: String,
        val dropoffName: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deliveryId)
            // Enums are stored by constant name. Reading relies on valueOf, which throws
            // IllegalArgumentException if a stored name no longer matches any constant, for
            // example after a constant is renamed.
            parcel.writeString(contactlessContactMethod.name)
            parcel.writeString(contactlessDropoffLocation.name)
            parcel.writeString(deliveryInstructions)
            parcel.writeString(brandName)
            parcel.writeString(dropoffName)
        }

        companion object CREATOR : Parcelable.Creator<ContactFreeInterstitialData> {
            override fun createFromParcel(input: Parcel): ContactFreeInterstitialData {
                return ContactFreeInterstitialData(
                    input.readString(),
                    ContactlessContactMethod.valueOf(input.readString()),
                    ContactlessDropoffLocation.valueOf(input.readString()),
                    input.readString(),
                    input.readString(),
                    input.readString()
                )
            }

            override fun newArray(size: Int): Array<ContactFreeInterstitialData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Payload for showContactDialog: who to contact for a delivery and the masked number to reach
     * them.
     */
    data class MaskedPhoneNumberResponse(
        val dinerName: String,
        val deliveryId: String,
        val brandName: String?,
        val maskedPhoneNumber: MaskedPhoneNumber
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dinerName)
            parcel.writeString(deliveryId)
            parcel.writeString(brandName)
            // The phone number is written inline without a class name, so the read side must call
            // MaskedPhoneNumber.CREATOR directly rather than readParcelable. Its bytes follow the
            // three strings in that order.
            maskedPhoneNumber.writeToParcel(parcel, 0)
        }

        companion object CREATOR : Parcelable.Creator<MaskedPhoneNumberResponse> {
            override fun createFromParcel(input: Parcel): MaskedPhoneNumberResponse {
                return MaskedPhoneNumberResponse(
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    MaskedPhoneNumber.CREATOR.createFromParcel(input)
                )
            }

            override fun newArray(size: Int): Array<MaskedPhoneNumberResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Payload for showOrderPreviewBottomSheet, naming the store and the shopping order to preview.
     */
    data class OrderPreviewActionSheetData(
        val storeName: String,
        val shoppingId: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(storeName)
            parcel.writeString(shoppingId)
        }

        companion object CREATOR : Parcelable.Creator<OrderPreviewActionSheetData> {
            override fun createFromParcel(input: Parcel): OrderPreviewActionSheetData {
                return OrderPreviewActionSheetData(
                    input.readString(),
                    input.readString()
                )
            }

            override fun newArray(size: Int): Array<OrderPreviewActionSheetData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Payload for surveyAnalyticsData, carrying the delivery and merchant identifiers for survey
     * analytics.
     */
    data class SurveyAnalyticsData(
        val deliveryId: String,
        val orderMerchantId: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deliveryId)
            parcel.writeString(orderMerchantId)
        }

        companion object CREATOR : Parcelable.Creator<SurveyAnalyticsData> {
            override fun createFromParcel(input: Parcel): SurveyAnalyticsData {
                // Arguments are positional, so they must stay in the order deliveryId then
                // orderMerchantId, matching writeToParcel.
                return SurveyAnalyticsData(
                    input.readString(),
                    input.readString()
                )
            }

            override fun newArray(size: Int): Array<SurveyAnalyticsData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
