package com.jalrador.sdk2.inquiry.internal.fallbackmode;

public final class FallbackApiControllerParams implements ApiControllerParams {
  /**
   * Holds no state, so one shared INSTANCE serves every use.
   */
  public static final FallbackApiControllerParams INSTANCE = new FallbackApiControllerParams();
}
