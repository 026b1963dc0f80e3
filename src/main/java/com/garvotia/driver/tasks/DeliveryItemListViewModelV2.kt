/*
 * Wraps each DeliveryItem in a DeliveryItemViewModelV2, in list order, so adapter positions index
 * straight into the list. It also reports whether every row is checked and tells a listener when a
 * click flips one.
 */
package com.garvotia.driver.tasks

import android.content.res.Resources
import com.garvotia.data.entities.DeliveryItem
import java.util.ArrayList

class DeliveryItemListViewModelV2(
    resources: Resources,
    list: List<DeliveryItem>,
    private val useCheckboxes: Boolean
) {
    private val viewModelList = ArrayList<DeliveryItemViewModelV2>()

    init {
        for (item in list) {
            viewModelList.add(DeliveryItemViewModelV2(resources, item, useCheckboxes))
        }
    }

    //check if all are checked IF checkboxes need to be checked
    //if we don't need to worry about checkboxes then return true
    fun areAllChecked(): Boolean {
        // An empty list also counts as all checked.
        if (useCheckboxes) {
            for (item in viewModelList) {
                if (!item.isChecked) return false
            }
        }
        return true
    }

    fun getDeliveryItemViewModelV2(position: Int): DeliveryItemViewModelV2 {
        return viewModelList[position]
    }

    fun getSize(): Int {
        return viewModelList.size
    }

    private var checkStateListener: CheckStateListener? = null

    fun setCheckStateListener(checkStateListener: CheckStateListener?) {
        this.checkStateListener = checkStateListener
    }

    interface CheckStateListener {
        fun onCheckStateUpdate()
    }

    /**
     * The position must be in range or the list lookup throws. Each call flips the check, so two
     * clicks restore it, and the listener, if one is set, is told after every flip.
     */
    fun onItemClick(adapterPosition: Int) {
        viewModelList[adapterPosition].isChecked = !viewModelList[adapterPosition].isChecked
        if (checkStateListener != null) {
            checkStateListener!!.onCheckStateUpdate()
        }
    }

    /**
     * Unlike onItemClick, this does not notify the check-state listener.
     */
    fun setAllChecked() {
        if (useCheckboxes) {
            for (vm in viewModelList) {
                vm.isChecked = true
            }
        }
    }

}
