/*
 * Writes an UnsafeAssignmentModel into the viewModel field of an UnsafeAssignmentFragment. The
 * provider is stored at construction. Each injectMembers call reads it once and assigns the result
 * through injectViewModel, which can also be called on its own when a model is already at hand.
 */
package com.garvotia.driver.help.unsafeAssignment.view;

import com.garvotia.driver.help.unsafeAssignment.model.UnsafeAssignmentModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnsafeAssignmentFragment_MembersInjector implements MembersInjector<UnsafeAssignmentFragment> {
  private final Provider<UnsafeAssignmentModel> viewModelProvider;

  public UnsafeAssignmentFragment_MembersInjector(
      Provider<UnsafeAssignmentModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UnsafeAssignmentFragment> create(
      Provider<UnsafeAssignmentModel> viewModelProvider) {
    return new UnsafeAssignmentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UnsafeAssignmentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      UnsafeAssignmentFragment instance, UnsafeAssignmentModel viewModel) {
    instance.viewModel = viewModel;
  }
}
