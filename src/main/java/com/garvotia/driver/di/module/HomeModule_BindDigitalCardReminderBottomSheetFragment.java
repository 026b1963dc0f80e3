/*
 * Declares a subcomponent that injects DigitalCardReminderBottomSheetFragment and a factory
 * creating it from the fragment, with an abstract method returning the factory as the raw type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.fullscreen_takeovers.digital_card.view.DigitalCardReminderBottomSheetFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindDigitalCardReminderBottomSheetFragment {
  private HomeModule_BindDigitalCardReminderBottomSheetFragment() {}

  /**
   * The raw return type drops the fragment type argument, so holders of the result get no
   * compile-time check that they pass this fragment.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DigitalCardReminderBottomSheetFragmentSubcomponent.Factory builder);

  public interface DigitalCardReminderBottomSheetFragmentSubcomponent extends AndroidInjector<DigitalCardReminderBottomSheetFragment> {
    @Override
    void inject(DigitalCardReminderBottomSheetFragment instance);

    interface Factory extends AndroidInjector.Factory<DigitalCardReminderBottomSheetFragment> {
      @Override
      AndroidInjector<DigitalCardReminderBottomSheetFragment> create(DigitalCardReminderBottomSheetFragment instance);
    }
  }
}
