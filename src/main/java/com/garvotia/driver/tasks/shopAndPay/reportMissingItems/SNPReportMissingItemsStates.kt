/*
 * Holds the screen state for reporting missing items in a shop-and-pay task. It makes that state
 * Parcelable so it can be written out and rebuilt, and provides a data-binding hook that pushes
 * the state's item list into a RecyclerView. ReportMissingItemsState carries store, address and
 * order display fields, a list of ItemCard rows and an optional navigation message. Each
 * writeToParcel writes fields in a fixed order, and the matching parcel constructor must read them
 * back in exactly that order.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class SNPReportMissingItemsStates : MviState {

    data class ReportMissingItemsState(
        val storeName: String,
        val address: String,
        val showAddressLine2: Boolean,
        val addressLine2: String?,
        val cityStateZip: String,
        val orderId: String,
        val actionButtonText: String,
        val showCallCareButton: Boolean,
        val items: List<ItemCard>,
        val navAction: MviMessage<NavAction>? = null
    ) : SNPReportMissingItemsStates(), Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them. The !! calls throw if a
         * required string comes back null, while addressLine2 may be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            mutableListOf<ItemCard>().apply {
                // The list is length-prefixed: for example, a count of 3 is followed by three
                // ItemCard records, and a count of 0 yields an empty list.
                val count = parcel.readInt()
                repeat(count) {
                    add(ItemCard.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readParcelable(ReportMissingItemsState::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(storeName)
                writeString(address)
                // Booleans are stored as ints, 1 for true and 0 for false, to match the != 0
                // checks on read.
                writeInt(if (showAddressLine2) 1 else 0)
                writeString(addressLine2)
                writeString(cityStateZip)
                writeString(orderId)
                writeString(actionButtonText)
                writeInt(if (showCallCareButton) 1 else 0)
                writeInt(items.size)
                // Each card writes its fields inline with no class-name header, so the reader must
                // rebuild it through ItemCard.CREATOR directly.
                items.forEach { it.writeToParcel(parcel, 0) }
                writeParcelable(navAction, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<ReportMissingItemsState> {
                    override fun createFromParcel(parcel: Parcel): ReportMissingItemsState {
                        return ReportMissingItemsState(parcel)
                    }

                    override fun newArray(size: Int): Array<ReportMissingItemsState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    data class ItemCard(
        val itemCardType: ItemCardType,
        val headerText: String? = null,
        val itemId: String? = null,
        val quantity: String? = null,
        val itemName: String? = null,
        val cost: String? = null,
        val photoUrl: String? = null
    ) : Parcelable {
        /**
         * The enum is restored by name with valueOf, which throws if the stored name matches no
         * ItemCardType constant, for example after a constant is renamed.
         */
        constructor(parcel: Parcel) : this(
            ItemCardType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // Storing the name rather than the ordinal means reordering the constants does not
                // change how stored cards are read back.
                writeString(itemCardType.name)
                writeString(headerText)
                writeString(itemId)
                writeString(quantity)
                writeString(itemName)
                writeString(cost)
                writeString(photoUrl)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<ItemCard> {
                    override fun createFromParcel(parcel: Parcel): ItemCard {
                        return ItemCard(parcel)
                    }

                    override fun newArray(size: Int): Array<ItemCard?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Destinations the screen can request, carried inside navAction.
     */
    enum class NavAction {
        CALL_CARE,
        THERES_A_PROBLEM,
        COMPLETE,
        LOOKUP_ERROR
    }

    /**
     * Marks whether an ItemCard is a header row or a list-item row.
     */
    enum class ItemCardType {
        HEADER,
        LIST_ITEM
    }

    companion object {
        /**
         * Runs when data binding sets the shoppingItems attribute. A null state leaves the list
         * untouched, and the cast requires the RecyclerView's adapter to already be an
         * SNPReportMissingItemsAdapter, otherwise it throws ClassCastException.
         */
        @BindingAdapter("bind:shoppingItems")
        @JvmStatic
        fun bindShoppingItems(
            rv: RecyclerView,
            state: ReportMissingItemsState?
        ) {
            state?.let {
                (rv.adapter as SNPReportMissingItemsAdapter).setItems(
                    it.items
                )
            }
        }
    }
}
