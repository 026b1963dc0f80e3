/*
 * Registers a subcomponent factory for the push notification settings fragment in a map keyed by
 * the fragment's class. A DispatchingAndroidInjector looks the fragment up in this map to find the
 * injector to use when the fragment asks to be injected.
 */
package com.garvotia.driver.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PushNotificationsSettingsFragment_Module_ContributeInjector.PushNotificationsSettingsFragmentSubcomponent.class)
public abstract class PushNotificationsSettingsFragment_Module_ContributeInjector {
  /**
   * The private constructor means the class is never instantiated; it only carries binding
   * declarations.
   */
  private PushNotificationsSettingsFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PushNotificationsSettingsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationsSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PushNotificationsSettingsFragmentSubcomponent extends AndroidInjector<PushNotificationsSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PushNotificationsSettingsFragment> {}
  }
}
