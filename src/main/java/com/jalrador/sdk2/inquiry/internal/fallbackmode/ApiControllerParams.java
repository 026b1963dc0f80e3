/*
 * Empty marker type for parameters passed to an API controller.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode;

public interface ApiControllerParams {}
