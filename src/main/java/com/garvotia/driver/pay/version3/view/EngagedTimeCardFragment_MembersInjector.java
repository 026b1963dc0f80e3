/*
 * Fills an EngagedTimeCardFragment's viewModel field with an EngagedTimeModel. The fragment and
 * model names differ, and only the provider type decides which model is used.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.EngagedTimeModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EngagedTimeCardFragment_MembersInjector implements MembersInjector<EngagedTimeCardFragment> {
  private final Provider<EngagedTimeModel> viewModelProvider;

  public EngagedTimeCardFragment_MembersInjector(Provider<EngagedTimeModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EngagedTimeCardFragment> create(
      Provider<EngagedTimeModel> viewModelProvider) {
    return new EngagedTimeCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EngagedTimeCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EngagedTimeCardFragment instance,
      EngagedTimeModel viewModel) {
    // A plain assignment with no null check and no lifecycle handling; the fragment sees the model
    // only after this returns.
    instance.viewModel = viewModel;
  }
}
