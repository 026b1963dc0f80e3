package com.garvotia.driver.di.module;

import com.garvotia.driver.home.bottomSheet.FutureHomeBottomSheetFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindFutureHomeBottomSheetFragment {
  private HomeModule_BindFutureHomeBottomSheetFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FutureHomeBottomSheetFragmentSubcomponent.Factory builder);

  public interface FutureHomeBottomSheetFragmentSubcomponent extends AndroidInjector<FutureHomeBottomSheetFragment> {
    @Override
    void inject(FutureHomeBottomSheetFragment instance);

    interface Factory extends AndroidInjector.Factory<FutureHomeBottomSheetFragment> {
      @Override
      AndroidInjector<FutureHomeBottomSheetFragment> create(FutureHomeBottomSheetFragment instance);
    }
  }
}
