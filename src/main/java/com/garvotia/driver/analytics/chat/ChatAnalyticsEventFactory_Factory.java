package com.garvotia.driver.analytics.chat;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatAnalyticsEventFactory_Factory implements Factory<ChatAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticUtilsProvider;

  public ChatAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public ChatAnalyticsEventFactory get() {
    return newInstance(analyticUtilsProvider.get());
  }

  public static ChatAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> analyticUtilsProvider) {
    return new ChatAnalyticsEventFactory_Factory(analyticUtilsProvider);
  }

  public static ChatAnalyticsEventFactory newInstance(AnalyticsHelper analyticUtils) {
    return new ChatAnalyticsEventFactory(analyticUtils);
  }
}
