/*
 * Registers WebFragmentSubcomponent and binds its factory into the class-keyed injector map under
 * WebFragment.class, matching what WebFragment.Module's contributeInjector asks for.
 */
package com.garvotia.driver.help;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebFragment_Module_ContributeInjector.WebFragmentSubcomponent.class)
public abstract class WebFragment_Module_ContributeInjector {
  private WebFragment_Module_ContributeInjector() {}

  /**
   * Only one factory may be bound under this class key.
   */
  @Binds
  @IntoMap
  @ClassKey(WebFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebFragment> {}
  }
}
