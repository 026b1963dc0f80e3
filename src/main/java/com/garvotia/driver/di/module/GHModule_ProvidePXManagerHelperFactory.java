/*
 * Supplies a PXManagerHelper to the dependency graph. get resolves the AnalyticsHelper provider
 * and forwards the result to the static provide method, which builds a helper and confirms it is
 * non-null before returning.
 */
package com.garvotia.driver.di.module;

import com.garvotia.common.util.PXManagerHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GHModule_ProvidePXManagerHelperFactory implements Factory<PXManagerHelper> {
  public final Provider<AnalyticsHelper> trackerProvider;

  public GHModule_ProvidePXManagerHelperFactory(Provider<AnalyticsHelper> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PXManagerHelper get() {
    return providePXManagerHelper(trackerProvider.get());
  }

  public static GHModule_ProvidePXManagerHelperFactory create(
      Provider<AnalyticsHelper> trackerProvider) {
    return new GHModule_ProvidePXManagerHelperFactory(trackerProvider);
  }

  public static PXManagerHelper providePXManagerHelper(AnalyticsHelper tracker) {
    // Built with the no-argument constructor, so every call creates a fresh helper.
    PXManagerHelper helper = new PXManagerHelper();
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
