/*
 * Hands out new WelcomeModel objects, which need no dependencies. create() returns one shared
 * factory held in a nested class that the JVM initializes on first access, while get() builds a
 * fresh WelcomeModel on each call.
 */
package com.garvotia.driver.onboarding.screens.welcome.model;

import dagger.internal.Factory;

public final class WelcomeModel_Factory implements Factory<WelcomeModel> {
  @Override
  public WelcomeModel get() {
    return newInstance();
  }

  public static WelcomeModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomeModel newInstance() {
    return new WelcomeModel();
  }

  public static final class InstanceHolder {
    static final WelcomeModel_Factory INSTANCE = new WelcomeModel_Factory();

    private InstanceHolder() {}
  }
}
