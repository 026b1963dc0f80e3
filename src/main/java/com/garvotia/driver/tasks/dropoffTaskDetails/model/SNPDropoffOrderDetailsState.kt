/*
 * Holds a dropoff order's details screen state: diner name, order number, line items and an
 * optional navigation message. It also converts that state to and from an Android Parcel. Each
 * type writes its fields in a fixed order, and its Parcel constructor reads them back in that same
 * order. The outer state writes the UI state's fields inline. The UI state writes an item count
 * followed by each item's fields inline.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import java.util.ArrayList

/**
 * Pairs the screen's display data with a nullable navigation message; both default so an empty
 * state can be built with no arguments.
 */
data class SNPDropoffOrderDetailsState(
    override val uiState: SNPDropoffOrderDetailsUiState = SNPDropoffOrderDetailsUiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState {
    /**
     * Reads the UI state first and the message second, mirroring writeToParcel; the suppression
     * covers readParcelable(ClassLoader), which newer Android APIs deprecate in favour of a typed
     * overload.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        SNPDropoffOrderDetailsUiState.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(SNPDropoffOrderDetailsState::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written inline with no class name, so the reader must call the UI state's CREATOR
        // directly rather than readParcelable.
        uiState.writeToParcel(parcel, flags)
        // writeParcelable stores the class name or a null marker, so a null navAction round-trips
        // and reading needs a class loader.
        parcel.writeParcelable(navAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class NavAction {
        LOOKUP_ERROR
    }

    data class SNPDropoffOrderDetailsUiState(
        val dinerName: String = "",
        val orderNumber: String = "",
        val items: List<SNPOrderDetailItem> = listOf()
    ) : ComposeUiState {
        /**
         * readString()!! throws if the parcel holds a null string; writeToParcel never writes one
         * because both name fields are non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<SNPOrderDetailItem>(size).apply {
                    // The count read first sizes the list; for example, 2 reads two consecutive
                    // item blocks, and 0 yields an empty list.
                    repeat(size) {
                        add(SNPOrderDetailItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dinerName)
            parcel.writeString(orderNumber)
            // The count must come before the items, because the constructor reads it first to know
            // how many item blocks follow.
            parcel.writeInt(items.size)
            items.forEach { item -> item.writeToParcel(parcel, flags) }
        }

        /**
         * Zero means none of these fields holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SNPDropoffOrderDetailsUiState> =
                object : Parcelable.Creator<SNPDropoffOrderDetailsUiState> {
                    override fun createFromParcel(parcel: Parcel): SNPDropoffOrderDetailsUiState =
                        SNPDropoffOrderDetailsUiState(parcel)

                    override fun newArray(size: Int): Array<SNPDropoffOrderDetailsUiState?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Every text field is nullable, and readString returns null for a null that was written, so
     * missing values survive the round trip.
     */
    data class SNPOrderDetailItem(
        val headerText: String? = null,
        val name: String? = null,
        val quantity: String? = null,
        val showCost: Boolean = true,
        val cost: String? = null,
        val photoUrl: String? = null,
        val originalName: String? = null,
        val originalQuantity: String? = null,
        val originalCost: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * The write order must match the constructor's read order exactly; moving one field shifts
         * every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(headerText)
            parcel.writeString(name)
            parcel.writeString(quantity)
            // Parcel has no direct boolean write here, so the Boolean is stored as 1 or 0, and the
            // constructor treats any nonzero value as true.
            parcel.writeInt(if (showCost) 1 else 0)
            parcel.writeString(cost)
            parcel.writeString(photoUrl)
            parcel.writeString(originalName)
            parcel.writeString(originalQuantity)
            parcel.writeString(originalCost)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SNPOrderDetailItem> =
                object : Parcelable.Creator<SNPOrderDetailItem> {
                    override fun createFromParcel(parcel: Parcel): SNPOrderDetailItem =
                        SNPOrderDetailItem(parcel)

                    override fun newArray(size: Int): Array<SNPOrderDetailItem?> = arrayOfNulls(size)
                }
        }
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<SNPDropoffOrderDetailsState> =
            object : Parcelable.Creator<SNPDropoffOrderDetailsState> {
                override fun createFromParcel(parcel: Parcel): SNPDropoffOrderDetailsState =
                    SNPDropoffOrderDetailsState(parcel)

                override fun newArray(size: Int): Array<SNPDropoffOrderDetailsState?> =
                    arrayOfNulls(size)
            }
    }
}
