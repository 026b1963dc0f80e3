/*
 * Declares how a CheckIdFragment injector is bound: the subcomponent's Factory is exposed as a
 * generic AndroidInjector.Factory.
 */
package com.garvotia.driver.tasks.alcohol;

import dagger.android.AndroidInjector;

/**
 * Declares the injector factory binding for {@link CheckIdFragmentSubcomponent}.
 */
@SuppressWarnings("unused")
public abstract class CheckIdFragment_Module_ContributeInjector {
  /**
   * Private constructor, so the class is never instantiated and cannot be subclassed from outside.
   */
  private CheckIdFragment_Module_ContributeInjector() {}

  /**
   * Abstract binding with no body: the parameter names the concrete factory, and the return type
   * is the key it is bound under.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckIdFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link CheckIdFragment}. */
  public interface CheckIdFragmentSubcomponent extends AndroidInjector<CheckIdFragment> {
    interface Factory extends AndroidInjector.Factory<CheckIdFragment> {}
  }
}
