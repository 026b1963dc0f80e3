/*
 * Keeps the ordered list of per-item view models behind the delivery list and tracks their checked
 * state when checkboxes are enabled. After each tap-driven toggle it tells a single optional
 * listener. The list is either supplied ready-made or built from a list or array of DeliveryItem,
 * with the checkbox flag passed into each item view model.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.garvotia.driver.model.DeliveryItem;

import java.util.ArrayList;
import java.util.List;

public class DeliveryItemListViewModel {

    private ArrayList<DeliveryItemViewModel> viewModelList = new ArrayList<>();
    @Nullable private CheckStateListener checkStateListener;
    private boolean useCheckboxes;

    public interface CheckStateListener {
        void onCheckStateUpdate();
    }

    /**
     * Uses the caller's list itself as the backing list, replacing the empty default, so later
     * changes the caller makes to it show up here.
     */
    public DeliveryItemListViewModel(ArrayList<DeliveryItemViewModel> viewModels, boolean useCheckBoxes) {
        useCheckboxes = useCheckBoxes;
        viewModelList = viewModels;
    }

    public DeliveryItemListViewModel(Resources resources, List<DeliveryItem> deliveryList, boolean useCheckBoxes) {
        useCheckboxes = useCheckBoxes;
        for (DeliveryItem item : deliveryList) {
            viewModelList.add(new DeliveryItemViewModel(resources, item, useCheckboxes));
        }
    }

    public DeliveryItemListViewModel(Resources resources, DeliveryItem[] deliveryItems, boolean useCheckBoxes) {
        useCheckboxes = useCheckBoxes;
        for (DeliveryItem item : deliveryItems) {
            viewModelList.add(new DeliveryItemViewModel(resources, item, useCheckboxes));
        }
    }

    /**
     * Always true with checkboxes off, and also true for an empty list.
     */
    public boolean areAllChecked() {
        if (useCheckboxes) {
            for (DeliveryItemViewModel deliveryItem : viewModelList) {
                if (!deliveryItem.getIsChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    public DeliveryItemViewModel getDeliveryItemViewModel(int position) {
        return viewModelList.get(position);
    }

    public int getSize() {
        return viewModelList.size();
    }

    /**
     * Toggles whatever the checkbox flag is. An out-of-range position throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public void onItemClick(int position) {
        viewModelList.get(position).setIsChecked(!viewModelList.get(position).getIsChecked());
        if (checkStateListener != null) {
            checkStateListener.onCheckStateUpdate();
        }
    }

    /**
     * Unlike onItemClick it does not notify the listener, and it does nothing when checkboxes are
     * off.
     */
    public void setAllChecked() {
        if (useCheckboxes) {
            for (DeliveryItemViewModel deliveryItem : viewModelList) {
                deliveryItem.setIsChecked(true);
            }
        }
    }

    public void setCheckStateListener(CheckStateListener listener) {
        checkStateListener = listener;
    }
}
