/*
 * Builds BarcodeXModel objects for Dagger's Factory interface from three providers: an alcohol
 * analytics helper, a notification channel manager and an alcohol tooltip config. The constructor
 * or the static create method stores the providers. Each get() resolves them in field order and
 * passes the values to the static newInstance, which always calls the BarcodeXModel constructor,
 * so every call returns a fresh model.
 */
package com.garvotia.driver.barcodescanner.screens.model;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.notification.NotificationChannelManager;
import com.garvotia.driver.toggle.config.AlcoholToolTipConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BarcodeXModel_Factory implements Factory<BarcodeXModel> {
  private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<AlcoholToolTipConfig> alcoholToolTipConfigProvider;

  /**
   * Stores the providers without null checks or calls; a null provider surfaces as a
   * NullPointerException only when get() uses it.
   */
  public BarcodeXModel_Factory(Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<AlcoholToolTipConfig> alcoholToolTipConfigProvider) {
    this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.alcoholToolTipConfigProvider = alcoholToolTipConfigProvider;
  }

  @Override
  public BarcodeXModel get() {
    // Arguments are evaluated left to right, so the analytics helper is resolved first and the
    // tooltip config last; an exception from an earlier provider stops the later ones from being
    // queried.
    return newInstance(alcoholAnalyticsHelperProvider.get(), notificationChannelManagerProvider.get(), alcoholToolTipConfigProvider.get());
  }

  public static BarcodeXModel_Factory create(
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<AlcoholToolTipConfig> alcoholToolTipConfigProvider) {
    return new BarcodeXModel_Factory(alcoholAnalyticsHelperProvider, notificationChannelManagerProvider, alcoholToolTipConfigProvider);
  }

  /**
   * Usable directly by code that already holds the three dependencies, skipping the providers
   * entirely.
   */
  public static BarcodeXModel newInstance(AlcoholAnalyticsHelper alcoholAnalyticsHelper,
      NotificationChannelManager notificationChannelManager,
      AlcoholToolTipConfig alcoholToolTipConfig) {
    return new BarcodeXModel(alcoholAnalyticsHelper, notificationChannelManager, alcoholToolTipConfig);
  }
}
