/*
 * Supplies NewRelicEventHelper instances for injection. Each get() call asks the held provider for
 * a Context and passes it to the static newInstance, so every call builds a fresh helper, while
 * create() wraps a provider in a new factory.
 */
package com.garvotia.common.newRelic;

import android.content.Context;

import javax.inject.Provider;

public final class NewRelicEventHelper_Factory implements Provider<NewRelicEventHelper> {
  private final Provider<Context> contextProvider;

  public NewRelicEventHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewRelicEventHelper get() {
    return newInstance(contextProvider.get());
  }

  public static NewRelicEventHelper_Factory create(Provider<Context> contextProvider) {
    return new NewRelicEventHelper_Factory(contextProvider);
  }

  public static NewRelicEventHelper newInstance(Context context) {
    return new NewRelicEventHelper(context);
  }
}
