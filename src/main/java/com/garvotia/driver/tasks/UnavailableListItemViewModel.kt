/*
 * Exposes one unavailable item's display state to data binding, copying every property from the
 * wrapper at construction and notifying the matching generated binding id whenever a property is
 * reassigned.
 */
package com.garvotia.driver.tasks

import androidx.databinding.BaseObservable

import com.garvotia.driver.BR

/**
 * The setters only update this object, so assigning a property here never writes back to the
 * wrapper, and later reassignments on the wrapper are not picked up.
 */
class UnavailableListItemViewModel(unavailableItemWrapper: UnavailableItemWrapper) :
    BaseObservable() {
    var name: String = unavailableItemWrapper.item.deliveryItem.description
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
        }

    var description: String = unavailableItemWrapper.description
        set(desc) {
            field = desc
            notifyPropertyChanged(BR.description)
        }

    var quantity: String = unavailableItemWrapper.item.deliveryItem.quantity.toString()
        set(value) {
            field = value
            notifyPropertyChanged(BR.quantity)
        }

    var checked: Boolean = unavailableItemWrapper.checked
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    /**
     * Visibility depends on the combo-aware description being non-empty, but the text shown comes
     * from the wrapper's own description field.
     */
    var descriptionVisible: Boolean =
        unavailableItemWrapper.item.descriptionWithComboItems.isNotEmpty()
        set(value) {
            field = value
            notifyPropertyChanged(BR.descriptionVisible)
        }

    /**
     * This starts equal to checked, so the radio buttons show only for items that were checked at
     * construction. After that the two values are independent and must be set together to stay in
     * step.
     */
    var radioButtonsVisible: Boolean = unavailableItemWrapper.checked
        set(value) {
            field = value
            notifyPropertyChanged(BR.radioButtonsVisible)
        }

    var selectionType: UnavailabilityType = unavailableItemWrapper.selectedType
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectionType)
        }
}
