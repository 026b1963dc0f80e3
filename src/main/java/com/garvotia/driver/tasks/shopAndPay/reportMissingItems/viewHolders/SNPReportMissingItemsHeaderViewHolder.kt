package com.garvotia.driver.tasks.shopAndPay.reportMissingItems.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvotia.driver.databinding.ListItemSnpReportMissingItemsHeaderBinding
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates

class SNPReportMissingItemsHeaderViewHolder(private val binding: ListItemSnpReportMissingItemsHeaderBinding) :
    SNPReportMissingItemsViewHolder(binding.root) {

    override fun bind(itemCard: SNPReportMissingItemsStates.ItemCard) {
        binding.card = itemCard
    }

    companion object {
        fun create(inflater: LayoutInflater, container: ViewGroup): SNPReportMissingItemsViewHolder {
            return SNPReportMissingItemsHeaderViewHolder(
                ListItemSnpReportMissingItemsHeaderBinding.inflate(inflater, container, false)
            )
        }
    }
}
