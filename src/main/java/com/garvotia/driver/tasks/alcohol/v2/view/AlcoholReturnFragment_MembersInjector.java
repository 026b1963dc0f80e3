/*
 * Injects one AlcoholReturnModel into an AlcoholReturnFragment: injectMembers takes a value from
 * the stored provider and injectAlcoholModel writes it to the fragment's alcoholModel field.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholReturnModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlcoholReturnFragment_MembersInjector implements MembersInjector<AlcoholReturnFragment> {
  private final Provider<AlcoholReturnModel> alcoholModelProvider;

  public AlcoholReturnFragment_MembersInjector(
      Provider<AlcoholReturnModel> alcoholModelProvider) {
    this.alcoholModelProvider = alcoholModelProvider;
  }

  @Override
  public void injectMembers(AlcoholReturnFragment instance) {
    injectAlcoholModel(instance, alcoholModelProvider.get());
  }

  public static MembersInjector<AlcoholReturnFragment> create(
      Provider<AlcoholReturnModel> alcoholModelProvider) {
    return new AlcoholReturnFragment_MembersInjector(alcoholModelProvider);
  }

  /**
   * Public and static, so the field can be set without building an injector; the direct assignment
   * needs the fragment's field to be visible within this package.
   */
  public static void injectAlcoholModel(
      AlcoholReturnFragment instance, AlcoholReturnModel alcoholModel) {
    instance.alcoholModel = alcoholModel;
  }
}
