/*
 * Injects an AlcoholReturnIntroModel into an AlcoholReturnIntroFragment by writing the fragment's
 * alcoholModel field directly. The model comes either from the held provider (injectMembers) or
 * from the caller (injectAlcoholModel).
 */
package com.garvotia.driver.tasks.alcohol.returnIntro.view;

import com.garvotia.driver.tasks.alcohol.returnIntro.model.AlcoholReturnIntroModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlcoholReturnIntroFragment_MembersInjector implements MembersInjector<AlcoholReturnIntroFragment> {
  private final Provider<AlcoholReturnIntroModel> alcoholModelProvider;

  public AlcoholReturnIntroFragment_MembersInjector(
      Provider<AlcoholReturnIntroModel> alcoholModelProvider) {
    this.alcoholModelProvider = alcoholModelProvider;
  }

  public static MembersInjector<AlcoholReturnIntroFragment> create(
      Provider<AlcoholReturnIntroModel> alcoholModelProvider) {
    return new AlcoholReturnIntroFragment_MembersInjector(alcoholModelProvider);
  }

  @Override
  public void injectMembers(AlcoholReturnIntroFragment instance) {
    injectAlcoholModel(instance, alcoholModelProvider.get());
  }

  public static void injectAlcoholModel(AlcoholReturnIntroFragment instance,
      AlcoholReturnIntroModel alcoholModel) {
    // This is a plain field assignment, so alcoholModel must stay visible within this package. A
    // second injection replaces the model set earlier.
    instance.alcoholModel = alcoholModel;
  }
}
