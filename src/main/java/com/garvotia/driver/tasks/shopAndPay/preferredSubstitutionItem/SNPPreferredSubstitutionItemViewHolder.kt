/*
 * Binds one preferred-substitution card into a list row. The companion factory inflates the row
 * binding. bind then hands the card to the layout's data-binding variable, routes row clicks to
 * the listener with the card's menu item id, and loads the card photo.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemSnpPreferredSubstitutionItemBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

class SNPPreferredSubstitutionItemViewHolder(
    @ExcludeFromJacocoGeneratedReport val binding: ListItemSnpPreferredSubstitutionItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    @ExcludeFromJacocoGeneratedReport
    fun bind(
        card: SNPPreferredSubstitutionItemStates.SubstitutionItemCard,
        listener: SNPPreferredSubstitutionItemAdapter.SubstitutionItemItemClickListener,
    ) {
        binding.card = card
        // The click handler is replaced on every bind, so a recycled row reports the id of the
        // card it now shows.
        binding.root.setOnClickListener {
            listener.onSubstitutionItemClicked(card.substitutionMenuItemId)
        }

        // The unknown-item drawable shows until the photo loads.
        Glide.with(binding.root.context)
            .load(card.photoUrl)
            .placeholder(R.drawable.ic_snp_unknown_item)
            .into(binding.photo)
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        @ExcludeFromJacocoGeneratedReport
        fun create(inflater: LayoutInflater, container: ViewGroup): SNPPreferredSubstitutionItemViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            return SNPPreferredSubstitutionItemViewHolder(
                ListItemSnpPreferredSubstitutionItemBinding.inflate(inflater, container, false)
            )
        }
    }
}
