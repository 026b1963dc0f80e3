/*
 * Holds the screen state for an original item and a list of substitution cards, and makes the
 * state survive Android parcelling through hand-written Parcelable code. The "entries" binding
 * adapter passes a card list into the RecyclerView's adapter. Each writeToParcel and its matching
 * createFromParcel must handle the same fields in the same order, because a Parcel stores only a
 * stream of values with no field names. A navigation request travels inside the state as an
 * MviMessage wrapping NavData.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlin.jvm.JvmStatic

sealed class SNPPreferredSubstitutionItemStates : MviState {

    companion object {
        /**
         * A null list leaves the adapter's items unchanged. The RecyclerView must already have an
         * SNPPreferredSubstitutionItemAdapter attached, or the cast throws ClassCastException.
         */
        @BindingAdapter("entries")
        @JvmStatic
        fun bindShoppingItems(
            rv: RecyclerView,
            items: List<SubstitutionItemCard>?
        ) {
            items?.let {
                (rv.adapter as SNPPreferredSubstitutionItemAdapter).setItems(it)
            }
        }
    }

    /**
     * Every property has a default, so the no-argument constructor gives an empty state with
     * nothing shown and no pending navigation.
     */
    data class SNPPreferredSubstitutionItemState(
        val dimAndSpin: Boolean = false,
        val originalItemQuantity: String? = null,
        val showOriginalItemPhoto: Boolean = false,
        val originalItemPhotoUrl: String? = null,
        val originalItemName: String? = null,
        val originalItemCost: String? = null,
        val substitutionItemCards: List<SubstitutionItemCard>? = null,
        val showWeightedItemsTag: Boolean = false,
        val navData: MviMessage<NavData>? = null
    ) : SNPPreferredSubstitutionItemStates(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans are stored as the ints 1 and 0. createFromParcel reads any nonzero value
            // back as true.
            parcel.writeInt(if (dimAndSpin) 1 else 0)
            parcel.writeString(originalItemQuantity)
            parcel.writeInt(if (showOriginalItemPhoto) 1 else 0)
            parcel.writeString(originalItemPhotoUrl)
            parcel.writeString(originalItemName)
            parcel.writeString(originalItemCost)
            // Presence flag, then the size and each card
            if (substitutionItemCards == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(substitutionItemCards.size)
                // Each card is written inline by its own writeToParcel and not through
                // writeParcelable, so no class name goes into the parcel. The reader must call
                // SubstitutionItemCard.createFromParcel directly, once for each card counted.
                substitutionItemCards.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeInt(if (showWeightedItemsTag) 1 else 0)
            // writeParcelable stores the concrete class name before the content. This is why
            // readParcelable needs a class loader that can resolve that class.
            parcel.writeParcelable(navData, flags)
        }

        companion object CREATOR : Parcelable.Creator<SNPPreferredSubstitutionItemState> {
            override fun createFromParcel(parcel: Parcel): SNPPreferredSubstitutionItemState {
                return SNPPreferredSubstitutionItemState(
                    dimAndSpin = parcel.readInt() != 0,
                    originalItemQuantity = parcel.readString(),
                    showOriginalItemPhoto = parcel.readInt() != 0,
                    originalItemPhotoUrl = parcel.readString(),
                    originalItemName = parcel.readString(),
                    originalItemCost = parcel.readString(),
                    substitutionItemCards = if (parcel.readInt() != 0) {
                        // The list is created with the restored count as its capacity, so it does
                        // not grow while the cards are added.
                        val cardsSize = parcel.readInt()
                        ArrayList<SubstitutionItemCard>(cardsSize).apply {
                            for (i in 0 until cardsSize) {
                                add(SubstitutionItemCard.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    showWeightedItemsTag = parcel.readInt() != 0,
                    navData = parcel.readParcelable(SNPPreferredSubstitutionItemState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SNPPreferredSubstitutionItemState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NavData(
        val navAction: NavAction,
        val snackbarText: String? = null,
        val navigateToItemDetailsId: String? = null
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by its name. On restore, a null name fails the !! and an unknown
            // name makes valueOf throw IllegalArgumentException.
            parcel.writeString(navAction.name)
            parcel.writeString(snackbarText)
            parcel.writeString(navigateToItemDetailsId)
        }

        companion object CREATOR : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData {
                return NavData(
                    navAction = NavAction.valueOf(parcel.readString()!!),
                    snackbarText = parcel.readString(),
                    navigateToItemDetailsId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NavData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SubstitutionItemCard(
        val substitutionMenuItemId: String,
        val itemName: String,
        val showPhoto: Boolean = false,
        val photoUrl: String?,
        val storeLocationText: String,
        val quantityText: String,
        val priceText: String,
        val showWeightedItemsTag: Boolean = false
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(substitutionMenuItemId)
            parcel.writeString(itemName)
            parcel.writeInt(if (showPhoto) 1 else 0)
            parcel.writeString(photoUrl)
            parcel.writeString(storeLocationText)
            parcel.writeString(quantityText)
            parcel.writeString(priceText)
            parcel.writeInt(if (showWeightedItemsTag) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SubstitutionItemCard> {
            /**
             * The non-null strings are read with !!, so a parcel whose fields are out of step with
             * writeToParcel usually fails here with a NullPointerException and does not silently
             * mix up values.
             */
            override fun createFromParcel(parcel: Parcel): SubstitutionItemCard {
                return SubstitutionItemCard(
                    substitutionMenuItemId = parcel.readString()!!,
                    itemName = parcel.readString()!!,
                    showPhoto = parcel.readInt() != 0,
                    photoUrl = parcel.readString(),
                    storeLocationText = parcel.readString()!!,
                    quantityText = parcel.readString()!!,
                    priceText = parcel.readString()!!,
                    showWeightedItemsTag = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SubstitutionItemCard?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * These constants are parcelled by name rather than ordinal. Reordering them keeps existing
     * parcels readable, but renaming one breaks NavData.createFromParcel for parcels holding the
     * old name.
     */
    enum class NavAction {
        SHOW_ITEM_DETAILS,
        SHOW_CANT_FIND_REPLACEMENT_DIALOG,
        FINISH,
        ITEM_UPDATE_ERROR_RETRY,
        CHECK_SHOPPING_LIST,
        ORDER_CANCELLED,
        SHOW_SHOPPING_LIST,
        LOOKUP_ERROR
    }
}
