package com.garvotia.driver.scheduling;

import com.garvotia.driver.databinding.ListItemEmptyEditDayBinding;

public class EmptyEditDayViewHolder extends BindableParentViewHolder {
  ListItemEmptyEditDayBinding mBinding;
  /**
   * Default constructor.
   *
   * @param binding The binding whose root view is hosted in this ViewHolder
   */
  public EmptyEditDayViewHolder( ListItemEmptyEditDayBinding binding) {
    super(binding.getRoot());
    this.mBinding = binding;
  }


  /**
   * Rebinding replaces the view model on the existing binding, so the view itself is reused rather
   * than inflated again.
   */
  @Override
  public void bind( ScheduleDayViewModel scheduleDayViewModel)
  {
    mBinding.setViewModel( scheduleDayViewModel);
  }
}
