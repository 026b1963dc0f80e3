/*
 * Implements the static-template session factory interface by keeping a single delegate factory,
 * assigned once at construction in a public final field.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode;

import coil.request.Parameters$Builder;

public final class StaticTemplateSession_Factory_Impl implements StaticTemplateSession$Factory {
  public final Parameters$Builder delegateFactory;

  public StaticTemplateSession_Factory_Impl(Parameters$Builder delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
