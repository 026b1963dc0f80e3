package com.garvotia.driver.tasks

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Typed by binding so each subclass reads its own layout's views; the binding root becomes the
 * item view.
 */
abstract class DeliveryItemViewHolderV2<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {

    abstract fun setViewModel(viewModel: DeliveryItemViewModelV2)
}
