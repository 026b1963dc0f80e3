/*
 * Supplies DropoffOrderDetailsModel instances to Dagger's object graph from a single provider of
 * the HideItemInfo toggle; get reads that provider once per call and passes the value to
 * newInstance, which builds a new model each time, while create only wraps the provider.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model;

import com.garvotia.driver.toggle.featureV2.HideItemInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropoffOrderDetailsModel_Factory implements Factory<DropoffOrderDetailsModel> {
  private final Provider<HideItemInfo> hideItemInfoProvider;

  public DropoffOrderDetailsModel_Factory(final Provider<HideItemInfo> hideItemInfoProvider) {
    this.hideItemInfoProvider = hideItemInfoProvider;
  }

  @Override
  public DropoffOrderDetailsModel get() {
    return newInstance(hideItemInfoProvider.get());
  }

  public static DropoffOrderDetailsModel_Factory create(
      Provider<HideItemInfo> hideItemInfoProvider) {
    return new DropoffOrderDetailsModel_Factory(hideItemInfoProvider);
  }

  /**
   * Static, so a caller holding a HideItemInfo value can build the model without a provider.
   */
  public static DropoffOrderDetailsModel newInstance(HideItemInfo hideItemInfo) {
    return new DropoffOrderDetailsModel(hideItemInfo);
  }
}
