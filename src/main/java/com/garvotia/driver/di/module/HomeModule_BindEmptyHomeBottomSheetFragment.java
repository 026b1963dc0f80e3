package com.garvotia.driver.di.module;

import com.garvotia.driver.home.bottomSheet.EmptyHomeBottomSheetFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindEmptyHomeBottomSheetFragment {
  private HomeModule_BindEmptyHomeBottomSheetFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmptyHomeBottomSheetFragmentSubcomponent.Factory builder);

  public interface EmptyHomeBottomSheetFragmentSubcomponent extends AndroidInjector<EmptyHomeBottomSheetFragment> {
    @Override
    void inject(EmptyHomeBottomSheetFragment instance);

    interface Factory extends AndroidInjector.Factory<EmptyHomeBottomSheetFragment> {
      @Override
      AndroidInjector<EmptyHomeBottomSheetFragment> create(EmptyHomeBottomSheetFragment instance);
    }
  }
}
