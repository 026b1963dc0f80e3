/*
 * Sets the viewModel field of an AvailabilityReminderFragment to an AvailabilityReminderModel from
 * the stored Provider when Dagger injects the fragment through injectMembers.
 */
package com.garvotia.driver.scheduling.view;

import com.garvotia.driver.scheduling.model.AvailabilityReminderModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AvailabilityReminderFragment_MembersInjector implements MembersInjector<AvailabilityReminderFragment> {
  private final Provider<AvailabilityReminderModel> viewModelProvider;

  public AvailabilityReminderFragment_MembersInjector(
      Provider<AvailabilityReminderModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AvailabilityReminderFragment> create(
      Provider<AvailabilityReminderModel> viewModelProvider) {
    return new AvailabilityReminderFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AvailabilityReminderFragment instance) {
    // Looks up the provider once per call; a null fragment makes the field write in
    // injectViewModel throw NullPointerException.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a model can assign it without going through a Provider.
   */
  public static void injectViewModel(AvailabilityReminderFragment instance,
      AvailabilityReminderModel viewModel) {
    instance.viewModel = viewModel;
  }
}
