/*
 * Dagger factory that builds a new Logger on every get call, using the Context obtained from the
 * activity module.
 */
package com.jalrador.sdk2.inquiry.shared;

import android.content.Context;
import com.jalrador.sdk2.inquiry.internal.InquiryActivityModule_WindowFactory;
import dagger.internal.Factory;

public final class Logger_Factory implements Factory<Logger> {
  private final InquiryActivityModule_WindowFactory contextProvider;

  public Logger_Factory(InquiryActivityModule_WindowFactory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Logger get() {
    // The Context is fetched through the factory's static helper, which is passed the factory's
    // module.
    Context context = InquiryActivityModule_WindowFactory.context(contextProvider.module);
    return new Logger(context);
  }
}
