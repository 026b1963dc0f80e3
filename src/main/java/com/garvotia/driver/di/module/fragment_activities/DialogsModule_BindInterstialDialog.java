package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.neon.announcement.fullscreen.view.FullscreenMessageDialog;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindInterstialDialog {
  private DialogsModule_BindInterstialDialog() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenMessageDialogSubcomponent.Factory builder);

  public interface FullscreenMessageDialogSubcomponent extends AndroidInjector<FullscreenMessageDialog> {
    @Override
    void inject(FullscreenMessageDialog instance);

    interface Factory extends AndroidInjector.Factory<FullscreenMessageDialog> {
      @Override
      AndroidInjector<FullscreenMessageDialog> create(FullscreenMessageDialog instance);
    }
  }
}
