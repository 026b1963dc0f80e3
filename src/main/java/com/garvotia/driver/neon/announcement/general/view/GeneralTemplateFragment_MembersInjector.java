/*
 * Sets the viewModel field of an existing GeneralTemplateFragment to a GeneralTemplateModel taken
 * from the stored provider whenever injectMembers is called.
 */
package com.garvotia.driver.neon.announcement.general.view;

import com.garvotia.driver.neon.announcement.general.model.GeneralTemplateModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GeneralTemplateFragment_MembersInjector implements MembersInjector<GeneralTemplateFragment> {
  private final Provider<GeneralTemplateModel> viewModelProvider;

  public GeneralTemplateFragment_MembersInjector(
      Provider<GeneralTemplateModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(GeneralTemplateFragment instance) {
    // Each injection asks the provider again, so re-injecting a fragment replaces its model with
    // whatever the provider returns at that moment.
    injectViewModel(instance, this.viewModelProvider.get());
  }

  public static MembersInjector<GeneralTemplateFragment> create(
      Provider<GeneralTemplateModel> viewModelProvider) {
    return new GeneralTemplateFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(GeneralTemplateFragment instance,
      GeneralTemplateModel viewModel) {
    // Direct field assignment with no null check. The field must be reachable from this package.
    instance.viewModel = viewModel;
  }
}
