/*
 * Holds one alcohol-return row's binding so an adapter can reach its views directly.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.databinding.ListItemAlcoholReturnBinding

class VerifyReturnItemViewHolder(
    val binding: ListItemAlcoholReturnBinding
) : RecyclerView.ViewHolder(binding.root)
