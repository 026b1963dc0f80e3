/*
 * Holds the meal checklist state: item counts, button flags and delivery items grouped under meal
 * names. It also copies this state into and out of a Parcel. writeToParcel and createFromParcel
 * must handle fields in the same order: the stage name, two counts, a flag, the grouped map, then
 * three more flags. Each boolean is stored as the int 1 or 0.
 */
package com.garvotia.driver.tasks.sgo.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.model.DeliveryItem
import com.garvotia.mvi.model.MviState
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

data class MealChecklistState(
        val stage: MealChecklistStage,
        val totalItems: Int = 0,
        val checkedItems: Int = 0,
        val isGotOrderBtnEnabled: Boolean = false,
        val groupedDeliveryItems: Map<String, List<DeliveryItem>> = HashMap(),
        val isPickupArrived: Boolean = false,
        val isFuture: Boolean = false,
        val isButtonsDisabled: Boolean = false
) : MviState, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MealChecklistState> {
            override fun createFromParcel(parcel: Parcel): MealChecklistState {
                val stage = MealChecklistStage.valueOf(parcel.readString()!!)
                val totalItems = parcel.readInt()
                val checkedItems = parcel.readInt()
                // Any nonzero int reads as true, which matches the 1 written for true.
                val isGotOrderBtnEnabled = parcel.readInt() != 0
                val size = parcel.readInt()
                // The LinkedHashMap keeps the groups in the order they were written. The size is
                // only the initial capacity.
                val deliveryItems = LinkedHashMap<String, List<DeliveryItem>>(size)
                // Each group is read as a name, an item count, then that many parcelables. For
                // example, meals with 3 and 1 items are read from 2, name, 3, three items, name,
                // 1, one item.
                repeat(size) {
                    val mealName = parcel.readString()!!
                    val mealSize = parcel.readInt()
                    val items = ArrayList<DeliveryItem>(mealSize)
                    repeat(mealSize) {
                        // This class's class loader is used to resolve DeliveryItem, and a null
                        // item fails at the !!.
                        val item = parcel.readParcelable<DeliveryItem>(MealChecklistState::class.java.classLoader)!!
                        items.add(item)
                    }
                    deliveryItems[mealName] = items
                }
                val isPickupArrived = parcel.readInt() != 0
                val isFuture = parcel.readInt() != 0
                val isButtonsDisabled = parcel.readInt() != 0

                return MealChecklistState(stage, totalItems, checkedItems, isGotOrderBtnEnabled, deliveryItems, isPickupArrived, isFuture, isButtonsDisabled)
            }

            override fun newArray(size: Int): Array<MealChecklistState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stage.name)
        parcel.writeInt(totalItems)
        parcel.writeInt(checkedItems)
        parcel.writeInt(if (isGotOrderBtnEnabled) 1 else 0)
        // The group count goes first so the reader knows how many groups follow.
        parcel.writeInt(groupedDeliveryItems.size)
        groupedDeliveryItems.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(it.value.size)
            it.value.forEach { item ->
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeInt(if (isPickupArrived) 1 else 0)
        parcel.writeInt(if (isFuture) 1 else 0)
        parcel.writeInt(if (isButtonsDisabled) 1 else 0)
    }
}
