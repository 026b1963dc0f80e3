package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.EngagedTimeCardFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindEngagedTimeCardFragment$driver_release {
  private PaymentInfoModule_BindEngagedTimeCardFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EngagedTimeCardFragmentSubcomponent.Factory builder);

  public interface EngagedTimeCardFragmentSubcomponent extends AndroidInjector<EngagedTimeCardFragment> {
    @Override
    void inject(EngagedTimeCardFragment instance);

    interface Factory extends AndroidInjector.Factory<EngagedTimeCardFragment> {
      @Override
      AndroidInjector<EngagedTimeCardFragment> create(EngagedTimeCardFragment instance);
    }
  }
}
