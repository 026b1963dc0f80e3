/*
 * Shows a list of substitution cards in a RecyclerView, creating each row through the holder's
 * create factory and binding each card together with the click listener given to the constructor.
 * setItems swaps in a whole new list and redraws every row.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SubstitutionItemCard

class SNPPreferredSubstitutionItemAdapter(
    @ExcludeFromJacocoGeneratedReport private val listener: SubstitutionItemItemClickListener
) : RecyclerView.Adapter<SNPPreferredSubstitutionItemViewHolder>() {

    interface SubstitutionItemItemClickListener {
        fun onSubstitutionItemClicked(id: String)
    }

    private var items: List<SubstitutionItemCard> = emptyList()

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SNPPreferredSubstitutionItemViewHolder =
        SNPPreferredSubstitutionItemViewHolder.create(LayoutInflater.from(parent.context), parent)

    @ExcludeFromJacocoGeneratedReport
    override fun onBindViewHolder(holder: SNPPreferredSubstitutionItemViewHolder, position: Int) =
        holder.bind(items[position], listener)

    @ExcludeFromJacocoGeneratedReport
    override fun getItemCount() = items.size

    @ExcludeFromJacocoGeneratedReport
    fun setItems(items: List<SubstitutionItemCard>) {
        this.items = items
        // No diff is computed, so every row is rebound; without this call the view would keep
        // showing the old count and the old cards.
        notifyDataSetChanged()
    }
}
