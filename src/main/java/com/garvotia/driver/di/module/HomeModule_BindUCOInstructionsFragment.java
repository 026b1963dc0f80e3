package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOInstructionsFragment {
  private HomeModule_BindUCOInstructionsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOInstructionsFragmentSubcomponent.Factory builder);

  public interface UCOInstructionsFragmentSubcomponent extends AndroidInjector<UCOInstructionsFragment> {
    @Override
    void inject(UCOInstructionsFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOInstructionsFragment> {
      @Override
      AndroidInjector<UCOInstructionsFragment> create(UCOInstructionsFragment instance);
    }
  }
}
