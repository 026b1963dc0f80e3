/*
 * Builds one checklist row model per entry of the grouped delivery items, handing each row the
 * key, its items, the shared data store and the three display flags. It then exposes how many of
 * those rows are currently checked.
 */
package com.garvotia.driver.tasks.sgo

import android.content.Context
import androidx.databinding.BaseObservable
import com.garvotia.driver.model.DeliveryItem

class MealChecklistAdapterViewModel(
    context: Context,
    groupedDeliveryItems: Map<String, List<DeliveryItem>>,
    mealChecklistDataStore: MealChecklistDataStore,
    displayDeliveryFeeBadge: Boolean,
    displayCatalogErrorMessage: Boolean,
    showDCT422Flow: Boolean
) : BaseObservable() {

    val viewModelList: ArrayList<MealChecklistItemModel> = arrayListOf()

    init {
        // Rows follow the map's iteration order, so an ordered map keeps its order in the list.
        groupedDeliveryItems.forEach {
            val itemView = MealChecklistItemModel(
                context,
                mealChecklistDataStore,
                it.key,
                it.value,
                displayDeliveryFeeBadge,
                displayCatalogErrorMessage,
                showDCT422Flow
            )

            viewModelList.add(itemView)
        }
    }

    /**
     * Reads each row's isChecked at call time. An empty map gives an empty list and a count of
     * zero.
     */
    fun countCheckedMeals() = viewModelList.count { it.isChecked }
}
