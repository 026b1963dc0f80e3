/*
 * Declares the subcomponent and factory that build an AndroidInjector for
 * GHFirebaseMessagingService. The abstract bind method exposes the factory as a raw
 * AndroidInjector.Factory so the service can be injected.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.notification.GHFirebaseMessagingService;
import dagger.android.AndroidInjector;

public abstract class ServicesModule_BindGhFirebaseMessagingService {
  /**
   * The private constructor prevents instances of this holder class.
   */
  private ServicesModule_BindGhFirebaseMessagingService() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      GHFirebaseMessagingServiceSubcomponent.Factory builder);

  public interface GHFirebaseMessagingServiceSubcomponent extends AndroidInjector<GHFirebaseMessagingService> {
    @Override
    void inject(GHFirebaseMessagingService instance);

    public interface Factory extends AndroidInjector.Factory<GHFirebaseMessagingService> {
      @Override
      AndroidInjector<GHFirebaseMessagingService> create(GHFirebaseMessagingService instance);
    }
  }
}
