package com.garvotia.driver.analytics.contentful;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentfulEventFactory_Factory implements Factory<ContentfulEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public ContentfulEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ContentfulEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static ContentfulEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new ContentfulEventFactory_Factory(utilsProvider);
  }

  public static ContentfulEventFactory newInstance(AnalyticsHelper utils) {
    return new ContentfulEventFactory(utils);
  }
}
