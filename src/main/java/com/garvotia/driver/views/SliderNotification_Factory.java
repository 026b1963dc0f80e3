/*
 * Supplies SliderNotification instances from a Resources provider. get() reads Resources and
 * builds a new notifier on each call, so whether callers share one depends on how this binding is
 * scoped.
 */
package com.garvotia.driver.views;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderNotification_Factory implements Factory<SliderNotification> {
  public final Provider<Resources> resourcesProvider;

  public SliderNotification_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SliderNotification get() {
    return newInstance(resourcesProvider.get());
  }

  public static SliderNotification_Factory create(Provider<Resources> resourcesProvider) {
    return new SliderNotification_Factory(resourcesProvider);
  }

  public static SliderNotification newInstance(Resources resources) {
    return new SliderNotification(resources);
  }
}
