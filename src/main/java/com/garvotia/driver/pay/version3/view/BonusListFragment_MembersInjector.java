/*
 * Injects a BonusListModel from a provider into the viewModel field of a BonusListFragment. The
 * constructor and create only store the provider; injectMembers does one provider lookup per call
 * and hands the model to injectViewModel.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.BonusListModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BonusListFragment_MembersInjector implements MembersInjector<BonusListFragment> {
  private final Provider<BonusListModel> viewModelProvider;

  public BonusListFragment_MembersInjector(Provider<BonusListModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BonusListFragment> create(
      Provider<BonusListModel> viewModelProvider) {
    return new BonusListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BonusListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Works without the provider, so a test can place any BonusListModel, null included, into the
   * fragment.
   */
  public static void injectViewModel(BonusListFragment instance, BonusListModel viewModel) {
    instance.viewModel = viewModel;
  }
}
