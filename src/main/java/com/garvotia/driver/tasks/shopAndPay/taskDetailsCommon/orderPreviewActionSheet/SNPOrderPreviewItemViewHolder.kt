/*
 * Shows one order preview card as a list row. bind hands the card to the data-binding layout and
 * loads the card's photo URL into the thumbnail through Glide. A placeholder drawable is shown
 * until the image is ready. create inflates the row layout for the adapter.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemSnpOrderPreviewBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.OrderPreviewCard

class SNPOrderPreviewItemViewHolder(
    private val binding: ListItemSnpOrderPreviewBinding
) : SNPOrderPreviewViewHolder(binding.root) {

    @ExcludeFromJacocoGeneratedReport
    override fun bind(itemCard: OrderPreviewCard) {
        with(binding) {
            card = itemCard
            // Glide ties the request to the row's context and shows the placeholder until the
            // image loads.
            Glide.with(root.context)
                .load(itemCard.photoUrl)
                .placeholder(R.drawable.icn_snp_item_placeholder)
                .into(thumbnail)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * The layout is inflated with attachToRoot false because RecyclerView adds the row to its
         * parent itself.
         */
        fun create(inflater: LayoutInflater, container: ViewGroup) = SNPOrderPreviewItemViewHolder(
            ListItemSnpOrderPreviewBinding.inflate(inflater, container, false)
        )
    }
}
