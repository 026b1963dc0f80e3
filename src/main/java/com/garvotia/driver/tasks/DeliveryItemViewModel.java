/*
 * Presents one delivery item to data binding. The constructor reads the name, quantity,
 * description, combo sub-items and checked state from the DeliveryItem once, and turns them into
 * display strings, visibility constants and a text alpha. Each setter stores its value and calls
 * notifyPropertyChanged so bound views refresh. The checked state is not copied: getIsChecked and
 * setIsChecked read and write the wrapped DeliveryItem directly, and checking an item also dims
 * its text.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garvotia.driver.R;
import com.garvotia.driver.model.DeliveryItem;

import java.util.List;

public class DeliveryItemViewModel extends BaseObservable {

    private Resources resources;
    private DeliveryItem deliveryItem;

    /**
     * When false, updateCheckState hides the checkbox and forces the item unchecked.
     */
    private boolean useCheckboxes;
    private boolean isCombo;

    private String name;
    private String quantity;
    private String description;
    private int descriptionVisibility;
    private int checkboxVisibility;
    private float textAlpha;

    private List<DeliveryItem> comboSubItems;

    public DeliveryItemViewModel(Resources resources, DeliveryItem deliveryItem, boolean useCheckboxes) {
        this.resources = resources;
        this.deliveryItem = deliveryItem;
        this.useCheckboxes = useCheckboxes;
        // isCombo and comboSubItems must be assigned before applyDescription runs, because that
        // call passes isCombo(), which reads the sub-item list.
        this.isCombo = deliveryItem.isCombo();
        this.comboSubItems = this.deliveryItem.getComboSubItems();

        setName(this.deliveryItem.getName());
        setQuantityString(String.valueOf(this.deliveryItem.getQuantity()));
        applyDescription(this.deliveryItem.getDescription(), this.deliveryItem.getTotalItems(), isCombo());
        // Runs last so the checkbox visibility and text alpha reflect both useCheckboxes and the
        // item's stored checked state.
        updateCheckState();
    }

    /**
     * Build the string for item description using combo info and non-combo info
     *
     * Currently the combo info is built using its getters and the non combo info is included in the
     * description instance variable of deliveryItem.
     */
    private void applyDescription(String deliveryItemDescription, int totalItems, boolean isCombo) {
        StringBuilder descriptionBuilder = new StringBuilder();

        // Example: a combo with totalItems 3 and the description "No onions" gives the plural
        // item-count text for 3, then ", No onions". A plain item with a null description gives
        // "".
        if (isCombo) {
            descriptionBuilder.append(resources
                .getQuantityString(R.plurals.delivery_item_count, totalItems, totalItems));
        }

        if (deliveryItemDescription != null && deliveryItemDescription.length() > 0) {
            if (descriptionBuilder.length() > 0) {
                // The separator is added only when the combo count was written first.
                descriptionBuilder.append(", ");
            }
            descriptionBuilder.append(deliveryItemDescription);

        }

        description = descriptionBuilder.toString();
        // An empty result means neither part applied, so the description view is collapsed with
        // GONE instead of taking up space blank.
        if (description.isEmpty()) {
            setDescriptionVisibility(View.GONE);
        } else {
            setDescriptionVisibility(View.VISIBLE);
        }

        notifyPropertyChanged(60);
    }

    public boolean isCombo() {
        // An item flagged as a combo but with no sub-items is treated as a plain item, both here
        // and in the description count.
        return isCombo && !comboSubItems.isEmpty();
    }

    public List<DeliveryItem> getComboSubItems() {
        return comboSubItems;
    }

    public String getDescription() {
        return description;
    }

    public int getDescriptionVisibility() {
        return descriptionVisibility;
    }

    private void setDescriptionVisibility(int descriptionVisibility) {
        this.descriptionVisibility = descriptionVisibility;
        notifyPropertyChanged(61);
    }

    public boolean getIsChecked() {
        return deliveryItem.isChecked();
    }

    public int getCheckboxVisibility() {
        return checkboxVisibility;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public boolean getIsCombo() { return isCombo(); }

    public float getTextAlpha() { return textAlpha; }

    public void setIsChecked(boolean isChecked) {
        // Writes through to the wrapped DeliveryItem, so the checked state lives on the model
        // object rather than in this class.
        deliveryItem.setChecked(isChecked);
        updateTextAlpha(isChecked);
        notifyPropertyChanged(104);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(141);
    }

    private void setQuantityString(String quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(189);
    }

    private void setCheckboxVisibility(int checkboxVisibility) {
        this.checkboxVisibility = checkboxVisibility;
        notifyPropertyChanged(37);
    }

    private void updateCheckState() {
        if (useCheckboxes) {
            setCheckboxVisibility(View.VISIBLE);
            setIsChecked(deliveryItem.isChecked());
        } else {
            setCheckboxVisibility(View.GONE);
            // With checkboxes off, the model's checked flag is cleared too, which also restores
            // full text alpha.
            setIsChecked(false);
        }
    }

    private void setTextAlpha(float textAlpha) {
        this.textAlpha = textAlpha;
        notifyPropertyChanged(247);
    }

    private void updateTextAlpha(boolean isChecked) {
        if (isChecked) {
            // Checked items are drawn at half opacity and unchecked ones at full opacity.
            setTextAlpha(0.5f);
        } else {
            setTextAlpha(1.0f);
        }
    }

}
