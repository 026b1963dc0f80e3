/*
 * Parent row of the expandable schedule list that shows one day's header by passing its
 * ScheduleDayViewModel to the row's data binding.
 */
package com.garvotia.driver.scheduling;

import com.garvotia.driver.databinding.ListItemScheduleDayBinding;

/**
 * View holder for a single day of the schedule
 */
public class ScheduleDayViewHolder extends BindableParentViewHolder {
    public ListItemScheduleDayBinding mBinding;

    public ScheduleDayViewHolder(final ListItemScheduleDayBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    public void bind(ScheduleDayViewModel scheduleDayViewModel) {
        mBinding.setDay(scheduleDayViewModel);
    }

    @Override
    public boolean shouldItemViewClickToggleExpansion() {
        return false;
    }
}
