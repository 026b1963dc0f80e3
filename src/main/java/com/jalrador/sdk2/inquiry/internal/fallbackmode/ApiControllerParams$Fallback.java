package com.jalrador.sdk2.inquiry.internal.fallbackmode;

public final class ApiControllerParams$Fallback implements ApiControllerParams {
  /**
   * Holds no state, so one shared INSTANCE serves every use.
   */
  public static final ApiControllerParams$Fallback INSTANCE = new ApiControllerParams$Fallback();
}
