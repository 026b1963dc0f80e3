/*
 * Provides a NotificationManager on demand, fetching a Context from the held provider each time
 * get() is called and delegating construction to AndroidModule.provideNotificationManager; create
 * is the static entry point that wraps a Context provider.
 */
package com.garvotia.driver.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static AndroidModule_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provideNotificationManager(Context context) {
    NotificationManager manager = AndroidModule.provideNotificationManager(context);
    // Rejects a null manager with NullPointerException before any consumer receives it.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
