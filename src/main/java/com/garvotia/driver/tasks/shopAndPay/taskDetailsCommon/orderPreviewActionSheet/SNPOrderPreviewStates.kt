/*
 * Holds the order preview sheet's state as a list of cards, and makes the state and each card
 * Parcelable so they can be saved and restored. The state writes a card count, then each card, and
 * its Parcel constructor reads them back in that same order. A static helper hands a card list to
 * the RecyclerView's adapter.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.mvi.model.MviState

sealed class SNPOrderPreviewStates : MviState {

    data class SNPOrderPreviewState(
        val cards: List<OrderPreviewCard>
    ) : SNPOrderPreviewStates(), Parcelable {
        /**
         * Reads the count that writeToParcel writes first, then that many cards; a count of 2
         * reads two card records one after the other.
         */
        constructor(parcel: Parcel) : this(
            mutableListOf<OrderPreviewCard>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    add(OrderPreviewCard.createFromParcel(parcel))
                }
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Size prefix read back by the Parcel constructor
            parcel.writeInt(cards.size)
            cards.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<SNPOrderPreviewState> {
            override fun createFromParcel(parcel: Parcel): SNPOrderPreviewState {
                return SNPOrderPreviewState(parcel)
            }

            override fun newArray(size: Int): Array<SNPOrderPreviewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OrderPreviewCard(
        val itemCardType: ItemCardType,
        val headerText: String? = null,
        val quantity: String? = null,
        val itemName: String? = null,
        val costText: String? = null,
        val photoUrl: String? = null
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; an unknown or null type
         * name makes this constructor throw.
         */
        constructor(parcel: Parcel) : this(
            ItemCardType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored by constant name so valueOf can restore it; reordering these writes breaks
            // the constructor above.
            parcel.writeString(itemCardType.name)
            parcel.writeString(headerText)
            parcel.writeString(quantity)
            parcel.writeString(itemName)
            parcel.writeString(costText)
            parcel.writeString(photoUrl)
        }

        companion object CREATOR : Parcelable.Creator<OrderPreviewCard> {
            override fun createFromParcel(parcel: Parcel): OrderPreviewCard {
                return OrderPreviewCard(parcel)
            }

            override fun newArray(size: Int): Array<OrderPreviewCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class ItemCardType {
        HEADER,
        LIST_ITEM
    }

    companion object {
        @JvmStatic
        fun bindOrderPreviewCards(rv: RecyclerView, cards: List<OrderPreviewCard>?) {
            // A null list leaves the adapter's current cards as they are.
            cards ?: return
            // The nullable cast gives null when no adapter is set, so the assignment is skipped.
            val adapter = rv.adapter as SNPOrderPreviewAdapter?
            adapter?.cards = cards
        }
    }
}
