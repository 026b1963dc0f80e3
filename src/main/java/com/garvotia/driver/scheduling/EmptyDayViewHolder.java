/*
 * Holds one list row and its data binding; bind gives the binding a ScheduleDayViewModel so the
 * row's layout reads values from it.
 */
package com.garvotia.driver.scheduling;

import com.garvotia.driver.databinding.ListItemEmptyDayBinding;

public class EmptyDayViewHolder extends BindableParentViewHolder {
    ListItemEmptyDayBinding mBinding;
    public EmptyDayViewHolder( ListItemEmptyDayBinding binding ) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    @Override
    public void bind( ScheduleDayViewModel scheduleDayViewModel)
    {
        mBinding.setViewModel( scheduleDayViewModel);
    }

}
