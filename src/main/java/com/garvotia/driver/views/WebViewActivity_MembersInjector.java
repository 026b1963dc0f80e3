/*
 * Dagger members injector that fills a WebViewActivity's fields: first the dispatching Android
 * injector, through the DaggerAppCompatActivity injector, and then emailHelper. injectMembers
 * calls get on each provider every time it runs, so the providers' scoping decides whether
 * instances are shared.
 */
package com.garvotia.driver.views;

import com.garvotia.driver.helpers.EmailHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>>
      androidInjectorProvider;

  private final Provider<EmailHelper> emailHelperProvider;

  public WebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailHelper> emailHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.emailHelperProvider = emailHelperProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailHelper> emailHelperProvider) {
    return new WebViewActivity_MembersInjector(androidInjectorProvider, emailHelperProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEmailHelper(instance, emailHelperProvider.get());
  }

  /**
   * Writes the field directly, so emailHelper must not be private in WebViewActivity. It can also
   * be called on its own to set the field without a provider.
   */
  public static void injectEmailHelper(WebViewActivity instance, EmailHelper emailHelper) {
    instance.emailHelper = emailHelper;
  }
}
