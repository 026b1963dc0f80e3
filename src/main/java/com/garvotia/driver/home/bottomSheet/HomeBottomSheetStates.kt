/*
 * Home-screen bottom sheet states form a sealed hierarchy, and each state can be saved to and
 * restored from an Android Parcel by hand-written code. Each writeToParcel writes fields in a
 * fixed order, and the matching Parcel constructor or CREATOR reads them back in that same order,
 * because a Parcel holds only positions. Nested values travel in two ways: some are written inline
 * through their own writeToParcel, and others through writeParcelable with a class loader.
 * Adaptors pushes a future state's deliveries into a RecyclerView adapter.
 */
package com.garvotia.driver.home.bottomSheet

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class HomeBottomSheetStates : MviState {

    /**
     * Sheet content for the current delivery. The optional order indicator, actions and delivery
     * id may be absent; every other field must be non-null.
     */
    data class ActiveHomeBottomSheetState(
            val headerText: String,
            val instructions: String,
            val name: String,
            val address: String,
            val orderIndicator: OrderIndicator? = null,
            val viewMoreDetailsAction: MviMessage<TaskNavigationData>? = null,
            val navigateAction: MviMessage<NavigationData>? = null,
            val deliveryId: String? = null,
            val translationAvailable: Boolean,
            val translateTextButtonCopy: String
    ) : HomeBottomSheetStates(), Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Reading any field out of
         * order shifts every later read. The `!!` reads rely on the writer having stored non-null
         * strings for those fields.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { if (it != 0) OrderIndicator(parcel) else null },
                parcel.readParcelable(ActiveHomeBottomSheetState::class.java.classLoader),
                parcel.readParcelable(ActiveHomeBottomSheetState::class.java.classLoader),
                parcel.readString(),
                parcel.readInt() != 0, parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(headerText)
            parcel.writeString(instructions)
            parcel.writeString(name)
            parcel.writeString(address)
            // The indicator is written inline, with no class name, so a 0/1 presence flag comes
            // first. The reader turns 1 back into OrderIndicator(parcel) and 0 into null.
            if (orderIndicator == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                orderIndicator.writeToParcel(parcel, flags)
            }
            // Written with class information, so these may be null. On reading, the class loader
            // is used to resolve their stored classes.
            parcel.writeParcelable(viewMoreDetailsAction, flags)
            parcel.writeParcelable(navigateAction, flags)
            parcel.writeString(deliveryId)
            // A Boolean is stored as an Int. For example, true writes 1, and the reader's `1 != 0`
            // gives true.
            parcel.writeInt(if (translationAvailable) 1 else 0)
            parcel.writeString(translateTextButtonCopy)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ActiveHomeBottomSheetState> {
                override fun createFromParcel(parcel: Parcel): ActiveHomeBottomSheetState {
                    return ActiveHomeBottomSheetState(parcel)
                }

                override fun newArray(size: Int): Array<ActiveHomeBottomSheetState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Data class representing the Home Bottom Sheet in an empty state
     */
    data class EmptyHomeBottomSheetState(
            val available: Boolean,
            val bodyText: String
    ) : HomeBottomSheetStates(), Parcelable {
        /**
         * Writes the flag first and the text second, the same order the Parcel constructor reads
         * them in.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (available) 1 else 0)
            parcel.writeString(bodyText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EmptyHomeBottomSheetState> {
                override fun createFromParcel(parcel: Parcel): EmptyHomeBottomSheetState {
                    return EmptyHomeBottomSheetState(parcel)
                }

                override fun newArray(size: Int): Array<EmptyHomeBottomSheetState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(parcel: Parcel) : this(parcel.readInt() != 0, parcel.readString()!!)
    }

    /**
     * Data class representing the Home Bottom Sheet in a state where there are future deliveries
     * Note: A single {@link FutureHomeBottomSheetState} can effectively represent 0, 1, or multiple future tasks
     * @param futureTasks list of future deliveries
     */
    data class FutureHomeBottomSheetState(
            val available: Boolean,
            val futureTasks: List<Delivery>
    ) : HomeBottomSheetStates(), Parcelable {
        /**
         * Stores the list as a count followed by each delivery. For example, two deliveries write
         * flag, 2, delivery, delivery, while an empty list writes only flag, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (available) 1 else 0)
            // size first, then each delivery
            parcel.writeInt(futureTasks.size)
            for (task in futureTasks) {
                parcel.writeParcelable(task, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FutureHomeBottomSheetState> {
                override fun createFromParcel(parcel: Parcel): FutureHomeBottomSheetState {
                    val available = parcel.readInt() != 0
                    // The stored count decides how many deliveries to read. It also pre-sizes the
                    // list, so reading 2 loops exactly twice.
                    val size = parcel.readInt()
                    val futureTasks = ArrayList<Delivery>(size)
                    repeat(size) {
                        // Each delivery was written with writeParcelable from a non-null list, so
                        // a null here means the Parcel does not match this layout.
                        futureTasks.add(parcel.readParcelable<Delivery>(FutureHomeBottomSheetState::class.java.classLoader)!!)
                    }
                    return FutureHomeBottomSheetState(available, futureTasks)
                }

                override fun newArray(size: Int): Array<FutureHomeBottomSheetState?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * Label for the order on the active sheet. showDetails defaults to false when it is not given.
     */
    data class OrderIndicator(
            val name: String,
            val details: String,
            val showDetails: Boolean = false
    ) : Parcelable {
        /**
         * Reads name, then details, then the 0/1 flag, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(details)
            parcel.writeInt(if (showDetails) 1 else 0)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderIndicator> {
                override fun createFromParcel(parcel: Parcel): OrderIndicator {
                    return OrderIndicator(parcel)
                }

                override fun newArray(size: Int): Array<OrderIndicator?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Navigation target for the navigate action. Only addressLine2 may be null.
     */
    data class NavigationData(
            val addressLine1: String,
            val addressLine2: String?,
            val navigationAddress: NavigationAddress,
            val deliveryId: String
    ) : Parcelable {
        /**
         * Must read in the same order as writeToParcel. The address is read back through its own
         * CREATOR because it is stored inline.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString(),
                NavigationAddress.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(addressLine1)
            parcel.writeString(addressLine2)
            // Written inline, with no null marker or class name, which is why navigationAddress
            // must be non-null.
            navigationAddress.writeToParcel(parcel, flags)
            parcel.writeString(deliveryId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NavigationData> {
                override fun createFromParcel(parcel: Parcel): NavigationData {
                    return NavigationData(parcel)
                }

                override fun newArray(size: Int): Array<NavigationData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object Adaptors {
        @JvmStatic
        fun bindAdapterData(recyclerView: RecyclerView, state: FutureHomeBottomSheetState?) {
            // A null state leaves the list untouched. Otherwise the RecyclerView's adapter must be
            // a FutureHomeBottomSheetAdapter for this cast to succeed, and it receives the future
            // deliveries.
            state?.let {
                (recyclerView.adapter as FutureHomeBottomSheetAdapter).setData(it.futureTasks)
            }
        }
    }
}
