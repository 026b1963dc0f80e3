/*
 * Wraps one delegate factory object, stored at construction in a public final field, and adds no
 * other behavior.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode;

import com.hyperwallet.android.Hyperwallet$43;

public final class OfflineModeApiController_Factory_Impl {
  public final Hyperwallet$43 delegateFactory;

  public OfflineModeApiController_Factory_Impl(Hyperwallet$43 delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
