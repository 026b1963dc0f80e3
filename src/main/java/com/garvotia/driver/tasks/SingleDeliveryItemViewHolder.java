/*
 * Shows one delivery item by passing its view model to the SlhListDeliveryItemBinding item
 * variable, using the binding held by the base class.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.databinding.SlhListDeliveryItemBinding;

public class SingleDeliveryItemViewHolder extends DeliveryItemViewHolder<SlhListDeliveryItemBinding> {

  public SingleDeliveryItemViewHolder(SlhListDeliveryItemBinding binding) {
    super(binding);
  }

  @Override
  public void setViewModel(DeliveryItemViewModel viewModel) {
    binding.setItem(viewModel);
  }
}
