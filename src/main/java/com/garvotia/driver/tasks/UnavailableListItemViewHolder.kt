/*
 * Holds one row of the unavailable delivery items list, keeping the generated binding and exposing
 * three row views so that callers can wire clicks and radio selections.
 */
package com.garvotia.driver.tasks

import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemUnavailableDeliveryItemBinding

class UnavailableListItemViewHolder(val binding: ListItemUnavailableDeliveryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * These views are looked up by id from the binding's root once, when the holder is created.
     */
    val checkClickArea: View = binding.root.findViewById(R.id.checkbox_click_area)
    val soldOutRadioButton: RadioButton = binding.root.findViewById(R.id.sold_out_radio_button)
    val notOnMenuRadioButton: RadioButton = binding.root.findViewById(R.id.not_on_menu_radio_button)
}
