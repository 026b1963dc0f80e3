/*
 * Holds the shopping-list screen's state, lets it be saved to and restored from an Android Parcel,
 * and turns the selected tab's items into list rows. ShoppingListState wraps
 * SNPShoppingListUiState, which holds three item lists, plus an optional navigation message whose
 * NavData may carry CheckoutData and a Reassign list. Each Parcelable type writes its fields in a
 * fixed order, and its Parcel constructor reads them back in that same order, so the two must
 * always change together. Nullable Int, tab and nested-object fields are written as a 0/1 presence
 * flag, followed by the value only when present. bindShoppingItems picks the list matching
 * selectedState and hands ItemCard rows to the RecyclerView's adapter.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

/**
 * Of the nested types, only ShoppingListState is a subclass of this sealed class; the others are
 * plain holders scoped inside it.
 */
sealed class SNPShoppingListStates : MviComposeState {
    /**
     * Parcels store this by constant name, so reordering constants is harmless, but renaming one
     * changes which names valueOf accepts.
     */
    enum class ShoppingListTabState {
        IN_PROGRESS,
        PENDING,
        COMPLETE
    }

    data class ShoppingListState(
        override val uiState: SNPShoppingListUiState = SNPShoppingListUiState(),
        val navData: MviMessage<NavData>? = null,
    ) : SNPShoppingListStates(), Parcelable {
        /**
         * Derived from uiState on each read, so it is not a constructor property, is not written
         * to the parcel, and is ignored by the data class's equals and copy.
         */
        val doneShoppingButtonEnabled: Boolean get() = uiState.doneShoppingEnabled

        /**
         * Reads uiState inline through its creator with no presence flag, then navData through
         * readParcelable; this order must match writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            SNPShoppingListUiState.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(ShoppingListState::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            uiState.writeToParcel(parcel, flags)
            // writeParcelable stores the class name before the contents, or a null marker, so a
            // null navData comes back as null.
            parcel.writeParcelable(navData, flags)
        }

        /**
         * 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, and naming
         * the companion CREATOR provides that field.
         */
        companion object CREATOR : Parcelable.Creator<ShoppingListState> {
            override fun createFromParcel(parcel: Parcel): ShoppingListState = ShoppingListState(parcel)

            override fun newArray(size: Int): Array<ShoppingListState?> = arrayOfNulls(size)
        }
    }

