/*
 * Backs one diner's row in a meal checklist, turning the diner's meals into a quantity label and a
 * display name. It keeps a checked flag that is saved per diner uuid in MealChecklistDataStore. At
 * creation the stored flag is read on the IO dispatcher and applied on the main thread only if
 * setIsChecked has not run yet. setIsChecked is the one path that changes the flag: it saves it,
 * copies it onto each meal and recolors the text.
 */
package com.garvotia.driver.tasks.sgo

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable

import com.garvotia.driver.R
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.model.DeliveryItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

class MealChecklistItemModel(
    val context: Context,
    private val mealChecklistDataStore: MealChecklistDataStore,
    val dinerUuid: String,
    val meals: List<DeliveryItem>?,
    private val isPickupArrived: Boolean,
    private val isFuture: Boolean,
    private val isButtonsDisabled: Boolean
) : BaseObservable(), CoroutineScope {

    /**
     * Every launch from this model runs on the IO dispatcher, so UI work must switch to Main, as
     * init does.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Computed once at construction, so later changes to the meals' quantities do not show in the
     * label.
     */
    private val totalQuantity = calculateQuantity()

    val dinerName
        get() = getDinerNameFromUuid(dinerUuid)

    @get:JvmName("getIsCheckboxVisible")
    val isCheckboxVisible: Boolean
        get() = isPickupArrived || isFuture || isButtonsDisabled

    val quantity
        get() = context.resources.getQuantityString(
            R.plurals.delivery_item_count,
            totalQuantity,
            totalQuantity
        )

    @get:JvmName("getIsMealsListVisible")
    @set:JvmName("setIsMealsListVisible")
    var isMealsListVisible = true
        set(value) {
            field = value
            // data binding id of the meals list visibility
            notifyPropertyChanged(116)
        }

    var textColor = ContextCompat.getColor(context, R.color.cookbook_text_primary)
        set(value) {
            field = value
            // data binding id of the text color
            notifyPropertyChanged(248)
        }

    @get:JvmName("getIsChecked")
    var isChecked: Boolean = false
        private set

    /**
     * Every setIsChecked call sets this, so the asynchronous load in init cannot overwrite a value
     * chosen first.
     */
    private var isCheckedSet = false

    init {
        launch {
            val storedChecked = mealChecklistDataStore.isDeliveryItemChecked(dinerUuid).first()
            withContext(Dispatchers.Main) {
                if (!isCheckedSet) {
                    setIsChecked(storedChecked, true)
                }
            }
        }
    }

    /**
     * Adds up the meal quantities: meals of quantity 2 and 3 give 5, and null meals give 0.
     */
    private fun calculateQuantity() =
        meals?.fold(0) { acc, deliveryItem -> acc + deliveryItem.quantity } ?: 0

    /**
     * Returns an empty string when no meal matches the uuid or the formatter returns null.
     */
    private fun getDinerNameFromUuid(dinerUuid: String): String {
        var dinerName = ""
        meals?.find { it.dinerUuid == dinerUuid }?.let {
            dinerName = FormatHelper.getDinerDisplayName(it.dinerName) ?: dinerName
        }

        return dinerName
    }

    fun setIsChecked(checked: Boolean, shouldNotify: Boolean = false) {
        isCheckedSet = true
        isChecked = checked
        launch {
            mealChecklistDataStore.saveDeliveryItemChecked(dinerUuid, checked)
        }
        meals?.forEach { it.isChecked = checked }
        textColor = ContextCompat.getColor(
            context,
            when {
                checked -> R.color.cookbook_meal_item_checked_text_color
                else -> R.color.cookbook_text_primary
            }
        )

        // The init load passes true here, while a caller using the default false relies on its own
        // refresh.
        if (shouldNotify) {
            notifyPropertyChanged(104)
        }
    }
}
