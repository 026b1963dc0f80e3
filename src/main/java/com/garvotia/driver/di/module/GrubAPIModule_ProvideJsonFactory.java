/*
 * Supplies the kotlinx.serialization Json instance by calling a no-argument instance method on
 * GrubAPIModule; each get() calls it again and the factory caches nothing.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class GrubAPIModule_ProvideJsonFactory implements Factory<Json> {
  private final GrubAPIModule module;

  public GrubAPIModule_ProvideJsonFactory(GrubAPIModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static GrubAPIModule_ProvideJsonFactory create(GrubAPIModule module) {
    return new GrubAPIModule_ProvideJsonFactory(module);
  }

  public static Json provideJson(GrubAPIModule instance) {
    Json json = instance.provideJson();
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }
}
