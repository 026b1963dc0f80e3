/*
 * Binds a delivery item row by assigning its DeliveryItemViewModelV2 to the layout binding's item
 * variable.
 */
package com.garvotia.driver.tasks

import com.garvotia.driver.databinding.SlhListDeliveryItemV2Binding

class SingleDeliveryItemViewHolderV2(binding: SlhListDeliveryItemV2Binding) :
    DeliveryItemViewHolderV2<SlhListDeliveryItemV2Binding>(binding) {

    override fun setViewModel(viewModel: DeliveryItemViewModelV2) {
        binding.item = viewModel
    }
}
