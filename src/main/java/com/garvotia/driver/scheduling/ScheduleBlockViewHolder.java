/*
 * Child row of the expandable schedule list; bind hands one BlockViewModel to the row's data
 * binding, replacing whatever the recycled row showed before.
 */
package com.garvotia.driver.scheduling;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.garvotia.driver.databinding.ListItemScheduleBlockBinding;

/**
 * View holder for a block
 */
public class ScheduleBlockViewHolder extends ChildViewHolder {
    ListItemScheduleBlockBinding mBinding;

    public ScheduleBlockViewHolder(final ListItemScheduleBlockBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void bind(final BlockViewModel blockViewModel) {
        mBinding.setBlockViewModel(blockViewModel);
    }
}
