/*
 * Supplies the FirebaseCrashlytics instance by calling ThirdPartyModule.provideCrashlytics, which
 * takes no inputs. get() delegates to the static helper on every call.
 */
package com.garvotia.driver.di.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

public final class ThirdPartyModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final ThirdPartyModule module;

  public ThirdPartyModule_ProvideCrashlyticsFactory(ThirdPartyModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  public static ThirdPartyModule_ProvideCrashlyticsFactory create(ThirdPartyModule module) {
    return new ThirdPartyModule_ProvideCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideCrashlytics(ThirdPartyModule instance) {
    // The module's return value passes straight through, with no null check in this class, unlike
    // the other factories here.
    return instance.provideCrashlytics();
  }
}
