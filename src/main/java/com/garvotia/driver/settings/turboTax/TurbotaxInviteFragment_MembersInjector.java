/*
 * Sets the analytics helper and invite model fields on a TurbotaxInviteFragment. injectMembers
 * takes one value from each stored provider and routes it through a public static setter. Those
 * setters can also be called alone, the way SoSActivity_MembersInjector calls GHActivity's.
 */
package com.garvotia.driver.settings.turboTax;

import com.garvotia.driver.analytics.TurbotaxAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TurbotaxInviteFragment_MembersInjector implements MembersInjector<TurbotaxInviteFragment> {
  private final Provider<TurbotaxAnalyticsHelper> turbotaxAnalyticsHelperProvider;

  private final Provider<TurboTaxInviteModel> turbotaxInviteModelProvider;

  public TurbotaxInviteFragment_MembersInjector(
      Provider<TurbotaxAnalyticsHelper> turbotaxAnalyticsHelperProvider,
      Provider<TurboTaxInviteModel> turbotaxInviteModelProvider) {
    this.turbotaxAnalyticsHelperProvider = turbotaxAnalyticsHelperProvider;
    this.turbotaxInviteModelProvider = turbotaxInviteModelProvider;
  }

  public static MembersInjector<TurbotaxInviteFragment> create(
      Provider<TurbotaxAnalyticsHelper> turbotaxAnalyticsHelperProvider,
      Provider<TurboTaxInviteModel> turbotaxInviteModelProvider) {
    return new TurbotaxInviteFragment_MembersInjector(turbotaxAnalyticsHelperProvider, turbotaxInviteModelProvider);
  }

  @Override
  public void injectMembers(TurbotaxInviteFragment instance) {
    // If the model provider is a TurboTaxInviteModel_Factory, the fragment's helper and the helper
    // handed to its model come from separate provider calls. They are the same object only if that
    // binding is scoped.
    injectTurbotaxAnalyticsHelper(instance, turbotaxAnalyticsHelperProvider.get());
    injectTurbotaxInviteModel(instance, turbotaxInviteModelProvider.get());
  }

  public static void injectTurbotaxAnalyticsHelper(TurbotaxInviteFragment instance,
      TurbotaxAnalyticsHelper turbotaxAnalyticsHelper) {
    // Assigns the package-visible field directly; calling this again replaces the previous value.
    instance.turbotaxAnalyticsHelper = turbotaxAnalyticsHelper;
  }

  public static void injectTurbotaxInviteModel(TurbotaxInviteFragment instance,
      TurboTaxInviteModel turbotaxInviteModel) {
    instance.turbotaxInviteModel = turbotaxInviteModel;
  }
}
