/*
 * Acts as a Dagger MembersInjector that sets the viewModel field of an existing
 * CancellationReasonMissingOrderFragment. The model comes from a provider held since construction
 * and is resolved each time injectMembers runs.
 */
package com.garvotia.driver.help.view;

import com.garvotia.driver.help.model.CancellationReasonMissingOrderModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancellationReasonMissingOrderFragment_MembersInjector implements MembersInjector<CancellationReasonMissingOrderFragment> {
  private final Provider<CancellationReasonMissingOrderModel> viewModelProvider;

  public CancellationReasonMissingOrderFragment_MembersInjector(
      Provider<CancellationReasonMissingOrderModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CancellationReasonMissingOrderFragment> create(
      Provider<CancellationReasonMissingOrderModel> viewModelProvider) {
    return new CancellationReasonMissingOrderFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Writes straight into the fragment's field, so that field cannot be private. Earlier values are
   * overwritten.
   */
  public static void injectViewModel(CancellationReasonMissingOrderFragment instance,
      CancellationReasonMissingOrderModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * One provider lookup per call. Repeated injection assigns whatever the provider returns at that
   * moment.
   */
  @Override
  public void injectMembers(CancellationReasonMissingOrderFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
