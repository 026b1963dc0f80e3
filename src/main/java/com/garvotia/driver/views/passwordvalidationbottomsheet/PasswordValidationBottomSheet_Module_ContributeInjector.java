/*
 * Dagger module that declares a subcomponent for injecting PasswordValidationBottomSheet. It
 * registers that subcomponent's factory in the class-keyed map, where a DispatchingAndroidInjector
 * looks it up whenever a sheet is injected.
 */
package com.garvotia.driver.views.passwordvalidationbottomsheet;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for dependency injection
 */
@Module(subcomponents = PasswordValidationBottomSheet_Module_ContributeInjector.PasswordValidationBottomSheetSubcomponent.class)
public abstract class PasswordValidationBottomSheet_Module_ContributeInjector {
  @Binds
  @IntoMap
  @ClassKey(PasswordValidationBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordValidationBottomSheetSubcomponent.Factory builder);

  @dagger.Subcomponent
  public interface PasswordValidationBottomSheetSubcomponent extends AndroidInjector<PasswordValidationBottomSheet> {
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordValidationBottomSheet> {
    }
  }

  /**
   * Private constructor: Dagger reads the module only through its annotations and never
   * instantiates it.
   */
  private PasswordValidationBottomSheet_Module_ContributeInjector() {
  }
}
