/*
 * Sets the single viewModel field of a HotSpotWarningFragment from a provider of
 * HotSpotWarningModel. create and the constructor both just store the provider. injectMembers
 * calls get once per fragment and writes the result through injectViewModel.
 */
package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view;

import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model.HotSpotWarningModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HotSpotWarningFragment_MembersInjector
  implements MembersInjector<HotSpotWarningFragment>
{
  private final Provider<HotSpotWarningModel> viewModelProvider;

  public HotSpotWarningFragment_MembersInjector(Provider<HotSpotWarningModel> viewModelProvider)
  {
    this.viewModelProvider = viewModelProvider;
  }

  public void injectMembers(HotSpotWarningFragment fragment)
  {
    injectViewModel(fragment, (HotSpotWarningModel)this.viewModelProvider.get());
  }

  public static MembersInjector<HotSpotWarningFragment> create(Provider<HotSpotWarningModel> viewModelProvider)
  {
    return new HotSpotWarningFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(HotSpotWarningFragment fragment, HotSpotWarningModel viewModel)
  {
    // Direct field write: the fragment's viewModel must be reachable from this package and not
    // final. A null from the provider is stored as is.
    fragment.viewModel = viewModel;
  }
}
