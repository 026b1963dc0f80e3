package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garvotia.driver.databinding.ListItemSnpOrderPreviewHeaderBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.OrderPreviewCard

class SNPOrderPreviewHeaderViewHolder(
    private val binding: ListItemSnpOrderPreviewHeaderBinding
) : SNPOrderPreviewViewHolder(binding.root) {

    @ExcludeFromJacocoGeneratedReport
    override fun bind(itemCard: OrderPreviewCard) {
        binding.card = itemCard
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        fun create(inflater: LayoutInflater, container: ViewGroup) = SNPOrderPreviewHeaderViewHolder(
            ListItemSnpOrderPreviewHeaderBinding.inflate(inflater, container, false)
        )
    }
}
