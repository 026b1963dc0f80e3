/*
 * Binds one carousel card. It first hands the state to the data-binding layout, then loads the
 * photo into the thumbnail with Glide, which shows the item placeholder until the image arrives.
 * create inflates the row without attaching it to the parent, because RecyclerView adds the view
 * itself.
 */
package com.garvotia.driver.tasks.shopAndPay.itemPreviewCarousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemItemPreviewCarouselBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

class ItemPreviewCarouselViewHolder(@ExcludeFromJacocoGeneratedReport private val binding: ListItemItemPreviewCarouselBinding) : RecyclerView.ViewHolder(binding.root) {

    @ExcludeFromJacocoGeneratedReport
    fun bind(photoUrl: String?, state: ItemPreviewCarouselState) {
        binding.state = state
        Glide.with(binding.root.context)
            .load(photoUrl)
            .placeholder(R.drawable.icn_snp_item_placeholder)
            .into(binding.thumbnail)
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        fun create(inflater: LayoutInflater, container: ViewGroup) =
            ItemPreviewCarouselViewHolder(ListItemItemPreviewCarouselBinding.inflate(inflater, container, false))
    }
}
