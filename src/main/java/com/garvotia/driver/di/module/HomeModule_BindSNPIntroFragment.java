package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.intro.SNPIntroFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSNPIntroFragment {
  private HomeModule_BindSNPIntroFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPIntroFragmentSubcomponent.Factory builder);

  public interface SNPIntroFragmentSubcomponent extends AndroidInjector<SNPIntroFragment> {
    @Override
    void inject(SNPIntroFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPIntroFragment> {
      @Override
      AndroidInjector<SNPIntroFragment> create(SNPIntroFragment instance);
    }
  }
}
