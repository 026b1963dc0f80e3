/*
 * Supplies MealChecklistDataStore instances built from an Android Context. get reads the Context
 * provider once per call, and each call constructs a new store through newInstance.
 */
package com.garvotia.driver.tasks.sgo;

import android.content.Context;

import javax.inject.Provider;

public final class MealChecklistDataStore_Factory implements Provider<MealChecklistDataStore> {
  private final Provider<Context> contextProvider;

  public MealChecklistDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MealChecklistDataStore_Factory create(Provider<Context> contextProvider) {
    return new MealChecklistDataStore_Factory(contextProvider);
  }

  public static MealChecklistDataStore newInstance(Context context) {
    return new MealChecklistDataStore(context);
  }

  @Override
  public MealChecklistDataStore get() {
    return newInstance(contextProvider.get());
  }
}
