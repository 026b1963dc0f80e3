/*
 * Fills the three dependency fields of a HeartbeatService from javax.inject providers,
 * implementing Dagger's MembersInjector. The constructor or the static create factory keeps the
 * providers, and injectMembers then pulls one value from each and hands it to the matching static
 * inject method, which writes it straight into the service's field. Because the fields are
 * assigned directly from this class, they must stay non-private and visible within this package.
 */
package com.garvotia.driver.location;

import com.garvotia.driver.notification.PersistentNotificationManager;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeartbeatService_MembersInjector implements MembersInjector<HeartbeatService> {
  private final Provider<PersistentNotificationManager> persistentNotificationManagerProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  public HeartbeatService_MembersInjector(
      Provider<PersistentNotificationManager> persistentNotificationManagerProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider) {
    this.persistentNotificationManagerProvider = persistentNotificationManagerProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
  }

  public static MembersInjector<HeartbeatService> create(
      Provider<PersistentNotificationManager> persistentNotificationManagerProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider) {
    return new HeartbeatService_MembersInjector(
        persistentNotificationManagerProvider, driverServiceProvider, locationHistoryManagerProvider);
  }

  @Override
  public void injectMembers(HeartbeatService instance) {
    // Calls get() on each provider once per injection, in the order notification manager, driver
    // service, history manager; if a get() throws, the fields after it are left unset.
    injectPersistentNotificationManager(instance, persistentNotificationManagerProvider.get());
    injectDriverService(instance, driverServiceProvider.get());
    injectLocationHistoryManager(instance, locationHistoryManagerProvider.get());
  }

  /**
   * The static setters assign a single field on an existing instance without needing a provider or
   * an injector object.
   */
  public static void injectPersistentNotificationManager(HeartbeatService instance,
      PersistentNotificationManager persistentNotificationManager) {
    instance.persistentNotificationManager = persistentNotificationManager;
  }

  public static void injectDriverService(HeartbeatService instance,
      IDriverService driverService) {
    instance.driverService = driverService;
  }

  public static void injectLocationHistoryManager(HeartbeatService instance,
      LocationHistoryManager locationHistoryManager) {
    instance.locationHistoryManager = locationHistoryManager;
  }
}
