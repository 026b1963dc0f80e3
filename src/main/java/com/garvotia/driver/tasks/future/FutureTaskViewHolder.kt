package com.garvotia.driver.tasks.future

import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.databinding.FutureTaskListItemBinding

class FutureTaskViewHolder(val binding: FutureTaskListItemBinding) : RecyclerView.ViewHolder(binding.root)
