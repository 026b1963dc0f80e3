/*
 * Marker interface for browser launch arguments; it declares no methods.
 */
package com.jalrador.sdk2.inquiry.launchers;

public interface BrowserArguments {}
