/*
 * Holds one thumbnail row built with data binding. create inflates the row. bind hands the state
 * to the layout's binding variable and loads the photo URL into the thumbnail view with Glide.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemSnpTaskDetailsItemPreviewBinding

class SNPTaskDetailsItemPreviewViewHolder(
    private val binding: ListItemSnpTaskDetailsItemPreviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(url: String?, state: SNPTaskDetailsItemPreviewState) {
        // Gives the layout this row's dim flag and count through the binding variable.
        binding.state = state
        Glide.with(binding.root.context)
            .load(url)
            .placeholder(R.drawable.icn_snp_item_placeholder)
            .into(binding.thumbnail)
    }

    companion object {
        fun create(inflater: LayoutInflater, container: ViewGroup): SNPTaskDetailsItemPreviewViewHolder {
            val binding =
                ListItemSnpTaskDetailsItemPreviewBinding.inflate(inflater, container, false)
            return SNPTaskDetailsItemPreviewViewHolder(binding)
        }
    }
}
