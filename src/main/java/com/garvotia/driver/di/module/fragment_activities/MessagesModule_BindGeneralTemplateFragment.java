package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.neon.announcement.general.view.GeneralTemplateFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class MessagesModule_BindGeneralTemplateFragment {
  private MessagesModule_BindGeneralTemplateFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GeneralTemplateFragmentSubcomponent.Factory builder);

  public interface GeneralTemplateFragmentSubcomponent extends AndroidInjector<GeneralTemplateFragment> {
    @Override
    void inject(GeneralTemplateFragment instance);

    interface Factory extends AndroidInjector.Factory<GeneralTemplateFragment> {
      @Override
      AndroidInjector<GeneralTemplateFragment> create(GeneralTemplateFragment instance);
    }
  }
}