    /**
     * Every field has a default, so SNPShoppingListUiState() is the empty, not-loading state with
     * the IN_PROGRESS tab selected.
     */
    data class SNPShoppingListUiState(
        val isLoading: Boolean = false,
        val selectedState: ShoppingListTabState = ShoppingListTabState.IN_PROGRESS,
        val inProgressItems: List<InProgressShoppingListItem> = emptyList(),
        val pendingItems: List<PendingShoppingListItem> = emptyList(),
        val completedItems: List<CompletedShoppingListItem> = emptyList(),
        val doneShoppingEnabled: Boolean = false
    ) : ComposeUiState, Parcelable {
        // Each list is stored as its size followed by the items written inline.
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            ShoppingListTabState.valueOf(parcel.readString()!!),
            List(parcel.readInt()) { InProgressShoppingListItem.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { PendingShoppingListItem.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { CompletedShoppingListItem.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0
        )

        /**
         * Booleans go out as 1/0 ints and the tab as its name. Each list's size precedes its items
         * so the reader knows how many creator calls to make; for example, two pending items write
         * 2 and then both items.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeString(selectedState.name)
            parcel.writeInt(inProgressItems.size)
            inProgressItems.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(pendingItems.size)
            pendingItems.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(completedItems.size)
            completedItems.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(if (doneShoppingEnabled) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SNPShoppingListUiState> {
            override fun createFromParcel(parcel: Parcel): SNPShoppingListUiState =
                SNPShoppingListUiState(parcel)

            override fun newArray(size: Int): Array<SNPShoppingListUiState?> = arrayOfNulls(size)
        }
    }

    /**
     * The three non-null strings are read back with !!, which relies on writeToParcel never
     * writing null for them, as their non-null types ensure.
     */
    data class InProgressShoppingListItem(
        val itemId: String,
        val category: String,
        val quantity: Int,
        val itemName: String,
        val cost: Int?,
        val photoUrl: String? = null,
        val measurementType: String? = null,
        val measurementUnit: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                // A nonzero flag means the cost int follows. A 0 flag means null and no cost int
                // was written, which keeps the later reads aligned.
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
            parcel.writeString(category)
            parcel.writeInt(quantity)
            parcel.writeString(itemName)
            // A Parcel int has no null form, so a 1/0 flag comes first; for example, cost 250
            // writes 1 then 250, while a null cost writes just 0.
            if (cost == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cost)
            }
            // writeString accepts null directly, so these three optional strings need no flag.
            parcel.writeString(photoUrl)
            parcel.writeString(measurementType)
            parcel.writeString(measurementUnit)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<InProgressShoppingListItem> {
            override fun createFromParcel(parcel: Parcel): InProgressShoppingListItem =
                InProgressShoppingListItem(parcel)

            override fun newArray(size: Int): Array<InProgressShoppingListItem?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Same fields and parcel layout as InProgressShoppingListItem, but written out separately, so
     * each type's writeToParcel and constructor must be kept in step on their own.
     */
    data class PendingShoppingListItem(
        val itemId: String,
        val category: String,
        val quantity: Int,
        val itemName: String,
        val cost: Int?,
        val photoUrl: String? = null,
        val measurementType: String? = null,
        val measurementUnit: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
            parcel.writeString(category)
            parcel.writeInt(quantity)
            parcel.writeString(itemName)
            if (cost == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cost)
            }
            parcel.writeString(photoUrl)
            parcel.writeString(measurementType)
            parcel.writeString(measurementUnit)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PendingShoppingListItem> {
            override fun createFromParcel(parcel: Parcel): PendingShoppingListItem =
                PendingShoppingListItem(parcel)

            override fun newArray(size: Int): Array<PendingShoppingListItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Adds itemState, separate found and total quantities, and optional original-item fields
     * alongside the current ones.
     */
    data class CompletedShoppingListItem(
        val itemId: String,
        val category: String,
        val itemState: String,
        val foundQuantity: Int,
        val totalQuantity: Int,
        val itemName: String,
        val cost: Int?,
        val photoUrl: String? = null,
        val measurementType: String? = null,
        val measurementUnit: String? = null,
        val originalItemQuantity: Int? = null,
        val originalItemName: String? = null,
        val originalItemCost: Int? = null,
        val originalItemMeasurementType: String? = null,
        val originalItemMeasurementUnit: String? = null
    ) : Parcelable {
        /**
         * Reads in writeToParcel's order: three required strings, two quantities, itemName,
         * flagged cost, three optional strings, flagged originalItemQuantity, originalItemName,
         * flagged originalItemCost, then two optional strings.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
            parcel.writeString(category)
            parcel.writeString(itemState)
            parcel.writeInt(foundQuantity)
            parcel.writeInt(totalQuantity)
            parcel.writeString(itemName)
            if (cost == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cost)
            }
            parcel.writeString(photoUrl)
            parcel.writeString(measurementType)
            parcel.writeString(measurementUnit)
            // Each nullable Int gets its own flag, so an item with every optional field absent
            // writes three 0 flags and six null strings after its required values.
            if (originalItemQuantity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(originalItemQuantity)
            }
            parcel.writeString(originalItemName)
            if (originalItemCost == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(originalItemCost)
            }
            parcel.writeString(originalItemMeasurementType)
            parcel.writeString(originalItemMeasurementUnit)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CompletedShoppingListItem> {
            override fun createFromParcel(parcel: Parcel): CompletedShoppingListItem =
                CompletedShoppingListItem(parcel)

            override fun newArray(size: Int): Array<CompletedShoppingListItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Both ids are required and are read back with !!.
     */
    data class CheckoutData(
        val deliveryId: String,
        val orderMerchantId: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deliveryId)
            parcel.writeString(orderMerchantId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CheckoutData> {
            override fun createFromParcel(parcel: Parcel): CheckoutData = CheckoutData(parcel)
            override fun newArray(size: Int): Array<CheckoutData?> = arrayOfNulls(size)
        }
    }

    /**
     * Written to the parcel by name and restored with valueOf, which throws
     * IllegalArgumentException for a name that matches no constant.
     */
    enum class NavAction {
        SHOW_READY_TO_PAY_CONFIRMATION_DIALOG,
        SHOW_ITEM_DETAILS,
        SHOW_PREFERRED_ITEM_SUBSTITUTION,
        CALL_CARE,
        CHECK_SHOPPING_LIST,
        ORDER_CANCELLED,
        UPDATE_NETWORK_ERROR,
        NAVIGATE_HOME,
        SHOW_UCO_INSTRUCTIONS,
        LOOKUP_ERROR,
        ERROR,
    }

    /**
     * Only navAction is required; every other field defaults to null.
     */
    data class NavData(
        val navAction: NavAction,
        val showItemDetailId: String? = null,
        val shopItemId: String? = null,
        val selectedTab: ShoppingListTabState? = null,
        val tapDialogTitle: String? = null,
        val reassignList: ArrayList<Reassign>? = null,
        val checkoutData: CheckoutData? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            NavAction.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The flag was nonzero, so the tab's constant name follows.
                ShoppingListTabState.valueOf(parcel.readString()!!)
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The list arrives as flag, size, then each Reassign, read through
                // Reassign.CREATOR that many times. An empty list writes 1 then 0, so it comes
                // back as an empty list rather than null.
                val size = parcel.readInt()
                val list = ArrayList<Reassign>(size)
                repeat(size) {
                    list.add(Reassign.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // CheckoutData is nested inline rather than through writeParcelable, so no class
                // name is stored, and the reader calls CheckoutData.CREATOR directly.
                CheckoutData.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * This field order is what the Parcel constructor reads against: action name, two optional
         * strings, flagged tab, optional title, flagged list, then flagged checkout data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(navAction.name)
            parcel.writeString(showItemDetailId)
            parcel.writeString(shopItemId)
            if (selectedTab == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(selectedTab.name)
            }
            parcel.writeString(tapDialogTitle)
            if (reassignList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(reassignList.size)
                reassignList.forEach { it.writeToParcel(parcel, flags) }
            }
            if (checkoutData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                checkoutData.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData = NavData(parcel)
            override fun newArray(size: Int): Array<NavData?> = arrayOfNulls(size)
        }
    }

    /**
     * One row of the RecyclerView list built by SNPShoppingListAdapter: a header, an item or the
     * empty-list message, as itemCardType says.
     */
    data class ItemCard(
        val itemCardType: ItemCardType,
        val headerText: String? = null,
        val isFirstCard: Boolean = false,
        val itemId: String? = null,
        val quantity: String? = null,
        val itemName: String? = null,
        val cost: String? = null,
        val photoUrl: String? = null,
        val emptyState: EmptyState? = null
    )

    data class EmptyState(val headerText: String?, val bodyText: String?, val image: Int?)

    enum class ItemCardType {
        HEADER,
        LIST_ITEM,
        EMPTY
    }

    companion object {
        /**
         * Shows the selected tab's items as list rows. A null state, or a list with no
         * SNPShoppingListAdapter, is left as it is.
         */
        @JvmStatic
        fun bindShoppingItems(rv: RecyclerView, state: ShoppingListState?) {
            // A null state returns before touching the adapter, so the list keeps its current
            // rows.
            val ui = state?.uiState ?: return
            // The when covers every tab constant as an expression, so adding a constant will not
            // compile until it gets a branch here.
            val cards = when (ui.selectedState) {
                ShoppingListTabState.IN_PROGRESS -> ui.inProgressItems.map { itemCard(it.itemId, it.quantity, it.itemName, it.cost, it.photoUrl) }
                ShoppingListTabState.PENDING -> ui.pendingItems.map { itemCard(it.itemId, it.quantity, it.itemName, it.cost, it.photoUrl) }
                // Completed rows show foundQuantity, not totalQuantity; an item with 2 of 3 found
                // shows quantity "2".
                ShoppingListTabState.COMPLETE -> ui.completedItems.map { itemCard(it.itemId, it.foundQuantity, it.itemName, it.cost, it.photoUrl) }
            }
            (rv.adapter as SNPShoppingListAdapter?)?.setItems(cards)
        }

        /**
         * Builds a LIST_ITEM card with quantity as a decimal string, so 3 becomes "3", and cost
         * passed through formatPenniesAsCurrency, where a null cost skips the call and stays null.
         * Header, first-card and empty-state fields keep their defaults.
         */
        private fun itemCard(itemId: String, quantity: Int, itemName: String, cost: Int?, photoUrl: String?) =
            ItemCard(ItemCardType.LIST_ITEM, itemId = itemId, quantity = quantity.toString(), itemName = itemName,
                cost = cost?.formatPenniesAsCurrency(), photoUrl = photoUrl)
    }
}
