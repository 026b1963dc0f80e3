/*
 * Fills a WebFragment's injected members in a fixed order. The Android injector is set through the
 * DaggerFragment injector, then mContext and mEmailHelper are written from their providers. The
 * static create method and the per-field methods let the same assignments be reused one field at a
 * time. Because the fields are written directly, they must not be private in WebFragment.
 */
package com.garvotia.driver.help;

import android.content.Context;

import com.garvotia.driver.helpers.EmailHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<EmailHelper> mEmailHelperProvider;

  public WebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> mContextProvider, Provider<EmailHelper> mEmailHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mEmailHelperProvider = mEmailHelperProvider;
  }

  public static MembersInjector<WebFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> mContextProvider, Provider<EmailHelper> mEmailHelperProvider) {
    return new WebFragment_MembersInjector(androidInjectorProvider, mContextProvider, mEmailHelperProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // The base class's injector is set first, before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMEmailHelper(instance, mEmailHelperProvider.get());
  }

  public static void injectMContext(WebFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * DaggerFragment runs injection in onAttach, before onCreateView builds the WebView whose mailto
   * handling calls mEmailHelper.
   */
  public static void injectMEmailHelper(WebFragment instance, EmailHelper mEmailHelper) {
    instance.mEmailHelper = mEmailHelper;
  }
}
