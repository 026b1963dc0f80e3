/*
 * Supplies an AudioManager by resolving a Context from its provider on every get() and delegating
 * to AndroidModule.provideAudioManager; nothing is stored between calls besides the provider.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(contextProvider.get());
  }

  public static AndroidModule_ProvideAudioManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAudioManagerFactory(contextProvider);
  }

  public static AudioManager provideAudioManager(Context context) {
    AudioManager manager = AndroidModule.provideAudioManager(context);
    // A null result from the module stops here with NullPointerException rather than being
    // returned to the caller.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
