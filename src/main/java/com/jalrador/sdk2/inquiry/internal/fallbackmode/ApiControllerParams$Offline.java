package com.jalrador.sdk2.inquiry.internal.fallbackmode;

public final class ApiControllerParams$Offline implements ApiControllerParams {
  public final int staticTemplateResourceId;

  /**
   * Stored as given; nothing here rejects a zero or negative id.
   */
  public ApiControllerParams$Offline(int staticTemplateResourceId) {
    this.staticTemplateResourceId = staticTemplateResourceId;
  }
}
