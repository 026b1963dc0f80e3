/*
 * Holds the integer resource id of a static template as the offline variant of the controller
 * parameters.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode;

public final class OfflineApiControllerParams implements ApiControllerParams {
  public final int staticTemplateResourceId;

  public OfflineApiControllerParams(int staticTemplateResourceId) {
    this.staticTemplateResourceId = staticTemplateResourceId;
  }
}
