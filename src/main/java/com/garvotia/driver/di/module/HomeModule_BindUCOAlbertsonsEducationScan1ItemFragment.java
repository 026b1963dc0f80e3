package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.UCOAlbertsonsEducationScan1ItemFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment {
  private HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOAlbertsonsEducationScan1ItemFragmentSubcomponent.Factory builder);

  public interface UCOAlbertsonsEducationScan1ItemFragmentSubcomponent extends AndroidInjector<UCOAlbertsonsEducationScan1ItemFragment> {
    @Override
    void inject(UCOAlbertsonsEducationScan1ItemFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOAlbertsonsEducationScan1ItemFragment> {
      @Override
      AndroidInjector<UCOAlbertsonsEducationScan1ItemFragment> create(UCOAlbertsonsEducationScan1ItemFragment instance);
    }
  }
}
