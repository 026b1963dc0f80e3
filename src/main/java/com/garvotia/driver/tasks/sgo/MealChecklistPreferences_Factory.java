/*
 * Dagger Factory that takes SharedPreferences from its provider on each get() and passes them to
 * the MealChecklistPreferences constructor.
 */
package com.garvotia.driver.tasks.sgo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealChecklistPreferences_Factory implements Factory<MealChecklistPreferences> {
  public final Provider<SharedPreferences> prefsProvider;

  public MealChecklistPreferences_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MealChecklistPreferences get() {
    // The provider is queried on every call, and no result is cached, so each get() returns a new
    // MealChecklistPreferences.
    return newInstance(prefsProvider.get());
  }

  public static MealChecklistPreferences_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new MealChecklistPreferences_Factory(prefsProvider);
  }

  /**
   * Builds the object from a SharedPreferences already in hand, without using any provider.
   */
  public static MealChecklistPreferences newInstance(SharedPreferences prefs) {
    return new MealChecklistPreferences(prefs);
  }
}
