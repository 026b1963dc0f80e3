/*
 * Fills the four @Inject fields of FCMTokenUpdateService from Providers held since construction.
 * On each call, injectMembers asks every Provider for one value, in a fixed order: request
 * controller, resources, driver cache, then analytics helper. It hands each value to a static
 * setter that assigns the public field directly. The static setters can also be called on their
 * own to set a single field.
 */
package com.garvotia.driver.notification;

import android.content.res.Resources;

import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.network.RequestController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FCMTokenUpdateService_MembersInjector
    implements MembersInjector<FCMTokenUpdateService> {
  /**
   * Each Provider is queried on every injectMembers call, so whether services share an instance
   * depends on how that Provider is scoped.
   */
  private final Provider<RequestController> requestControllerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DriverCache> driverCacheProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  public FCMTokenUpdateService_MembersInjector(
      Provider<RequestController> requestControllerProvider, Provider<Resources> resourcesProvider, Provider<DriverCache> driverCacheProvider, Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider) {
    this.requestControllerProvider = requestControllerProvider;
    this.resourcesProvider = resourcesProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FCMTokenUpdateService> create(
      Provider<RequestController> requestControllerProvider, Provider<Resources> resourcesProvider, Provider<DriverCache> driverCacheProvider, Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider) {
    return new FCMTokenUpdateService_MembersInjector(requestControllerProvider, resourcesProvider, driverCacheProvider, notificationsAnalyticsHelperProvider);
  }

  /**
   * The fields are only set after the instance exists, and onHandleIntent uses them without null
   * checks, so this must run first.
   */
  @Override
  public void injectMembers(FCMTokenUpdateService instance) {
    injectRequestController(instance, requestControllerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectDriverCache(instance, driverCacheProvider.get());
    injectNotificationsAnalyticsHelper(instance, notificationsAnalyticsHelperProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes,
   * FCMTokenUpdateService.requestController.
   */
  @InjectedFieldSignature("com.garvotia.driver.notification.FCMTokenUpdateService.requestController")
  public static void injectRequestController(FCMTokenUpdateService instance,
      RequestController requestController) {
    // Direct assignment works only because the field is public and non-final; making it private
    // would break this setter.
    instance.requestController = requestController;
  }

  @InjectedFieldSignature("com.garvotia.driver.notification.FCMTokenUpdateService.resources")
  public static void injectResources(FCMTokenUpdateService instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.garvotia.driver.notification.FCMTokenUpdateService.driverCache")
  public static void injectDriverCache(FCMTokenUpdateService instance, DriverCache driverCache) {
    instance.driverCache = driverCache;
  }

  @InjectedFieldSignature("com.garvotia.driver.notification.FCMTokenUpdateService.notificationsAnalyticsHelper")
  public static void injectNotificationsAnalyticsHelper(FCMTokenUpdateService instance,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
    instance.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
  }
}
