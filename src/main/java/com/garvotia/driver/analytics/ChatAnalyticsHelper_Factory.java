/*
 * Supplies ChatAnalyticsHelper to Dagger. The constructor or create stores an AnalyticsHelper
 * provider and a ChatAnalyticsEventFactory provider, and get resolves both and hands them to
 * newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.chat.ChatAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatAnalyticsHelper_Factory implements Factory<ChatAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<ChatAnalyticsEventFactory> factoryProvider;

  public ChatAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<ChatAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new ChatAnalyticsHelper built from whatever the
   * two providers return at that moment.
   */
  @Override
  public ChatAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static ChatAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<ChatAnalyticsEventFactory> factoryProvider) {
    return new ChatAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static ChatAnalyticsHelper newInstance(AnalyticsHelper utils,
      ChatAnalyticsEventFactory factory) {
    return new ChatAnalyticsHelper(utils, factory);
  }
}
