/*
 * Supplies one of three values stored on the module object, chosen by the classId fixed at
 * construction, and rejects a null result through Dagger's provides-method check.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;

import com.jalrador.sdk2.inquiry.FallbackMode;
import com.jalrador.sdk2.inquiry.internal.Environment;

import dagger.internal.Factory;

import io.noties.markwon.MarkwonImpl;

public final class FallbackModeModule_EnvironmentFactory implements Factory {
  public final int classId;
  public final MarkwonImpl module;

  public FallbackModeModule_EnvironmentFactory(MarkwonImpl module, int classId) {
    this.classId = classId;
    this.module = module;
  }

  // One merged factory serving several provides methods, selected by classId.
  @Override
  public Object get() {
    switch (classId) {
      case 0: {
        // classId 0 returns the module's visitorFactory field cast to Environment, so a field
        // holding another type fails with ClassCastException.
        Environment environment = (Environment) module.visitorFactory;
        Preconditions.checkNotNullFromProvides(environment);
        return environment;
      }
      case 1: {
        FallbackMode fallbackMode = (FallbackMode) module.parser;
        Preconditions.checkNotNullFromProvides(fallbackMode);
        return fallbackMode;
      }
      // Any classId other than 0 or 1, including negatives, lands here and yields the plugins
      // field as a SavedStateHandle.
      default: {
        SavedStateHandle savedStateHandle = (SavedStateHandle) module.plugins;
        Preconditions.checkNotNullFromProvides(savedStateHandle);
        return savedStateHandle;
      }
    }
  }
}
