/*
 * Supplies this package's analytics utility class to Dagger from an Android Context provider. Each
 * get() reads the Context once and passes it to the utility's constructor through newInstance.
 */
package com.garvotia.driver.analytics.appsflyer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppsflyerAnalyticsUtils_Factory implements Factory<AppsflyerAnalyticsUtils> {
  private final Provider<Context> contextProvider;

  public AppsflyerAnalyticsUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsflyerAnalyticsUtils get() {
    // Which Context arrives here depends on the binding behind contextProvider; this class does
    // not choose between application and activity contexts.
    return newInstance(contextProvider.get());
  }

  public static AppsflyerAnalyticsUtils_Factory create(Provider<Context> contextProvider) {
    return new AppsflyerAnalyticsUtils_Factory(contextProvider);
  }

  public static AppsflyerAnalyticsUtils newInstance(Context context) {
    return new AppsflyerAnalyticsUtils(context);
  }
}
