/*
 * Registers an injector for ConnectivityStatusChangeReceiver with dagger.android. The module
 * installs a subcomponent and binds its factory into a map keyed by the receiver's class, which a
 * dispatching injector consults to inject each receiver instance.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.ConnectivityStatusChangeReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiversModule_BindConnectivityStatusChangeReceiver.ConnectivityStatusChangeReceiverSubcomponent.class)
public abstract class ReceiversModule_BindConnectivityStatusChangeReceiver {
  /**
   * A second binding under the same class key would be a duplicate map entry, which Dagger rejects
   * when building the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ConnectivityStatusChangeReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectivityStatusChangeReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface ConnectivityStatusChangeReceiverSubcomponent extends AndroidInjector<ConnectivityStatusChangeReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectivityStatusChangeReceiver> {}
  }
}
