/*
 * Factory interface for subsystem loggers that declares no methods.
 */
package com.jalrador.sdk2.inquiry.shared;

public interface SubsystemLogger$Factory {
}
