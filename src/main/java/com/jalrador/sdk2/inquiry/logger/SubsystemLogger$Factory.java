/*
 * Marker interface for subsystem logger factories, declaring no methods.
 */
package com.jalrador.sdk2.inquiry.logger;

public interface SubsystemLogger$Factory {}
