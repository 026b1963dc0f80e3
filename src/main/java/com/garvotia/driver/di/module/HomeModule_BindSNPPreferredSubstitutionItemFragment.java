package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSNPPreferredSubstitutionItemFragment {
  private HomeModule_BindSNPPreferredSubstitutionItemFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPPreferredSubstitutionItemFragmentSubcomponent.Factory builder);

  public interface SNPPreferredSubstitutionItemFragmentSubcomponent extends AndroidInjector<SNPPreferredSubstitutionItemFragment> {
    @Override
    void inject(SNPPreferredSubstitutionItemFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPPreferredSubstitutionItemFragment> {
      @Override
      AndroidInjector<SNPPreferredSubstitutionItemFragment> create(SNPPreferredSubstitutionItemFragment instance);
    }
  }
}
