/*
 * Turns one DeliveryItem into observable display state for a list row: name, quantity, a summary
 * description, combo status, and check state with matching checkbox visibility and text alpha.
 * Each custom setter stores its value and calls notifyPropertyChanged with a fixed id so that
 * bound views refresh. The init block fills all of this in once. Afterwards only isChecked and
 * name can be changed from outside, and isChecked writes straight through to the DeliveryItem.
 */
package com.garvotia.driver.tasks

import android.content.res.Resources
import android.view.View
import androidx.databinding.BaseObservable
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.driver.R
import com.garvotia.driver.data.model.NestingDeliveryItem
import java.util.ArrayList

class DeliveryItemViewModelV2(
    private val resources: Resources,
    private val deliveryItem: DeliveryItem,
    useCheckboxes: Boolean
) : BaseObservable() {
    var checkboxVisibility = View.VISIBLE
        private set(value) {
            field = value
            notifyPropertyChanged(37)
        }
    /**
     * Starts at 0 but is always replaced during construction. updateCheckState assigns isChecked,
     * whose setter sets this to 0.5 when checked and 1.0 otherwise.
     */
    var textAlpha = 0f
        private set(value) {
            field = value
            notifyPropertyChanged(247)
        }
    var descriptionVisibility = 0
        private set(value) {
            field = value
            notifyPropertyChanged(61)
        }

    var isCombo = false
        private set(value) {
            field = value
            notifyPropertyChanged(105)
        }
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(141)
        }
    var quantity: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(189)
        }
    var description: String? = null
        private set
    val comboSubItems: List<DeliveryItem>
    private val useCheckboxes: Boolean
    private val nestingDeliveryItem: NestingDeliveryItem
    /**
     * Has no backing field of its own, because the DeliveryItem holds the flag. Changes made here
     * are seen by anything else holding that same item.
     */
    var isChecked: Boolean
        get() = deliveryItem.isChecked
        set(checked) {
            deliveryItem.isChecked = checked
            updateTextAlpha(checked)
            notifyPropertyChanged(38)
        }

    private fun buildComboSubItemsList(subItems: List<DeliveryItem>): List<DeliveryItem> {
        val comboSubItems: MutableList<DeliveryItem> = ArrayList()
        for (deliveryItem in subItems) {
            if (deliveryItem.isComboItem) {
                comboSubItems.add(deliveryItem)
            }
        }
        return comboSubItems
    }

    private fun updateCheckState() {
        if (useCheckboxes) {
            checkboxVisibility = View.VISIBLE
            isChecked = deliveryItem.isChecked
        } else {
            checkboxVisibility = View.GONE
            // With checkboxes hidden, the item's stored flag is cleared too, not just hidden.
            isChecked = false
        }
    }

    private fun updateTextAlpha(checked: Boolean) {
        textAlpha = if (checked) 0.5f else 1.0f
    }

    init {
        comboSubItems = buildComboSubItemsList(deliveryItem.subItems)
        nestingDeliveryItem = NestingDeliveryItem(deliveryItem)
        // A combo whose sub-items include none flagged isComboItem is shown as a single item. For
        // example, isCombo true with two plain sub-items gives false here.
        isCombo = deliveryItem.isCombo && !comboSubItems.isEmpty()
        name = deliveryItem.description
        quantity = Integer.toString(deliveryItem.quantity)
        applyDescription(nestingDeliveryItem.detailedDescription, deliveryItem.totalItems, isCombo)
        // Assigned before updateCheckState, which reads it to decide checkbox visibility.
        this.useCheckboxes = useCheckboxes
        updateCheckState()
    }

    private fun applyDescription(nestingDescription: String?, totalNestedItems: Int, isCombo: Boolean) {
        val summaryBuilder = StringBuilder()

        // pluralize combo item count properly if necessary
        if (isCombo) {
            summaryBuilder.append(
                resources.getQuantityString(
                    R.plurals.delivery_item_count,
                    totalNestedItems, totalNestedItems
                )
            )
        }

        // append nestingDescription, separating it by comma after item count if necessary
        if (nestingDescription != null && !nestingDescription.isEmpty()) {
            if (summaryBuilder.isNotEmpty()) summaryBuilder.append(", ")
            summaryBuilder.append(nestingDescription)
        }
        // Take a combo with 3 nested items and the nesting text "No onions": the result is the
        // plural string for 3, then ", ", then "No onions". With neither part the result is empty
        // and the description is hidden.
        description = summaryBuilder.toString()
        descriptionVisibility = if (description!!.isEmpty()) View.GONE else View.VISIBLE
        // The description setter notifies nothing, so this call is the only notification sent
        // after description changes.
        notifyPropertyChanged(60)
    }
}
