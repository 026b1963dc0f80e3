/*
 * Sets the single personalInfoModel field of this package's PersonalInfoFragment from a provider
 * each time injectMembers is called.
 */
package com.garvotia.driver.neon.account.personalinfov2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  private final Provider<PersonalInfoModel> personalInfoModelProvider;

  public PersonalInfoFragment_MembersInjector(Provider<PersonalInfoModel> personalInfoModelProvider) {
    this.personalInfoModelProvider = personalInfoModelProvider;
  }

  public static MembersInjector<PersonalInfoFragment> create(
      Provider<PersonalInfoModel> personalInfoModelProvider) {
    return new PersonalInfoFragment_MembersInjector(personalInfoModelProvider) ;

  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    // The provider is asked once per injection, and its value is stored with no null check, so the
    // fragment holds exactly what the binding yields.
    injectPersonalInfoModel(instance, personalInfoModelProvider.get());
  }

  public static void injectPersonalInfoModel(PersonalInfoFragment instance,
      PersonalInfoModel personalInfoModel) {
    instance.personalInfoModel = personalInfoModel;
  }
}
