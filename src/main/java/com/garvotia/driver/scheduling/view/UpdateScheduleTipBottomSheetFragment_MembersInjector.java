/*
 * Sets the viewModel field of an UpdateScheduleTipBottomSheetFragment to an UpdateScheduleTipModel
 * from the stored Provider whenever Dagger calls injectMembers on that fragment.
 */
package com.garvotia.driver.scheduling.view;

import com.garvotia.driver.scheduling.model.UpdateScheduleTipModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateScheduleTipBottomSheetFragment_MembersInjector implements MembersInjector<UpdateScheduleTipBottomSheetFragment> {
  private final Provider<UpdateScheduleTipModel> viewModelProvider;

  public UpdateScheduleTipBottomSheetFragment_MembersInjector(
      Provider<UpdateScheduleTipModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UpdateScheduleTipBottomSheetFragment> create(
      Provider<UpdateScheduleTipModel> viewModelProvider) {
    return new UpdateScheduleTipBottomSheetFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UpdateScheduleTipBottomSheetFragment instance) {
    // Asks the provider for a model on each injection, then writes it through the static setter
    // below.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so other injectors can set the field with a model they already have, without
   * a Provider.
   */
  public static void injectViewModel(UpdateScheduleTipBottomSheetFragment instance,
      UpdateScheduleTipModel viewModel) {
    instance.viewModel = viewModel;
  }
}
