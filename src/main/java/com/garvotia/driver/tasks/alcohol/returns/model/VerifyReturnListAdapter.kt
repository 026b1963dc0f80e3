/*
 * Shows each (count, description) pair in items as one row. Each row's binding gets a
 * VerifyReturnItemState built from its pair. One LayoutInflater is taken from the first parent's
 * context and reused for every later row.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.databinding.ListItemAlcoholReturnBinding

class VerifyReturnListAdapter(val items: List<Pair<Int, String>>) : RecyclerView.Adapter<VerifyReturnItemViewHolder>() {
    /**
     * Stays null until the first onCreateViewHolder call, then keeps the inflater from that call's
     * parent context.
     */
    var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: VerifyReturnItemViewHolder, position: Int) {
        // Converts the Int count to text, so Pair(3, "Beer") binds as count "3" and description
        // "Beer".
        holder.binding.state = VerifyReturnItemState(
                count = items[position].first.toString(),
                description = items[position].second
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerifyReturnItemViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // The !! is safe only because the check above always assigns inflater first.
        return VerifyReturnItemViewHolder(ListItemAlcoholReturnBinding.inflate(inflater!!, parent, false))
    }

    /**
     * The row count always follows the size of the list passed to the constructor.
     */
    override fun getItemCount() = items.size
}
