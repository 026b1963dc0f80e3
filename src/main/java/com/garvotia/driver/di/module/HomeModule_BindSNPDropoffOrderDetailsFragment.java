package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.dropoffTaskDetails.view.SNPDropoffOrderDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSNPDropoffOrderDetailsFragment {
  private HomeModule_BindSNPDropoffOrderDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPDropoffOrderDetailsFragmentSubcomponent.Factory builder);

  public interface SNPDropoffOrderDetailsFragmentSubcomponent extends AndroidInjector<SNPDropoffOrderDetailsFragment> {
    @Override
    void inject(SNPDropoffOrderDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPDropoffOrderDetailsFragment> {
      @Override
      AndroidInjector<SNPDropoffOrderDetailsFragment> create(SNPDropoffOrderDetailsFragment instance);
    }
  }
}
