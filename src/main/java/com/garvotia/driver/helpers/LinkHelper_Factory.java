/*
 * Builds LinkHelper objects for dependency injection from three providers: a Context, an
 * EmailHelper and a Toaster. Each call to get() pulls a value from every provider and hands the
 * three to newInstance. Whether instances are shared therefore depends on how those providers are
 * scoped.
 */
package com.garvotia.driver.helpers;

import android.content.Context;

import com.garvotia.driver.views.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkHelper_Factory implements Factory<LinkHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<EmailHelper> emailHelperProvider;

  public final Provider<Toaster> toasterProvider;

  public LinkHelper_Factory(Provider<Context> contextProvider,
      Provider<EmailHelper> emailHelperProvider, Provider<Toaster> toasterProvider) {
    this.contextProvider = contextProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public LinkHelper get() {
    return newInstance(contextProvider.get(), emailHelperProvider.get(), toasterProvider.get());
  }

  public static LinkHelper_Factory create(Provider<Context> contextProvider,
      Provider<EmailHelper> emailHelperProvider, Provider<Toaster> toasterProvider) {
    return new LinkHelper_Factory(contextProvider, emailHelperProvider, toasterProvider);
  }

  /**
   * This is the static path for callers that already hold all three dependencies and need no
   * provider lookup.
   */
  public static LinkHelper newInstance(Context context, EmailHelper emailHelper, Toaster toaster) {
    return new LinkHelper(context, emailHelper, toaster);
  }
}
