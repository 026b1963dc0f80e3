/*
 * Marker interface for integrity manager factories; it declares no methods.
 */
package com.jalrador.sdk2.inquiry.internal.integrity;

public interface StandardIntegrityManagerFactory {}
