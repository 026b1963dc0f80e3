/*
 * Dagger members injector that fills the receiver's connectionBarManager field. injectMembers
 * resolves one manager from the provider per call and passes it to the static
 * injectConnectionBarManager, which just assigns the field. create wraps the provider.
 */
package com.garvotia.driver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityStatusChangeReceiver_MembersInjector implements
    MembersInjector<ConnectivityStatusChangeReceiver> {
  public final Provider<ConnectionBarManager> connectionBarManagerProvider;

  public ConnectivityStatusChangeReceiver_MembersInjector(
      Provider<ConnectionBarManager> connectionBarManagerProvider) {
    this.connectionBarManagerProvider = connectionBarManagerProvider;
  }

  public static MembersInjector<ConnectivityStatusChangeReceiver> create(
      Provider<ConnectionBarManager> connectionBarManagerProvider) {
    return new ConnectivityStatusChangeReceiver_MembersInjector(connectionBarManagerProvider);
  }

  @Override
  public void injectMembers(ConnectivityStatusChangeReceiver instance) {
    injectConnectionBarManager(instance, connectionBarManagerProvider.get());
  }

  /**
   * Static so the assignment can be done with a manager already in hand, without an injector
   * instance.
   */
  public static void injectConnectionBarManager(ConnectivityStatusChangeReceiver instance,
      ConnectionBarManager connectionBarManager) {
    instance.connectionBarManager = connectionBarManager;
  }
}
